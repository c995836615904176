/*
 * Holds one entry's display name, an int drawable reference and a float rating, all public fields
 * filled by the constructor.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

public class App {
    public String mName;
    public int mDrawable;
    public float mRating;

    public App(String name, int drawable, float rating) {
        mName = name;
        mDrawable = drawable;
        mRating = rating;
    }

    public String getName() {
        return mName;
    }

    public int getDrawable() {
        return mDrawable;
    }

    public float getRating() {
        return mRating;
    }
}

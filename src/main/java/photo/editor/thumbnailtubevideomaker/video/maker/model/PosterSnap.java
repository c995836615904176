/*
 * A plain holder that groups a gravity, a title text and a category id with a list of poster
 * thumbnails. Each getter returns the value given to the constructor; nothing is checked, and the
 * list is kept as the same object, so changes to it show through.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

import java.util.ArrayList;

public class PosterSnap {
    public int mGravity;
    public String mText;
    public int cat_id;

    public ArrayList<PosterThumbFull> getPosterThumbFulls() {
        return posterThumbFulls;
    }

    public ArrayList<PosterThumbFull> posterThumbFulls;

    /**
     * cat_id comes last, after the list, so callers must not pass it next to the gravity and text
     * arguments.
     */
    public PosterSnap(int mGravity, String mText, ArrayList<PosterThumbFull> posterThumbFulls, int cat_id) {
        this.mGravity = mGravity;
        this.mText = mText;
        this.posterThumbFulls = posterThumbFulls;
        this.cat_id = cat_id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public int getGravity() {
        return mGravity;
    }

    public String getText() {
        return mText;
    }
}

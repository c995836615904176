/*
 * Holds a gravity int, a text label and a list of BackgroundImage items; no setters exist, so the
 * constructor fills all three, though the public fields stay writable.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

import java.util.ArrayList;

public class Snap {
    public int mGravity;
    public String mText;

    public ArrayList<BackgroundImage> getBackgroundImages() {
        return backgroundImages;
    }

    public ArrayList<BackgroundImage> backgroundImages;

    public Snap(int gravity, String text, ArrayList<BackgroundImage> backgroundImages) {
        mGravity = gravity;
        mText = text;
        this.backgroundImages = backgroundImages;
    }

    public int getGravity() {
        return mGravity;
    }

    public String getText() {
        return mText;
    }
}

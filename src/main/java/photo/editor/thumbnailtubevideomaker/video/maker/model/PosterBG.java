/*
 * Wraps the list of background categories; with no constructor, thumbnail_bg stays null until it
 * is set.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

import java.util.ArrayList;

public class PosterBG {
    public ArrayList<MainBG> thumbnail_bg;

    public ArrayList<MainBG> getThumbnail_bg() {
        return thumbnail_bg;
    }

    public void setThumbnail_bg(ArrayList<MainBG> thumbnail_bg) {
        this.thumbnail_bg = thumbnail_bg;
    }

}

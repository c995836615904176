/*
 * Describes one poster layout: an id, a background image string, and lists of stickers and text
 * items placed on it, where each StickerList and TextList carries its own position and angle.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

import java.util.ArrayList;

public class MainPoster {
    public int posterId;
    public String bgImage;
    public ArrayList<StickerList> stickerLists;
    public ArrayList<TextList> textLists;

    /**
     * Both lists are stored as the caller's references, so changing them afterwards changes this
     * poster too, and nulls pass through unchecked.
     */
    public MainPoster(int posterId, String bgImage, ArrayList<StickerList> stickerLists, ArrayList<TextList> textLists) {
        this.posterId = posterId;
        this.bgImage = bgImage;
        this.stickerLists = stickerLists;
        this.textLists = textLists;
    }

    /**
     * getId and setId read and write posterId, which is also reachable directly as a public field.
     */
    public int getId() {
        return this.posterId;
    }

    public void setId(int posterId) {
        this.posterId = posterId;
    }

    public String getBgImage() {
        return this.bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public ArrayList<StickerList> getStickerLists() {
        return this.stickerLists;
    }

    public void setStickerLists(ArrayList<StickerList> stickerLists) {
        this.stickerLists = stickerLists;
    }

    public ArrayList<TextList> getTextLists() {
        return this.textLists;
    }

    public void setTextLists(ArrayList<TextList> textLists) {
        this.textLists = textLists;
    }
}

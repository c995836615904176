/*
 * Describes one sticker placed on a poster: integer x and y coordinates, an integer angle and an
 * image URL string, as held in MainPoster's sticker list.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

public class StickerList {

    public int stickerX;
    public int stickerY;
    public int angle;
    public String imgUrl;

    public StickerList(int stickerX, int stickerY, int angle, String imgUrl) {
        this.stickerX = stickerX;
        this.stickerY = stickerY;
        this.angle = angle;
        this.imgUrl = imgUrl;
    }

    /**
     * getX/setX and getY/setY map onto stickerX and stickerY, so the accessor names drop the field
     * prefix.
     */
    public int getX() {
        return this.stickerX;
    }

    public void setX(int stickerX) {
        this.stickerX = stickerX;
    }

    public int getY() {
        return this.stickerY;
    }

    public void setY(int stickerY) {
        this.stickerY = stickerY;
    }

    public int getAngle() {
        return this.angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}

/*
 * Describes one text item on a poster: integer x and y coordinates, an integer angle and the text
 * itself, as held in MainPoster's text list.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

public class TextList {

    public int textX;
    public int textY;
    public int angle;
    /**
     * The field name is capitalised; getText and setText read and write it, and the constructor
     * fills it from the lower-case text argument.
     */
    public String Text;

    public TextList(int textX, int textY, int angle, String text) {
        this.textX = textX;
        this.textY = textY;
        this.angle = angle;
        this.Text = text;
    }

    public int getX() {
        return this.textX;
    }

    public void setX(int textX) {
        this.textX = textX;
    }

    public int getY() {
        return this.textY;
    }

    public void setY(int textY) {
        this.textY = textY;
    }

    public int getAngle() {
        return this.angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public String getText() {
        return this.Text;
    }

    public void setText(String text) {
        this.Text = text;
    }
}

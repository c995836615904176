/*
 * A mutable holder of one text's words, style and placement, set directly by Gson, the database
 * layer, the editor and TextStickerView; textAlpha is read as a percent and bgAlpha on a scale of
 * 0 to 255.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

/**
 * One text of a poster: a text_info entry of the poster API and a TEXT_INFO row of a saved
 * design. Colours are ARGB ints; bgDrawable is a drawable name, "0" for none.
 */
public class TextInfo {
    public String text;
    public String fontName;
    public int textColor;
    public int textAlpha;
    public int shadowColor;
    public int shadowProg;
    /** The colour of the letters' stroke; 0 for none. */
    public int strokeColor;
    public String bgDrawable = "0";
    public int bgColor;
    public int bgAlpha;
    public float posX;
    public float posY;
    public int width;
    public int height;
    public float rotation;
    /** Its place in the poster's stack, 0 at the bottom. */
    public int order;
}

/*
 * A mutable holder whose public fields are set directly by Gson, by the database layer and by
 * ImageStickerView; place and size are pixels and rotation is degrees.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

/**
 * One image sticker of a poster: a sticker_info entry of the poster API and a COMPONENT_INFO row
 * of a saved design. stickerPath is an image URL or a file path.
 */
public class ComponentInfo {
    public String stickerPath;
    public float posX;
    public float posY;
    public int width;
    public int height;
    public float rotation;
    /** Its place in the poster's stack, 0 at the bottom. */
    public int order;
}

/*
 * Gson sets key from the JSON field of the same name.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

/**
 * The poster API's key answer: {"key":".."}.
 */
public class PosterKey {
    public String key;

    public String getKey() {
        return key;
    }
}

/*
 * A Gson model whose field names match the JSON keys, which is why they keep underscores. The
 * getters return the parsed values unchanged, and a missing key leaves its field null.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

import java.util.ArrayList;

/**
 * One poster's details: its background, ratio, texts and stickers.
 */
public class PosterCo {
    public String post_id;
    public String back_image;
    public String ratio;
    public ArrayList<TextInfo> text_info;
    public ArrayList<ComponentInfo> sticker_info;

    public String getPost_id() {
        return post_id;
    }

    public String getBack_image() {
        return back_image;
    }

    public String getRatio() {
        return ratio;
    }

    public ArrayList<TextInfo> getText_info() {
        return text_info;
    }

    public ArrayList<ComponentInfo> getSticker_info() {
        return sticker_info;
    }
}

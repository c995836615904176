/*
 * A Gson model; cat_id and cat_name are read as strings, matched to the JSON keys by field name.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

/**
 * One poster category of the category list.
 */
public class PosterData {
    public String cat_id;
    public String cat_name;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }
}

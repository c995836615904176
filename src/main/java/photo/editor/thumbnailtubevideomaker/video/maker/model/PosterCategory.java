/*
 * Describes one poster category with an id, a name, a thumbnail URL string and a free flag, all
 * public alongside their accessors.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

public class PosterCategory {

    public int categoryId;
    public String cat_name;
    public String thumbURL;
    public boolean isFree;


    /**
     * Parameter names differ from the fields: category_name fills cat_name and thumbnail_url fills
     * thumbURL.
     */
    public PosterCategory(int categoryId, String category_name, String thumbnail_url, boolean isFree) {
        this.categoryId = categoryId;
        this.cat_name = category_name;
        this.isFree = isFree;
        this.thumbURL = thumbnail_url;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    /**
     * getId and setId work on categoryId, while isFree and setFree act on the isFree field.
     */
    public int getId() {
        return this.categoryId;
    }

    public void setId(int id) {
        this.categoryId = id;
    }

    public String getThumbURL() {
        return this.thumbURL;
    }

    public void setThumbURL(String thumbURL) {
        this.thumbURL = thumbURL;
    }
}

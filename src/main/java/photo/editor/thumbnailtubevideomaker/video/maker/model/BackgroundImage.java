/*
 * Describes one background image by numeric id, thumbnail and full image URL strings, and its
 * category name; the fields are public, so the getters and setters are just another way to reach
 * them.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

public class BackgroundImage {

    public int id;
    public String thumb_url;
    public String category_name;
    public String image_url;

    /**
     * Argument order is id, thumb, image, category, which differs from the field order, so
     * swapping the two URL strings still compiles.
     */
    public BackgroundImage(int id, String thumb_url, String image_url, String category_name) {
        this.id = id;
        this.thumb_url = thumb_url;
        this.image_url = image_url;
        this.category_name = category_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }
}

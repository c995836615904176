/*
 * Pairs a poster id with a thumbnail string; without a constructor, post_id starts at 0 and
 * post_thumb at null until set.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

public class PosterThumbFull {
    public int post_id;
    public String post_thumb;

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public String getPost_thumb() {
        return post_thumb;
    }

    public void setPost_thumb(String post_thumb) {
        this.post_thumb = post_thumb;
    }
}

/*
 * Adds the poster_list key to the inherited cat_id and cat_name, all filled by Gson by field name.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

import java.util.ArrayList;

/**
 * A category with its posters' thumbnails.
 */
public class PosterDataList extends PosterData {
    public ArrayList<PosterThumbFull> poster_list;

    public ArrayList<PosterThumbFull> getPoster_list() {
        return poster_list;
    }
}

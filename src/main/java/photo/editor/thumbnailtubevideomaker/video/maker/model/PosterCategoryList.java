/*
 * Gson fills data by its field name; without a data key it stays null.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

import java.util.ArrayList;

/**
 * The category list answer: {"data":[PosterData..]}.
 */
public class PosterCategoryList {
    public ArrayList<PosterData> data;

    public ArrayList<PosterData> getData() {
        return data;
    }
}

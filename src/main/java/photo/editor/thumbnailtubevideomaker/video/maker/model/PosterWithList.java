/*
 * Gson fills data by its field name; without the key it stays null.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

import java.util.ArrayList;

/**
 * The poster rows answer: {"data":[PosterDataList..]}.
 */
public class PosterWithList {
    public ArrayList<PosterDataList> data;

    public ArrayList<PosterDataList> getData() {
        return data;
    }
}

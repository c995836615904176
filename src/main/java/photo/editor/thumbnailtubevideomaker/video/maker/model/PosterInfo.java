/*
 * Gson fills data by its field name; a missing key leaves it null.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.model;

import java.util.ArrayList;

/**
 * The poster details answer: {"data":[PosterCo..]}.
 */
public class PosterInfo {
    public ArrayList<PosterCo> data;

    public ArrayList<PosterCo> getData() {
        return data;
    }
}

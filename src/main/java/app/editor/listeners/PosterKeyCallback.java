/*
 * Retrofit callback for the first step of loading a poster: it reads the key from the response
 * body and passes it to activity.loadPosterDetails.
 */
package app.editor.listeners;

import android.util.Log;

import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterKey;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosterKeyCallback implements Callback<PosterKey> {
    public final Editor_PosterActivity activity;

    public PosterKeyCallback(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<PosterKey> call, final Response<PosterKey> response) {
        try {
            // A null body throws here; the catch prints it and loadPosterDetails is never called.
            String key = response.body().getKey();
            Log.e("key ", " == " + key);
            activity.loadPosterDetails(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(final Call<PosterKey> call, final Throwable t) {
        // Failure is only logged.
        Log.e("onFailure loadAdStatus", "=====" + t.getMessage());
    }
}

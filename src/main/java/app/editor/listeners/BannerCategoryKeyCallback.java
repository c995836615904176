/*
 * Retrofit callback for the poster key request. The key from a successful body is handed to the
 * activity's loadPosterCatList. Any failure, whether a network error or a missing body, ends in a
 * log line or a stack trace and nothing more.
 */
package app.editor.listeners;

import android.util.Log;

import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterKey;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerCategoryKeyCallback implements Callback<PosterKey> {
    public final Editor_BannerActivity activity;

    public BannerCategoryKeyCallback(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<PosterKey> call, Throwable t) {
        // Failures are only logged. There is no retry, and no category list is loaded.
        Log.e("onFailure loadAdStatus", "=====" + t.getMessage());
    }

    @Override
    public void onResponse(Call<PosterKey> call, Response<PosterKey> response) {
        try {
            // A null body, as on a non-success HTTP code, throws here and is caught.
            // loadPosterCatList is then skipped.
            String key = response.body().getKey();
            activity.loadPosterCatList(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Retrofit callback that stores the fetched poster category list on the banner activity and then
 * asks the activity to refresh it. A failure is only logged, and catList keeps its old value.
 */
package app.editor.listeners;

import android.util.Log;

import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterWithList;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerListCallback implements Callback<PosterWithList> {

    public final Editor_BannerActivity activity;

    public BannerListCallback(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<PosterWithList> call, Throwable t) {
        Log.e("onFailure loadAdStatus", "=====" + t.getMessage());
    }

    @Override
    public void onResponse(Call<PosterWithList> call, Response<PosterWithList> response) {
        try {
            // A null body throws at getData(), and null data throws at size(). Either exception is
            // printed, and the refresh is skipped.
            activity.catList = response.body().getData();
            Log.e("pos cat ArrayList", "==" + activity.catList.size());
            Editor_BannerActivity.refreshCatList(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

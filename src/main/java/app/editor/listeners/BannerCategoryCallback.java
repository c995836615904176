/*
 * Retrofit callback that turns a category-list response into the activity's category list: the
 * body's data is stored in activity.posterList and shown in catListView through a new
 * CategoryAdapter.
 */
package app.editor.listeners;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import app.poster.category.CategoryAdapter;
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterCategoryList;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerCategoryCallback implements Callback<PosterCategoryList> {
    public final Editor_BannerActivity activity;

    public BannerCategoryCallback(Editor_BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<PosterCategoryList> call, final Response<PosterCategoryList> response) {
        try {
            // A null body throws here and the catch prints it, leaving posterList and the list
            // view as they were.
            activity.posterList = response.body().getData();

            activity.catListView.setLayoutManager(new LinearLayoutManager(activity));
            activity.catListView.setAdapter(new CategoryAdapter(activity.posterList, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(final Call<PosterCategoryList> call, final Throwable t) {
        // Only the failure message is logged; nothing on screen changes.
        Log.e("onFailure loadAdStatus", "=====" + t.getMessage());
    }
}

/*
 * Retrofit turns each method into a GET against the client's base address, with every argument
 * sent as a query parameter, and Gson parses each answer into its model class. The key that
 * getPosterKey returns is what the other three calls take.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.callApi;

import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterCategoryList;
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterInfo;
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterKey;
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterWithList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("api/poster_key")
    Call<PosterKey> getPosterKey(@Query("app_id") int appId);

    @GET("api/poster_categories")
    Call<PosterCategoryList> getPosterCatList(@Query("key") String key, @Query("app_id") int appId);

    // catId 0 = all categories; ratio "0" = all ratios
    @GET("api/poster_list")
    Call<PosterWithList> getPosterCatListFull(@Query("key") String key, @Query("app_id") int appId, @Query("cat_id") int catId, @Query("ratio") String ratio);

    /**
     * postId picks a single poster; its answer is still a list under data.
     */
    @GET("api/poster_details")
    Call<PosterInfo> getPosterDetails(@Query("key") String key, @Query("app_id") int appId, @Query("post_id") int postId);
}

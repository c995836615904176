/*
 * Builds one Retrofit instance on first use and reuses it, with Gson turning the JSON answers into
 * the model classes.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.callApi;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The poster API's client; its callbacks run on the main thread.
 */
public class ApiClient {
    public static final String BASE_URL = "http://www.posterapi.example/";
    public static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            Handler main = new Handler(Looper.getMainLooper());
            // Callbacks are posted through a Handler on the main looper, so they may touch views
            // directly.
            retrofit = new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build();
        }
        return retrofit;
    }
}

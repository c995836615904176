/*
 * Retrofit callback that turns a poster-details response into editor state: it copies the first
 * PosterCo's text and sticker info, template id, background image and ratio onto
 * Editor_PosterActivity, then has Glide load the background into a PosterBitmapTarget, which crops
 * it and closes the progress dialog.
 */
package app.editor.listeners;

import com.bumptech.glide.Glide;
import android.util.Log;

import java.util.ArrayList;

import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterCo;
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterInfo;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosterInfoCallback implements Callback<PosterInfo> {
    public final Editor_PosterActivity activity;

    public PosterInfoCallback(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<PosterInfo> call, final Response<PosterInfo> response) {
        // Only the first PosterCo is used. An error status or an empty list ends the wait with
        // nothing to load.
        ArrayList<PosterCo> posterCos = response.body() == null ? null : response.body().getData();
        if (posterCos == null || posterCos.isEmpty()) {
            this.activity.progressDialog.dismiss();
            return;
        }
        this.activity.textInfos = posterCos.get(0).getText_info();
        this.activity.stickerInfos = posterCos.get(0).getSticker_info();
        Log.e("posterCos", "====" + posterCos.size());
        Log.e("textInfoArrayList", "====" + this.activity.textInfos.size());
        Log.e("stickerInfoArrayList", "====" + this.activity.stickerInfos.size());
        PosterCo posterCo = posterCos.get(0);
        // getPost_id() must be a decimal integer string, or parseInt throws NumberFormatException
        // out of onResponse.
        this.activity.templateId = Integer.parseInt(posterCo.getPost_id());
        this.activity.profileParam = posterCo.getBack_image();
        this.activity.ratio = posterCo.getRatio();
        // The target asks Glide for a 690 by 850 bitmap and keeps posterCo so its ratio reaches
        // cropStatic; progressDialog stays up until that target runs.
        Glide.with(this.activity.getApplicationContext()).load(posterCo.getBack_image()).asBitmap().into(new PosterBitmapTarget(this, 690, 850, posterCo));
    }

    @Override
    public void onFailure(final Call<PosterInfo> call, final Throwable t) {
        // Only the failure message is logged.
        Log.e("onFailure loadAdStatus", "=====" + t.getMessage());
    }
}

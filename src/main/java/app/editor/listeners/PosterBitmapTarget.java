/*
 * Glide target that receives the poster background bitmap at the size given to it and hands it,
 * with the poster's ratio, to Editor_PosterActivity.cropStatic before closing the progress dialog.
 */
package app.editor.listeners;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import android.graphics.Bitmap;

import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterCo;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterBitmapTarget extends SimpleTarget {
    public final PosterInfoCallback infoCallback;
    public final PosterCo posterCo;

    public PosterBitmapTarget(PosterInfoCallback infoCallback, int width, int height, PosterCo posterCo) {
        super(width, height);
        this.infoCallback = infoCallback;
        this.posterCo = posterCo;
    }

    @Override
    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
        // The cast holds because PosterInfoCallback requests the image with asBitmap().
        Bitmap bitmap = (Bitmap) resource;
        Editor_PosterActivity.cropStatic(this.infoCallback.activity, this.posterCo.getRatio(), "Background", bitmap, "created");
        // Dismissed only after cropStatic has returned.
        this.infoCallback.activity.progressDialog.dismiss();
    }
}

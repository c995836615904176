/*
 * Glide target that receives a bitmap decoded at the width and height given to the constructor. It
 * passes the bitmap to Editor_PosterActivity.cropStatic as the "Background" image, together with
 * the activity's ratioText and positionText as they are when the image arrives.
 */
package app.editor.listeners;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import android.graphics.Bitmap;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterBackgroundTarget extends SimpleTarget {
    public final Editor_PosterActivity activity;

    @Override
    public void onResourceReady(Object resource, GlideAnimation transition) {
        // The resource is cast without a check, so the request must be loaded as a bitmap; any
        // other resource type throws ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        Editor_PosterActivity.cropStatic(this.activity, this.activity.ratioText, "Background", bitmap, this.activity.positionText);
    }

    public PosterBackgroundTarget(Editor_PosterActivity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
    }
}

/*
 * Exit-confirmation handler: it asks the activity to show its interstitial, then finishes the
 * activity and dismisses the dialog, in that order.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterExitConfirmListener implements DialogInterface.OnClickListener {
    public final Editor_PosterActivity activity;

    public PosterExitConfirmListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showInterstitial();
        activity.finish();
        dialog.dismiss();
    }
}

/*
 * Receives the AmbilWarna color dialog's answer for the text. Cancelling does nothing, and
 * confirming passes the chosen color to applyTextColor.
 */
package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public class EditorTextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final Editor_PosterActivity activity;

    public EditorTextColorListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // This is the only dialog listener shown that goes through applyTextColor.
        Editor_PosterActivity.applyTextColor(activity, color);
    }
}

/*
 * Receives the AmbilWarna color dialog's answer for the stroke. Cancelling does nothing, and
 * confirming passes the chosen color to applyStrokeColor.
 */
package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public class EditorStrokeColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final Editor_PosterActivity activity;

    public EditorStrokeColorListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background, outline and shadow listeners, this one calls applyStrokeColor
        // rather than applyPickedColor.
        Editor_PosterActivity.applyStrokeColor(activity, color);
    }
}

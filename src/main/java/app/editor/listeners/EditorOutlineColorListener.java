/*
 * Receives the AmbilWarna color dialog's answer for the outline. Cancelling does nothing, and
 * confirming passes the editor and the chosen ARGB color on.
 */
package app.editor.listeners;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public class EditorOutlineColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final Editor_PosterActivity activity;

    public EditorOutlineColorListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // This is the same static call the background and shadow listeners make, so all three
        // confirm paths end in one handler.
        Editor_PosterActivity.applyPickedColor(activity, color);
    }
}

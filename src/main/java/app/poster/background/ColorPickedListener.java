package app.poster.background;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Only a confirmed color reaches setCustomColor; cancelling the picker leaves everything as it was.
 */
public class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final SelectBGActivity activity;

    public ColorPickedListener(SelectBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.setCustomColor(color);
    }
}

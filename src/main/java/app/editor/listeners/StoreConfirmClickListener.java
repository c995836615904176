/*
 * Click handler for one item of Activity_Exit.AppGridAdapter that asks, in a CustomDialogTheme
 * AlertDialog, whether to open that item in the store; Yes goes to StoreLinkClickListener and No
 * to DialogCancelListener.
 */
package app.editor.listeners;

import android.app.AlertDialog;
import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Activity_Exit;

public class StoreConfirmClickListener implements View.OnClickListener {
    public final Activity_Exit.AppGridAdapter adapter;
    /**
     * Index into adapter.items, fixed at construction but read at click time, so the title is
     * taken from whatever item sits at that index then.
     */
    public final int position;

    public StoreConfirmClickListener(Activity_Exit.AppGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(this.adapter.context, R.style.CustomDialogTheme).setTitle(this.adapter.items.get(this.position).title).setMessage("Do you want to open " + this.adapter.items.get(this.position).title + " in Google Play Store?").setPositiveButton("Yes", new StoreLinkClickListener(this)).setNegativeButton("No", new DialogCancelListener(this)).show();
    }
}

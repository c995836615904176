package app.editor.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class StoreLinkClickListener implements DialogInterface.OnClickListener {
    public final StoreConfirmClickListener itemClick;

    public StoreLinkClickListener(StoreConfirmClickListener itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The item is read from adapter.items at click time, by the position held in
            // StoreConfirmClickListener.
            this.itemClick.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.itemClick.adapter.items.get(this.itemClick.position).path)));
        } catch (ActivityNotFoundException anfe) {
            // No store app installed: open the store page in a browser instead.
            this.itemClick.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.itemClick.adapter.items.get(this.itemClick.position).path)));
            dialog.dismiss();
        }
    }
}

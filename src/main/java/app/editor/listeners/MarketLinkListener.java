package app.editor.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class MarketLinkListener implements View.OnClickListener {
    public final ExitDialogAdListener owner;

    public MarketLinkListener(ExitDialogAdListener exitDialogAdListener) {
        this.owner = exitDialogAdListener;
    }

    @Override
    public void onClick(View v) {
        try {
            owner.exit.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + owner.exit.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(owner.exit, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}

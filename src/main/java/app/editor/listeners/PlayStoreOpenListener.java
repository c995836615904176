package app.editor.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class PlayStoreOpenListener implements View.OnClickListener {
    public final ExitButtonListener exitListener;

    public PlayStoreOpenListener(ExitButtonListener exitListener) {
        this.exitListener = exitListener;
    }

    @Override
    public void onClick(View v) {
        try {
            // Opens this app's own page through the market: scheme.
            this.exitListener.exit.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.exitListener.exit.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            // If no app handles the market: scheme, only a toast is shown. There is no browser
            // fallback here.
            Toast.makeText(this.exitListener.exit, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }

    }
}

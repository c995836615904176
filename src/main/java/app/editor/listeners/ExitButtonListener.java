/*
 * Exit-button handler for Activity_Exit: if the activity's interstitial is loaded it shows that
 * ad, otherwise it builds and shows the thank-you dialog with a banner ad, the app name, a
 * feedback button and an exit button.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Activity_Exit;

public class ExitButtonListener implements View.OnClickListener {
    public final Activity_Exit exit;

    public ExitButtonListener(Activity_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void onClick(View v) {
        // When exit.interstitialAd.isLoaded() is true, only show() runs and no dialog is built
        // here.
        if (this.exit.interstitialAd.isLoaded()) {
            this.exit.interstitialAd.show();
        } else {
            // The dialog is stored in exit.dialog, so each click without a loaded ad replaces the
            // previous reference.
            this.exit.dialog = new Dialog(this.exit);
            this.exit.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.exit.dialog.setContentView(R.layout.videoeditormixerzone_thanks_dialog);
            // Back and outside taps cannot close it; only the dialog's buttons act.
            this.exit.dialog.setCancelable(false);
            ((AdView) this.exit.dialog.findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
            ((TextView) this.exit.dialog.findViewById(R.id.exit_msg)).setText("For using " + this.exit.getString(R.string.app_name));
            // Passing this lets PlayStoreOpenListener reach the activity through
            // exitListener.exit.
            this.exit.dialog.findViewById(R.id.send_feedback).setOnClickListener(new PlayStoreOpenListener(this));
            this.exit.dialog.findViewById(R.id.exit_dialog).setOnClickListener(new DialogExitListener(this.exit));
            this.exit.dialog.show();
        }
    }
}

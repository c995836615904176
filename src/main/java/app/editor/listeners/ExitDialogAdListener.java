/*
 * Google ad callbacks for Activity_Exit that build the thank-you exit dialog once an ad is closed,
 * with the same layout, banner, message and exit button as the no-ad branch of ExitButtonListener.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Activity_Exit;

/**
 * Shows the exit dialog from onAdClosed(). onAdFailedToLoad(int) and onAdLoaded() do nothing.
 */
public class ExitDialogAdListener extends AdListener {
    public final Activity_Exit exit;

    public ExitDialogAdListener(Activity_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        // Each close creates a new Dialog and overwrites exit.dialog, so the field then points to
        // the dialog built here.
        this.exit.dialog = new Dialog(this.exit);
        this.exit.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.exit.dialog.setContentView(R.layout.videoeditormixerzone_thanks_dialog);
        ((AdView) this.exit.dialog.findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        // Not cancelable: Back and outside taps leave it open.
        this.exit.dialog.setCancelable(false);
        ((TextView) this.exit.dialog.findViewById(R.id.exit_msg)).setText("For using " + this.exit.getString(R.string.app_name));
        // The feedback button goes to MarketLinkListener here, not PlayStoreOpenListener, which
        // takes an ExitButtonListener.
        this.exit.dialog.findViewById(R.id.send_feedback).setOnClickListener(new MarketLinkListener(this));
        this.exit.dialog.findViewById(R.id.exit_dialog).setOnClickListener(new DialogExitListener(this.exit));
        this.exit.dialog.show();
    }

    @Override
    public void onAdLoaded() {
    }
}

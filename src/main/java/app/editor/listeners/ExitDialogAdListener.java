package app.editor.listeners;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Activity_Exit;

/**
 * Shows the exit dialog from a(). a(int) and d() do nothing.
 */
public class ExitDialogAdListener extends c.e.b.b.a.b_2 {
    public final Activity_Exit exit;

    public ExitDialogAdListener(Activity_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
        // Each call builds a new dialog and stores it in exit.dialog, so later code sees the
        // latest one.
        this.exit.dialog = new Dialog(this.exit);
        this.exit.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.exit.dialog.setContentView(R.layout.videoeditormixerzone_thanks_dialog);
        ((AdView) this.exit.dialog.findViewById(R.id.google_ad_banner)).a(new c.e.b.b.a.d_2.a_2().a());
        // Not cancelable: back and outside taps do nothing. Closing is left to the two buttons
        // wired below.
        this.exit.dialog.setCancelable(false);
        ((TextView) this.exit.dialog.findViewById(R.id.exit_msg)).setText(new StringBuilder().append("For using ").append(this.exit.getString(R.string.app_name)).toString());
        ((TextView) this.exit.dialog.findViewById(R.id.send_feedback)).setOnClickListener(new MarketLinkListener(this));
        ((TextView) this.exit.dialog.findViewById(R.id.exit_dialog)).setOnClickListener(new DialogExitListener(this.exit));
        this.exit.dialog.show();
    }

    @Override
    public void d() {
    }
}

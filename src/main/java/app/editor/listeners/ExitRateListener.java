/*
 * Click handler on the exit screen that opens the rating page for this app's package name.
 */
package app.editor.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Activity_Exit;

/**
 * Opens this app's store page, or its web page when no store app answers.
 */
public class ExitRateListener implements View.OnClickListener {
    public final Activity_Exit exit;

    public ExitRateListener(Activity_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void onClick(View v) {
        try {
            // The market scheme is handled by an installed store app; when there is none,
            // startActivity throws ActivityNotFoundException.
            exit.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + exit.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // Opens the web page for the same package name instead.
            exit.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + exit.getPackageName())));
        }
    }
}

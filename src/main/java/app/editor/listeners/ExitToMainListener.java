/*
 * Click handler that leaves Activity_Exit for MainActivity.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Activity_Exit;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.MainActivity;

public class ExitToMainListener implements View.OnClickListener {
    public final Activity_Exit exit;

    public ExitToMainListener(Activity_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void onClick(View v) {
        // MainActivity is started first, then this activity finishes, so Back from MainActivity
        // does not return to the exit screen.
        this.exit.startActivity(new Intent(this.exit, MainActivity.class));
        this.exit.finish();
    }
}

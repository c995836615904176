/*
 * Runnable that shows a long toast on the held SelectBGActivity, with "Json parsing error: "
 * followed by the exception message; it must run on the UI thread.
 */
package app.poster.background;

import android.widget.Toast;

import org.json.JSONException;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

public class JsonErrorToastRunnable implements Runnable {

    public final SelectBGActivity activity;
    public final JSONException error;

    public JsonErrorToastRunnable(SelectBGActivity activity, JSONException error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, new StringBuilder("Json parsing error: ").append(this.error.getMessage()).toString(), Toast.LENGTH_LONG).show();
    }
}

/*
 * Click listener constructed with the poster editor activity. It keeps no reference to it, and its
 * click handler has an empty body.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterPlaceholderClickListenerD implements View.OnClickListener {
    public PosterPlaceholderClickListenerD(Editor_PosterActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}

/*
 * Click listener constructed with the poster editor activity. It keeps no reference to it, and its
 * click handler has an empty body.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class PosterPlaceholderClickListenerA implements View.OnClickListener {
    public PosterPlaceholderClickListenerA(Editor_PosterActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}

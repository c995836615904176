/*
 * Click handler for one category row. It sends the row's position and the Snap's text to
 * showCategoryDialog on the activity held in the adapter's context; categoryType decides which of
 * two activities that is.
 */
package app.adapter;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.model.Snap;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectOtherBGActivity;

public class SnapCategoryClickListener implements View.OnClickListener {

    /**
     * Read at click time, so categoryType and context are taken as they are then, not as they were
     * when the listener was made.
     */
    public final SnapCategoryAdapter adapter;
    public final int position;
    public final Snap snap;

    public SnapCategoryClickListener(SnapCategoryAdapter adapter, int position, Snap snap) {
        this.adapter = adapter;
        this.position = position;
        this.snap = snap;
    }

    @Override
    public void onClick(View view) {
        // categoryType 1 expects a SelectBGActivity context. Any other value expects
        // SelectOtherBGActivity, and any other context makes the cast throw.
        if (adapter.categoryType == 1) {
            ((SelectBGActivity) adapter.context).showCategoryDialog(position, snap.getText());
        } else {
            ((SelectOtherBGActivity) adapter.context).showCategoryDialog(position, snap.getText());
        }

    }
}

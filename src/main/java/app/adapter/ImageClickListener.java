/*
 * Handles a tap on a background thumbnail by passing its full image URL to the host activity. When
 * the adapter's style is 1 it goes to SelectBGActivity.loadBackgroundImage, otherwise to
 * SelectOtherBGActivity.returnWithProfile. It uses the position kept at bind time, and the
 * adapter's context must be the matching activity.
 */
package app.adapter;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectOtherBGActivity;

public class ImageClickListener implements View.OnClickListener {
    public final BackgroundAdapter owner;
    public final int position;

    public ImageClickListener(BackgroundAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.style == 1) {
            ((SelectBGActivity) owner.context).loadBackgroundImage("" + owner.images.get(position).getImage_url());
        } else {
            ((SelectOtherBGActivity) owner.context).returnWithProfile("" + owner.images.get(position).getImage_url());
        }
    }
}

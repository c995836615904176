/*
 * Handles a tap on a colour swatch: it closes the host activity's colour dialog, then passes the
 * choice on. When the adapter's style is 1, SelectBGActivity gets the parsed colour and its index;
 * otherwise SelectOtherBGActivity gets only the index. The adapter's context must be the activity
 * that matches its style, or the cast throws ClassCastException.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectOtherBGActivity;

public class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter owner;
    public final int position;

    public ColorClickListener(ColorAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.style == 1) {
            ((SelectBGActivity) owner.context).dismissColorDialog();
            ((SelectBGActivity) owner.context).selectPresetColor(Color.parseColor(owner.colors[position]), position);
        } else {
            ((SelectOtherBGActivity) owner.context).dismissColorDialog();
            ((SelectOtherBGActivity) owner.context).selectColor(position);
        }
    }
}

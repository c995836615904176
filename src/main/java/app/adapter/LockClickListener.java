/*
 * Toggles the lock state of one sticker view on the canvas from its row in the sticker list, and
 * swaps that row's lock icon to match. Whatever setUnlocked returns is stored back into the view's
 * public unlocked field. The first constructor argument is not kept.
 */
package app.adapter;

import android.view.View;

import editor.image.view.ImageStickerView;
import editor.text.TextStickerView;
import photo.editor.thumbnailtubevideomaker.video.maker.R;

public class LockClickListener implements View.OnClickListener {
    public final StickerAdapter.StickerViewHolder holder;
    public final View view;

    public LockClickListener(StickerAdapter stickerAdapter, View view, StickerAdapter.StickerViewHolder stickerViewHolder2) {
        this.view = view;
        this.holder = stickerViewHolder2;
    }

    @Override
    public void onClick(View view) {
        // The two type checks run one after the other; a view of neither type is left as it is and
        // its icon keeps the bound image.
        if (this.view instanceof ImageStickerView) {
            if (((ImageStickerView) this.view).unlocked) {
                ((ImageStickerView) this.view).unlocked = ((ImageStickerView) this.view).setUnlocked(false);
                this.holder.lockIcon.setImageResource(R.drawable.ic_lock);
            } else {
                ((ImageStickerView) this.view).unlocked = ((ImageStickerView) this.view).setUnlocked(true);
                this.holder.lockIcon.setImageResource(R.drawable.ic_unlock);
            }
        }
        if (this.view instanceof TextStickerView) {
            if (((TextStickerView) this.view).unlocked) {
                ((TextStickerView) this.view).unlocked = ((TextStickerView) this.view).setUnlocked(false);
                this.holder.lockIcon.setImageResource(R.drawable.ic_lock);
                // This return skips the unlock step below, doing in the text case what the else
                // branch does in the image case.
                return;
            }
            ((TextStickerView) this.view).unlocked = ((TextStickerView) this.view).setUnlocked(true);
            this.holder.lockIcon.setImageResource(R.drawable.ic_unlock);
        }
    }
}

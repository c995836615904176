package app.adapter;

import android.view.View;

public class BgImageClickListener implements View.OnClickListener {

    public final BgImageAdapter owner;
    public final int position;

    public BgImageClickListener(BgImageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // notifyItemChanged gets the old position first and the new one after. Both calls read selectedPosition,
        // so the order cannot be swapped.
        owner.notifyItemChanged(owner.selectedPosition);
        owner.selectedPosition = position;
        owner.notifyItemChanged(owner.selectedPosition);
    }
}

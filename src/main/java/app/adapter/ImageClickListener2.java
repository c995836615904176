package app.adapter;

import android.view.View;

public class ImageClickListener2 implements View.OnClickListener {

    public final ImageAdapter owner;
    public final int position;

    public ImageClickListener2(ImageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // notifyItemChanged is called with the old position before the update and with the new one
        // after. The order matters because both calls read selectedPosition.
        owner.notifyItemChanged(owner.selectedPosition);
        owner.selectedPosition = position;
        owner.notifyItemChanged(owner.selectedPosition);
    }
}

// Small working replacement for DragListView's DragItemAdapter (not served): a RecyclerView
// adapter over a list of (unique id, view) pairs whose rows can be dragged to reorder the list.
package com.woxthebox.draglistview;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Nothing here binds holders: mItemId is never set, and mDragStartCallback reaches a holder only
 * if a subclass calls setDragStartCallback. The library's onBindViewHolder sets both and hides the
 * row whose id is mDragItemId, and that library reads ids from an abstract getUniqueItemId, not
 * from a Pair.
 */
public abstract class DragItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The items; the first of each pair is its unique id. DragListView reorders this list. */
    public List<Pair<Long, View>> mItemList;
    /** Id of the item being dragged (its row is hidden while the drag item floats), else NO_ID. */
    public long mDragItemId = RecyclerView.NO_ID;
    /** Starts a drag; DragListView sets it, bound holders get it by setDragStartCallback. */
    public ItemTouchHelper mDragStartCallback;

    public DragItemAdapter() {
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public long getItemId(int position) {
        return mItemList.get(position).first;
    }

    /** Row holder: a drag starts on a long press, or on touch-down if not dragOnLongPress, of the view with handleId (or the whole row when it has none). */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /** Unique id of the bound item. */
        public long mItemId = RecyclerView.NO_ID;
        private ItemTouchHelper dragStarter;

        public ViewHolder(View itemView, int handleId, boolean dragOnLongPress) {
            super(itemView);
            View found = itemView.findViewById(handleId);
            final View handle = found != null ? found : itemView;
            if (dragOnLongPress) {
                handle.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return startDrag();
                    }
                });
            } else {
                handle.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return event.getActionMasked() == MotionEvent.ACTION_DOWN && startDrag();
                    }
                });
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(v);
                }
            });
            if (handle != itemView || !dragOnLongPress) {
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return onItemLongClicked(v);
                    }
                });
            }
        }

        private boolean startDrag() {
            if (dragStarter == null) {
                return false;
            }
            dragStarter.startDrag(this);
            return true;
        }

        public void setDragStartCallback(ItemTouchHelper dragStarter) {
            this.dragStarter = dragStarter;
        }

        public void onItemClicked(View view) {
        }

        /** Called when a long press doesn't start a drag. */
        public boolean onItemLongClicked(View view) {
            return false;
        }
    }
}

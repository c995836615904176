// Small working replacement for DragListView (not served): a RecyclerView in a FrameLayout whose
// rows (DragItemAdapter holders) are dragged to reorder the adapter's list, via ItemTouchHelper; a
// custom DragItem floats under the finger in place of the row, and a DragListListenerAdapter hears
// start and end.
package com.woxthebox.draglistview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class DragListView extends FrameLayout {

    /** Drag listener: onItemDragStarted(position), onItemDragEnded(from, to). */
    public static class DragListListenerAdapter {
        /**
         * The library's listener also has onItemDragging(itemPosition, x, y), called as the finger
         * moves; nothing here has or calls it.
         */
        public void onItemDragStarted(int position) {
        }

        public void onItemDragEnded(int fromPosition, int toPosition) {
        }
    }

    private final RecyclerView recyclerView;
    private final ItemTouchHelper touchHelper;
    private DragItemAdapter adapter;
    private DragListListenerAdapter listener;
    private DragItem dragItem;
    private View dragView;
    private RecyclerView.ViewHolder dragged;
    private int fromPosition;

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scroll view style gives the list its vertical scrollbar, for setVerticalScrollBarEnabled.
        recyclerView = new RecyclerView(context, null, android.R.attr.scrollViewStyle);
        // The list always gets a vertical LinearLayoutManager here, while the library's
        // DragListView takes one from setLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        touchHelper = new ItemTouchHelper(new DragCallback());
        touchHelper.attachToRecyclerView(recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setDragListListener(DragListListenerAdapter listener) {
        this.listener = listener;
    }

    public void setAdapter(DragItemAdapter adapter, boolean hasFixedItemSize) {
        this.adapter = adapter;
        adapter.mDragStartCallback = touchHelper;
        recyclerView.setHasFixedSize(hasFixedItemSize);
        recyclerView.setAdapter(adapter);
    }

    public void setCustomDragItem(DragItem dragItem) {
        this.dragItem = dragItem;
    }

    private void startDrag(RecyclerView.ViewHolder holder) {
        dragged = holder;
        fromPosition = holder.getAdapterPosition();
        // Without a custom DragItem, ItemTouchHelper moves the row itself; the library instead
        // floats a default DragItem, a snapshot of the row.
        if (dragItem != null) {
            View row = holder.itemView;
            dragView = LayoutInflater.from(dragItem.context).inflate(dragItem.layoutId, this, false);
            addView(dragView, new LayoutParams(row.getWidth(), row.getHeight()));
            dragItem.onBindDragView(row, dragView);
            moveDragView(0, 0);
            adapter.mDragItemId = holder.getItemId();
            row.setVisibility(View.INVISIBLE);
        }
        if (listener != null) {
            listener.onItemDragStarted(fromPosition);
        }
    }

    private void moveDragView(float dX, float dY) {
        if (dragView != null) {
            dragView.setX(recyclerView.getLeft() + dragged.itemView.getLeft() + dX);
            dragView.setY(recyclerView.getTop() + dragged.itemView.getTop() + dY);
        }
    }

    private void endDrag(RecyclerView.ViewHolder holder) {
        if (dragView != null) {
            removeView(dragView);
            dragView = null;
            adapter.mDragItemId = RecyclerView.NO_ID;
            holder.itemView.setVisibility(View.VISIBLE);
        }
        dragged = null;
        if (listener != null) {
            listener.onItemDragEnded(fromPosition, holder.getAdapterPosition());
        }
    }

    private class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder holder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Holders start drags themselves, from their handle.
            return false;
        }

        @Override
        public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
            int from = holder.getAdapterPosition();
            int to = target.getAdapterPosition();
            adapter.mItemList.add(to, adapter.mItemList.remove(from));
            adapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
            super.onSelectedChanged(holder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null) {
                startDrag(holder);
            }
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView rv, RecyclerView.ViewHolder holder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, rv, holder, dX, dY, actionState, isCurrentlyActive);
            if (holder == dragged) {
                moveDragView(dX, dY);
            }
        }

        @Override
        public void clearView(RecyclerView rv, RecyclerView.ViewHolder holder) {
            super.clearView(rv, holder);
            if (holder == dragged) {
                endDrag(holder);
            }
        }
    }
}

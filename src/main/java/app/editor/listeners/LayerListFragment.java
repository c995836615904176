/*
 * Shows the poster editor's layers as a drag-and-drop list and restacks the poster views when a
 * row is moved. onCreateView inflates the list layout, gives the DragListView a LayerDragListener,
 * and makes a tap on the frame slide the editor's text panel away through TextLayerHideListener.
 * After a drag that lands on a new position, the listener walks labeledViews and brings each view
 * to front. It then asks the editor's sticker layout to lay out and redraw. The panel, button and
 * sticker layout are static fields of Editor_PosterActivity, so they must be set before these
 * callbacks run.
 */
package app.editor.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.woxthebox.draglistview.DragItem;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class LayerListFragment extends Fragment {
    /**
     * Lets the inner drag listener reach labeledViews. It returns the field itself, so changes to
     * the returned list change the fragment's list.
     */
    public static ArrayList getLabeledViews(LayerListFragment fragment) {
        return fragment.labeledViews;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.list_layout, container, false);
        LinearLayout refreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        this.dragListView = view.findViewById(R.id.drag_list_view);
        this.dragListView.getRecyclerView().setVerticalScrollBarEnabled(true);
        this.dragListView.setDragListListener(new LayerDragListener());
        TextView txt_Nolayers = view.findViewById(R.id.txt_Nolayers);
        // The empty-list message uses the app typeface from AppUtils, read with the context the
        // fragment is attached to.
        txt_Nolayers.setTypeface(AppUtils.getTypeface(getContext()));
        this.textLayout = view.findViewById(R.id.lay_text);

        // A tap anywhere on the frame hides the text-layer panel, but only while that panel is
        // visible.
        view.findViewById(R.id.lay_frame).setOnClickListener(new TextLayerHideListener());
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // turn on the options menu and refresh it while the fragment is shown
         setHasOptionsMenu(true);
     }

    public ArrayList<View> childViews = new ArrayList<>();
    /**
     * Pairs of a Long key and a poster view. The order of the list decides the stacking that is
     * applied after a drag.
     */
    public ArrayList<Pair<Long, View>> labeledViews = new ArrayList<>();
    public DragListView dragListView;
    public RelativeLayout textLayout;

    /**
     * Hides the editor's text panel in two steps: it first slides the panel out, then sets it GONE
     * after the slide has finished.
     */
    class TextLayerHideListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (Editor_PosterActivity.containerLayout.getVisibility() == View.VISIBLE) {
                // Translating by minus getRight moves the panel's right edge to x 0, fully past
                // the left side. For example, a panel whose right edge is at 300 px moves by -300.
                Editor_PosterActivity.containerLayout.animate().translationX(-Editor_PosterActivity.containerLayout.getRight()).setDuration(200).setInterpolator(new AccelerateInterpolator()).start();
                // The 200 ms delay equals the animation duration, so the panel is set GONE only
                // after it has slid out; hiding it at once would cut the slide short.
                new Handler().postDelayed(new TextLayerHideRunnable(), 200);
            }
        }

        class TextLayerHideRunnable implements Runnable {
            @Override
            public void run() {
                // GONE also frees the panel's layout space, and layControlsButton becomes visible
                // in its place.
                Editor_PosterActivity.containerLayout.setVisibility(View.GONE);
                Editor_PosterActivity.layControlsButton.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The drag item: a bitmap copy of the dragged row in its backimg image.
     */
    public static class LayerDragItem extends DragItem {
        /**
         * Builds the floating drag view from the layout id passed to DragItem.
         */
        public LayerDragItem(Context c, int layoutId) {
            super(c, layoutId);
        }

        @Override
        public void onBindDragView(View view, View dragView) {
            // The snapshot takes the row's current laid-out size. A row with width or height 0
            // makes createBitmap throw IllegalArgumentException.
            int width = view.getWidth();
            int height = view.getHeight();
            // ARGB_8888 keeps the row's transparency and costs 4 bytes per pixel; a 1080 by 150
            // row takes 648,000 bytes.
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(b));
            ((ImageView) dragView.findViewById(R.id.backimg)).setImageBitmap(b);
        }
    }

    /**
     * Drag callbacks for the layer list; only onItemDragEnded does any work.
     */
    public class LayerDragListener extends DragListView.DragListListenerAdapter {


        public void onItemDragStarted(int position) {
        }

        @Override
        public void onItemDragEnded(int start, int end) {
            // A drop at the start position changes nothing, so the restack and redraw are skipped.
            if (start != end) {
                // Going from last to first and bringing each view to front leaves index 0 on top.
                // With entries A, B, C the calls run on C, B, A, so A ends topmost.
                for (int i = LayerListFragment.getLabeledViews(LayerListFragment.this).size() - 1; i >= 0; i--) {
                    ((View) ((Pair) LayerListFragment.getLabeledViews(LayerListFragment.this).get(i)).second).bringToFront();
                }
                // requestLayout re-measures the sticker layout after its child order changes, and
                // postInvalidate schedules a redraw that may be requested from any thread.
                Editor_PosterActivity.stickerLayout.requestLayout();
                Editor_PosterActivity.stickerLayout.postInvalidate();
            }
        }
    }


}

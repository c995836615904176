/*
 * Feeds a drag-to-reorder list (DragItemAdapter from the draglistview library) with one row per
 * sticker view on the canvas; each item pairs a Long with the live view. bindItem builds a small
 * preview from that live view. For an image sticker it draws the view into a bitmap and crops out
 * the scaled picture; for a text sticker it copies text, typeface and colour and paints the
 * background. Each row also gets a lock icon showing the view's unlocked flag and a
 * LockClickListener that toggles it.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import app.sticker.text.BitmapScaler;
import editor.image.view.ImageStickerView;
import editor.text.TextStickerView;
import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.logic.textmodule.AutoResizeTextView;

public class StickerAdapter extends DragItemAdapter {
    /**
     * Used to look up text background drawables by name and to decode them with BitmapScaler.
     */
    public Activity activity;
    public boolean dragOnLongPress;
    public int layoutRes;
    public int handleId;

    public class StickerViewHolder extends DragItemAdapter.ViewHolder {


        public ImageView image;
        public AutoResizeTextView label;

        public ImageView lockIcon;

        public StickerViewHolder(View view) {
            // handleId and dragOnLongPress are read from the outer adapter, so the constructor must
            // set them before any holder is created.
            super(view, handleId, dragOnLongPress);
            TextView text = view.findViewById(R.id.text);

            image = view.findViewById(R.id.image1);
            lockIcon = view.findViewById(R.id.img_lock);
            label = view.findViewById(R.id.auto_fit_edit_text);
        }

        @Override
        public boolean onItemLongClicked(View view) {
            return true;
        }

        @Override
        public void onItemClicked(View view) {

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((StickerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the layoutRes given to the constructor; bindItem relies on it holding
        // image1, img_lock and auto_fit_edit_text views.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new StickerViewHolder(view);
    }

    public StickerAdapter(Activity activity, ArrayList<Pair<Long, View>> items, int layoutRes, int handleId, boolean dragOnLongPress) {
        this.layoutRes = layoutRes;
        this.handleId = handleId;
        this.activity = activity;
        this.dragOnLongPress = dragOnLongPress;
        // The caller's list object itself is stored, not a copy, so rows always reflect that same
        // list.
        mItemList = items;
        notifyDataSetChanged();
    }

    public void bindItem(StickerViewHolder stickerViewHolder, int position) {

        long item_id = getItemId(position);
        // The id kept on the holder is what the drag logic compares with mDragItemId.
        stickerViewHolder.mItemId = item_id;
        // The row whose id equals mDragItemId becomes INVISIBLE, which still keeps its space in the
        // list.
        stickerViewHolder.itemView.setVisibility(mDragItemId == item_id ? View.INVISIBLE : View.VISIBLE);
        // Set again on every bind because a recycled holder must use this adapter's current drag
        // start callback.
        stickerViewHolder.setDragStartCallback(mDragStartCallback);
        View view = mItemList.get(position).second;
        try {
            if (view instanceof ImageStickerView) {
                // Child 1 of the ImageStickerView is taken as its ImageView; any other child type
                // throws ClassCastException, which the catch below absorbs.
                ImageView imgView = (ImageView) ((ImageStickerView) view).getChildAt(1);

                // A view not yet laid out has width or height 0, and createBitmap then throws. The
                // row then shows no preview.
                Bitmap bitmap = Bitmap.createBitmap(imgView.getWidth(), imgView.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                imgView.draw(canvas);
                float[] values = new float[9];
                // Values 0 and 4 of a 3x3 matrix are its X and Y scale entries.
                imgView.getImageMatrix().getValues(values);
                float scaleX = values[0];
                float scaleY = values[4];
                Drawable d = imgView.getDrawable();
                int width = d.getIntrinsicWidth();
                int height = d.getIntrinsicHeight();

                // For example a 400x300 drawable drawn at scale 0.5 gives 200x150; in a 300x300
                // view the crop below then starts at (50, 75) and takes the centred picture. If
                // the scaled size is larger than the bitmap, the offsets go negative and
                // createBitmap throws, which the catch absorbs.
                int widthScaled = Math.round(width * scaleX);
                int heightScaled = Math.round(height * scaleY);


                //Crop the drawn image to its scaled size and set it as the drawable of the image view
                Bitmap trimImage = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - widthScaled) / 2, (bitmap.getHeight() - heightScaled) / 2, widthScaled, heightScaled);
                stickerViewHolder.image.setImageBitmap(trimImage);
                // Copies the live view's rotation about Y so the preview is turned the same way as
                // the sticker.
                stickerViewHolder.image.setRotationY(imgView.getRotationY());
                // The tag holds the whole pair, linking the preview back to its list item.
                stickerViewHolder.image.setTag(mItemList.get(position));
                // Alpha is reset and the label blanked because a recycled holder may have shown a
                // text sticker with faded background and text.
                stickerViewHolder.image.setAlpha(1f);
                stickerViewHolder.label.setText(" ");

            }

            if (view instanceof TextStickerView) {
                // Child 2 of a TextStickerView is taken as its AutoResizeTextView; text, typeface
                // and colour list are copied from it.
                stickerViewHolder.label.setText(((AutoResizeTextView) ((ViewGroup) view).getChildAt(2)).getText());
                stickerViewHolder.label.setTypeface(((AutoResizeTextView) ((ViewGroup) view).getChildAt(2)).getTypeface());
                stickerViewHolder.label.setTextColor(((AutoResizeTextView) ((ViewGroup) view).getChildAt(2)).getTextColors());
                stickerViewHolder.label.setTextSize(400);
                stickerViewHolder.label.setGravity(Gravity.CENTER);
                stickerViewHolder.label.setMinTextSize(10);
                // A non-zero bgColor takes precedence over bgDrawable. The colour fills a 150x150
                // bitmap, and bgAlpha (0 to 255) becomes view alpha, so 128 gives about 0.5.
                if (((TextStickerView) view).getTextInfo().bgColor != 0) {
                    Bitmap bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(((TextStickerView) view).getTextInfo().bgColor);
                    stickerViewHolder.image.setImageBitmap(bitmap);
                    stickerViewHolder.image.setAlpha((float) ((TextStickerView) view).getTextInfo().bgAlpha / 255);
                } else if (((TextStickerView) view).getTextInfo().bgDrawable.equals("0")) {
                    stickerViewHolder.image.setAlpha((float) 1);
                    stickerViewHolder.image.setImageResource(R.drawable.trans);
                } else {
                    // Otherwise bgDrawable is a drawable resource name resolved with
                    // getIdentifier, which returns 0 for an unknown name; any failure from there
                    // lands in the catch below.
                    stickerViewHolder.image.setImageBitmap(BitmapScaler.decodeResource(activity, activity.getResources().getIdentifier(((TextStickerView) view).getTextInfo().bgDrawable, "drawable", activity.getPackageName()), 150, 150));
                    stickerViewHolder.image.setAlpha((float) ((TextStickerView) view).getTextInfo().bgAlpha / 255);
                }


            }
        } catch (Exception e) {

            // Any preview failure is swallowed so that the lock icon and listener below are still
            // set. The row shows no preview rather than a recycled row's.
            e.toString();
            stickerViewHolder.image.setImageDrawable(null);
        }

        // The icon shows the live view's unlocked flag at bind time; LockClickListener keeps the
        // two in step after that.
        if (view instanceof ImageStickerView) {

            if (((ImageStickerView) view).unlocked) {
                stickerViewHolder.lockIcon.setImageResource(R.drawable.ic_unlock);
            } else {
                stickerViewHolder.lockIcon.setImageResource(R.drawable.ic_lock);
            }

        }
        if (view instanceof TextStickerView) {
            if (((TextStickerView) view).unlocked) {
                stickerViewHolder.lockIcon.setImageResource(R.drawable.ic_unlock);
            } else {
                stickerViewHolder.lockIcon.setImageResource(R.drawable.ic_lock);
            }
        }

        // A new listener on every bind holds this row's live view and holder, so a recycled holder
        // toggles the sticker it now shows.
        stickerViewHolder.lockIcon.setOnClickListener(new LockClickListener(this, view, stickerViewHolder));
    }
}

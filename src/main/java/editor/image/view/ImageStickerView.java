/*
 * A draggable image item on the poster: a selection frame and an ImageView stacked to fill the
 * view, with Glide loading the picture asynchronously from stickerPath. The editor places and
 * sizes the view; getComponentInfo copies that placement back into the same ComponentInfo for
 * saving, and the editor checks unlocked before any move.
 */
package editor.image.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.model.ComponentInfo;

/**
 * An image sticker on the poster, loaded from its ComponentInfo's path or URL. Children: 0 the
 * frame shown while it is selected, 1 the image. A locked one is not moved.
 */
public class ImageStickerView extends RelativeLayout {
    public boolean unlocked = true;
    public final ComponentInfo info;
    public final View frame;
    public final ImageView image;

    public ImageStickerView(Context context, ComponentInfo info) {
        super(context);
        this.info = info;
        frame = new View(context);
        frame.setBackgroundResource(R.drawable.sel_mark);
        frame.setVisibility(INVISIBLE);
        image = new ImageView(context);
        // The frame is added first, so it lies under the image; both fill the view, so the layout
        // params the editor sets decide the size.
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Glide.with(context).load(info.stickerPath).into(image);
    }

    /** The ComponentInfo, with the place and size it has now. */
    public ComponentInfo getComponentInfo() {
        // Writes into the object given to the constructor, so any holder of it sees the new
        // values.
        info.posX = getX();
        info.posY = getY();
        info.width = getLayoutParams().width;
        info.height = getLayoutParams().height;
        info.rotation = getRotation();
        return info;
    }

    public boolean setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
        return unlocked;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        frame.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}

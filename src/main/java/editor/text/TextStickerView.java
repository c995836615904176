/*
 * A text item on the poster built from three full-size layers: a background image, a stroke-only
 * copy of the text, and the filled text on top. apply re-reads every style field of the shared
 * TextInfo and pushes it into those layers, so callers change the TextInfo and then call apply.
 * getTextInfo copies the view's place, size and rotation back into it, and the editor checks
 * unlocked before any move.
 */
package editor.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.logic.textmodule.AutoResizeTextView;
import photo.editor.thumbnailtubevideomaker.video.maker.model.TextInfo;

/**
 * A text on the poster, drawn from its TextInfo. Children: 0 the background image or colour, 1 the
 * letters' stroke, 2 the text. A selected one shows a frame; a locked one is not moved.
 */
public class TextStickerView extends RelativeLayout {
    public boolean unlocked = true;
    public final TextInfo info;
    public final ImageView background;
    public final AutoResizeTextView stroke;
    public final AutoResizeTextView text;

    public TextStickerView(Context context, TextInfo info) {
        super(context);
        this.info = info;
        background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.FIT_XY);
        stroke = new AutoResizeTextView(context);
        // The stroke copy paints only outlines, 6 px wide, and lies under the filled text, so it
        // shows as a border round the letters.
        stroke.getPaint().setStyle(Paint.Style.STROKE);
        stroke.getPaint().setStrokeWidth(6);
        text = new AutoResizeTextView(context);
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (AutoResizeTextView v : new AutoResizeTextView[]{stroke, text}) {
            v.setGravity(Gravity.CENTER);
            v.setPadding(8, 8, 8, 8);
            // The one-argument setter goes through the overridden two-argument one, so 200 sp also
            // becomes the size that the shrinking starts from.
            v.setTextSize(200);
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        apply();
    }

    /** Shows the text as its TextInfo says. */
    public void apply() {
        text.setText(info.text);
        stroke.setText(info.text);
        // Only names under fonts/ are loaded from assets; null or any other name, such as
        // "Default", gives the default typeface.
        Typeface typeface = info.fontName == null || !info.fontName.startsWith("fonts/") ? Typeface.DEFAULT : Typeface.createFromAsset(getContext().getAssets(), info.fontName);
        text.setTypeface(typeface);
        stroke.setTypeface(typeface);
        text.setTextColor(info.textColor);
        // textAlpha is a percent: 100 is opaque and 50 gives 0.5.
        text.setAlpha(info.textAlpha / 100f);
        stroke.setTextColor(info.strokeColor);
        // A strokeColor of 0 hides the whole stroke layer.
        stroke.setVisibility(info.strokeColor == 0 ? INVISIBLE : VISIBLE);
        // The radius is 0, which means no shadow, when the colour is 0; otherwise it is shadowProg
        // raised to at least 1. The offset is 2 px right and 2 px down.
        text.setShadowLayer(info.shadowColor == 0 ? 0 : Math.max(1, info.shadowProg), 2, 2, info.shadowColor);
        // a colour wins over an image; bgDrawable "0" is none
        if (info.bgColor != 0) {
            background.setImageDrawable(null);
            background.setBackgroundColor(info.bgColor);
        } else {
            background.setBackgroundColor(Color.TRANSPARENT);
            // A name that is not a drawable, such as "0", resolves to id 0, and the ImageView is
            // left with no picture.
            background.setImageResource(getResources().getIdentifier(info.bgDrawable, "drawable", getContext().getPackageName()));
        }
        // bgAlpha runs from 0 to 255 and fades the colour or the picture alike.
        background.setAlpha(info.bgAlpha / 255f);
    }

    /** The TextInfo, with the place and size it has now. */
    public TextInfo getTextInfo() {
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
        // The frame is this view's own background, drawn behind all three layers; 0 removes it.
        setBackgroundResource(selected ? R.drawable.sel_mark : 0);
    }
}

/*
 * Fits the text to its box by trial: on each layout it measures the text with a StaticLayout at
 * the remembered maximum size and shrinks by 10% steps until the height fits or the minimum is
 * reached. Setting a text size resets that maximum, and changes to the text, the size or the
 * minimum request a new layout, so the fit is redone.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.logic.textmodule;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text, from the size last set down to the minimum, until it fits its
 * bounds.
 */
public class AutoResizeTextView extends TextView {
    public float maxTextSize;
    public float minTextSize = 8;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The size from attributes or the theme is the first maximum.
        maxTextSize = getTextSize();
    }

    /** The smallest size in pixels the text shrinks to. */
    public void setMinTextSize(float size) {
        minTextSize = size;
        requestLayout();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // getTextSize is in pixels, so the maximum is kept in px whatever unit was passed.
        maxTextSize = getTextSize();
        requestLayout();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The room left inside the compound paddings; with none there is nothing to fit.
        int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // A copy, so the trial sizes never touch the view's own paint.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        // Stops at the first size whose wrapped height fits; the last trial may fall below
        // minTextSize, and the clamp below raises it back.
        while (size > minTextSize) {
            paint.setTextSize(size);
            StaticLayout layout = new StaticLayout(getText(), paint, width, Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), true);
            if (layout.getHeight() <= height) {
                break;
            }
            // The steps multiply: from 100 px the trials are 100, 90, 81, 72.9 and so on.
            size *= 0.9f;
        }
        // super's setter leaves maxTextSize as it is; an unchanged size asks for no new layout
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minTextSize));
    }
}

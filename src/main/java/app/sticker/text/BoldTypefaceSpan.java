/*
 * Draws and measures text in a given typeface with synthetic bold applied.
 */
package app.sticker.text;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class BoldTypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public BoldTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setFakeBoldText(true);
        textPaint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        // Set while measuring as well as drawing, so layout widths match the bolder glyphs that
        // are drawn.
        textPaint.setFakeBoldText(true);
        textPaint.setTypeface(typeface);
    }
}

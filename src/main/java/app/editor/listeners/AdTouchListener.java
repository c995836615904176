/*
 * Touch listener set on the loaded native ad. It returns false for every event, so the touch is
 * not consumed and the view's own touch handling still runs.
 */
package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

public class AdTouchListener implements View.OnTouchListener {
    public AdTouchListener(NativeAdLoadListener listener) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getId();
        }
        return false;
    }
}

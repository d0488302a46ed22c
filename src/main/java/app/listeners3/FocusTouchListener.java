/*
 * Touch listener whose return value depends on mode. Mode 0 lets the view take focus and leaves
 * the event unconsumed, while every other mode consumes the touch.
 */
package app.listeners3;

import android.view.MotionEvent;
import android.view.View;

import com.renlefen.create.ui.FullScreenVideoActivity;

public final class FocusTouchListener implements View.OnTouchListener {
    public final int mode;

    public FocusTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean consumed = true;
        switch (mode){
            case 0:
                // Request focus only when the view does not already have it
                if (view.hasFocus() || view.requestFocus()) {
                }
                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs after the focus request.
                return false;
            case 1:
                FullScreenVideoActivity.Companion companion2 = FullScreenVideoActivity.Companion;
                break;
            default:
                companion2 = FullScreenVideoActivity.Companion;
        }
        // Modes 1 and above, and negative modes, reach here and consume the event, because
        // consumed never changes from true.
        return consumed;
    }

}

/*
 * A single shared, stateless touch listener that returns true for every event, so the view it is
 * set on consumes all touches.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.renlefen.create.ui.FullScreenVideoActivity;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultFlag = FullScreenVideoActivity.DEFAULT_FLAG;
        return true;
    }
}

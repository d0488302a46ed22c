/*
 * On a fling, calls a() on the LoopView and schedules a ScrollInertiaTask with the vertical
 * velocity on C. It then stores the future in D, calls b(2), and returns true to consume the
 * gesture.
 */
package widget.loop;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.weigan.loopview.LoopView;

import java.util.concurrent.TimeUnit;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LoopView loopView;

    public FlingGestureListener(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        LoopView view = loopView;
        view.a();
        final ScrollInertiaTask smoothScrollTask = new ScrollInertiaTask(view, velocityY);

        // The task starts at once and runs every 10 ms, which matches the 10 ms step
        // ScrollInertiaTask uses to turn velocity into distance.
        view.D = view.C.scheduleWithFixedDelay(smoothScrollTask, 0, 10, TimeUnit.MILLISECONDS);
        view.b(2);
        return true;
    }
}

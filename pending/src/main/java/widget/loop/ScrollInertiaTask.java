/*
 * Run every 10 ms after a fling, this turns a velocity in pixels per second into steps of the
 * view's T. The first run clamps the velocity to ±2000. Each run then shifts T, bounds it when Q
 * is false, moves the velocity 20 toward zero and sends 1000. A run with |velocity| ≤ 20 instead
 * sends 2001 after 60 ms, calls a() and sends 2000.
 */
package widget.loop;

import android.util.Log;

import com.weigan.loopview.LoopView;

public final class ScrollInertiaTask implements Runnable {
    public final LoopView loopView;
    public final float initialVelocity;
    public float velocity;

    public ScrollInertiaTask(LoopView loopView, float initialVelocity) {
        this.loopView = loopView;
        this.initialVelocity = initialVelocity;
        // Sentinel: velocity is taken from initialVelocity on the first run
        velocity = 2.1474836E9F;
    }

    @Override
    public void run() {
        if (velocity == 2.1474836E9F) {
            if (Math.abs(initialVelocity) > 2000.0f) {
                if (initialVelocity > 0.0f) {
                    velocity = 2000.0f;
                } else {
                    velocity = -2000.0f;
                }
            } else {
                velocity = initialVelocity;
            }
        }

        if (Math.abs(velocity) >= 0.0f && Math.abs(velocity) <= 20.0f) {
            Log.i("gy", "WHAT_SMOOTH_SCROLL_INERTIA");
            loopView.y.sendEmptyMessageDelayed(2001, 60);
            loopView.a();
            loopView.y.sendEmptyMessage(2000);
            return;
        }

        // A velocity of 2000 gives 2000*10/1000 = 20, so T drops 20; a velocity of 150 gives
        // (int)1.5 = 1.
        int deltaOffset = (int) ((velocity * 10.0F) / 1000.0F);

        loopView.T -= deltaOffset;

        if (!loopView.Q) {
            final float itemHeight = loopView.P * loopView.K;

            // After clamping T, the velocity is set to ±40, and the decrement below leaves 20, so
            // the next run takes the stop branch.
            if (loopView.T <= (int) (-loopView.U * itemHeight)) {
                velocity = 40.0f;
                loopView.T = (int) (-loopView.U * itemHeight);
            } else if (loopView.T >= (int) ((loopView.H.size() - 1 - loopView.U) * itemHeight)) {
                loopView.T = (int) ((loopView.H.size() - 1 - loopView.U) * itemHeight);
                velocity = -40.0f;
            }
        }

        if (velocity < 0.0f)
            velocity += 20.0f;
        else
            velocity -= 20.0f;

        loopView.y.sendEmptyMessage(1000);
    }
}

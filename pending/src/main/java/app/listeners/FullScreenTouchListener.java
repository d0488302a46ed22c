/*
 * Turns press-and-hold on the full-screen video back button into seeking. A press starts a
 * background MultiTaskRunnable that shares the needOneShotForwardOrBack flag with this listener.
 * Release stops seeking, clears pending handler messages with code 256 and, if the flag is still
 * set, performs one rewind. Cancel does the same cleanup without rewinding. The activity's
 * isSeeking field is the shared state that blocks a second press while one is active.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.renlefen.create.ui.FullScreenVideoActivity;

import app.camera.MultiTaskRunnable;
import app.ui.anim.ElasticityUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FullScreenTouchListener implements View.OnTouchListener {
    public final FullScreenVideoActivity activity;
    public final ElasticityUtil backButtonEla;
    public final Ref.BooleanRef needOneShotForwardOrBack;

    public FullScreenTouchListener(FullScreenVideoActivity fullScreenVideoActivity, ElasticityUtil elasticityUtil, Ref.BooleanRef booleanRef) {
        this.activity = fullScreenVideoActivity;
        this.backButtonEla = elasticityUtil;
        this.needOneShotForwardOrBack = booleanRef;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean value;
        FullScreenVideoActivity activity = this.activity;
        ElasticityUtil backButtonEla = this.backButtonEla;
        Ref.BooleanRef needOneShotForwardOrBack = this.needOneShotForwardOrBack;
        int defaultState = FullScreenVideoActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(backButtonEla, "$videoBackButtonEla");
        Intrinsics.checkNotNullParameter(needOneShotForwardOrBack, "$needOneShotForwardOrBack");
        switch (event.getActionMasked()) {
            case 0:
                // Returning false for ACTION_DOWN while seeking or paused means Android delivers
                // no further events of this gesture to the listener.
                if (!activity.isSeeking && !activity.isPaused) {
                    needOneShotForwardOrBack.element = true;
                    backButtonEla.press();
                    activity.isSeeking = true;
                    new Thread(new MultiTaskRunnable(activity, needOneShotForwardOrBack, 5)).start();
                    value = true;
                    break;
                } else {
                    value = false;
                    break;
                }
            case 1:
                activity.isSeeking = false;
                activity.handler.removeMessages(256);
                backButtonEla.release();
                // When the flag is clear, control falls through into default, which also returns
                // true.
                if (needOneShotForwardOrBack.element) {
                    activity.rewind();
                    value = true;
                    break;
                }
            default:
                value = true;
                break;
            // ACTION_CANCEL resets the same state as release, but the animation is cancelled and
            // no rewind happens.
            case 3:
                activity.isSeeking = false;
                activity.handler.removeMessages(256);
                backButtonEla.cancel();
                value = true;
        }
        return value;
    }
}

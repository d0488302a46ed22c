/*
 * Drives the forward button of the full-screen video screen by touch. Pressing starts a background
 * task and marks playback paused; releasing or cancelling clears that state and drops pending 257
 * messages. The boolean holder is shared by reference with the background task, so its value at
 * release decides whether a single fast-forward runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.camera.EventTaskRunnable;
import app.ui.anim.ElasticityUtil;

import com.renlefen.create.ui.FullScreenVideoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ForwardButtonTouchListener implements View.OnTouchListener {
    public final FullScreenVideoActivity activity;
    public final ElasticityUtil forwardButtonAnim;
    public final Ref.BooleanRef forwardFlag;

    public ForwardButtonTouchListener(FullScreenVideoActivity fullScreenVideoActivity, ElasticityUtil elasticityUtil, Ref.BooleanRef booleanRef) {
        this.activity = fullScreenVideoActivity;
        this.forwardButtonAnim = elasticityUtil;
        this.forwardFlag = booleanRef;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        FullScreenVideoActivity activity = this.activity;
        ElasticityUtil videoForwardButtonEla = this.forwardButtonAnim;
        Ref.BooleanRef needOneShotForwardOrBack = this.forwardFlag;
        int i = FullScreenVideoActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(videoForwardButtonEla, "$videoForwardButtonEla");
        Intrinsics.checkNotNullParameter(needOneShotForwardOrBack, "$needOneShotForwardOrBack");
        int action = event.getActionMasked();
        boolean handled = true;
        // Action codes follow MotionEvent: 0 is down, 1 is up and 3 is cancel. Any other action,
        // such as a move, is consumed with no effect.
        if (action != 0) {
            if (action == 1) {
                activity.isPaused = false;
                activity.handler.removeMessages(257);
                videoForwardButtonEla.releaseScale();
                // The flag is set on press and read again here; fastForward runs only when it
                // still holds true at release.
                if (needOneShotForwardOrBack.element) {
                    activity.fastForward();
                }
            } else if (action == 3) {
                // Cancel clears isPaused, drops pending 257 messages and restores the scale. The flag
                // keeps its value.
                activity.isPaused = false;
                activity.handler.removeMessages(257);
                videoForwardButtonEla.restoreScale();
            }
        } else if (!activity.isSeeking && !activity.isPaused) {
            needOneShotForwardOrBack.element = true;
            videoForwardButtonEla.pressScale();
            activity.isPaused = true;
            new Thread(new EventTaskRunnable(activity, needOneShotForwardOrBack, 3)).start();
        } else {
            // A press while seeking or already paused returns false, which leaves the event to the
            // view's own touch handling and starts nothing.
            handled = false;
        }
        return handled;
    }
}

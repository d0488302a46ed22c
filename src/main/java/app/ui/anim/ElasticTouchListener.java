/*
 * Maps touch events on a view to an ElasticityUtil: ACTION_DOWN presses, ACTION_UP releases and
 * ACTION_CANCEL restores the scale.
 */
package app.ui.anim;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ElasticTouchListener implements View.OnTouchListener {
    public final ElasticityUtil elasticityUtil;

    public ElasticTouchListener(ElasticityUtil elasticityUtil) {
        this.elasticityUtil = elasticityUtil;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ElasticityUtil elasticityUtil = this.elasticityUtil;
        Intrinsics.checkNotNullParameter(elasticityUtil, "$elasticityUtil");
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 3) {
                    elasticityUtil.restoreScale();
                }
            } else {
                elasticityUtil.releaseScale();
            }
        } else {
            elasticityUtil.pressScale();
        }
        // Returning false leaves the event unconsumed, so the view's own click and touch handling
        // still runs; ACTION_MOVE and other actions change nothing here.
        return false;
    }
}

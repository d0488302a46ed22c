/*
 * Listener attached to an ElasticityUtil's settle-back animations: when such a set starts, it
 * cancels the util's stored press and overshoot sets, so those stop driving scaleX and scaleY.
 */
package app.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class ElasticityAnimatorCancelListener extends AnimatorListenerAdapter {
    public final ElasticityUtil elasticityUtil;

    public ElasticityAnimatorCancelListener(ElasticityUtil elasticityUtil) {
        this.elasticityUtil = elasticityUtil;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);

        AnimatorSet set = this.elasticityUtil.activeAnimator;
        if (set != null) {
            set.cancel();
        }

        AnimatorSet set2 = this.elasticityUtil.delayedAnimator;
        if (set2 != null) {
            set2.cancel();
        }
    }
}

/*
 * Update listener that drives ResourceDetailActivity's bottom bar from a single animator. The
 * animated Float becomes translationY. Alpha is computed from the fraction with the activity's
 * floatEvaluator, going from 1 to 0 when hidden is true and from 0 to 1 otherwise.
 */
package app.listeners

import android.animation.ValueAnimator
import app.binding.HomeScreenBinding
import com.renlefen.create.ui.ResourceDetailActivity

/**
 * 控件隐藏/显示动画监听器。
 * 在同一动画中同步更新底部栏的垂直位移和透明度。
 */
class ViewHideAnimationListener(
    private val activity: ResourceDetailActivity,
    private val hidden: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val binding = activity.binding as HomeScreenBinding
        // The animator must produce Float values, or this cast throws.
        binding.bottomBar.translationY = animation.getAnimatedValue() as Float

        // 透明度随动画进度插值
        val alpha = if (hidden) {
            activity.floatEvaluator.evaluate(
                animation.animatedFraction,
                1.0f,
                0.0f
            ) as Float
        } else {
            activity.floatEvaluator.evaluate(
                animation.animatedFraction,
                0.0f,
                1.0f
            ) as Float
        }

        // 同时设置透明度
        binding.bottomBar.alpha = alpha
    }
}

/*
 * Animator update listener that picks its work from mode, with target and extra cast to the types
 * that mode expects. Mode 0 puts each animated ARGB value into a GradientDrawable and sets it as
 * the background of the right button in ChangeLocationActivity's title bar. Any other mode logs
 * the fraction, and on the final frame it fades the Lottie view out and flips
 * ResourceDetailActivity's collect state.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import app.anim.fadeOutToGone
import app.binding.ChangeLocationBinding
import com.renlefen.create.utils.logger
import com.airbnb.lottie.LottieAnimationView
import com.renlefen.create.ui.ChangeLocationActivity
import com.renlefen.create.ui.ResourceDetailActivity

/**
 * 按 mode 分发的动画更新监听器。
 */
class DispatchAnimationListener(
  private val target: Any,
  private val extra: Any,
  private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (mode) {
            0 -> {
                // 标题栏右侧按钮背景渐变
                val activity = target as ChangeLocationActivity
                val binding = activity.binding as ChangeLocationBinding
                val drawable = extra as GradientDrawable
                // The animator must produce Int values, such as from ValueAnimator.ofArgb, or this
                // cast throws.
                drawable.setColor(animation?.getAnimatedValue() as Int)
                binding.titleBar.tvRight.background = drawable
            }
            else -> {
                // 动画播放完成后隐藏动画视图，并切换收藏状态
                val lottieView = target as LottieAnimationView
                val activity = extra as ResourceDetailActivity
                ("addAnimatorUpdateListener " + animation?.getAnimatedFraction()).logger()
                // The exact comparison with 1.0f means the fade and the collect toggle happen only
                // on a frame whose fraction is exactly 1, so an animator stopped earlier never
                // changes the collect state.
                if (animation?.getAnimatedFraction() == 1.0f) {
                    lottieView.fadeOutToGone()
                    activity.updateCollectState(!activity.isCollected)
                }
            }
        }
    }
}

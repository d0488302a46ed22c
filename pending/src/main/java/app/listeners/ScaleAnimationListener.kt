/*
 * Animator update listener that treats target according to mode. Mode 0 expects a SignInBinding
 * and sets the content view's top margin from the animated Float. Any other mode expects a
 * DropDownPinchImageView and passes its current scaleX to onDropDownListener.
 */
package app.listeners

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SignInBinding
import com.renlefen.create.widget.DropDownPinchImageView

/**
 * 按 mode 分发的动画更新监听器。
 */
class ScaleAnimationListener(
    private val target: Any,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (mode) {
            0 -> {
                // 按动画值调整内容视图的上边距
                val binding = target as SignInBinding
                val contentView = binding.contentView
                val params = contentView.layoutParams as ConstraintLayout.LayoutParams
                // The animated value must be a Float and is cut to whole pixels, so 12.9 becomes
                // 12; the other three margins keep their current values.
                params.setMargins(
                    params.leftMargin,
                    (animation?.getAnimatedValue() as Float).toInt(),
                    params.rightMargin,
                    params.bottomMargin
                )
                // Assigning layoutParams again makes the view lay itself out with the changed
                // margin.
                contentView.layoutParams = params
            }
            else -> {
                // 将当前缩放值回调给监听者
                val imageView = target as DropDownPinchImageView
                // The animated value is not used here; a null listener makes this branch do
                // nothing.
                imageView.onDropDownListener?.invoke(imageView.scaleX)
            }
        }
    }
}

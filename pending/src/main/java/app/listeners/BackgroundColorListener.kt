package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.renlefen.create.ui.SetPasswordActivity
import com.renlefen.create.databinding.FragmentCheckVerifyCodeBinding
import com.renlefen.create.databinding.FragmentSetPasswordBinding
import app.ui2.VerifyAccountFragment

/**
 * 背景颜色过渡监听器。
 * 动画更新时设置 drawable 的颜色，并将其应用为对应视图的背景。
 */
class BackgroundColorListener(
    private val target: Any,
    private val drawable: GradientDrawable,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // mode 0 expects a SetPasswordActivity and any other value expects a
        // VerifyAccountFragment. A mismatch throws ClassCastException.
        when (mode) {
            0 -> {
                // 设置密码界面：背景渐变
                val activity = target as SetPasswordActivity
                val binding = activity.binding as FragmentSetPasswordBinding
                val background = binding.backgroundView
                // The animated value must be an Int color. The same drawable is recolored on every
                // frame and set again as the background.
                drawable.setColor(animation?.getAnimatedValue() as Int)
                background.background = drawable
            }
            else -> {
                // 验证账户界面：下一步按钮背景渐变
                val fragment = target as VerifyAccountFragment
                val binding = fragment.binding as FragmentCheckVerifyCodeBinding
                val container = binding.container
                drawable.setColor(animation?.getAnimatedValue() as Int)
                container.background = drawable
            }
        }
    }
}

/*
 * Animator update listener that writes each animated ARGB value into one shared GradientDrawable
 * and installs it as a background. Mode 0 colors the verify container of
 * AccountVerifySelectActivity, and any other mode colors the right button in
 * ChangeBirthdayActivity's title bar. The activity passed in must match the mode, because each
 * branch casts both the activity and its binding.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import app.binding.AccountVerifyBinding
import app.binding.ActivityChangeBirthdayBinding
import com.renlefen.create.ui.AccountVerifySelectActivity
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.ChangeBirthdayActivity

/**
 * 背景颜色过渡监听器。
 * 动画更新时设置 drawable 的颜色，并将其应用为对应视图的背景。
 *
 * 包含：
 * - AccountVerifySelectActivity: 确认容器背景变化
 * - ChangeBirthdayActivity: 标题栏右侧按钮背景变化
 */
class LoginBackgroundColorListener2(
    private val activity: BaseActivity<*>,
    private val drawable: GradientDrawable,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (mode) {
            0 -> {
                // 账户验证选择界面：确认容器背景变色
                val ctx = activity as AccountVerifySelectActivity
                val container = (ctx.binding as AccountVerifyBinding).verifyContainer
                // The animator must emit Int values; drawable is changed in place, so any other
                // view using this same instance changes color too.
                drawable.setColor(animation?.getAnimatedValue() as Int)
                container.setBackground(drawable)
            }
            else -> {
                // 修改生日界面：标题栏右侧按钮背景变色
                val ctx = activity as ChangeBirthdayActivity
                val binding = ctx.binding as ActivityChangeBirthdayBinding
                val tvRight = binding.titleBar.tvRight
                drawable.setColor(animation?.getAnimatedValue() as Int)
                tvRight.setBackground(drawable)
            }
        }
    }
}

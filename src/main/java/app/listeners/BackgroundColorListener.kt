/*
 * Animator update listener that puts each animated ARGB value into the given GradientDrawable and
 * sets it as the background of the confirm view in a VerifyAccountFragment's binding. The when has
 * only an else branch, so mode does not change what happens.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.renlefen.create.ui.SetPasswordActivity
import com.renlefen.create.databinding.FragmentVerifyAccountBinding
import com.renlefen.create.databinding.FragmentSetPasswordBinding
import com.renlefen.create.ui.fragment.VerifyAccountFragment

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
        // Every mode expects a VerifyAccountFragment. A mismatch throws ClassCastException.
        when (mode) {
            else -> {
                // 验证账户界面：下一步按钮背景渐变
                val fragment = target as VerifyAccountFragment
                // This cast fails if the fragment's binding holds another binding type.
                val binding = fragment.binding as FragmentVerifyAccountBinding
                val container = binding.confirm
                // The animator must emit Int values; drawable is changed in place, so every view
                // using this instance shows the new color.
                drawable.setColor(animation?.getAnimatedValue() as Int)
                container.background = drawable
            }
        }
    }
}

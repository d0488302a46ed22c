/*
 * Drives the account layout's height on the account verification screen from a ValueAnimator. On
 * each frame the animated Int is written into the layout's LayoutParams, which are then assigned
 * back so the view lays out again at the new size. type names the animated dimension; the callers
 * only pass 2 (the account layout height).
 */
package app.listener

import android.animation.ValueAnimator
import com.renlefen.create.databinding.FragmentAccountVerifySelectBinding
import com.renlefen.create.ui.fragment.AccountVerifySelectFragment

class ValueAnimatorUpdateListener(val fragment: AccountVerifySelectFragment, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The animator must produce Int values, as ValueAnimator.ofInt does.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val binding = fragment.binding as FragmentAccountVerifySelectBinding
        val layoutParams = binding.accountLayout.layoutParams
        layoutParams.height = animation.animatedValue as Int
        binding.accountLayout.layoutParams = layoutParams
    }
}

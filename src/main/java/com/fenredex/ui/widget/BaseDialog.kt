/*
 * A dialog whose show and dismiss both fade the window over 200 ms. Both calls go through
 * toggleWithAnimation, which animates the decor view's alpha and the window's dim amount. The real
 * dismissal waits until SwitchAnimatorListener sees the animation end. The animating flag, which
 * that listener clears, makes any toggle requested mid-fade do nothing.
 */
package com.fenredex.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.view.View

import com.renlefen.create.R

open class BaseDialog(context: Context,
                                                themeResId: Int = R.style.DialogBackgroundTransparent, private val dimAmount: Float = 0.75f) : Dialog(context, themeResId) {
    /**
     * Called on each animation frame with the transition's fraction, from 0 to 1.
     */
    var withShowListener: ((Float) -> Unit)? = null
    var withDismissListener: ((Float) -> Unit)? = null
    var animating: Boolean = false
    private var onDismissListener: OnDismissListener? = null

    fun setOnDismissListener(listener: OnDismissListener) {
        onDismissListener = listener
    }

    /**
     * Runs the listener given to setOnDismissListener right after the real dismissal.
     */
    fun notifyDismissListener() {
        if (onDismissListener != null) {
            onDismissListener!!.onDismiss()
        }
    }

    /**
     * Receives the AnimatorSet before it starts, plus true when showing, so callers can add their
     * own animators.
     */
    var actionSwitchAnimator: ((AnimatorSet, Boolean) -> Unit)? = null

    final override fun show() {
        if (!isShowing) {
            toggleWithAnimation()
        }
    }

    final override fun dismiss() {
        if (isShowing) {
            toggleWithAnimation()
        }
    }

    fun toggleWithAnimation() {
        if (animating) {
            return
        }
        animating = true
        val lastShowing = isShowing
        // The dialog must be shown before fading in, so that its window and decor view exist to
        // animate.
        if (!lastShowing) {
            super.show()
        }
        if (window?.decorView == null) {
            return
        }
        window!!.setDimAmount(dimAmount)
        val decorViewAnim = ObjectAnimator.ofFloat(window!!.decorView, "alpha",
                if (lastShowing) 1.0f else 0.0f, if (lastShowing) 0.0f else 1.0f)
        // The property name resolves to the window's setDimAmount, so the dim moves between 0 and
        // dimAmount.
        val windowAnim = ObjectAnimator.ofFloat(window, "DimAmount",
                if (lastShowing) dimAmount else 0.0f, if (lastShowing) 0.0f else dimAmount)
        val animatorSet = AnimatorSet()
        if (!lastShowing && withShowListener != null) {
            val showListenerAnim = ValueAnimator.ofFloat(0f, 1.0f)
            showListenerAnim.addUpdateListener { withShowListener?.invoke((it as ValueAnimator).animatedFraction) }
            animatorSet.playTogether(showListenerAnim)
        } else if (lastShowing && withDismissListener != null) {
            val showListenerAnim = ValueAnimator.ofFloat(0f, 1.0f)
            showListenerAnim.addUpdateListener { withDismissListener?.invoke((it as ValueAnimator).animatedFraction) }
            animatorSet.playTogether(showListenerAnim)
        }
        animatorSet.playTogether(windowAnim, decorViewAnim)
        animatorSet.duration = 200
        animatorSet.addListener(SwitchAnimatorListener(this, lastShowing))
        actionSwitchAnimator?.invoke(animatorSet, !lastShowing)
        animatorSet.start()
    }

    /**
     * Skips the overridden dismiss, which would only start another fade.
     */
    fun dismissAsSuper() {
        super.dismiss()
    }

    fun setDismissView(view: View) {
        view.setOnClickListener { dismiss() }
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}

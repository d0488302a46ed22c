/*
 * Gives a view a press-and-release scale bounce. A touch down slowly shrinks it toward minScale. A
 * release springs it back to 1, or, if the press lasted under 200 ms, first overshoots to maxScale
 * and then settles at 1. The running shrink and overshoot sets are kept in lowerAnimator and
 * upperAnimator so each later step can cancel them before animating scale itself. lastPressTime,
 * set on down, decides which release path runs.
 */
package com.renlefen.create.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Default bounds are 0.95 for the pressed shrink and 1.02 for the quick-tap overshoot.
 */
class ElasticityUtil(private val view: View, val minScale: Float = 0.95f, val maxScale: Float = 1.02f) {
    var lowerAnimator: AnimatorSet? = null
    var upperAnimator: AnimatorSet? = null
    private var lastPressTime = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val restoreRunnable = Runnable { restoreScale(this) }
    /**
     * A cancel returns scale to 1 from its current value after a 200 ms delay. The listener
     * cancels the other sets again when this set actually starts, in case one was begun during the
     * delay.
     */
    fun markTouchEventCancel() {
        //完全还原效果
        lowerAnimator?.cancel()
        upperAnimator?.cancel()
        val set = AnimatorSet().setDuration(300L)
        val view = view
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                lowerAnimator?.cancel()
                upperAnimator?.cancel()
            }
        })
        set.playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, 1f),
            ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, 1f)
        )
        set.interpolator = DecelerateInterpolator()
        set.startDelay = 200L
        set.start()
    }

    fun onTouchDown() {
        lastPressTime = System.currentTimeMillis()
        handler.removeCallbacks(restoreRunnable)
        upperAnimator?.cancel()
        val view = view
        //缩小到最小范围
        val set = AnimatorSet().setDuration(500L)
        set.playTogether(
            ValueAnimator.ofFloat(view.scaleX, minScale).apply {
                addUpdateListener {
                    view.scaleX = it.animatedValue.toString().toFloat()
                }
            },
            ValueAnimator.ofFloat(view.scaleY, minScale).apply {
                addUpdateListener {
                    view.scaleY = it.animatedValue.toString().toFloat()
                }
            }
        )
        set.interpolator = DecelerateInterpolator()
        set.start()
        // Stored so a release or cancel can stop the shrink midway.
        lowerAnimator = set
    }

    fun markTouchEventUp() {
        // A tap released within 200 ms of onTouchDown has barely shrunk, so it gets a visible
        // overshoot to maxScale instead.
        if (System.currentTimeMillis() - lastPressTime < 200) {
            // 松手之后的时间太短了，所以先弹一下
            lowerAnimator?.cancel()
            val view = view
            val set = AnimatorSet().setDuration(200L)
            set.playTogether(
                ValueAnimator.ofFloat(view.scaleX, maxScale).apply {
                    addUpdateListener {
                        view.scaleX = it.animatedValue.toString().toFloat()
                    }
                },
                ValueAnimator.ofFloat(view.scaleY, maxScale).apply {
                    addUpdateListener {
                        view.scaleY = it.animatedValue.toString().toFloat()
                    }
                }
            )
            set.start()
            upperAnimator = set
            // The restore is posted 200 ms later, matching the overshoot duration, so scale
            // reaches maxScale before heading back to 1. The posted task keeps a reference to this
            // instance until it runs.
            handler.postDelayed(restoreRunnable, 200)
        } else {
            // 松手之后的时间够了，可以先恢复刚开始的状态
            lowerAnimator?.cancel()
            val set = AnimatorSet().setDuration(300L)
            val view = view
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    lowerAnimator?.cancel()
                    upperAnimator?.cancel()
                }
            })
            set.interpolator = DecelerateInterpolator()
            set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, 1f)
            )
            set.start()
        }
    }

    companion object {
        /**
         * Animates both scales from their current values to 1 over 200 ms. Once started, it
         * cancels whatever shrink or overshoot set is still held by elasticity.
         */
        private fun restoreScale(elasticity: ElasticityUtil) {
            val set = AnimatorSet()
            set.duration = 200L
            val view = elasticity.view
            val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, 1f)
            val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, 1f)
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    elasticity.lowerAnimator?.cancel()
                    elasticity.upperAnimator?.cancel()
                }
            })
            set.interpolator = DecelerateInterpolator()
            set.playTogether(scaleXAnimator, scaleYAnimator)
            set.start()
        }
    }
}

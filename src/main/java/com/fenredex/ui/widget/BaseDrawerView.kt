/*
 * Shows a panel over an Activity's decor view, either as a drawer on the right edge (drawer =
 * true) or as a fixed-size centered dialog, with slide-and-fade show and hide animations.
 * Subclasses supply the binding through getViewBinding, which the lazy contentBinding calls during
 * init. updateLayoutParams sizes the content, and the content's laid-out width is read after the
 * first layout. show() attaches this view to the decor view, inside maskView when needMask is
 * true, and then runs startShowAnimation; dismiss() runs hideAnimation and detaches everything
 * when it ends. isAnimating and expanded gate both calls, so show and dismiss alternate and never
 * overlap.
 */
package com.fenredex.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.viewbinding.ViewBinding
import com.fenredex.common.utils.dpToPx
import com.fenredex.common.utils.getNavigationBarHeight
import com.fenredex.common.utils.getScreenWidth

abstract class BaseDrawerView<T : ViewBinding>(
    private val baseActivity: Activity,
    val drawer: Boolean = true,
    clickOutSlideClose: Boolean = true,
    private val needMask: Boolean = true,
    attr: AttributeSet? = null,
    defaultStyle: Int = DEFAULT_VALUE,
    private val window: Window? = null,
    private val willShowCallback: ((BaseDrawerView<T>) -> Unit)? = null,
    private val afterHideCallback: ((BaseDrawerView<T>) -> Unit)? = null,
) : FrameLayout(baseActivity, attr, defaultStyle) {

    /**
     * Set true only when an animator actually starts, and cleared when it ends; show and dismiss
     * both return early while it is true.
     */
    private var isAnimating = false
    /**
     * True from the end of the show animation until the end of the hide animation; show needs it
     * false and dismiss needs it true.
     */
    var expanded = false

    /**
     * Distance the content slides. It is first set by updateLayoutParams and then replaced by the
     * laid-out width once the content root has had a layout pass; show() does nothing while it is
     * 0.
     */
    var contentViewWidth = 0
    /**
     * The decor view of the window passed in, or of the Activity's window when none was given.
     */
    val rootView: ViewGroup by lazy {
        (window ?: baseActivity.window).decorView as ViewGroup
    }
    var slideDuration: Long = 300L
    /**
     * Full-screen backdrop that sits between the decor view and this view when needMask is true;
     * its alpha is animated alongside the content.
     */
    val maskView: FrameLayout = FrameLayout(context).apply {
        setBackgroundColor(0xBF000000.toInt())
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }
    /**
     * Because init reads this, getViewBinding runs during superclass construction, before any
     * subclass property initializers have run.
     */
    val contentBinding: T by lazy {
        getViewBinding()
    }

    abstract fun getViewBinding(): T

    init {
        // Color 0 keeps the full-screen outer frame transparent, so any dimming comes only from
        // maskView.
        setBackgroundColor(Color.TRANSPARENT)
        // Runs before addView so the content root already has its size and gravity when it is
        // attached.
        updateLayoutParams()
        addView(contentBinding.root)
        // The outer frame covers the screen, so a click on it lands outside the content. With
        // closing turned off it still gets an empty listener, so the tap is consumed and does not
        // reach views underneath.
        setOnClickListener(if (clickOutSlideClose) View.OnClickListener {
            //如果点击背景，点击之后隐藏
            dismiss()
        } else {
            View.OnClickListener { }
        })
        // An empty listener makes the content clickable, so taps inside it are consumed and never
        // reach the outer frame's dismiss listener.
        contentBinding.root.setOnClickListener(View.OnClickListener { })
        // Posted so that it runs after layout and picks up the real width rather than the computed
        // one.
        contentBinding.root.post {
            contentViewWidth = contentBinding.root.width
        }
    }

    /**
     * Shared by the show and hide sets; it is initialized after the init block above, which does
     * not use it.
     */
    private val defaultInterpolator = DecelerateInterpolator(1.5f)

    abstract fun setupContent()

    /**
     * Called when the hide animation starts, before isAnimating becomes true.
     */
    open fun onDismissStart() = Unit

    /**
     * Called last when the hide animation ends, after the view is detached, the flags are reset
     * and afterHideCallback has run.
     */
    open fun onDismissed() = Unit

    open fun onShown() = Unit

    /**
     * Called at the start of the show animation, after willShowCallback has run.
     */
    open fun onShowStart() = Unit

    /**
     * The content slides left from contentViewWidth to its rest position while it fades in. For
     * example, with a width of 940 px, translationX goes from 940 to 0 over slideDuration.
     * startShowAnimation adds the mask fade and the listener to whatever set is returned here.
     */
    open fun showAnimation(): AnimatorSet {
        // 抽屉内容View的动画
        val contentAnim = ObjectAnimator.ofFloat(
            contentBinding.root,
            "translationX",
            contentViewWidth.toFloat(),
            0f
        )
        val alphaAnim = ObjectAnimator.ofFloat(contentBinding.root, "alpha", 0f, 1f)
        // 合成动画
        val animatorSet = AnimatorSet()
        animatorSet.duration = slideDuration
        animatorSet.interpolator = defaultInterpolator
        animatorSet.playTogether(alphaAnim, contentAnim)
        return animatorSet
    }

    fun show() {
        //动画已经执行或者已经被展开
        if (isAnimating || contentViewWidth == 0 || expanded || parent != null) {
            return
        }
        // Kept invisible until the animation starts, so the panel isn't drawn at its rest position
        // for a frame before it slides in.
        alpha = 0f
        // Looks up the platform status bar height dimen by name. If it is not found, the id is 0
        // and the height falls back to 0.
        val statusBarHeightId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = when {
            statusBarHeightId > 0 -> {
                resources.getDimensionPixelSize(statusBarHeightId)
            }

            else -> {
                0
            }
        }
        // Drawer mode pads the full-screen frame so that the END-gravity content clears the status
        // bar and the navigation bar by 10dp each and sits 20dp from the right edge.
        if (drawer) {
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setPadding(
                paddingLeft, statusBarHeight + 10f.dpToPx(context).toInt(),
                20f.dpToPx(context).toInt(), getNavigationBarHeight(baseActivity.window.decorView)
                        + 10f.dpToPx(context).toInt()
            )
            this.layoutParams = layoutParams
        } else {
            // Dialog mode only reserves the navigation bar height at the bottom; the content stays
            // centered in the space that remains.
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                getNavigationBarHeight(baseActivity.window.decorView)
            )
            this.layoutParams = layoutParams
        }

        // 根据是否有mask来决定容器是什么
        val container = when {
            needMask -> {
                maskView.alpha = 0f
                rootView.addView(maskView)
                maskView
            }

            else -> {
                rootView
            }
        }
        container.addView(this)
        setupContent()
        this.bringToFront()
        // Posted so that the animation starts only after this view has been attached and laid out.
        contentBinding.root.post {
            startShowAnimation(this)
        }
    }

    /**
     * Drawer mode uses half of the screen width minus 60dp, full height and END gravity. For
     * example, a 2000 px screen where 60dp is 120 px gives (2000 - 120) / 2 = 940. Otherwise the
     * content is a centered 760dp by 569dp box.
     */
    fun updateLayoutParams() {
        val layoutParams: LayoutParams
        val gravity: Int
        if (drawer) {
            contentViewWidth = (getScreenWidth() - 60f.dpToPx(context).toInt()) / 2
            layoutParams =
                LayoutParams(contentViewWidth, LayoutParams.MATCH_PARENT)
            gravity = GravityCompat.END
        } else {
            contentViewWidth = (760f).dpToPx(context).toInt()
            layoutParams = LayoutParams(
                (760f).dpToPx(context).toInt(),
                (569f).dpToPx(context).toInt()
            )
            gravity = Gravity.CENTER
        }
        layoutParams.gravity = gravity
        contentBinding.root.layoutParams = layoutParams
    }

    /**
     * The reverse of showAnimation: the content slides right by contentViewWidth and fades to
     * alpha 0.
     */
    open fun hideAnimation(): AnimatorSet {
        // 抽屉内容View的动画
        val contentAnim =
            ObjectAnimator.ofFloat(contentBinding.root, "translationX", 0f, contentViewWidth.toFloat())
        // Alpha动画
        val alphaAnim = ObjectAnimator.ofFloat(contentBinding.root, "alpha", 1f, 0f)
        // 合成动画
        val animatorSet = AnimatorSet()
        animatorSet.duration = slideDuration
        animatorSet.interpolator = defaultInterpolator
        animatorSet.playTogether(alphaAnim, contentAnim)
        return animatorSet
    }

    /**
     * Runs only when the panel is fully shown and idle.
     */
    fun dismiss() {
        if (isAnimating || !expanded) {
            return
        }
        val animatorSet: AnimatorSet = hideAnimation()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removal mirrors how show attached the views: this view comes out of the mask,
                // then the mask comes out of the decor view.
                if (needMask) {
                    maskView.removeView(this@BaseDrawerView)
                    rootView.removeView(maskView)
                } else {
                    rootView.removeView(this@BaseDrawerView)
                }
                // The flags are reset before the callbacks run, so afterHideCallback or
                // onDismissed may call show() again.
                isAnimating = false
                expanded = false
                afterHideCallback?.invoke(this@BaseDrawerView)
                onDismissed()
            }

            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                super.onAnimationStart(animation, isReverse)
                Log.e("onAnimationStart", "onAnimationStart: " )
                onDismissStart()
                // Setting this when the animation starts makes any show or dismiss call during the
                // hide return early.
                isAnimating = true

            }
        })
        // The mask fade joins the same set, so it starts with the content, and the end listener
        // fires only after it has finished too.
        if (needMask) {

            // 背景Mask的动画
            val maskAnim = ObjectAnimator.ofFloat(maskView, "alpha", 1f, 0f)
            maskAnim.duration = slideDuration
            maskAnim.interpolator = DecelerateInterpolator(1.5f)
            animatorSet.playTogether(maskAnim)
        }
        animatorSet.start()
    }

    /**
     * Sizes are recomputed because the drawer width depends on the screen width, which can change,
     * for example on rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateLayoutParams()
        requestLayout()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * On start it fires willShowCallback and onShowStart, marks the view as animating and
         * restores alpha 1, which show() had set to 0. On end it sets expanded and calls onShown.
         */
        private fun <T : ViewBinding> startShowAnimation(baseDrawerView: BaseDrawerView<T>) {
            val animatorSet = baseDrawerView.showAnimation()
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    baseDrawerView.isAnimating = false
                    baseDrawerView.expanded = true
                    baseDrawerView.onShown()
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    baseDrawerView.willShowCallback?.invoke(baseDrawerView)
                    baseDrawerView.onShowStart()
                    baseDrawerView.isAnimating = true
                    baseDrawerView.alpha = 1f
                }
            })
            if (baseDrawerView.needMask) {
                // 背景Mask的动画
                val maskAnim = ObjectAnimator.ofFloat(baseDrawerView.maskView, "alpha", 0f, 1f)
                maskAnim.duration = baseDrawerView.slideDuration
                maskAnim.interpolator = DecelerateInterpolator(1.5f)
                animatorSet.playTogether(maskAnim)
            }
            animatorSet.start()
        }
    }
}

/*
 * A bottom sheet style panel that attaches itself to a window's decor view, slides its content up
 * from the bottom edge with an optional dimming mask, and lets the user drag it between rest
 * positions or dismiss it. A subclass supplies the binding through getViewBinding, prepares it in
 * initView, and fills it in setupContentView, which runs one post after construction. display()
 * adds the view to the window, inside maskView when needMask is set, and plays showAnimation;
 * hide() plays hideAnimation and removes the views when it ends. Touch handling is split in two:
 * onInterceptTouchEvent records the press and starts velocity tracking, and onTouchEvent moves
 * currTranslateY during a drag and, on release, snaps to 0, the middle level or the bottom level,
 * or hides. Shared flags such as isAnimating, expanded, isDragging, hookScroll and touchOutside
 * decide which events each path handles.
 */
package com.fenredex.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.fenredex.common.utils.getNavigationBarHeight
import com.fenredex.common.utils.getScreenHeight
import com.fenredex.common.utils.max

/**
 * 带遮罩的滑动view
 * [contentViewHeight] 内容区域高度
 * [clickOutSlideClose] 点击外部关闭
 * [needMask] 是否需要遮罩
 * [defaultInterpolator] 默认插值器
 */
abstract class BaseSlideView<T : ViewBinding>(
    private val baseActivity: Activity, contentHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val clickOutSlideClose: Boolean = true,
    open val needMask: Boolean = false, attr: AttributeSet? = null, defaultStyle: Int = 0,
    private val window: Window? = null, private val willShowCallback: ((BaseSlideView<T>) -> Unit)? = null,
    private val afterHideCallback: ((BaseSlideView<T>) -> Unit)? = null
) : FrameLayout(baseActivity, attr, defaultStyle) {

    /**
     * Supplied by the subclass and read once through contentBinding; its root is the content that
     * slides.
     */
    abstract fun getViewBinding(): T
    /**
     * Mixes the mask colour frame by frame in both the show animation and the hide animation.
     */
    private val argbEvaluator = ArgbEvaluator()
    /**
     * The colour the mask fades to on show. On hide the fade starts from the mask's current
     * ColorDrawable colour and falls back to this value when the background is not a
     * ColorDrawable.
     */
    var maskViewColor = 0xbf000000.toInt()

    //当前动画
    var currAnimator: Animator? = null

    //是否正在进行动画
    var isAnimating = false

    //是否已经弹出
    var expanded = false

    //滑动动画时长
    var slideDuration: Long = 200

    /**
     * Read by getSlideViewDefaultAnimator: false slides the content up from the bottom edge, true
     * fades and scales it in place. A subclass that shows its content in place sets it.
     */
    var isScaleAnimated = false

    //内容区域高度
    var contentViewHeight = -1

    //距离顶部边距
    open var topMargin = 0f
    /**
     * Set on ACTION_DOWN in onInterceptTouchEvent. In onTouchEvent, a release less than 200 ms
     * after this time counts as a tap on the content root.
     */
    var touchDownTime: Long = 0//按下时间
    /**
     * True when the press lands inside the content, that is y ≥ measuredHeight − contentViewHeight
     * + currTranslateY; only then do move and release events drag and snap the content.
     */
    var isDragging = false
    var dragStartY = 0f //当前按下 y坐标
    /**
     * During a drag the finger offset is added to this value, so the movement is relative to where
     * the content sat when the finger went down.
     */
    var startTranslateY = 0f//当前按下时 translationY值
    var touchOutside = false//按下时 是否触摸外部 当触摸外部时 把整个事件交由外部处理
    /**
     * While true, move and release events during a drag return false and the content stays where
     * it is.
     */
    var blockTouchEvent = false //阻止点击事件
    /**
     * The raw Y of the press; onTouchEvent copies it into dragStartY on every drag move.
     */
    var interceptStartY = 0f// 拦截按下y坐标
    /**
     * While true, every ACTION_MOVE is intercepted from the children; it is cleared on up and on
     * cancel.
     */
    var hookScroll = false//当前是否拦截处理
    /**
     * Used only when needMask is set: this container is added to rootView and this view is placed
     * inside it, so its background colour is the dimming.
     */
    val maskView = FrameLayout(context).apply {
        setBackgroundColor(Color.TRANSPARENT)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    /**
     * Lazy, so getViewBinding is called a single time, first from init after initView has run.
     */
    val contentBinding by lazy { getViewBinding() }
    private var velocityTracker: VelocityTracker? = null//记录滑动速度
    /**
     * The decor view of the window that was passed in, or else of the activity's window; it is the
     * top-level parent used by display and hide.
     */
    val rootView: ViewGroup by lazy {
        (window ?: baseActivity.window).decorView as ViewGroup
    }
    var slideMiddleTranslateY = 0f//向上滚动中间的 translateY值，为正 一定是向上！！ 为0即为没有中间级
    var slideBottomTranslateY = 0f//向下滚动底部的 translateY值,，为正 一定是向下！！ 为0即为不可滚动最底部

    /**
     * Zero doubles as "level not set", so no rest level can sit exactly at a translation of 0.
     */
    val canScrollBottom get() = !(slideBottomTranslateY == 0f) //是否可以滚动到底部

    val canScrollMiddle get() = !(slideMiddleTranslateY == 0f) //是否可以滚动到中间

    //内容区域当前的translationY
    var currTranslateY: Float
        get() = contentBinding.root.translationY
        set(value) {
            // Every change of translation goes through this setter, whether from a drag, a snap or
            // scrollToTranslateY, so the callback sees each of them.
            contentBinding.root.translationY = value
            currTranslateYCallback?.invoke(value)
        }

    init {
        // Called from the superclass init, before any property initializers in the subclass have
        // run, and before contentBinding is first read.
        initView()
        setBackgroundColor(Color.TRANSPARENT)
        //内容区域LayoutParams
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight)
        // Bottom gravity pins the content to the bottom edge. A positive translationY pushes it
        // down, so 0 means fully open and contentViewHeight means fully off screen.
        layoutParams.gravity = Gravity.BOTTOM
        contentBinding.root.layoutParams = layoutParams
        addView(contentBinding.root)
        // When outside taps close, a click that reaches this container rather than the content
        // calls hide. Otherwise, on small screens, an empty listener makes the container clickable
        // so that taps do not fall through to views behind it; on large screens the container is
        // left unclickable.
        if (clickOutSlideClose) {
            setOnClickListener {
                hide()
            }
        } else {
            if (!isLargeScreen()) {
                setOnClickListener {
                    //拦截点击事件
                }
            }
        }
        //重新计算内容高度
        contentViewHeight = when (contentHeight) {
            // WRAP_CONTENT is measured once right away, at the screen width with an unbounded
            // height. It is then re-read from measuredHeight on every global layout, so
            // later layouts update the height. MATCH_PARENT uses the screen height, and any other
            // value is taken as a fixed height in pixels.
            ViewGroup.LayoutParams.WRAP_CONTENT -> {
                //根据内容控件自适应高度
                contentBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
                    contentViewHeight = contentBinding.root.measuredHeight
                }
                contentBinding.root.measure(
                    View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                contentBinding.root.measuredHeight
            }
            ViewGroup.LayoutParams.MATCH_PARENT -> getScreenHeight()
            else -> contentHeight
        }
        // Posted so that setupContentView runs after the whole constructor chain, including the
        // subclass's own initializers, has finished.
        contentBinding.root.post { setupContentView() }
    }

    //默认的过度插值器
    val defaultInterpolator = DecelerateInterpolator(1.5f)

    /**
     * 重置translateY成默认0
     */
    open fun resetTranslateY() {
        // Called at the end of hide, after the content has been removed, so a detached panel is
        // left back at 0.
        currTranslateY = 0f
    }

    /**
     * 解析view
     */
    abstract fun initView()

    /**
     * 扩散动画view设置
     */
    open fun onShowStart() = Unit

    /**
     * 扩散动画结束
     */
    open fun onShown() = Unit

    /**
     * 点击隐藏按钮
     */
    open fun dismiss() {
        // Open so a subclass can add work around closing; the base version just runs the hide
        // animation.
        hide()
    }

    /**
     * 点击隐藏view
     */
    fun hide() {
        // cancel() on the current set fires its end listener. A show that is still running
        // therefore ends with expanded = true and this hide then proceeds, while a hide that is
        // still running finishes its removal and this call then does nothing.
        currAnimator?.cancel()
        if (isAnimating) return
        velocityTracker?.recycle()
        velocityTracker = null
        // Only an expanded panel is animated out; if it is not expanded, nothing happens apart
        // from releasing the tracker.
        if (expanded) {
            val animatorSet = hideAnimation()
            //动画结束完成 移除内容区域、遮罩布局
            animatorSet.addListener(object : AnimatorListenerAdapter() {

                // Undoes display in reverse order: when masked, this view leaves maskView and
                // maskView leaves rootView; otherwise this view leaves rootView directly.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    currAnimator = null
                    if (needMask) {
                        maskView.removeView(this@BaseSlideView)
                        rootView.removeView(maskView)
                    } else {
                        rootView.removeView(this@BaseSlideView)
                    }
                    this@BaseSlideView.isAnimating = false
                    this@BaseSlideView.expanded = false
                    afterHideCallback?.invoke(this@BaseSlideView)
                    resetTranslateY()
                    baseSlideListener?.onHide()
                    baseSlideListener?.onAnimationEnd()
                }

                // Setting isAnimating at the start makes touch handlers return early, and makes
                // further display or hide calls return, until the removal is done.
                override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                    super.onAnimationStart(animation, isReverse)
                    onHideStart()
                    this@BaseSlideView.isAnimating = true
                    baseSlideListener?.onHideStart()
                }
            })
            //收紧动画
            if (needMask) {
                // Fades the mask from whatever colour it currently has to 0, which is fully
                // transparent, over the same duration as the slide. If a show was cut short, the
                // fade starts from the part-faded colour.
                val animatorColor = ValueAnimator.ofFloat(0f, 1f)
                val drawable = maskView.background
                val color = (drawable as? ColorDrawable)?.color ?: maskViewColor
                animatorColor.addUpdateListener {
                    maskView.setBackgroundColor(
                        argbEvaluator.evaluate(
                            it.animatedFraction, color,
                            Color.TRANSPARENT
                        ) as Int
                    )
                }
                animatorColor.duration = slideDuration
                animatorColor.interpolator = DecelerateInterpolator(1.5f)
                animatorSet.playTogether(animatorColor)
            }
            // Stored so that a later display or hide can cancel it.
            currAnimator = animatorSet
            animatorSet.start()
        }
    }

    /**
     * 隐藏动画
     */
    open fun hideAnimation(): AnimatorSet {
        // Slides down from the current position, for example a dragged 250, to contentViewHeight,
        // which is fully below the bottom edge, while alpha goes from 1 to 0.
        val animatorValid = ObjectAnimator.ofFloat(
            contentBinding.root,
            "translationY",
            currTranslateY, contentViewHeight.toFloat()
        )
        val animatorAlpha =
            ObjectAnimator.ofFloat(contentBinding.root, "alpha", 1f, 0f)
        val animatorSet = AnimatorSet()
        // The duration set on the set applies to each child it plays, overriding their own
        // durations.
        animatorSet.duration = slideDuration
        animatorSet.interpolator = defaultInterpolator
        animatorSet.playTogether(animatorAlpha, animatorValid)
        return animatorSet
    }

    /**
     * 隐藏开始
     */
    open fun onHideStart() {}

    /**
     *设置view内容
     */
    abstract fun setupContentView()

    //是否大设备
    fun isLargeScreen(): Boolean {
        //view只适合做底部弹出的 此时屏幕尺寸是大屏幕则不拦截事件
        return resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * 展示
     */
    open fun display() {
        // Guards: any current animation is cancelled first, then the call returns while an
        // animation is still running, while the height is still -1, when the panel is already
        // open, or when it is already attached.
        currAnimator?.cancel()
        if (isAnimating) return
        if (contentViewHeight == -1) return
        if (expanded) return
        if (parent != null) return
        // Keeps the just-attached panel invisible until the show animation starts and sets alpha
        // back to 1, so the content is not seen at translation 0 before the animation moves it
        // below the edge.
        alpha = 0f
        val container: ViewGroup
        if (needMask) {
            // The decor view fills the whole screen, so a bottom margin equal to the navigation
            // bar height stops the mask, and the panel inside it, above the bar.
            val frameLayoutMarginLayoutParams = maskView.layoutParams as ViewGroup.MarginLayoutParams
            val decorView = baseActivity.getWindow().decorView
            val navigationBarHeight = getNavigationBarHeight(decorView)
            //设置遮罩布局底部边距 因为沉浸式状态栏原理 decorView View布局充满手机屏幕
            frameLayoutMarginLayoutParams.setMargins(
                frameLayoutMarginLayoutParams.leftMargin,
                frameLayoutMarginLayoutParams.topMargin,
                frameLayoutMarginLayoutParams.rightMargin,
                navigationBarHeight
            )
            maskView.layoutParams = frameLayoutMarginLayoutParams
            rootView.addView(maskView)
            container = maskView
        } else {
            //设置内容区域padding 禁止内容区域显示到底部虚拟按键区域
            val frameLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val decorView = baseActivity.getWindow().decorView
            val navigationBarHeight = getNavigationBarHeight(decorView)//获得虚拟按键高度
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight, navigationBarHeight
            )
            layoutParams = frameLayoutParams
            container = rootView
        }
        // bringToFront lifts the panel above siblings that were already in the container.
        container.addView(this@BaseSlideView)
        bringToFront()
        // Runs right after the view is attached and before any animation has been posted.
        willShowCallback?.invoke(this)
        //显示动画（移动距离、透明度、遮罩）
        contentBinding.root.post {
            val animatorSet = showAnimation()
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    currAnimator = null
                    isAnimating = false
                    expanded = true
                    onShown()
                    baseSlideListener?.onShown()
                    baseSlideListener?.onAnimationEnd()
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    onShowStart()
                    isAnimating = true
                    // The panel itself becomes visible here, while showAnimation fades the content
                    // from 0 to 1.
                    alpha = 1f
                    baseSlideListener?.onAnimationStart()
                }
            })
            //更新translateY每次变化时回调
            val animatorValid = ValueAnimator.ofInt(0, 1)
            animatorValid.addUpdateListener { currTranslateYCallback?.invoke(currTranslateY) }
            animatorSet.playTogether(animatorValid)
            if (needMask) {
                //更新遮罩颜色
                val animatorColor = ValueAnimator.ofFloat(0f, 1f)
                // Fades the mask from transparent to maskViewColor alongside the slide.
                animatorColor.addUpdateListener {
                    maskView.setBackgroundColor(
                        argbEvaluator.evaluate(
                            it.animatedFraction,
                            Color.TRANSPARENT,
                            maskViewColor
                        ) as Int
                    )
                }
                animatorColor.duration = slideDuration
                animatorColor.interpolator = DecelerateInterpolator(1.5f)
                animatorSet.playTogether(animatorColor)
            }
            currAnimator = animatorSet
            animatorSet.start()
        }
    }

    /**
     * An injected handler decides first. After that, nothing is intercepted during an animation or
     * on large screens. A touch above the content's top edge, for example y 1200 when
     * measuredHeight 2000 − contentViewHeight 800 + currTranslateY 100 gives 1300, gets default
     * handling only when outside taps close or a mask is shown. Inside the content, a press
     * records its start state and a move is taken over when hookScroll is set or when
     * innerViewTouchCheckSlideFunction says so.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        //外部注入的拦截处理
        injectOnInterceptTouchEvent?.invoke(event)?.let {
            return it
        }
        if (isAnimating) return false
        if (isLargeScreen()) return false
        if (event.y < measuredHeight - contentViewHeight + currTranslateY) {
            //如果点击在内容区域外
            if (clickOutSlideClose || needMask) {
                return super.onInterceptTouchEvent(event)
            } else {//不需要遮罩不能点击返回
                return false
            }
        } else {
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchOutside =
                    event.y < measuredHeight - contentViewHeight + currTranslateY && !needMask
                if (touchOutside) return false//点击了倾泻的遮罩层
            } else if (touchOutside) return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Records the raw and local start Y, the translation at press time and the press
                // time, and starts a fresh VelocityTracker with this first event.
                interceptStartY = event.rawY
                dragStartY = event.y
                startTranslateY = currTranslateY
                touchDownTime = System.currentTimeMillis()
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain()
                velocityTracker?.addMovement(event)
                //当前触摸是否在内容区域 注意：一定不能小于
                isDragging = event.y >= (measuredHeight - contentViewHeight + currTranslateY)
            }
            // Releasing ends the gesture: the tracker is recycled and the drag flags are cleared.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.recycle()
                velocityTracker = null
                hookScroll = false
                dragStartY = 0f
                touchDownTime = 0L
                isDragging = false
                //点击时拦截交由子view处理
                if (System.currentTimeMillis() - touchDownTime < 500) {
                    return super.onInterceptTouchEvent(event)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                return if (hookScroll) {
                    true
                } else {
                    // A non-null answer from the check decides interception directly; null falls
                    // back to FrameLayout's default.
                    innerViewTouchCheckSlideFunction?.invoke(event)?.let {
                        return@onInterceptTouchEvent it
                    }
                    return super.onInterceptTouchEvent(event)
                }
            }
        }
        return false
    }

    /**
     * Every event that reaches here is added to the velocity tracker first, even when an injected
     * handler consumes it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        velocityTracker?.addMovement(event)
        injectOnTouchEvent?.let {
            return it(event)
        }
        if (isAnimating) return false
        // Large screens use plain FrameLayout handling, with no dragging.
        if (isLargeScreen()) {
            return super.onTouchEvent(event)
        }
        //点击时不在内容区域内
        if (!isDragging && event.y < measuredHeight - contentViewHeight + currTranslateY) {
            // A touch outside the content with no drag in progress goes to the click handling only
            // when outside taps close or a mask is shown.
            return if (clickOutSlideClose || needMask) {//不需要遮罩不能点击返回
                super.onTouchEvent(event)
            } else {
                false
            }
        }
        //当前事件是滑动事件 并且正在拦截
        if (event.action == MotionEvent.ACTION_MOVE && (isDragging || hookScroll)) {
            if (blockTouchEvent) {
                return false
            } else {
                dragStartY = interceptStartY
            }
            // New translation = finger Y − start Y + translation at press, clamped at 0 so the
            // content can't go past fully open. Example: 900 − 800 + 100 = 200.
            currTranslateY = max(0f, event.y - dragStartY + startTranslateY)
        }
        //按下事件
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Without a mask, a press above currTranslateY + topMargin counts as outside, and the
            // rest of that gesture is refused.
            touchOutside = event.y < currTranslateY + topMargin && !needMask
            if (touchOutside) return false//点击了倾泻的遮罩层
            isDragging = event.y >= measuredHeight - contentViewHeight + currTranslateY
        }
        if (touchOutside) return false
        when {
            // Remove any current tracking
            event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP -> {
                if (isDragging || hookScroll) {
                    if (blockTouchEvent) {
                        return false
                    } else hookScroll = false
                    //按下时间很短则视为点击
                    if (event.action == MotionEvent.ACTION_UP && System.currentTimeMillis() - touchDownTime < 200) {
                        // A release within 200 ms of the press is also passed on as a click on the
                        // content root before the snap is chosen.
                        contentBinding.root.performClick()
                    }
                    val currentY = event.y
                    val dragY = dragStartY
                    // One snap animator is built up front and its target is chosen below. It
                    // drives currTranslateY, so the callback fires, and its end clears the drag
                    // state.
                    val valueAnimator = ValueAnimator().apply {
                        this.duration = 200
                        this.interpolator = defaultInterpolator
                        addUpdateListener { currTranslateY = it.animatedValue as Float }
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {
                                baseSlideListener?.onScrollStart()
                            }

                            override fun onAnimationEnd(p0: Animator) {
                                dragStartY = 0f
                                touchDownTime = 0L
                                isDragging = false
                                baseSlideListener?.onScrollEnd()
                                baseSlideListener?.onAnimationEnd()
                            }

                            override fun onAnimationCancel(p0: Animator) {
                            }

                            override fun onAnimationRepeat(p0: Animator) {
                            }
                        })
                    }
                    //手指的滑动速度(像素/s)
                    velocityTracker?.computeCurrentVelocity(1000)
                    // Speed in pixels per second, without sign; anything above 500 is handled as a
                    // fling.
                    val yVelocity = Math.abs(velocityTracker?.yVelocity ?: 0f)
                    //暂定只看y轴的速度
                    if (yVelocity > 500) {
                        // The finger moved down, so the content goes to the next level down.
                        // Example with middle 300 and bottom 600: from 200 it goes to 300, from
                        // 400 it goes to 600, and from 650 it hides.
                        if (dragY < currentY) {
                            if (canScrollMiddle && currTranslateY < slideMiddleTranslateY) {
                                valueAnimator.setFloatValues(currTranslateY, slideMiddleTranslateY)
                                valueAnimator.start()
                            } else if (canScrollBottom && currTranslateY < slideBottomTranslateY) {
                                valueAnimator.setFloatValues(currTranslateY, slideBottomTranslateY)
                                valueAnimator.start()
                            } else {
                                hide()
                                dragStartY = 0f
                                touchDownTime = 0L
                                isDragging = false
                            }
                        } else {
                            // The finger moved up: to the middle level if the content is below it,
                            // otherwise fully open at 0.
                            if (canScrollMiddle && currTranslateY > slideMiddleTranslateY) {
                                valueAnimator.setFloatValues(currTranslateY, slideMiddleTranslateY)
                            } else {
                                valueAnimator.setFloatValues(currTranslateY, 0f)
                            }
                            valueAnimator.start()
                        }
                    } else {
                        //手指松开时的高度处在哪个区间就自动滚动到哪个区间
                        //以 中间值 中间偏上 为界线
                        var targetChosen = false
                        // Slow release: the middle level takes [m/2, 1.5m], so m = 300 gives
                        // 150..450. Further down, with both levels set, goes to the bottom. A
                        // bottom-only setup uses [0.8b, 1.2b], so b = 600 gives 480..720. Anything
                        // else hides once past half the content's measured height, or returns to
                        // 0.
                        val middleCurrX = slideMiddleTranslateY / 2
                        if (canScrollMiddle
                            && (middleCurrX..(slideMiddleTranslateY + middleCurrX)).contains(
                                currTranslateY
                            )
                        ) {
                            targetChosen = true
                            valueAnimator.setFloatValues(currTranslateY, slideMiddleTranslateY)
                        }
                        //设置底部滚动时 允许滚动底部&&存在中间位置
                        if (targetChosen.not() && canScrollBottom
                            && currTranslateY > slideMiddleTranslateY
                            && canScrollMiddle
                        ) {
                            valueAnimator.setFloatValues(currTranslateY, slideBottomTranslateY)
                            targetChosen = true
                        }
                        //设置底部滚动时 允许滚动底部时 滚动到底部的区域
                        val bottomTopX = slideBottomTranslateY * 0.8f
                        val bottomMaxX = slideBottomTranslateY * 1.2f//缓存区域
                        if (targetChosen.not() && canScrollBottom
                            && (bottomTopX..(bottomMaxX)).contains(currTranslateY)
                        ) {
                            valueAnimator.setFloatValues(currTranslateY, slideBottomTranslateY)
                            targetChosen = true
                        }
                        if (targetChosen.not()) {
                            when {
                                currTranslateY >= contentBinding.root.measuredHeight / 2 -> {
                                    hide()
                                    dragStartY = 0f
                                    touchDownTime = 0L
                                    isDragging = false
                                }
                                else -> {
                                    valueAnimator.setFloatValues(currTranslateY, 0f)
                                }
                            }
                        }
                        // If a snap ends lower than the bottom level, the panel is hidden.
                        valueAnimator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {
                            }

                            override fun onAnimationEnd(p0: Animator) {
                                if (canScrollBottom && currTranslateY > slideBottomTranslateY) {
                                    hide()
                                }
                            }

                            override fun onAnimationCancel(p0: Animator) {
                            }

                            override fun onAnimationRepeat(p0: Animator) {
                            }
                        })
                        // The values stay unset when the hide branch was taken, so the animator
                        // starts only when a target was picked.
                        if (valueAnimator.values?.isNotEmpty() == true) {
                            valueAnimator.start()
                        }
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // A release with no drag in progress is consumed here and clears hookScroll.
                    hookScroll = false
                    return true
                }
            }
        }
        // Anything left over goes to FrameLayout handling, which runs the click listener set up in
        // init.
        return super.onTouchEvent(event)
    }

    /**
     * 当translateY值改变时的回调
     */
    var currTranslateYCallback: ((Float) -> Unit)? = null

    /**
     * Slides from contentViewHeight, just off screen, to the middle level if one is set or else to
     * fully open, while fading alpha from 0 to 1. display adds the translation-report and mask
     * animators to the returned set.
     */
    open fun showAnimation(): AnimatorSet {
        val animatorValid = ObjectAnimator.ofFloat(
            contentBinding.root,
            "translationY",
            contentViewHeight.toFloat(), if (canScrollMiddle) slideMiddleTranslateY else 0f
        )
        val animatorAlpha = ObjectAnimator.ofFloat(
            contentBinding.root,
            "alpha", 0f, 1f
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = slideDuration
        animatorSet.interpolator = defaultInterpolator
        animatorSet.playTogether(animatorAlpha, animatorValid)
        return animatorSet
    }

    //设置滚动位置
    fun scrollToTranslateY(
        targetTranslateY: Float, duration: Long = 0,
        propertyCall: ((ValueAnimator) -> Unit)? = null
    ) {
        // An equal target does nothing and calls no listener. A duration of 0 or less jumps
        // straight to the target, also without listener calls.
        if (currTranslateY == targetTranslateY) return//相同值无需重复递送
        if (duration <= 0) {
            currTranslateY = targetTranslateY
        } else {
            val valueAnimator = ValueAnimator.ofFloat(currTranslateY, targetTranslateY)
            valueAnimator.duration = duration
            // The caller can change the animator here, for example its interpolator, before the
            // update listener is added. This animator is not stored in currAnimator, so display
            // and hide do not cancel it.
            propertyCall?.invoke(valueAnimator)
            valueAnimator.addUpdateListener { currTranslateY = it.animatedValue as Float }
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    baseSlideListener?.onScrollStart()
                }

                override fun onAnimationEnd(p0: Animator) {
                    baseSlideListener?.onScrollEnd()
                    baseSlideListener?.onAnimationEnd()
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }
            })

            valueAnimator.start()
        }
    }

    //对外监听事件
    val baseSlideListener: SlideViewListener? = null

    //注入
    var injectOnInterceptTouchEvent: ((MotionEvent) -> Boolean)? = null

    /**
     * When set, it replaces all of onTouchEvent's own logic; only the velocity recording runs
     * before it.
     */
    var injectOnTouchEvent: ((MotionEvent) -> Boolean)? = null

    /**
     * Three outcomes: true takes over the move, false leaves it to the children, and null falls
     * back to default interception.
     */
    open var innerViewTouchCheckSlideFunction: ((ev: MotionEvent) -> Boolean?)? = null//内部view触摸时是否允许触摸滑动

    fun setBaseSlideListener(baseSlideListener: SlideViewListener?) {

    }

    /**
     * Every method has an empty default body, so a listener overrides only what it needs. A show
     * calls onAnimationStart, then onShown and onAnimationEnd; a hide calls onHideStart, then
     * onHide and onAnimationEnd; snaps and animated scrolls call onScrollStart, then onScrollEnd
     * and onAnimationEnd.
     */
    interface SlideViewListener {
        fun onShown() {

        }

        fun onAnimationStart() {

        }

        fun onHide() {

        }

        fun onHideStart() {

        }

        fun onScrollStart() {

        }

        fun onScrollEnd() {

        }

        fun onAnimationEnd() {

        }
    }
}

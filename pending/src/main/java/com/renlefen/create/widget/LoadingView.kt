package com.renlefen.create.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.widget.LoadingAnimatorListener
import com.renlefen.create.R
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels

/**
 * 加载页面的loading使用的view
 */
class LoadingView : View {

    //三个圆点的半径
    private var dotRadius = 0f
    //圆点之前的间距
    private var dotSpacing = 0f
    //第一个点的x坐标
    private var startX = 0f
    //点的y坐标偏移, top = 0
    private var topOffset = 0f

    //基础画笔
    private val mPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    //动画color
    var color = 0x80D8D8D8.toInt()

    //震动幅度占dotRadius的比例
    private val amplitudeRatio = 0.8f

    //存储3个点的y坐标
    private val yArray: ArrayList<Float> by lazy {
        // Built on first access using the height at that moment; before layout height is 0, so
        // resetPositions recomputes them. With height 100 and dotRadius 10 the y values are 108,
        // 100 and 92, so the first dot sits lowest because y grows downward.
        ArrayList<Float>(3).apply {
            add((height / 2f + dotRadius * amplitudeRatio))
            add((height / 2f))
            add((height / 2f - dotRadius * amplitudeRatio))
        }
    }

    /**
     * Duration and interpolator set on the set apply to both child animators, so each cycle lasts
     * 1000 ms at constant speed.
     */
    private val animatorSet by lazy {
        AnimatorSet().apply {
            duration = 1000
            interpolator = LinearInterpolator()

            // Both animators start together, each reporting to its own LoadingAnimatorListener
            // with index 0 or 1. Five keyframes split a cycle into four 250 ms segments, and the
            // second sequence trails the first by one segment.
            playTogether(
                ValueAnimator().apply {
                    // RESTART with 1000 repeats gives 1001 cycles of 1000 ms, about 16.7 minutes,
                    // after which the animation ends.
                    repeatCount = 1000
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener(LoadingAnimatorListener(this@LoadingView, 0))
                    setFloatValues(
                        amplitudeRatio,
                        0f,
                        -amplitudeRatio,
                        0f,
                        amplitudeRatio
                    )
                },
                ValueAnimator().apply {
                    repeatCount = 1000
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener(LoadingAnimatorListener(this@LoadingView, 1))
                    setFloatValues(
                        0f,
                        amplitudeRatio,
                        0f,
                        -amplitudeRatio,
                        0f
                    )
                }
            )
        }
    }

    /**
     * Bound to the main looper, so the delayed show always runs on the UI thread whatever thread
     * calls showDelayed.
     */
    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val messageId = 10086

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
    }

    /**
     * Skipped in edit mode, leaving dotRadius and dotSpacing at 0; onDraw returns early there too.
     * Values are read by position in the LoadingView styleable array: index 1 for radius (default
     * 5 dp) and index 0 for spacing (default 6 dp).
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (isInEditMode) {
            return
        }
        context.obtainStyledAttributes(attrs, R.styleable.LoadingView).run {
            dotRadius = this.getDimension(
                1,
                5f.dpToPixels()
            )
            dotSpacing = this.getDimension(
                0,
                6f.dpToPixels()
            )
            recycle()
        }
    }

    /**
     * A delay of 0 or less keeps the current visibility, and the message is still handled on a
     * later loop pass. Removing pending messages first makes repeated calls restart the countdown
     * instead of queueing several starts.
     */
    fun showDelayed(delay: Long) {
        if (delay > 0) {
            visibility = INVISIBLE
        }
        mHandler.removeMessages(messageId)
        // The lambda becomes the message callback, so the handler runs it directly. Setting what
        // lets removeMessages cancel it.
        Message.obtain(mHandler) {
            visibility = VISIBLE
            animatorSet.start()
        }.let {
            it.what = messageId
            mHandler.sendMessageDelayed(it, delay)
        }
    }

    /**
     * 初始化
     */
    fun resetPositions() {
        // The pending show and the running animation are stopped first; otherwise later animator
        // updates could overwrite the restored positions.
        mHandler.removeMessages(messageId)
        animatorSet.cancel()
        yArray[0] = height / 2f + dotRadius * amplitudeRatio
        yArray[1] = height / 2f
        yArray[2] = height / 2f - dotRadius * amplitudeRatio
        invalidate()
    }

    // Set when a detach stops a pending or running animation, so the next attach starts it again.
    private var restartOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (restartOnAttach) showDelayed(0)
    }

    override fun onDetachedFromWindow() {
        restartOnAttach = animatorSet.isStarted || mHandler.hasMessages(messageId)
        mHandler.removeMessages(messageId)
        animatorSet.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * 绘制三个小圆点
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode) {
            return
        }
        mPaint.color = color
        mPaint.strokeWidth
        // Centres the total width of 6 radii plus 2 spacings. With width 200, radius 10 and
        // spacing 12, startX is 58 and the dot centres are 68, 100 and 132.
        startX = (width - (dotRadius * 6f + dotSpacing * 2f)) / 2f
        topOffset = (height - dotRadius * 6f * amplitudeRatio) / 2f
        canvas.drawCircle(startX + dotRadius, yArray[0], dotRadius, mPaint)
        canvas.drawCircle(startX + dotRadius * 3f + dotSpacing, yArray[1], dotRadius, mPaint)
        canvas.drawCircle(
            startX + dotRadius * 5f + dotSpacing * 2, yArray[2],
            dotRadius, mPaint
        )
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Returns the live list rather than a copy, so module code can change the dot positions
         * that onDraw reads.
         */
        internal fun LoadingView.getYArrayOf(): ArrayList<Float> {
            return yArray
        }
    }
}

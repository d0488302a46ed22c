/*
 * Shows a row of dots in which the active dot is stretched into a small progress bar that fills
 * over time and then hands off to the next dot, wrapping back to the first. Setting
 * displayIndicatorDotCount builds one LinearProgressIndicator per dot. startRefresh then schedules
 * advanceProgress every 200 ms; each step adds 200 to currProgress, and once it reaches
 * totalProgressOnceTime the step advances currProgressIndex. The index setter animates the old dot
 * back down to a plain dot and the new one up to full width, and the listener is told the new
 * index afterwards. stopRefresh ends the loop, and changing the dot count stops it as well.
 */
package com.renlefen.create.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.renlefen.create.R

/**
 * 水平的进度指示器
 */
class ProgressIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : LinearLayoutCompat(context, attributeSet, defaultStyle) {

    /**
     * 进度状态变化监听器
     */
    interface ProgressIndicatorListener {
        /**
         * Called on the UI thread through post after the index has advanced, with the index
         * already wrapped into range.
         */
        fun onIndexChanged(index: Int)
    }

    /**
     * 监听器的注册与反注册
     */
    var listener: ProgressIndicatorListener? = null

    /**
     * 颜色估值器
     */
    private val rgbEvaluator = ArgbEvaluator()

    /**
     * 指示器中普通点的直径
     */
    var normalIndicatorSize: Int = 10

    /**
     * 指示器中实时指针的点的直径
     */
    var progressIndicatorSize: Int = 40

    /**
     * 显示的指示器点数
     */
    var displayIndicatorDotCount: Int = DEFAULT_INDEX
        set(value) {
            // Any change discards every child and stops refreshing, so the running progress is
            // lost and startRefresh must be called again; fewer than two dots leaves the view
            // empty.
            if (field != value) {
                field = value
                //停止刷新
                stopRefresh()
                // An index past the new count names no dot, so it moves to the first dot while the
                // old dots still stand.
                if (currProgressIndex >= field) currProgressIndex = DEFAULT_INDEX
                //移除现有的视图
                removeAllViews()
                if (field >= 2) {
                    //根据最新数据提供显示的控件
                    repeat(field) {
                        //实例化一个进度指示器对象
                        val progressIndicator = LinearProgressIndicator(context).apply {
                            //设置其弧度
                            trackCornerRadius = indicatorTrackRadius
                            //实例化其大小
                            val indicatorParams =
                                LinearLayout.LayoutParams(normalIndicatorSize, normalIndicatorSize)
                            isIndeterminate = false
                            trackColor = this@ProgressIndicator.trackColor
                            setIndicatorColor(this@ProgressIndicator.indicatorColor)
                            // Each bar's maximum is the total progress for one dot, so
                            // currProgress is measured on the same scale as the bar.
                            max = totalProgressOnceTime
                            //如果该索引指向当前的子视图则对其进行初始化
                            if (it == currProgressIndex) {
                                // Only the dot at currProgressIndex gets the wide width and the
                                // current progress; the others stay square at normalIndicatorSize
                                // by normalIndicatorSize.
                                indicatorParams.width = progressIndicatorSize
                                setProgressCompat(currProgress, true)
                            }
                            layoutParams = indicatorParams
                        }
                        //添加到主布局
                        this@ProgressIndicator.addView(progressIndicator)
                    }
                }
            }
        }

    /**
     * 总的进度数，有一次加载实现
     */
    var totalProgressOnceTime: Int = 5000
        set(value) {
            // Existing bars get the new maximum in place; bars built later read it in the
            // dot-count setter.
            if (field != value) {
                field = value
                //更新每个子项的最大进度
                this@ProgressIndicator.children.forEach {
                    if (it is LinearProgressIndicator) {
                        it.max = totalProgressOnceTime
                    }
                }
            }
        }

    /**
     * Passed as trackCornerRadius to each bar only when the bars are built, so changing it later
     * does not touch existing bars.
     */
    var indicatorTrackRadius = 10

    /**
     * trackColor is also the end color that a dot fades to when it stops being active.
     */
    var trackColor = 0

    var indicatorColor = Color.WHITE

    /**
     * Both the shrink and the grow animation use this duration.
     */
    private val animationDuration = 400L

    var currProgressIndex: Int = DEFAULT_INDEX
        set(value) {
            // Values at or past the dot count wrap to DEFAULT_INDEX, so with 3 dots, assigning 3
            // after index 2 returns to 0; any smaller value is taken as given, and assigning the
            // index already held does nothing.
            val oldValue = if (value >= displayIndicatorDotCount) DEFAULT_INDEX else value
            if (field != oldValue) {
                //暂存当前和上一索引相应的视图
                val lastProgress = getChildAt(field)
                val currProgress = getChildAt(oldValue)
                /**
                 * 将新的当前指示器恢复为指示器颜色
                 */
                if (currProgress is LinearProgressIndicator) {
                    // The incoming dot may still carry the faded track color from when it last
                    // shrank, so its indicator color is reset before it grows.
                    this.post { currProgress.setIndicatorColor(indicatorColor) }
                }
                /**
                 * 实现小点到圆点的动画实现
                 */
                ValueAnimator.ofInt(progressIndicatorSize, normalIndicatorSize).apply {
                    // This animator shrinks the outgoing dot from progressIndicatorSize to
                    // normalIndicatorSize, and updateIndicatorAnimation uses the same fraction to
                    // blend its color from indicatorColor to trackColor.
                    duration = animationDuration
                    addUpdateListener { updateIndicatorAnimation(lastProgress, this@ProgressIndicator, it) }
                }.also {
                    // The second animator does the reverse for the incoming dot, widening it from
                    // normalIndicatorSize to progressIndicatorSize.
                    ValueAnimator.ofInt(
                        normalIndicatorSize,
                        progressIndicatorSize
                    ).apply {
                        duration = animationDuration
                        //随动画更新新指示器的宽度
                        addUpdateListener { animation ->
                            val params = currProgress.layoutParams
                            params.width = animation.animatedValue as Int
                            currProgress.layoutParams = params
                        }
                    }.apply {
                        interpolator = DecelerateInterpolator()
                    }.also { updateLayoutParams ->
                        it.interpolator = DecelerateInterpolator()
                        // Both animators start in the same posted task, so the shrink and the grow
                        // run side by side over the same 400 ms.
                        post {
                            updateLayoutParams.start()
                            it.start()
                        }
                    }
                }
                // The new index is stored once the animators are built; they start later from the
                // posted task.
                field = oldValue
            }
        }

    /**
     * Progress within the active dot; the setter forwards it to whichever child currProgressIndex
     * points at, so the index must change before this is reset when moving to the next dot.
     */
    private var currProgress: Int = 0
        private set(value) {
            if (field != value) {
                field = value
                val progressIndicatorView = getChildAt(currProgressIndex)
                if (progressIndicatorView is LinearProgressIndicator) {
                    progressIndicatorView.setProgressCompat(field, true)
                }
            }
        }

    /**
     * advanceProgress checks this before each step; clearing it ends the loop on the next tick
     * even if a callback is still queued.
     */
    var refresh = false

    /**
     * The one task of the refresh loop, so stopRefresh can cancel it alone and leave other work
     * posted to the window's shared handler.
     */
    private val refreshTask = Runnable { advanceProgress(this@ProgressIndicator) }

    /**
     * 停止刷新的方法
     */
    fun stopRefresh() {
        refresh = false
        //清除Handler中本视图的刷新任务
        handler?.removeCallbacks(refreshTask)
    }

    /**
     * 开始刷新的方法
     */
    fun startRefresh() {
        // Calling again while already refreshing does nothing, so the loop is never scheduled
        // twice; with one dot or none it never starts.
        if (refresh && displayIndicatorDotCount > 1) {
            return
        }
        if (!refresh && displayIndicatorDotCount > 1) {
            refresh = true
            // The first step runs 200 ms later, the same interval that advanceProgress uses
            // between steps.
            postDelayed(refreshTask, 200)
        }
    }

    /**
     * 重置进度信息
     */
    fun resetProgress() {
        // Goes through the setter, so the active bar animates back to empty; if progress is
        // already 0 nothing happens.
        currProgress = 0
    }

    init {
        /**
         * 配置子项间的分界线
         */
        GradientDrawable().apply {
            // A 20 px wide empty drawable used as the divider leaves a fixed gap between dots, and
            // SHOW_DIVIDER_MIDDLE keeps it off the two ends.
            setSize(20, 0)
        }.also {
            this.dividerDrawable = it
        }
        this.showDividers = SHOW_DIVIDER_MIDDLE
        this.orientation = HORIZONTAL
        //提取相关信息
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.ProgressIndicator, defaultStyle, 0)
        // Indices are positions in the ProgressIndicator styleable; a missing dot count gives 0,
        // so no bars exist until the count is set to at least 2.
        totalProgressOnceTime = typedArray.getInteger(3, 5000)
        normalIndicatorSize =
            typedArray.getDimensionPixelSize(2, 40)
        progressIndicatorSize =
            typedArray.getDimensionPixelSize(4, 60)
        indicatorTrackRadius =
            typedArray.getDimensionPixelSize(6, 10)
        trackColor =
            typedArray.getColor(5, 0xFF212123.toInt())
        indicatorColor =
            typedArray.getColor(0, Color.WHITE)
        //设置显示点的数量
        // Set last, so the bars are built with the sizes and colors read above.
        displayIndicatorDotCount = typedArray.getInteger(1, 0)
        typedArray.recycle()
    }

    companion object {

        /**
         * 默认的索引与指示器数量,均为0
         */
        const val DEFAULT_INDEX = 0

        /**
         * 更新指定索引相对应的指示器的动画方式
         */
        private fun updateIndicatorAnimation(
            indicator: View,
            parent: ProgressIndicator,
            valueAnimation: ValueAnimator,
        ) {
            // The color follows animatedFraction rather than the animated width, moving from
            // indicatorColor at 0 to trackColor at 1 whatever sizes are being animated between.
            if (indicator is LinearProgressIndicator) {
                indicator.setIndicatorColor(
                    parent.rgbEvaluator.evaluate(
                        valueAnimation.animatedFraction,
                        parent.indicatorColor,
                        parent.trackColor
                    ) as Int
                )
            }
            val layoutParams = indicator.layoutParams
            layoutParams.apply {
                width = valueAnimation.animatedValue as Int
            }.also {
                indicator.layoutParams = it
            }
            // Only on the last frame is the outgoing bar's progress cleared, without animation, so
            // it starts empty when it becomes active again.
            if (valueAnimation.animatedFraction == 1f) {//如果动画执行到了末尾
                if (indicator is LinearProgressIndicator) {
                    indicator.setProgressCompat(0, false)
                }
            }
        }

        /**
         * 定时推进当前进度，进度满时切换到下一个索引
         */
        private fun advanceProgress(progressIndicator: ProgressIndicator) {
            // Each pass is one 200 ms step, and it reschedules itself only while refresh is true.
            if (progressIndicator.refresh) {
                //如果当前进度超出总进度则递增索引，并重置进度
                if (progressIndicator.currProgress >= progressIndicator.totalProgressOnceTime) {
                    // With the default total of 5000, progress reaches 5000 after 25 steps, about
                    // 5 seconds; the next step sees it, moves the index and resets progress to 0
                    // for the new dot, which then gets 200 in that same step.
                    progressIndicator.currProgressIndex += 1 //这里会改变当前索引的显示样式
                    // Reset after the index change so the setter applies 0 to the new dot rather
                    // than to the one just completed.
                    progressIndicator.currProgress = 0
                    // Posted so the listener reads the index after this step has finished.
                    progressIndicator.post { notifyProgressIndexChanged(progressIndicator) }
                }
                progressIndicator.currProgress += 200
                progressIndicator.postDelayed(progressIndicator.refreshTask, 200)
            }
        }

        /**
         * 通知数值变化的方式
         */
        private fun notifyProgressIndexChanged(progressIndicator: ProgressIndicator) {
            progressIndicator.listener?.onIndexChanged(progressIndicator.currProgressIndex)
        }

    }
}

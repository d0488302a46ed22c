/*
 * Draws a horizontal row of filled circles centered in the view, painting one of them in the
 * selected color, and can follow a ViewPager2 so the row tracks the pager's page and scroll
 * offset. init reads the configuration from styled attributes. The setters of maxDotCount,
 * currSelectedDot and the two colors keep the paints in step and request redraws. After
 * attachViewPager, dataObserver resets maxDotCount from the adapter's item count.
 * pageChangeCallback updates currSelectedDot, currentPosition and positionOffset, which onDraw
 * reads to fade the middle and outermost dots and to slide the whole row.
 */
package com.renlefen.create.widget

import android.animation.ArgbEvaluator
import android.animation.IntEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renlefen.create.R

class DotIndicatorView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var attachViewPager2: ViewPager2? = null
    private var attachViewPagerAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? =
        null

    private val colorEvaluator = ArgbEvaluator()
    private val intEvaluator = IntEvaluator()
    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mCurrentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Besides redrawing, a later assignment copies the value into dotCount, but only while
     * dotCount is still -1, the value init stores when the dotCount attribute is absent.
     */
    var maxDotCount = 0
        set(value) {
            field = value
            if (dotCount == -1) dotCount = value
            postInvalidate()
        }

    /**
     * onDraw compares this index with each dot's computed index; the page callback stores position
     * + 1, so page 0 selects index 1.
     */
    var currSelectedDot = 0
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * A change to true adds two dots to dotCount, and a change to false removes two and drops the
     * adapter reference. Assigning the current value again does nothing because of the field !=
     * value check, so attaching twice does not grow the row twice.
     */
    private var attachDotIndicator = false
        set(value) {
            if (field != value) {
                if (value) {
                    dotCount += 2
                } else {
                    dotCount -= 2
                    try {
                        attachViewPagerAdapter?.unregisterAdapterDataObserver(dataObserver)
                        attachViewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
                    } catch (e: Exception) {
                        // detaching is best effort
                    }
                    attachViewPagerAdapter = null
                }
                invalidate()
                field = value
            }
        }

    /**
     * Last page position and fraction reported by the pager; onDraw uses them for the fades and
     * the row shift.
     */
    private var currentPosition = 0
    private var positionOffset = 0f

    /**
     * Re-reads the item count on each onChanged notification, and the maxDotCount setter then
     * redraws; a null adapter gives 0.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            maxDotCount = attachViewPagerAdapter?.itemCount ?: 0
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Stores the position shifted by one, so position 0 selects dot index 1.
            currSelectedDot = position + 1
        }

        // When the state equals SCROLL_STATE_IDLE, snaps currentPosition to the pager's current
        // item and clears the offset, so no dot stays half faded.
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                currentPosition = attachViewPager2?.currentItem ?: 0
                positionOffset = 0f
                invalidate()
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            currentPosition = position
            // The parameter shadows the field, so the view's positionOffset is named explicitly.
            this@DotIndicatorView.positionOffset = positionOffset
            invalidate()
        }

    }

    /**
     * Number of circles drawn; it holds -1 when init found no dotCount attribute.
     */
    private var dotCount = 0
        private set
    /**
     * Radius in pixels; -1 until onMeasure replaces it with half the measured height.
     */
    private var dotRadius = 0
    /**
     * Distance between neighbouring dot centers, computed in init and again in onMeasure when it
     * fills in a missing radius; for example, dotRadius 10 and spacing 30 give 50.
     */
    private var dotStep: Int

    /**
     * The setter updates mCurrentPaint and requests a redraw.
     */
    var currColor = 0xFFBEC2C7.toInt()
        set(value) {
            mCurrentPaint.color = value
            field = value
            postInvalidate()
        }

    /**
     * onDraw overwrites mPaint.color per dot, so this field, not the paint, is the lasting
     * unselected color.
     */
    var unselectedColor = 0xFFEFF0F4.toInt()
        set(value) {
            mPaint.color = value
            field = value
            postInvalidate()
        }

    /**
     * Gap in pixels between dots, read on every draw; dotStep is computed only in init and when
     * onMeasure fills in a missing radius, so changing this later does not change the shift step.
     */
    var spacing = 30

    /**
     * maxDotCount is set while dotCount still holds its initial 0, so the -1 check in its setter
     * does not fire here, and the dotCount attribute assigned next wins.
     */
    init {
        val typedArray =
            getContext().obtainStyledAttributes(attrs, R.styleable.DotIndicatorView, defStyleAttr, 0)
        currColor = typedArray.getColor(R.styleable.DotIndicatorView_selectedDotColor, 0xFFBEC2C7.toInt())
        unselectedColor =
            typedArray.getColor(R.styleable.DotIndicatorView_unSelectedDotColor, 0xFFEFF0F4.toInt())
        spacing =
            typedArray.getDimensionPixelSize(R.styleable.DotIndicatorView_equalDotsPadding, spacing)
        maxDotCount = typedArray.getInt(R.styleable.DotIndicatorView_maxDotCount, 0)
        dotCount = typedArray.getInt(R.styleable.DotIndicatorView_dotCount, -1)
        val dotWidth =
            typedArray.getDimensionPixelSize(R.styleable.DotIndicatorView_dotWidth, -1)
        val dotHeight =
            typedArray.getDimensionPixelSize(R.styleable.DotIndicatorView_dotHeight, -1)
        dotRadius = typedArray.getDimensionPixelSize(R.styleable.DotIndicatorView_dotRadius, -1)
        currSelectedDot = typedArray.getInt(R.styleable.DotIndicatorView_init_display, 0)
        typedArray.recycle()
        // Computed after dotRadius is read, so it uses the attribute value, or -1 when the
        // attribute is absent.
        dotStep = dotRadius * 2 + spacing
        mPaint.style = Paint.Style.FILL
        mCurrentPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        // centerY also serves as the dot radius in the x math, so neighbours sit 2 * centerY +
        // spacing apart; height 20 with spacing 30 gives 50.
        val centerY = (measuredHeight / 2).toFloat()
        if (dotCount > 0) {
            // Odd count: one dot sits on the center, and the loop from 2 places the rest in pairs,
            // with odd indices to the left and even indices to the right, each index / 2 steps
            // out. For 5 dots, 2 and 3 are one step out and 4 and 5 are two steps out.
            if (dotCount % 2 == 1) {
                val centerX: Float
                val radius: Float
                val currPaint: Paint
                if (attachDotIndicator) {
                    centerX =
                        measuredWidth / 2 - getOverScrollOffsetSize()
                    radius = dotRadius.toFloat()
                    // While attached, the middle dot blends from currColor toward unselectedColor
                    // by positionOffset when it is the selected one; offset 0.5 gives the halfway
                    // color.
                    mPaint.color =
                        if (currSelectedDot == dotCount / 2 + 0) colorEvaluator.evaluate(
                            positionOffset,
                            currColor,
                            unselectedColor
                        ) as Int
                        else unselectedColor
                    currPaint = if (currSelectedDot == dotCount / 2 + 0) {
                        mPaint
                    } else {
                        mPaint
                    }
                } else {
                    centerX =
                        measuredWidth / 2 - getOverScrollOffsetSize()
                    radius = dotRadius.toFloat()
                    // Unattached, the middle dot is selected by getRealMiddleIndex. mPaint is
                    // reset because earlier dots in the previous frame may have left a blended or
                    // edge color on it.
                    currPaint = if (currSelectedDot == getRealMiddleIndex()) {
                        mCurrentPaint
                    } else {
                        mPaint.color = unselectedColor
                        mPaint
                    }
                }
                canvas.drawCircle(centerX, centerY, radius, currPaint)

                // remaining dots alternate left and right of the middle dot
                for (index in 2..dotCount) {
                    val realMiddleIndex = if (attachDotIndicator) dotCount / 2 + 0
                    else getRealMiddleIndex()
                    if (index % 2 == 1) {
                        val circlePosition = index / 2
                        // Dot indices rise from left to right: while attached with 5 dots, the
                        // left pair gets 1 and 0, the middle is 2 and the right pair gets 3 and 4.
                        val rightPosition = realMiddleIndex - circlePosition
                        val newX =
                            measuredWidth / 2 - (centerY * 2 * circlePosition + spacing * circlePosition)
                        val currPaintInner: Paint
                        // The outermost pair, (dotCount - 1) / 2 steps out, fades while attached:
                        // the left one with 1 - positionOffset and the right one with
                        // positionOffset. With 7 dots that is 3 steps out.
                        if (circlePosition == (dotCount - 1) / 2 && attachDotIndicator) {
                            mPaint.color = getEdgeDotColor(1 - positionOffset)
                            currPaintInner =
                                if (currSelectedDot == rightPosition) mCurrentPaint else mPaint
                        } else {
                            // mPaint is shared by all dots, so its color is reset before each use.
                            mPaint.color = unselectedColor
                            currPaintInner =
                                if (currSelectedDot == rightPosition) mCurrentPaint else mPaint
                        }
                        if (canvas != null) {
                            canvas.drawCircle(
                                /* cx = */ newX - getOverScrollOffsetSize(),
                                /* cy = */ centerY,
                                /* radius = */ dotRadius.toFloat(),
                                /* paint = */ currPaintInner
                            )
                        }
                    } else {
                        val circlePosition = index / 2
                        val leftPosition = realMiddleIndex + circlePosition
                        val newX = measuredWidth / 2 + (centerY * 2 * circlePosition + spacing * circlePosition)
                        val currPaintInner: Paint
                        if (circlePosition == (dotCount - 1) / 2 && attachDotIndicator) {
                            mPaint.color = getEdgeDotColor(positionOffset)
                            currPaintInner =
                                if (currSelectedDot == leftPosition) mCurrentPaint else mPaint
                        } else {
                            mPaint.color = unselectedColor
                            currPaintInner =
                                if (currSelectedDot == leftPosition) mCurrentPaint else mPaint
                        }
                        if (canvas != null) {
                            canvas.drawCircle(
                                /* cx = */newX - getOverScrollOffsetSize(),
                                /* cy = */ centerY,
                                /* radius = */ dotRadius.toFloat(),
                                /* paint = */ currPaintInner
                            )
                        }
                    }
                }

            } else {
                // Even count: no dot on the center. Index 1 sits radius + spacing / 2 left of
                // center and index 2 the same distance right, then pairs extend outward. With
                // centerY 10 and spacing 30, indices 1 to 4 land at -25, +25, -75 and +75.
                val centerX = (measuredWidth / 2).toFloat()
                for (index in 1..dotCount) {
                    if (index % 2 == 1) {
                        val circlePosition = index / 2
                        // Indices again rise from left to right: with 4 dots, indices 1 to 4 give
                        // 2, 3, 1 and 4, which run 1, 2, 3, 4 across the row.
                        val rightPosition = dotCount / 2 - circlePosition
                        val newX =
                            centerX - (centerY + circlePosition * spacing + centerY * 2 * circlePosition + spacing / 2)
                        val currPaintInner: Paint
                        if (circlePosition == (dotCount / 2) - 1 && attachDotIndicator) {
                            mPaint.color = getEdgeDotColor(1 - positionOffset)
                            currPaintInner =
                                if (currSelectedDot == rightPosition) mCurrentPaint else mPaint
                        } else {
                            mPaint.color = unselectedColor
                            currPaintInner =
                                if (currSelectedDot == rightPosition) mCurrentPaint else mPaint
                        }
                        if (canvas != null) {
                            canvas.drawCircle(
                                /* cx = */newX - getOverScrollOffsetSize(),
                                /* cy = */ centerY,
                                /* radius = */ dotRadius.toFloat(),
                                /* paint = */ currPaintInner
                            )
                        }
                    } else {
                        val circlePosition = index / 2
                        val leftPosition = dotCount / 2 + circlePosition
                        val newX =
                            centerX + (centerY + (circlePosition - 1) * spacing + centerY * 2 * (circlePosition - 1) + spacing / 2)
                        val currPaintInner: Paint
                        if (circlePosition == dotCount / 2 && attachDotIndicator) {
                            mPaint.color = getEdgeDotColor(positionOffset)
                            currPaintInner =
                                if (currSelectedDot == leftPosition) mCurrentPaint else mPaint
                        } else {
                            mPaint.color = unselectedColor
                            currPaintInner =
                                if (currSelectedDot == leftPosition) mCurrentPaint else mPaint
                        }
                        if (canvas != null) {
                            canvas.drawCircle(
                                /* cx = */ newX - getOverScrollOffsetSize(),
                                /* cy = */ centerY,
                                /* radius = */ dotRadius.toFloat(),
                                /* paint = */ currPaintInner
                            )
                        }
                    }
                }
            }
        }
        super.onDraw(canvas)
    }

    // horizontal shift of all dots while scrolling over the last pages
    private fun getOverScrollOffsetSize(): Float {
        // Only while attached and within three of the end does the row slide left by dotStep *
        // positionOffset; dotStep 50 at offset 0.4 shifts it 20 px. In every other case it returns
        // a fixed 1.
        return if (attachDotIndicator && currentPosition >= dotCount - 3) dotStep * positionOffset
        else 1f
    }

    /**
     * Maps an odd maxDotCount to its middle index counted from 1: 5 gives 3 and 1 gives 1; even
     * counts and 0 give -1.
     */
    private fun getRealMiddleIndex(): Int {
        val maxDotCount = maxDotCount
        return if (maxDotCount % 2 == 1 && maxDotCount > 1) {
            (maxDotCount - 1) / 2 + 1
        } else if (maxDotCount == 1) 1 else -1
    }

    /**
     * The pager must already have an adapter, or IllegalArgumentException is thrown. While dotCount
     * is still -1, maxDotCount is first taken from the adapter so dotCount follows it. The attach
     * flag is then set, adding two dots; maxDotCount is then taken from the adapter's item count,
     * and dataObserver and pageChangeCallback are handed to the adapter and the pager.
     */
    fun attachViewPager(viewpage: ViewPager2) {
        attachViewPagerAdapter?.unregisterAdapterDataObserver(dataObserver)
        attachViewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
        attachViewPager2 = viewpage
        if (dotCount == -1) viewpage.adapter?.let { maxDotCount = it.itemCount }
        attachDotIndicator = attachViewPager2 != null
        if (attachDotIndicator&& attachViewPager2?.adapter == null) {
            throw IllegalArgumentException("Must set adapter before call attachViewPager() method!!!")
        }
        if (attachDotIndicator) {
            attachViewPagerAdapter = attachViewPager2!!.adapter
            maxDotCount = attachViewPagerAdapter!!.itemCount
        }
        attachViewPager2!!.adapter!!.registerAdapterDataObserver(dataObserver)
        attachViewPager2?.registerOnPageChangeCallback(pageChangeCallback)
    }

    // color of an outermost dot fading in or out with the scroll offset
    fun getEdgeDotColor(positionOffset: Float): Int {
        return when {
            currentPosition <= dotCount - 2 -> 0
            positionOffset <= 0 -> 0
            positionOffset >= 1 -> unselectedColor
            else -> {
                colorEvaluator.evaluate(positionOffset, 0, unselectedColor) as Int
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only fills in a missing radius, and then recomputes dotStep from it.
        if (dotRadius == -1) {
            dotRadius = measuredHeight / 2
            dotStep = dotRadius * 2 + spacing
        }
    }

}

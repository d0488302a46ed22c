/*
 * Hosts a VerticalSeekBar as its first child and sizes and places it so that the bar runs
 * vertically. The child's useViewRotation() picks one of two modes. In rotation mode the child is
 * measured with swapped axes, then turned and shifted by layoutChildSeekBar. Otherwise the child
 * is stretched to the inner height and centered with a left margin. onMeasure sets the wrapper's
 * size from the child, and onSizeChanged remeasures the child against the final size.
 */
package com.renlefen.create.widget.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.ViewCompat

class VerticalSeekBarWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childView = getChildSeekBar()
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // The wrapper sizes itself from the child only when its width is not exact. Child specs
        // keep the parent's modes but drop the padding, clamped at 0.
        if (childView != null && widthMode != MeasureSpec.EXACTLY) {
            val horizontalPadding = paddingLeft + paddingRight
            val verticalPadding = paddingTop + paddingBottom
            val childWidthSpec = MeasureSpec.makeMeasureSpec(
                (widthSize - horizontalPadding).coerceAtLeast(0),
                widthMode
            )
            val childHeightSpec = MeasureSpec.makeMeasureSpec(
                (heightSize - verticalPadding).coerceAtLeast(0),
                heightMode
            )
            val childMeasuredWidth: Int
            val childMeasuredHeight: Int
            // A view-rotated child is measured with swapped specs and dimensions
            if (getChildSeekBar()?.isRuntimeMode() == true) {
                // Example: a height limit of 400 with 10 px of top and bottom padding becomes a
                // child width spec of 380. The bar's length then fills the height, and its
                // measured width is reported as the height.
                childView.measure(childHeightSpec, childWidthSpec)
                childMeasuredWidth = childView.measuredHeight
                childMeasuredHeight = childView.measuredWidth
            } else {
                childView.measure(childWidthSpec, childHeightSpec)
                childMeasuredWidth = childView.measuredWidth
                childMeasuredHeight = childView.measuredHeight
            }
            setMeasuredDimension(
                resolveSizeAndState(
                    childMeasuredWidth + horizontalPadding,
                    widthMeasureSpec,
                    0
                ),
                resolveSizeAndState(
                    childMeasuredHeight + verticalPadding,
                    heightMeasureSpec,
                    0
                )
            )
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (getChildSeekBar()?.isRuntimeMode() == true) {
            getChildSeekBar()?.let { childView ->
                val horizontalPadding = paddingLeft + paddingRight
                val verticalPadding = paddingTop + paddingBottom
                // The unrotated child's length is forced to the inner height, and its thickness is
                // capped at the inner width. layoutChildSeekBar later reads these measured sizes.
                val measureWidth = (h - verticalPadding).coerceAtLeast(0)
                childView.measure(
                    MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((w - horizontalPadding).coerceAtLeast(0), MeasureSpec.AT_MOST)
                )
            }
            layoutChildSeekBar(w, h)
            super.onSizeChanged(w, h, oldw, oldh)
        } else {
            getChildSeekBar()?.let { childView ->
                val horizontalPadding = paddingLeft + paddingRight
                val verticalPadding = paddingTop + paddingBottom
                val innerWidth = (w - horizontalPadding).coerceAtLeast(0)
                val innerHeight = (h - verticalPadding).coerceAtLeast(0)
                val params = childView.layoutParams as LayoutParams
                params.width = LayoutParams.WRAP_CONTENT
                params.height = innerHeight
                childView.layoutParams = params

                // The unconstrained pass gives the child's natural width, which is used for
                // centering. The second pass fits the child to the padded area at the exact
                // height.
                childView.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val childWidth = childView.measuredWidth
                childView.measure(
                    MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                )

                // Center the child horizontally inside the padded area
                params.gravity = Gravity.START or Gravity.TOP
                // Example: an inner width of 100 and a natural child width of 40 give a margin of
                // 30. A child wider than the area gets a negative margin.
                params.leftMargin = (innerWidth - childWidth) / 2
                childView.layoutParams = params
            }
            super.onSizeChanged(w, h, oldw, oldh)
        }
    }

    /**
     * Only the first child counts. Returns null if there are no children or the first child is not
     * a VerticalSeekBar.
     */
    private fun getChildSeekBar(): VerticalSeekBar? {
        val childView = if (childCount > 0) getChildAt(0) else null
        return childView as? VerticalSeekBar
    }

    // Rotates the child seek bar into place, mirrored for right-to-left layouts
    fun layoutChildSeekBar(w: Int, h: Int) {
        getChildSeekBar()?.let { childView ->
            val layoutDirection = ViewCompat.getLayoutDirection(this)
            val isLtr = layoutDirection == ViewCompat.LAYOUT_DIRECTION_LTR
            val angle = childView.getRotationAngle()
            val circumference = childView.measuredWidth
            val thickness = childView.measuredHeight
            val horizontalPadding = paddingLeft + paddingRight
            val verticalPadding = paddingTop + paddingBottom
            // baseOffset is where a bar of the given thickness starts when centered in the inner
            // width. For example, an inner width of 60 and a thickness of 20 give 30 and 20.
            val centeredLeft = (w - horizontalPadding).coerceAtLeast(0) * 0.5f
            val baseOffset = centeredLeft - thickness * 0.5f

            val params = childView.layoutParams
            params.width = (h - verticalPadding).coerceAtLeast(0)
            params.height = LayoutParams.WRAP_CONTENT
            childView.layoutParams = params

            // The pivot is the unrotated box's top-left corner in LTR and its top-right corner in
            // RTL, so the RTL offsets mirror the LTR ones.
            childView.pivotX = if (isLtr) {
                0f
            } else {
                (h - verticalPadding).toFloat().coerceAtLeast(0f)
            }
            childView.pivotY = 0f

            when (angle) {
                90 -> {
                    childView.rotation = 90f
                    if (isLtr) {
                        // A clockwise quarter turn about the top-left pivot puts the bar at x from
                        // -thickness to 0. Adding the thickness moves the bar's left edge to
                        // baseOffset, so with the example numbers it covers 20 to 40.
                        childView.translationX = baseOffset + thickness
                        childView.translationY = 0f
                    } else {
                        childView.translationX = -baseOffset
                        childView.translationY = circumference.toFloat()
                    }
                }

                270 -> {
                    childView.rotation = 270f
                    if (isLtr) {
                        childView.translationX = baseOffset
                        // A 270 turn about the top-left pivot puts the bar at y from -length to 0.
                        // Shifting it down by its measured width, which is the inner height,
                        // brings it back to start at 0.
                        childView.translationY = circumference.toFloat()
                    } else {
                        childView.translationX = -(baseOffset + thickness)
                        childView.translationY = 0f
                    }
                }

                else -> Unit
            }
        }
    }
}

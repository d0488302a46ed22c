/*
 * Shows one centred package image, or up to four images stacked in the centre. Setting
 * packageImages raises needsLayout and requests layout. The next onMeasure then creates the
 * ImageViews, loads each source through loadWithDefaults and places each view directly with
 * layout(), which is why onLayout is empty. A null or empty array removes all children instead.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.renlefen.create.R
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import kotlin.math.min

class ResourcePackageImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : ViewGroup(context, attributeSet, defaultStyle) {

    private val angleList: ArrayList<Float> = arrayListOf()
    var itemWidth: Int = 0
    var itemHeight: Int = 0
    /**
     * Set by the packageImages setter and cleared by the first onMeasure that follows. Child views
     * are therefore built once per assignment, not on every measure pass.
     */
    var needsLayout = false
    var packageImages: Array<String>? = null
        set(value) {
            field = value
            angleList.clear()
            needsLayout = true
            requestLayout()
        }

    init {

        context.obtainStyledAttributes(attributeSet, R.styleable.ResourcePackageImageView, defaultStyle, 0).also { ta ->
            itemWidth = ta.getDimensionPixelSize(1, 0)
            itemHeight = ta.getDimensionPixelSize(0, 0)
            ta.recycle()
        }

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (needsLayout) {
            needsLayout = false

            packageImages?.run {

                if (!isNullOrEmpty()) {
                    // The images of an earlier call give way to the new ones.
                    removeAllViews()

                    if (isTablet()) {
                        // Example: a 400x300 measured view gives items of 370x230.
                        itemWidth = (measuredWidth * 0.925).toInt()
                        itemHeight = (measuredHeight * 0.768).toInt()
                    }

                    if (size == 1) {

                        val v = ImageView(context)
                        v.layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight)
                        addView(v)
                        val src = get(0)

                        v.load(src, radius = 8, scaleType = ImageView.ScaleType.CENTER_CROP, placeholderColor = getColorRes(R.color.black_1c1c1e))

                        // Centred with integer halving. Example: a width of 401 with an item of
                        // 371 gives left 200-185=15 and right 385, so odd sizes lose a pixel.
                        v.layout(
                            measuredWidth / 2 - itemWidth / 2,
                            measuredHeight / 2 - itemHeight / 2,
                            measuredWidth / 2 + itemWidth / 2,
                            measuredHeight / 2 + itemHeight / 2
                        )

                    } else {

                        angleList.clear()
                        // Counts indexes downward, so index 0 is added last and drawn on top. With
                        // 6 images, only indexes 3, 2, 1 and 0 are shown, added in that order.
                        repeat(min(size, 4)) {
                            val i = min(size, 4) - 1 - it

                            val v = ImageView(context)
                            v.layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight)
                            addView(v)
                            val src = get(i)
                            v.load(src, radius = 8, scaleType = ImageView.ScaleType.CENTER_CROP, placeholderColor = getColorRes(R.color.black_1c1c1e))

                            v.layout(
                                measuredWidth / 2 - itemWidth / 2,
                                measuredHeight / 2 - itemHeight / 2,
                                measuredWidth / 2 + itemWidth / 2,
                                measuredHeight / 2 + itemHeight / 2
                            )

                            // The top image stays straight and the second turns 10 degrees
                            // clockwise. The third and fourth turn 10 degrees the other way,
                            // fanning out the stack.
                            v.rotation = when(i) {
                                0 -> {
                                    0f
                                }
                                1 -> {
                                    10f
                                }
                                else -> {
                                    -10f
                                }
                            }

                        }

                    }

                } else {
                    removeAllViews()
                }

            } ?: kotlin.run {
                removeAllViews()
            }

        }

    }

}

/*
 * Draws a compact price tag as a horizontal row: a rounded pill holding a struck-through original
 * price followed by the current price, plus an optional discount badge attached on its right.
 * Values come from the PriceTagView styleable attributes in init. Afterwards they come from the
 * currPrice, rawPrice and discountPercent properties, whose setters push text straight into the
 * lazily created TextViews. The discount property is the single switch: it shows or hides the
 * original price, adds or removes the badge, and reshapes the pill's corners so its right edge
 * sits flush against the badge.
 */
package com.renlefen.create.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import com.renlefen.create.R
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes

/**
 * 展示价格信息的描述符
 */
class PriceTagView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : LinearLayoutCompat(context, attributeSet, defaultStyle) {

    /**
     * 用于展示当前价格
     */
    val currPriceTextView: TextView by lazy {
        // Built lazily on first use, which in init is the currPrice assignment, so that same
        // instance is the one later added to priceLayout.
        TextView(this@PriceTagView.context).apply {
            includeFontPadding = false
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.2f)
            setTextColor(Color.WHITE)
        }
    }

    /**
     * 用于维护原价的展示控件，包含一个特殊的删除线效果
     */
    val rawPriceTextView: TextView by lazy {
        // Hidden with GONE rather than removed when discount is off, so it keeps its slot before
        // the current price in priceLayout and only needs a visibility flip to come back.
        TextView(this@PriceTagView.context).apply {
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.2f)
            setTextColor(getColorRes(R.color.gray_99999f))
            gravity = Gravity.CENTER
            //添加删除线效果
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            //设置外边距为3
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // The end margin separates the struck-through price from the current price that
            // follows it inside priceLayout.
            params.marginEnd = 3.dpToPx().toInt()
            layoutParams = params
        }
    }

    /**
     * 用于展示折扣的控件,其具体的内容由 discountPercent 维护
     */
    val discountPercentTextView: TextView by lazy {
        // Unlike the two price views, this one is a direct child of PriceTagView rather than of
        // priceLayout, and it is added or removed as a whole when discount changes; its 15dp
        // height matches priceLayout so the badge and the pill line up.
        TextView(this@PriceTagView.context).apply {
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.2f)
            setTextColor(getColorRes(R.color.black_13))
            setPadding(3.dpToPx().toInt(), 0, 3.dpToPx().toInt(), 0)
            gravity = Gravity.CENTER
            //包装布局的大小信息
            val params =
                LayoutParams(LayoutParams.WRAP_CONTENT, 15.dpToPx().toInt())
            params.marginStart = 2.dpToPx().toInt()
            layoutParams = params
            // The discount setter looks this tag up with findViewWithTag to tell whether the badge
            // is currently attached before adding or removing it, so it is not added twice or
            // removed when absent.
            tag = DISCOUNT_VIEW_TAG //添加一个Tag用于查询discountView是否在父布局中存在
        }
    }

    /**
     * 用于包装内容元素的主布局
     */
    val priceLayout: LinearLayoutCompat by lazy {
        // Receives its rounded background only in init; until then background is null, so the
        // corner updates in the discount setter do nothing for assignments made before that point.
        LinearLayoutCompat(this@PriceTagView.context).apply {
            orientation = LinearLayoutCompat.HORIZONTAL
            setPadding(6.dpToPx().toInt(), 0, 6.dpToPx().toInt(), 0)
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, 15.dpToPx().toInt())
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * 用于维护内部数据，主要有面额信息
     */
    var currPrice: String = ""
        set(value) {
            field = value
            currPriceTextView.text = field
        }

    /**
     * 用于维护内部数据,主要是原价信息
     */
    var rawPrice: String = ""
        set(value) {
            field = value
            rawPriceTextView.text = field
        }

    /**
     * 用于维护内部数据,主要是折扣百分比信息
     */
    var discountPercent: String = ""
        set(value) {
            field = value
            discountPercentTextView.text = field
            // A blank percentage turns the discount off, which hides the original price and
            // removes the badge; a non-blank value never turns it back on.
            if (field.isBlank()) {
                discount = false
            }
        }

    /**
     * Corner radius in pixels, read from attribute index 3 in init; it is applied only when corner
     * arrays are rebuilt, so a later change shows up only when discount flips.
     */
    var radius : Float = 4f//默认圆角为4

    var discount = false//默认折扣不可用
        set(value) {
            // Only a real change does any work, so assigning the current value again never re-adds
            // views or rebuilds the corner array.
            if (field != value) {
                field = value
                if (value) {
                    //显示原价信息并重新设置信息
                    rawPriceTextView.visibility = VISIBLE
                    rawPriceTextView.text = rawPrice
                    discountPercentTextView.text = discountPercent
                    //如果折扣控件未在父布局中显示，添加到子控件列表中显示
                    if (findViewWithTag<View>(DISCOUNT_VIEW_TAG) == null) {
                        this@PriceTagView.addView(discountPercentTextView)
                    }
                    //右侧角落的圆角信息设置为0
                    priceLayout.background.apply {
                        // The drawable is mutated before its corners change so the edit stays on
                        // this view's drawable instead of the state shared with other drawables
                        // loaded from the same resource. cornerRadii takes x/y pairs for top-left,
                        // top-right, bottom-right and bottom-left, so with radius 4 the array
                        // 4,4,0,0,0,0,4,4 rounds only the left side and leaves the right edge
                        // square against the badge.
                        if (this is GradientDrawable) {
                            mutate()
                            cornerRadii = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
                        }
                    }
                } else {
                    //移除和折扣相关的子控件信息
                    rawPriceTextView.visibility = GONE
                    if (findViewWithTag<View>(DISCOUNT_VIEW_TAG) != null) {
                        this@PriceTagView.removeView(discountPercentTextView)
                    }
                    //四个角的圆角信息都设置为radius
                    priceLayout.background.apply {
                        if (this is GradientDrawable) {
                            mutate()
                            // All eight values equal radius, giving a pill rounded on every corner
                            // when it stands alone without the badge.
                            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                        }
                    }
                }
            }
        }

    /**
     * 初始化逻辑
     */
    init {
        /**
         * 判断当前是否处于程序预览模式下
         */
        if (!isInEditMode) {
            //主布局采用水平的LinearLayout布局方式
            this.orientation = LinearLayoutCompat.HORIZONTAL
            //移除全部子视图方便添加内容信息
            this.removeAllViews()
            //从xml配置文件中提取信息
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.PriceTagView,
                defaultStyle, 0
            )
            //提取相对应的数据
            currPrice = typedArray.getString(0) ?: "0"
            // Indices are positions within the PriceTagView styleable: 4 is the original price, 0
            // the current price above, 2 the flag, 1 the percentage and 3 the radius; absent
            // strings become "0", which is not blank, so they leave discount as read.
            rawPrice = typedArray.getString(4) ?: "0"
            discount = typedArray.getBoolean(2, false)
            discountPercent = typedArray.getString(1) ?: "0"
            // getDimensionPixelSize already returns pixels, and the fallback of 4 is taken as
            // pixels too.
            radius = typedArray.getDimensionPixelSize(3, 4).toFloat()
            //回收提取视图
            typedArray.recycle()
            /**
             * 设置priceLayout的背景样式为圆角 + 填充 + 渐变
             */
            (AppCompatResources.getDrawable(
                this.context,
                R.drawable.black_505050_14dp
            ) as GradientDrawable).apply {
                //复制一份来进行修改，防止对原数据的修改
                mutate()
                // discount already holds the attribute value here, so the pill's corners are
                // chosen to match it from the start.
                if (discount) {
                    //右侧角落的圆角信息设置为0
                    cornerRadii = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
                } else {
                    //四个角的圆角信息都设置为radius
                    cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                }
            }.also {
                priceLayout.background = it
            }
            //添加rawPriceTextView
            rawPriceTextView.text = rawPrice
            discountPercentTextView.text = discountPercent
            // The order of addView fixes the layout: original price first, then current price,
            // both inside priceLayout, while the badge sits after priceLayout as a sibling.
            priceLayout.addView(rawPriceTextView)
            //添加currPriceTextView
            currPriceTextView.text = currPrice
            priceLayout.addView(currPriceTextView)
            //将主布局添加到自身布局当中
            this.addView(priceLayout)
            //考虑到当前折扣 = false的情况
            if (discount) {
                rawPriceTextView.visibility = VISIBLE
                this.removeView(discountPercentTextView)
                this.addView(discountPercentTextView)
            } else {
                rawPriceTextView.visibility = GONE
            }
            /**
             * 设置discountPercentTextView的样式和格式
             */
            (AppCompatResources.getDrawable(
                this.context,
                R.drawable.green_30d158_right_4dp
            ) as GradientDrawable).apply {
                //复制一份来进行修改，防止对原数据的修改
                mutate()
                //左侧角落的圆角信息设置为0
                cornerRadii = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
            }.also {
                // The badge mirrors the pill: with radius 4 its array 0,0,4,4,4,4,0,0 squares its
                // left edge and rounds its right, so pill and badge together read as one shape
                // rounded only at the outer ends.
                discountPercentTextView.background = it
            }
        }
    }

    /**
     * 常量定义
     */
    companion object {
        /**
         * Tag value used only to find the badge among this view's children.
         */
        const val DISCOUNT_VIEW_TAG = "PriceTagView_DiscountView"
    }
}

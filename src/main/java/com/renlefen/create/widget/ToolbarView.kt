/*
 * Builds a toolbar from an inflated binding, configured by styled attributes in initView: icons,
 * texts, title, tinting and a background. The inflated root is added to this FrameLayout only on
 * the first global layout, where the view's top margin or padding is also adjusted for the status
 * bar, or a 20dp margin on tablets, before the listener removes itself. onMeasure adds the status
 * bar height when fitsStatusBar is set and caches the total. postLayoutChecks waits until both
 * binding.tvLeft and binding.tvTitle have laid out, then adjustLeftTextForOverlap changes binding.tvLeft's text if
 * it runs into binding.tvTitle.
 */
package com.renlefen.create.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.widget.ClickDispatcher
import com.fenredex.common.utils.gradient
import com.renlefen.create.R
import com.renlefen.create.databinding.ToolbarViewBinding
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientMajor
import com.renlefen.create.utils.isTablet
import kotlin.jvm.internal.Ref

/**
 * 工具栏 对toolbar_view.xml进行了封装，依赖于一些主项目颜色和扩展方法
 */
class ToolbarView : FrameLayout {

    /**
     * Reads every attribute before recycling the array; R.color.transparent is the 'nothing set'
     * marker for icon and background resources, and DEFAULT_FLAG for the left icon color.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView)
        val tvLeftText = arr.getString(5)
        val tvTitle = arr.getString(11)
        val rightIcon =
            arr.getResourceId(6, R.color.transparent)
        val barBg = arr.getResourceId(0, R.color.transparent)
        val leftIcon = arr.getResourceId(2, R.color.transparent)
        val gradientRightIcon =
            arr.getBoolean(7, false)
        // A color value of 0 cannot be told from no color, so a fully transparent tint is not
        // applied.
        val leftIconColor = arr.getColor(3, DEFAULT_FLAG)
        val gradientLeftIcon =
            arr.getBoolean(4, false)
        val gradientTitle = arr.getBoolean(12, false)
        fitsStatusBar = arr.getBoolean(1, false)
        val tvRightText = arr.getString(8)
        val enableRightTextClick = arr.getBoolean(9, false)
        val rightTvVisibility = arr.getInt(10, View.VISIBLE)
        arr.recycle()
        // Stays 0 if the system dimension is not found; the layout listener below reads it later.
        val statusBarHeight = Ref.IntRef().apply {//获取状态栏高度
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resId > 0) this.element = resources.getDimensionPixelSize(resId)
        }
        if (!tvLeftText.isNullOrEmpty()) {
            binding.tvLeft.visibility = View.VISIBLE
            binding.tvLeft.text = tvLeftText
        }
        if (!tvTitle.isNullOrEmpty()) {
            binding.tvTitle.text = tvTitle
            if (gradientTitle) binding.tvTitle.gradientMajor()
        }
        binding.ivLeft.setImageResource(leftIcon)
        if (gradientLeftIcon) binding.ivLeft.gradientMajor()
        else if (leftIconColor != DEFAULT_FLAG) {
            binding.ivLeft.gradient(leftIconColor, leftIconColor)
        }
        // A right icon wins: the right text, its enabled state and visibility are set only when no
        // icon resource was given.
        if (rightIcon != R.color.transparent) {
            binding.ivRight.visibility = View.VISIBLE
            binding.ivRight.setImageResource(rightIcon)
            if (gradientRightIcon) binding.ivRight.gradientMajor()
        } else if (!tvRightText.isNullOrEmpty()) {
            binding.tvRight.text = tvRightText
            binding.tvRight.isEnabled = enableRightTextClick
            binding.tvRight.visibility = rightTvVisibility
        }
        (context as? Activity)?.apply {
            if (leftIcon != R.color.transparent) binding.ivLeft.setOnClickListener(
                ClickDispatcher(this, 4)
            )
        }
        setBackgroundResource(barBg)
        postLayoutChecks()
        // Waits for the first layout so the parent's layoutParams exist, and they must be
        // MarginLayoutParams; removing the listener at the end means the view is added and margins
        // grow only once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 46dp high on phones, 44dp on tablets.
                addView(
                    binding.root, ViewGroup.LayoutParams.MATCH_PARENT,
                    (if (isTablet()) 44f else 46f).dpToPx().toInt()
                )
                val currLp: ViewGroup.MarginLayoutParams
                // Tablets get a fixed extra 20dp top margin; phones either pad the top by the
                // status bar height when fitsStatusBar is set, matching the taller measure in
                // onMeasure, or move the whole bar down by an equal top margin.
                if (isTablet()) {
                    currLp = layoutParams as ViewGroup.MarginLayoutParams
                    currLp.topMargin = currLp.topMargin + 20f.dpToPx().toInt()
                } else {
                    if (fitsStatusBar) {
                        currLp = layoutParams as ViewGroup.MarginLayoutParams
                        setPadding(0, statusBarHeight.element, 0, 0)
                    } else {
                        currLp = layoutParams as ViewGroup.MarginLayoutParams
                        currLp.topMargin = currLp.topMargin + statusBarHeight.element
                    }
                }
                // Assigning layoutParams again asks for a new layout with the changed margin.
                layoutParams = currLp
                bringToFront()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    var fitsStatusBar = false
    /**
     * Inflated without a parent and attached in onGlobalLayout; initView already uses it during
     * construction.
     */
    private val binding: ToolbarViewBinding by lazy {
        ToolbarViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.toolbar_view, null, false))
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * 需要暴露出去的view提供点击事件
     */
    val ivBack: ImageView get() = binding.ivLeft
    val ivRight: ImageView get() = binding.ivRight
    val tvRight: TextView get() = binding.tvRight
    val tvTitle: TextView get() = binding.tvTitle

    /**
     * Set from the first measurement and reused afterwards, even if the content height changes.
     */
    var cachedHeight: Int = -1
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With fitsStatusBar, a measured 138px and a 72px status bar cache 210px, leaving room for
        // the top padding set in onGlobalLayout.
        if (fitsStatusBar) {
            if (cachedHeight == -1 && childCount > 0) {
                //获取状态栏高度
                val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
                val statusBarHeight =
                    if (resId > 0) resources.getDimensionPixelSize(resId) else 0
                // 获取当前高度
                // A content-sized bar already counts the top padding set with its root.
                val counted = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) 0 else paddingTop
                cachedHeight = measuredHeight + statusBarHeight - counted
            }
            if (cachedHeight != -1) setMeasuredDimension(measuredWidth, cachedHeight)
        }

    }

    fun setLeftText(text: String) {
        binding.tvLeft.text = text
        binding.tvLeft.visibility = View.VISIBLE
        // Each call sets a new ClickDispatcher and checks overlap again, since the new text may be
        // wider.
        binding.tvLeft.setOnClickListener(ClickDispatcher(this, 3))
        postLayoutChecks()
    }

    fun setTitle(text: String) {
        binding.tvTitle.text = text
        postLayoutChecks()
    }

    /**
     * Both posts run after the current layout; count lets whichever runs second do the compare, so
     * both rects are filled: parentRect gets binding.tvLeft's bounds, childRect gets binding.tvTitle's.
     */
    fun postLayoutChecks() {
        val parentRect = Rect()
        val childRect = Rect()
        val count = Ref.IntRef()
        // 左侧文字和标题都测量完成后才检查是否重叠
        binding.tvLeft.post {
            binding.tvLeft.getGlobalVisibleRect(parentRect)
            if (++count.element > 1) {
                adjustLeftTextForOverlap(parentRect, childRect)
            }
        }
        binding.tvTitle.post {
            binding.tvTitle.getGlobalVisibleRect(childRect)
            if (++count.element > 1) {
                adjustLeftTextForOverlap(parentRect, childRect)
            }
        }
    }

    /**
     * If binding.tvLeft's right edge plus a 10dp gap passes binding.tvTitle's left edge, the text becomes the
     * back string and is checked again after the next post; if it still overlaps, it is cleared.
     * With right 300, a 30px gap and left 320, 330 > 320, so the text changes.
     */
    fun adjustLeftTextForOverlap(leftViewPosition: Rect, rightViewPosition: Rect) {
        val gap = 10.dpToPx().toFloat()
        if (leftViewPosition.right + gap > rightViewPosition.left) {
            // The second pass sees the back string and clears it, so the rechecking always stops.
            if (binding.tvLeft.text == getResString(R.string.back)) {
                binding.tvLeft.text = ""
            } else {
                binding.tvLeft.text = getResString(R.string.back)
                binding.tvLeft.post {
                    val rect = Rect()
                    binding.tvLeft.getGlobalVisibleRect(rect)
                    adjustLeftTextForOverlap(rect, rightViewPosition)
                }
            }
        }
    }

    companion object {
        /**
         * Color 0 means no left icon tint was set.
         */
        const val DEFAULT_FLAG = 0

        /**
         * The posted recheck of adjustLeftTextForOverlap: measures the left text again and compares
         * it with the title's rect.
         */
        fun checkLeftTextFit(view: ToolbarView, rightViewPosition: Rect) {
            val rect = Rect()
            view.binding.tvLeft.getGlobalVisibleRect(rect)
            view.adjustLeftTextForOverlap(rect, rightViewPosition)
        }
    }
}

/*
 * Wraps a Material TabLayout in a FrameLayout and builds one custom-view tab per title. The
 * selected tab's text is painted with a two-color gradient and the other tabs' text with a flat
 * color. The colors come from styled attributes read in initView, where 0 means "use the resource
 * colors", and setSelectedHighlight can swap them for white. A single tab listener, registered in
 * initView, recolors tabs and forwards the selected title to onTabSelectedListener. The selected
 * index travels through SavedState. It is applied on restore, or later by setTitles' delayed
 * callback, with isRestoring and mSavedState carrying it between the two.
 */
package com.renlefen.create.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.fenredex.common.utils.gradient
import com.renlefen.create.R
import com.renlefen.create.databinding.RepoTabViewBinding
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.getColorRes

class RepoTabView : FrameLayout {

    /**
     * Inflated with no parent and without attaching, so its root only joins this view through
     * addView in initView, which is also where it is first touched.
     */
    private val binding: RepoTabViewBinding by lazy {
        RepoTabViewBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * When non-zero, used for both ends of the selected tab's gradient; 0 selects the
     * major_color_start/major_color_end resource pair instead.
     */
    var startColor = 0

    /**
     * Text color for unselected and newly created tabs when non-zero; 0 means white.
     */
    var endColor = 0

    /**
     * Indicator color that setSelectedHighlight(false) puts back after the white highlight.
     */
    var indicatorColor = 0

    /**
     * Copy of the titles last passed to setTitles, cleared on each call.
     */
    private var mTitles = ArrayList<String>()

    /**
     * Set by onRestoreInstanceState and cleared by setTitles' delayed callback. While it is true,
     * that callback reselects the saved tab instead of highlighting tab 0.
     */
    var isRestoring = false

    private var mSavedState: SavedState? = null

    /**
     * Called with the tab text on both select and reselect. If a tab has no tvTab, the null text
     * becomes the string "null" through toString.
     */
    var onTabSelectedListener: ((String) -> Unit)? = null

    /**
     * All three constructors end in initView, so attributes, the child view and the tab listener
     * are set up the same way.
     */
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Only the currently selected tab is recolored here; other tabs change when they are next
     * selected or unselected. true stores white in both colors, so later selections stay white.
     * false zeroes both colors, so the listener falls back to the resource colors.
     */
    fun setSelectedHighlight(flag: Boolean) {
        if (flag) {
            binding.tabLayoutTitle.setSelectedTabIndicatorColor(Color.WHITE)
            startColor = Color.WHITE
            endColor = Color.WHITE
            binding.tabLayoutTitle.invalidate()
            binding.tabLayoutTitle
                .getTabAt(binding.tabLayoutTitle.selectedTabPosition)?.customView?.findViewById<TextView>(R.id.tvTab)
                ?.gradient(startColor, endColor)
        } else {
            binding.tabLayoutTitle.setSelectedTabIndicatorColor(indicatorColor)
            startColor = 0
            endColor = 0
            binding.tabLayoutTitle.invalidate()
            binding.tabLayoutTitle
                .getTabAt(binding.tabLayoutTitle.selectedTabPosition)?.customView?.findViewById<TextView>(R.id.tvTab)
                ?.gradient(
                    if (startColor == 0) getColorRes(R.color.major_color_start) else startColor,
                    if (startColor == 0) getColorRes(R.color.major_color_end) else startColor
                )
        }

    }

    /**
     * Does nothing in the layout editor. Tabs do not exist yet at this point; setTitles creates
     * them after this has run.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        if (isInEditMode) {
            return
        }
        // The colors are read by index. recycle runs on the array that also hands back.
        context.obtainStyledAttributes(attrs, R.styleable.RepoTabView).also {
            startColor =
                it.getColor(0, 0)
            endColor =
                it.getColor(2, 0)
            indicatorColor =
                it.getColor(1, getColorRes(R.color.color_f5a968))
        }.recycle()
        setBackgroundColor(Color.TRANSPARENT)
        // Leaves the binding root as the only child.
        removeAllViews()
        addView(binding.root)
        binding.tabLayoutTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A selected tab's gradient uses startColor at both ends, or the two resource
                // colors when startColor is 0.
                tab?.customView?.findViewById<TextView>(R.id.tvTab)?.apply {
                    gradient(
                        if (startColor == 0) getColorRes(R.color.major_color_start) else startColor,
                        if (startColor == 0) getColorRes(R.color.major_color_end) else startColor
                    )
                }
                // The selected title is reported after the recoloring.
                onTabSelectedListener?.invoke(tab?.customView?.findViewById<TextView>(R.id.tvTab)?.text.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // When endColor is 0, an unselected tab goes back to white, matching the color
                // setTitles gives new tabs.
                tab?.customView?.findViewById<TextView>(R.id.tvTab)?.apply {
                    gradient(
                        if (endColor == 0) getColorRes(R.color.white) else endColor,
                        if (endColor == 0) getColorRes(R.color.white) else endColor
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A tap on the current tab notifies the listener again, with the same payload as a
                // selection.
                onTabSelectedListener?.invoke(tab?.customView?.findViewById<TextView>(R.id.tvTab)?.text.toString())
            }
        })
        // Applied after the listener is registered. setSelectedHighlight may later override it
        // with white.
        binding.tabLayoutTitle.setSelectedTabIndicatorColor(indicatorColor)
    }

    /**
     * Only SavedState is handled here; any other state goes straight to the superclass. Marking
     * isRestoring makes a later setTitles select the saved tab once its delayed callback runs.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        "onRestoreInstanceState".loggerE()
        if (state is SavedState) {
            val ss = state
            super.onRestoreInstanceState(ss.superState)
            isRestoring = true
            mSavedState = ss
            // Index 0 needs nothing here, because the tab layout or setTitles already treats tab 0
            // as the default. A saved -1 from an empty layout passes this check, but getTabAt(-1)
            // returns null, so nothing is selected.
            if (ss.mSelectedIndex != 0) {
                // Tab 0 may still carry the first-tab gradient, so it is painted in the unselected
                // colors before the saved tab takes the selection.
                binding.tabLayoutTitle
                    .getTabAt(0)?.customView?.findViewById<TextView>(R.id.tvTab)?.apply {
                        gradient(
                            if (endColor == 0) getColorRes(R.color.white) else endColor,
                            if (endColor == 0) getColorRes(R.color.white) else endColor
                        )
                    }
                binding.tabLayoutTitle
                    .getTabAt(
                        ss.mSelectedIndex
                    )?.select()
            }
            return
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        "onSaveInstanceState".loggerE()
        val state = super.onSaveInstanceState()
        val ss = SavedState(state)
        // selectedTabPosition is -1 when there are no tabs.
        ss.mSelectedIndex = binding.tabLayoutTitle.selectedTabPosition
        return ss
    }

    /**
     * Replaces every tab with a fresh custom view from R.layout.tab that holds the title in tvTab.
     * The first-tab highlight, or the restored selection, is applied in a callback posted 200 ms
     * later.
     */
    fun setTitles(vararg titles: String) {
        mTitles.clear()
        titles.forEach {
            mTitles.add(it)
        }
        binding.tabLayoutTitle.removeAllTabs()
        for (title in titles) {
            binding.tabLayoutTitle.let {
                val tab = it.newTab()
                // Inflated against tab.view for layout params but not attached; the tab attaches
                // it through customView.
                val tabView = LayoutInflater.from(context).inflate(
                    R.layout.tab,
                    tab.view, false
                )
                tabView.findViewById<TextView>(R.id.tvTab)!!.text = title
                tabView.findViewById<TextView>(R.id.tvTab)!!
                    .setTextColor(if (endColor == 0) Color.WHITE else endColor)
                tab.customView = tabView
                it.addTab(tab)
            }
        }

        // Runs once the new tabs are laid out: highlight the first tab, or reselect the restored one
        binding.tabLayoutTitle.postDelayed({
            // With no tabs, getTabAt(0) is null and nothing is painted.
            if (!this.isRestoring) {
                val tabView = binding.tabLayoutTitle.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tvTab)
                tabView?.apply {
                    gradient(
                        if (startColor == 0) getColorRes(R.color.major_color_start) else startColor,
                        if (startColor == 0) getColorRes(R.color.major_color_end) else startColor
                    )
                }
            } else {
                mSavedState?.also {
                    binding.tabLayoutTitle.getTabAt(
                        it.mSelectedIndex
                    )?.select()
                }
            }
            // Always cleared, so a restored index is applied at most once.
            isRestoring = false
        }, 200)
    }

    /**
     * -1 when there are no tabs.
     */
    fun getCurrentIndex() = binding.tabLayoutTitle.selectedTabPosition

    fun setCurrentIndex(index: Int) {
        // An out-of-range index makes getTabAt return null, and the call is ignored.
        binding.tabLayoutTitle.getTabAt(index)?.select()
    }

    /**
     * Scales tab padding, text size and height from base values captured on the first assignment,
     * using -1 as the sentinel. Those values are taken from the first tab that has them and then
     * shared by all tabs. They should be captured after layout, otherwise a height of 0 becomes
     * the base. For example, basePaddingStart 24 at scale 0.5 gives 12 px of padding on each side
     * and adds 24 − 12 = 12 to marginStart.
     */
    var scale: Float = 1f
        set(value) {
            field = value
            (0 until binding.tabLayoutTitle.tabCount).forEach { index ->
                val tabLayout =
                    binding.tabLayoutTitle
                        .getTabAt(
                            index
                        )?.view
                val titleTab = binding.tabLayoutTitle
                    .getTabAt(
                        index
                    )?.customView?.findViewById<TextView>(R.id.tvTab)
                tabLayout?.apply {
                    // Measured once from the first tab view and reused for every tab and every
                    // later scale.
                    if (basePaddingStart == -1) {
                        basePaddingStart = paddingStart
                    }
                    setPadding(
                        (basePaddingStart * value).toInt(),
                        tabLayout.paddingTop,
                        (basePaddingStart * value).toInt(),
                        paddingBottom
                    )
                }
                titleTab?.apply {
                    if (baseTextSize == -1f) {
                        baseTextSize = textSize
                    }
                    // Text size is set in pixels, because baseTextSize came from textSize, which
                    // is in pixels.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * field)
                    if (baseTabHeight == -1) {
                        baseTabHeight = height
                    }
                    layoutParams = layoutParams.apply {
                        height = (baseTabHeight * field).toInt()
                    }
                }
            }

            // The TabLayout's first child gets the same scaled height as the tabs.
            binding.tabLayoutTitle.getChildAt(0).apply {
                layoutParams = layoutParams.apply {
                    height = (baseTabHeight * field).toInt()
                }
            }
            // The starting margin is captured once; a safe cast gives 0 when the params have no
            // margins.
            if (baseMarginStart == -1) {
                baseMarginStart =
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            }
            this@RepoTabView.apply {
                // Requires the parent to supply MarginLayoutParams. The margin grows by exactly
                // the padding removed, so the first tab's content keeps its horizontal position.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = (baseTabHeight * field).toInt()
                    marginStart =
                        (baseMarginStart + (basePaddingStart - basePaddingStart * field).toInt())
                }
            }
        }

    /**
     * -1 means not captured yet. The first scale assignment fills this field and the three that
     * follow.
     */
    var baseTextSize = -1f

    var baseTabHeight = -1

    var basePaddingStart = -1

    var baseMarginStart = -1

    /**
     * Carries the selected tab index across a save, written after the super state and read back in
     * the same order.
     */
    internal class SavedState : BaseSavedState {

        var mSelectedIndex = 0

        constructor(superState: Parcelable?) : super(superState)
        constructor(source: Parcel) : super(source) {
            mSelectedIndex = source.readInt()
        }

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            mSelectedIndex = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(mSelectedIndex)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): SavedState {
                        // BaseSavedState's class-loader constructor exists from API 24, so older
                        // devices read the state without the loader.
                        return if (Build.VERSION.SDK_INT >= 24) {
                            SavedState(
                                parcel,
                                loader
                            )
                        } else {
                            SavedState(
                                parcel
                            )
                        }
                    }

                    override fun createFromParcel(parcel: Parcel): SavedState {
                        // The plain variant delegates with a null loader.
                        return createFromParcel(parcel, null)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        /**
         * The delayed step of setTitles for callers that post it as a runnable: highlights the
         * first tab, or reselects the restored one, then clears isRestoring.
         */
        fun onTitlesLaidOut(view: RepoTabView, binding: RepoTabViewBinding) {
            if (!view.isRestoring) {
                val tabView = binding.tabLayoutTitle.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tvTab)
                tabView?.apply {
                    gradient(
                        if (view.startColor == 0) getColorRes(R.color.major_color_start) else view.startColor,
                        if (view.startColor == 0) getColorRes(R.color.major_color_end) else view.startColor
                    )
                }
            } else {
                view.mSavedState?.also {
                    binding.tabLayoutTitle.getTabAt(
                        it.mSelectedIndex
                    )?.select()
                }
            }
            view.isRestoring = false
        }
    }
}

/*
 * Shows a Material TabLayout and a category icon from one lazily inflated binding, giving each tab
 * a custom layout that holds a text view and a divider line. addTab builds tabs, and the TabLayout
 * selection listener registered in initView recolors tab text, notifies the owner and recomputes
 * divider visibility. updateTabLines is shared by both paths and reads the current selection and
 * tab count each time. In edit mode initView skips everything, so the binding is never inflated
 * and no view is attached.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.renlefen.create.R
import com.renlefen.create.databinding.CategoryTabViewBinding
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.loggerE

class CategoryTabView : FrameLayout {
    /**
     * Inflated without a parent on first access, which is initView in every constructor, so it
     * joins this view only through addView there.
     */
    private val binding by lazy {
        CategoryTabViewBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Invoked on every new selection before the text recolor, never on reselection.
     */
    var onTabSelectedListener: (()->Unit)? = null
    var onCategoryIconClickListener: (()->Unit)? = null

    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initView()
    }

    /**
     * The tab layout is inflated into tab.view without attaching, because setCustomView attaches
     * it. In fixed mode the tab layout's own params get a match-parent width and are reused for
     * the text view.
     */
    fun addTab(name: String?, allNum: Int): TabLayout.Tab {
        val tab = binding.categoryTabLayout.newTab()
        val tabView = LayoutInflater.from(context).inflate(R.layout.tab_category, tab.view, false)
        val tvTab = tabView.findViewById<TextView>(R.id.tvTab)!!
        tvTab.text = name
        if (binding.categoryTabLayout.tabMode == TabLayout.MODE_FIXED) {
            binding.categoryTabLayout.tabGravity = TabLayout.GRAVITY_FILL
            val params = tabView.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            tvTab.layoutParams = params
        }

        tab.setCustomView(tabView)
        binding.categoryTabLayout.addTab(tab)

        // Rerun after every add because the last-tab rule moves: once a third tab exists, the
        // second loses its last-tab status and its line reappears unless it is selected or just
        // before the selection.
        updateTabLines()

        return tab
    }

    /**
     * Each name becomes a tab through addTab, so dividers are recomputed once per name.
     */
    fun addTabs(vararg names: String) {
        for (name in names) {
            addTab(name, 1)
        }
    }

    val categoryIcon: ImageView
        get() = binding.categoryIcon

    val selectedTabPosition: Int
        get() = binding.categoryTabLayout.selectedTabPosition

    val tabCount: Int
        get() = binding.categoryTabLayout.tabCount

    val tabLayout: TabLayout
        get() = binding.categoryTabLayout

    fun removeAllTabs() {
        binding.categoryTabLayout.removeAllTabs()
    }

    fun selectTab(tab: TabLayout.Tab) {
        binding.categoryTabLayout.selectTab(tab, true)
    }

    fun selectTabAt(position: Int) {
        binding.categoryTabLayout.selectTab(binding.categoryTabLayout.getTabAt(position), true)
    }

    fun getRoot(): View {
        return binding.root
    }

    // Hides the divider of the selected tab, of the tab before it and of the last tab
    fun updateTabLines() {
        // With 4 tabs and tab 2 selected, lines are hidden on 1 (before selected), 2 (selected)
        // and 3 (last), and shown on 0. With no selection the position is -1, so only the last
        // tab's line is hidden.
        for (i in 0 until binding.categoryTabLayout.tabCount) {
            val selectedTab = binding.categoryTabLayout.getTabAt(i)
            val viewLine = selectedTab?.customView?.findViewById<View>(R.id.viewLine)
            if (i == selectedTabPosition ||
                i == selectedTabPosition - 1 ||
                i == (binding.categoryTabLayout.tabCount - 1)) {
                viewLine?.visibility = View.INVISIBLE
            } else {
                viewLine?.visibility = View.VISIBLE
            }
        }
    }

    fun initView() {
        if (!isInEditMode) {
            addView(binding.root)

            // onTabUnselected does not refresh dividers, because the matching onTabSelected call
            // does.
            binding.categoryTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    "onTabSelected".loggerE()
                    onTabSelectedListener?.invoke()
                    val textView = tab.customView?.findViewById<TextView>(R.id.tvTab)
                    textView?.setTextColor(0xFFFFFFFF.toInt())
                    updateTabLines()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    "onTabUnselected".loggerE()
                    val textView = tab.customView?.findViewById<TextView>(R.id.tvTab)
                    textView?.setTextColor(getColorRes(R.color.white_50percent))
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            binding.categoryIcon.setOnClickListener { onCategoryIconClickListener?.invoke() }

            // The first child of the TabLayout is the container of the tab views; it gets 4dp of
            // right padding.
            val tabLayout = binding.categoryTabLayout.getChildAt(0)
            tabLayout.setPadding(0, 0, 4f.dpToPx().toInt(), 0)
        }
    }
}

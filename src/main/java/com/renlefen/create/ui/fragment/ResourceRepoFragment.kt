/*
 * Shows two resource libraries, doll (1) and pose (2), in one ViewPager2 whose pages are the
 * displayed categories of library 1 followed by those of library 2. A top tab view picks the
 * library, and a category bar lists the current library's categories. loadCategoryBar fetches both
 * category lists and fills the bar and the pager adapter only after both have arrived. Pager
 * swipes, library tabs and category taps each bring the other two into line, and
 * suppressPageChange keeps these listeners from triggering one another. Each library remembers its
 * last selected category so that switching back restores it.
 */
package com.renlefen.create.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.listener.ClickActionListener
import app.listener.DelayedFragmentAction
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.viewpager.IndexRepoAdapter
import com.renlefen.create.databinding.FragmentResourceRepoBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.IndexTopCategoryBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientMajor
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.slideview.IndexCategoryFilterSlideView
import com.renlefen.create.callback.ConfirmListener

/**
 * Only categories with display == 0 become tabs and pages, and the per-library display counts give
 * the page offset where library 2 starts.
 */
class ResourceRepoFragment : BaseFragment<FragmentResourceRepoBinding>() {
    // 动画状态
    private var categoryBarAnimating = false
    /**
     * True once a hide animation has finished; animateCategoryBar skips any request whose target
     * state already equals this.
     */
    private var categoryBarHidden = false
    var scrolledToFirstPage = false

    /**
     * Holds the last filter panel opened from the category icon, assigned when the panel is shown.
     */
    private var indexCategoryFilterSlideView: IndexCategoryFilterSlideView? = null

    // 滚动状态
    var scrollState = 0

    // 当前选中资源库 1-玩偶 2-pose
    private var currentLibrary = 1

    // ViewPager2状态标识
    private var suppressPageChange = false

    // 标识：是否需要恢复分类到上次选中位置（资源库切换时）
    private var restoreCategorySelection = false

    // 动画估值器
    private val floatEvaluator = FloatEvaluator()
    /**
     * Together with floatEvaluator, it maps the animator's fraction to the top margin, so margin
     * and alpha follow the same curve as the translation.
     */
    private val intEvaluator = IntEvaluator()

    // 数据映射 key 1-对应categoryBar1玩偶 2-对应categoryBar2pose
    val categoryBarMapping = HashMap<Int, List<IndexTopCategoryBean.IndexCategoryItem>>()

    // 每个category对应的记录
    private val categorySelectedIndexMapping = HashMap<Int, Int>()

    // 每个资源库展示的分类数量
    private val categoryLibraryDisplaySizeMapping = HashMap<Int, Int>()

    /**
     * These helpers are extensions on the fragment, so they read and write its private state as
     * members would.
     */
    companion object {
        // 分类栏滚动动画更新
        private fun ResourceRepoFragment.onCategoryBarAnimationUpdate(
            hide: Boolean,
            animation: ValueAnimator
        ) {
            // The value runs from 0 to -50 px when hiding and from -50 to 0 when showing. Alpha
            // and margin use animatedFraction, which already includes the decelerate curve, so all
            // three move together; at fraction 0.5 while hiding, alpha is 0.5.
            binding.categoryBar.translationY = animation.animatedValue as Float
            binding.categoryBar.alpha = floatEvaluator.evaluate(
                animation.animatedFraction,
                if (hide) 1.0f else 0.0f,
                if (hide) 0.0f else 1.0f
            ).toFloat()

            // The state layout's top margin shrinks from 47 dp to 0 when hiding and grows back
            // when showing, so the content takes over the bar's space.
            val layoutParams =
                (binding.multiply.layoutParams) as ConstraintLayout.LayoutParams
            // 根据分类栏滚动状态调整MultipleStateLayout的顶部边距
            layoutParams.topMargin =
                intEvaluator.evaluate(
                    animation.animatedFraction,
                    (if (hide) 47.dpToPx() else 0).toInt(),
                    (if (!hide) 47.dpToPx() else 0).toInt()
                ).toInt()
            // Assigning layoutParams again requests a layout, which is what makes the new margin
            // take effect.
            binding.multiply.layoutParams = layoutParams
        }

        // 获取对应资源库的展示分类数量HashMap
        private fun ResourceRepoFragment.getLibraryDisplaySizeMapping() =
            categoryLibraryDisplaySizeMapping

        // 获取分类选中索引HashMap
        private fun ResourceRepoFragment.getCategorySelectedIndexMapping() =
            categorySelectedIndexMapping

        private fun ResourceRepoFragment.switchLibrary(library: Int) {
            // For the same library nothing is saved or rebuilt, so its remembered tab index is not
            // overwritten.
            if (currentLibrary == library) return
            // 记录当前索引
            getCategorySelectedIndexMapping()[currentLibrary] =
                binding.categoryBar.selectedTabPosition
            // Changed only after the old library's position is saved; refreshCategoryBar then
            // builds tabs from the new library's data.
            currentLibrary = library

            refreshCategoryBar()

            val libName = when (currentLibrary) {
                1 -> getResString(R.string.doll_warehouse)
                2 -> getResString(R.string.pose_warehouse)
                else -> ""
            }

            // Names come from string resources, and any id other than 1 or 2 logs an empty name.
            eventCheckPoint("n_resource_library", "name" to libName)
        }

        private fun ResourceRepoFragment.setupRepoAdapter() {
            // Without a context the fragment is detached, so no adapter is built.
            if (context == null) return
            // Each page is a (library, category id) pair, with a null id becoming 0. Library 1
            // comes first, which the offset math relies on: with 4 doll and 3 pose categories
            // displayed, pages 0-3 are doll and pages 4-6 are pose.
            binding.vp.adapter = IndexRepoAdapter(
                this@setupRepoAdapter,
                ArrayList<Pair<Int, Int>>().apply {
                    val doLibrarySize = categoryBarMapping[1]
                    (doLibrarySize ?: arrayListOf()).forEach {
                        // This is the same display == 0 filter used for the tabs and the display
                        // counts, which keeps pages, tabs and offsets in step.
                        if (it.display == 0) {
                            add(Pair(1, it.id ?: 0))
                        }
                    }
                    val poLibrarySize = categoryBarMapping[2]
                    (poLibrarySize ?: arrayListOf()).forEach {
                        if (it.display == 0) {
                            add(Pair(2, it.id ?: 0))
                        }
                    }
                }
            )
        }

        private fun ResourceRepoFragment.setIndexCategoryFilterSlideView(view: IndexCategoryFilterSlideView) {
            indexCategoryFilterSlideView = view
        }
    }

    // ViewPager2页面滚动监听
    private val vpScrollListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Ignores selections made while another listener is already syncing, and sets the flag
            // so this handler's own tab change is not echoed back to the pager.
            if (suppressPageChange) return
            suppressPageChange = true

            // Pages at or beyond the doll count belong to the pose library; with 4 doll pages,
            // position 5 means library 2, category 1.
            val doLibrarySize: Int = getLibraryDisplaySizeMapping()[1] ?: 0
            val categoryIndex: Int
            if (position >= doLibrarySize) {
                switchLibrary(2)
                categoryIndex = position - doLibrarySize
                binding.tabView.setCurrentIndex(1)
            } else {
                switchLibrary(1)
                categoryIndex = position
                binding.tabView.setCurrentIndex(0)
            }

            // When the index has no matching tab, both the tab selection and the event are
            // skipped.
            if (categoryIndex < binding.categoryBar.tabCount) {
                if (binding.categoryBar.selectedTabPosition != categoryIndex) {
                    binding.categoryBar.selectTabAt(categoryIndex)
                    // A page change that moves the selected tab also brings the category bar back
                    // into view.
                    animateCategoryBar(false)
                }
                eventCheckPoint(
                    "n_resource_library_category",
                    "libName" to when (currentLibrary) {
                        1 -> getResString(R.string.doll_warehouse)
                        2 -> getResString(R.string.pose_warehouse)
                        else -> ""
                    },
                    "categoryName" to (
                            categoryBarMapping[currentLibrary]?.filter { it.display == 0 }
                                ?.get(categoryIndex)?.name ?: ""
                            )
                )
            }
            suppressPageChange = false
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Set on every idle state and never cleared in this class.
                scrolledToFirstPage = true
            }
            "state111 $state".loggerE()
        }
    }

    override fun initFragment() {
        binding.search.gradientMajor()

        eventCheckPoint("n_resource_library", "name" to getResString(R.string.doll_warehouse))

        binding.search.setOnClickListener(
            ClickActionListener(
                this,
                3
            )
        )

        // 顶部tab，玩偶仓库 & POSE仓库
        binding.tabView.setTitles(
            getResString(R.string.doll_warehouse),
            getResString(R.string.pose_warehouse)
        )
        // Tabs are matched by title text, so any title other than the doll title is treated as the
        // pose tab.
        binding.tabView.onTabSelectedListener = ({ tab: String ->
            suppressPageChange = true
            if (tab == getResString(R.string.doll_warehouse)) {
                if (currentLibrary != 1) {
                    // Tells refreshCategoryBar, reached through switchLibrary, to reselect this
                    // library's saved tab rather than the first one.
                    restoreCategorySelection = true
                    switchLibrary(1)
                    // Moves the pager to the saved doll category while the flag stops
                    // onPageSelected from re-syncing.
                    binding.vp.currentItem = getCategorySelectedIndexMapping()[1] ?: 0
                }
            } else {
                if (currentLibrary != 2) {
                    restoreCategorySelection = true
                    switchLibrary(2)
                    // Pose pages follow the doll pages, so the saved pose index is offset by the
                    // doll count; saved index 2 with 4 doll pages gives page 6.
                    binding.vp.currentItem = (getCategorySelectedIndexMapping()[2] ?: 0) +
                            (getLibraryDisplaySizeMapping()[1] ?: 0)
                }
            }
            // The flag is cleared only after both the library switch and the pager move are done.
            suppressPageChange = false
        })

        // 分组bar
        binding.categoryBar.onTabSelectedListener = setOnTabSelectedListener@{
            // Tab selections made while another listener holds the flag are ignored, so the pager
            // does not move a second time.
            if (suppressPageChange) return@setOnTabSelectedListener
            // 点击设置viewpager对应的页面
            binding.vp.currentItem = if (currentLibrary == 2) {
                // For the pose library the doll offset is added to turn the tab position into a
                // page index.
                binding.categoryBar.selectedTabPosition + (getLibraryDisplaySizeMapping()[1] ?: 0)
            } else {
                binding.categoryBar.selectedTabPosition
            }
        }

        // vp滚动页监听
        binding.vp.registerOnPageChangeCallback(vpScrollListener)

        // 初始的加载
        loadCategoryBar()
    }

    // 切换了库需要重新刷新一下
    private fun refreshCategoryBar() {
        // 设置分类数据
        val categoryData = categoryBarMapping[currentLibrary] ?: ArrayList()
        // The listener captures this library's full category list as of this refresh, and
        // confirming the panel reloads both libraries.
        binding.categoryBar.onCategoryIconClickListener = {
            // The icon stays disabled while the panel opens, and a delayed action is posted 400 ms
            // later.
            binding.categoryBar.categoryIcon.isEnabled = false
            IndexCategoryFilterSlideView(activity as BaseActivity<*>, object : ConfirmListener {
                override fun onConfirm() {
                    loadCategoryBar()
                }
            }).apply {
                this.categoryData = categoryData
                library = currentLibrary
                display()
            }.also {
                binding.categoryBar.postDelayed(
                    DelayedFragmentAction(this@ResourceRepoFragment, 0),
                    400
                )
                setIndexCategoryFilterSlideView(it)
            }
        }

        // Tabs are rebuilt from scratch for the current library.
        binding.categoryBar.removeAllTabs()
        // 根据条件过滤之后显示的分类数据
        categoryData.forEach {
            if (it.display == 0) {
                binding.categoryBar.addTab(it.name, 1)
            }
        }

        // 部分时刻需要恢复（切换资源库时），还原分类选择到上次状态
        val restorePosition = if (restoreCategorySelection) {
            // Uses the saved index when restoring and the first tab otherwise; the flag is then
            // consumed, so later refreshes start at 0.
            getCategorySelectedIndexMapping()[currentLibrary] ?: 0
        } else {
            0
        }

        // 重置标志
        restoreCategorySelection = false

        // 安全地选择恢复的索引
        if (restorePosition < binding.categoryBar.tabCount &&
            binding.categoryBar.selectedTabPosition != restorePosition
        ) {
            // Only an in-range index that differs from the current selection is applied, so an
            // empty tab list or a stale saved index selects nothing.
            binding.categoryBar.selectTabAt(restorePosition)
            animateCategoryBar(false)
        }
    }

    // 滚动动画，显示及隐藏分类栏
    fun animateCategoryBar(hide: Boolean) {
        // Ignores calls while an animation is running or when the bar is already in the requested
        // state, so repeated calls never stack animators.
        if (categoryBarAnimating || hide == categoryBarHidden) return
        // The bar must be visible before it slides in; it is hidden only in onAnimationEnd after
        // sliding out.
        if (!hide) binding.categoryBar.show()
        categoryBarAnimating = true
        val valueAnimator = ValueAnimator.ofFloat(
            if (hide) 0f else -50f,
            if (hide) -50f else 0f
        ).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
        }
        valueAnimator.addUpdateListener {
            onCategoryBarAnimationUpdate(hide, it)
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (hide) {
                    binding.categoryBar.gone()
                }
                // Both state flags change only when the animation ends, which is what lets the
                // guard reject overlapping calls.
                categoryBarHidden = hide
                categoryBarAnimating = false
            }
        })
        valueAnimator.start()
    }

    // 加载顶部Category分组信息
    private fun loadCategoryBar() {
        // 加载分类列表
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        // Retry repeats the whole two-request load.
        binding.multiply.setDefaultError(listener = {
            loadCategoryBar()
        })
        // Cleared so that the size check below counts only responses from this load; the display
        // counts are overwritten as each response arrives.
        categoryBarMapping.clear()
        // Requests libraries 1 and 2, whose responses may arrive in either order.
        for (i in 1 until 3) {
            ApiService.instance
                .indexDollRepoCategory(i, object : PofiNetCallback<IndexTopCategoryBean>(
                    IndexTopCategoryBean::class.java
                ) {
                    override fun onSuccess(response: IndexTopCategoryBean) {
                        super.onSuccess(response)
                        categoryBarMapping[i] = response.data
                        getLibraryDisplaySizeMapping()[i] = response.data.count { it.display == 0 }
                        // Only the second success builds the tabs and the pager, because both
                        // counts are needed for the page offsets. If either request fails, the map
                        // never reaches two entries and the error state stays.
                        if (categoryBarMapping.size >= 2) {
                            refreshCategoryBar()
                            setupRepoAdapter()
                            binding.multiply
                                .setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                        }
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        // Either failure shows the error view with the retry action set above.
                        binding.multiply
                            .setCurrentState(MultipleStateLayout.STATE.ERROR)
                    }
                })
        }
    }

    override fun getViewBinding(): FragmentResourceRepoBinding {
        return FragmentResourceRepoBinding.inflate(inflater)
    }
}

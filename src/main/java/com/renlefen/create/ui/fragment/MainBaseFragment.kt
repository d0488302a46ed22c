/*
 * Turns list scrolling and pull-to-refresh movement into calls to two overridable hooks, so a
 * subclass can collapse or expand a bar and follow scroll progress. onCreateView stores the
 * inflater before calling initFragment. The lazy binding then builds the view through getViewBinding,
 * and onCreateView looks up optional views by id inside it. One running scrollY total drives both
 * hooks, and the scroll listener, the refresh header listener and the saved instance state all
 * share it.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renlefen.create.R
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.PofiSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

abstract class MainBaseFragment<T : ViewBinding> : Fragment {
    lateinit var inflater: LayoutInflater
    /**
     * Built once, on the first read, by calling getViewBinding; because it is lazy and never
     * reset, every later onCreateView on this instance returns the same root view.
     */
    val binding: T by lazy {
        getViewBinding()
    }
    /**
     * Pixel distance that maps scrollY to progress, for example 120 / 240 = 0.5 if dpToPx gives
     * 240; progress is not clamped, so it passes 1 beyond this distance.
     */
    val scrollThreshold = 80f.dpToPx()
    /**
     * Running sum of RecyclerView dy values; a header pull zeroes it, and it is saved and restored
     * under the key "scrollY".
     */
    var scrollY = 0
    private var scrollListener: RecyclerView.OnScrollListener? = null
    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    abstract fun initFragment()

    abstract fun getViewBinding(): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be set before initFragment and the first read of binding, because a subclass's
        // getViewBinding may inflate with it, as MemberBenefitsDetailFragment does.
        this.inflater = inflater
        initFragment()
        // Each view is optional: if the layout lacks the id this is null and the safe call skips
        // wiring.
        val recycler = binding.root.findViewById<RecyclerView>(R.id.main_content_recycler)
        scrollListener?.let { recycler?.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy

                // 只對收起與展開做明確控制
                val threshold = 15f.dpToPx()
                // Only moves of more than 15 dp in one event change the bar; a smaller dy, such as
                // 10 px against a threshold of 45 px, leaves the bar as it is.
                when {
                    dy > threshold -> setBarCollapsed(true)   // 向下滑動時保持收縮
                    dy <= (-15f).dpToPx() -> setBarCollapsed(false) // 向上滑動時展開
                }
                // Reaching exactly the top always expands the bar, even when the last step was too
                // small to cross the threshold.
                if (scrollY == 0) {
                    setBarCollapsed(false)
                }
                val progress = scrollY.toFloat() / scrollThreshold
                onScrollProgress(progress)
            }
        }.also { recycler?.addOnScrollListener(it) }
        binding.root.findViewById<NestedScrollView>(R.id.nestedScrollView)
            ?.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, y, oldScrollX, oldScrollY ->

            })
        val refresh = binding.root.findViewById<PofiSmartRefreshLayout>(R.id.refresh)
        refresh?.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // A header pull of more than 5 px resets tracking as if the list were at the top:
                // the sum becomes zero, the bar expands and progress becomes 0.
                if (offset > 5) {
                    scrollY = 0
                    setBarCollapsed(false)
                    onScrollProgress(0f)
                }
            }

            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
                // Footer movement is only logged and does not change scrollY or the bar.
                "percent $percent offset $offset isDragging $isDragging footerHeight $footerHeight maxDragHeight $maxDragHeight scrollY $scrollY".loggerE()
            }
        })
        return binding.root
    }

    open fun setBarCollapsed(isCollapsed: Boolean) {

    }

    open fun onScrollProgress(progress: Float) {

    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Without a bundle the sum restarts at 0.
        scrollY = savedInstanceState?.getInt("scrollY") ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("scrollY", scrollY)
    }

    companion object {
        const val initialScrollY = 0
    }

}

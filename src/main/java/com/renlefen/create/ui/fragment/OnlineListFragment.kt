/*
 * Shows a paged, filterable list of online items in a refreshable recycler inside a multi-state
 * layout. Setup first fetches the filter types, puts an "all" entry with id -1 at the front, wires
 * the filter button and then loads page one. loadOnlineData is the single path that fetches pages
 * and moves the state layout between loading, complete, empty and error. The page counter and
 * currFilterType are public, so outside listeners can change them, and assigning a new filter
 * resets paging and reloads. The horizontal margins of the rounded container are recalculated
 * after layout, both at start and after every configuration change.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.listener.OnlineListRefreshListener
import com.fenredex.common.utils.max
import com.fenredex.ui.widget.ClipRadiusLayout
import com.renlefen.create.R
import com.renlefen.create.adapter.OnlineAdapter
import com.renlefen.create.adapter.common.OnlineListItemDecoration
import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding
import com.renlefen.create.databinding.FragmentOnlineListBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.OnlineListBean
import com.renlefen.create.net.data.OnlineTypeBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.SearchIndexActivity
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.ToolbarView

class OnlineListFragment : BaseFragment<FragmentOnlineListBinding>() {
    /**
     * Page number sent to the server; page 1 uses the larger page size and replaces the adapter's
     * rows on success.
     */
    var page = 1
    /**
     * Filter types from the server; once loaded, the list always starts with the "all" entry whose
     * id is -1.
     */
    val typeList = arrayListOf<OnlineTypeBean.OnlineType>()
    /**
     * Created lazily because requireContext needs the fragment to be attached.
     */
    val onlineAdapter: OnlineAdapter by lazy { OnlineAdapter(requireContext()) }
    override fun initFragment() {
        binding.toolbar.ivRight.setOnAvoidShakeClickListener {
            SearchIndexActivity.start(requireContext())
        }
        binding.switchMode.apply {
            this.gradientMajorPure()
            // Argument 0 marks the mode switch; the filter button gets the same listener with 1,
            // but only after the types have loaded.
            setOnClickListener(
                OnlineListToolbarClickListener(
                    this@OnlineListFragment,
                    0
                )
            )
        }
        binding.ivFilter.apply {
            this.gradientMajorPure()
        }

        // 根据屏幕宽度动态添加外边距
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback, so the margins are set only once and only after
                // layout has given the root a real width.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (isTablet() && requireContext().isLandscape()) {
                    // Ten percent of the root width, but never less than 20dp: a 1600px root at
                    // density 2 gives max(160, 40) = 160px on each side.
                    val margins = max(binding.root.width * 0.1f, 20f.dpToPx()).toInt()
                    binding.clipRadiusLayout?.apply {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(
                            margins, params.topMargin, margins, params.bottomMargin
                        )
                        layoutParams = params
                    }
                } else {
                    // Phones and portrait tablets get a fixed 20dp on both sides; the top and
                    // bottom margins stay as they are.
                    binding.clipRadiusLayout?.apply {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(
                            20f.dpToPx().toInt(),
                            params.topMargin,
                            20f.dpToPx().toInt(),
                            params.bottomMargin
                        )
                        layoutParams = params
                    }
                }
            }
        })

        binding.includeLayout.recycler.addItemDecoration(OnlineListItemDecoration())
        binding.includeLayout.recycler.adapter = onlineAdapter
        binding.includeLayout.refreshLayout.setOnRefreshListener(OnlineListRefreshListener(this))
        binding.includeLayout.refreshLayout.setOnLoadMoreListener(OnlineListRefreshListener(this))
        // The loading state stays until the list request ends; loadOnlineData's error path checks
        // it to choose a full error view instead of a toast.
        binding.includeLayout.multiply.currentState = MultipleStateLayout.STATE.LOADING
        ApiService.instance
            .onlineListTypes(object : PofiNetCallback<OnlineTypeBean>(
                OnlineTypeBean::class.java
            ) {
                override fun onSuccess(response: OnlineTypeBean) {
                    super.onSuccess(response)
                    typeList.clear()
                    // Id -1 matches the default currFilterType, which loadOnlineData sends as no
                    // filter.
                    typeList.add(OnlineTypeBean.OnlineType(-1, getResString(R.string.all)))
                    typeList.addAll(response.data)
                    // The filter button becomes clickable only after the types exist, so a filter
                    // is never chosen from an empty list.
                    binding.ivFilter.setOnClickListener(
                        OnlineListToolbarClickListener(
                            this@OnlineListFragment,
                            1
                        )
                    )
                    loadOnlineData()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // Retry resets paging and sends this same callback again, which repeats the
                    // whole sequence of types first, then list.
                    binding.includeLayout.multiply.setDefaultError(msg) {
                        page = 1
                        ApiService.instance.onlineListTypes(this)
                    }
                    binding.includeLayout.multiply.currentState =
                        MultipleStateLayout.STATE.ERROR
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The root width can change after rotation, so the same run-once listener is registered
        // again for the next layout pass.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (isTablet() && requireContext().isLandscape()) {
                    val margins = max(binding.root.width * 0.1f, 20f.dpToPx()).toInt()
                    binding.clipRadiusLayout?.apply {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(
                            margins, params.topMargin, margins, params.bottomMargin
                        )
                        layoutParams = params
                    }
                } else {
                    binding.clipRadiusLayout?.apply {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(
                            20f.dpToPx().toInt(),
                            params.topMargin,
                            20f.dpToPx().toInt(),
                            params.bottomMargin
                        )
                        layoutParams = params
                    }
                }
            }
        })
        // Rebinds every row so the items pick up the new configuration.
        onlineAdapter.notifyDataSetChanged()
    }

    fun loadOnlineData() {
        // Every page asks for 50 items, so the pages the server counts follow each other.
        val pageCount = 50
        // The default "-1" is sent as null, which requests every type.
        ApiService.instance.onlineListNew(page, pageCount,
            if (currFilterType == "-1") null else currFilterType,
            object :
                PofiNetCallback<OnlineListBean>(OnlineListBean::class.java) {
                override fun onSuccess(response: OnlineListBean) {
                    super.onSuccess(response)
                    // Set before the empty check so that an empty first page can still switch to
                    // EMPTY below.
                    binding.includeLayout.multiply.currentState =
                        MultipleStateLayout.STATE.COMPLETE
                    // Page one replaces any old rows instead of adding to them.
                    if (page == 1) onlineAdapter.reset()
                    // An empty later page keeps the rows already shown; only an empty first page
                    // shows the empty state.
                    if (response.data.list.isEmpty()) {
                        binding.includeLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                        if (page == 1) binding.includeLayout.multiply.currentState =
                            MultipleStateLayout.STATE.EMPTY
                    } else {
                        onlineAdapter.addData(response.data.list)
                    }
                }

                override fun onComplete() {
                    binding.includeLayout.refreshLayout.finishRefresh()
                    binding.includeLayout.refreshLayout.finishLoadMore()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // LOADING means nothing is on screen yet (first load or new filter), so the
                    // error view with retry replaces the list; otherwise a toast keeps the current
                    // rows visible.
                    if (binding.includeLayout.multiply.currentState
                        == MultipleStateLayout.STATE.LOADING
                    ) {
                        binding.includeLayout.multiply.setDefaultError(msg) {
                            page = 1
                            loadOnlineData()
                        }
                        binding.includeLayout.multiply.currentState =
                            MultipleStateLayout.STATE.ERROR
                    } else {
                        ToastUtil.instance.showDefaultError(msg)
                    }
                }
            })
    }

    var currFilterType = "-1"
        set(value) {
            // Assigning the current value does nothing, so choosing the same type again sends no
            // request.
            if (field != value) {
                field = value
                page = 1
                binding.includeLayout.multiply.currentState =
                    MultipleStateLayout.STATE.LOADING
                loadOnlineData()
            }
        }

    override fun getViewBinding(): FragmentOnlineListBinding {
        // Inflated without a parent; the binding is then built by hand from child lookups.
        val rootView = inflater.inflate(R.layout.fragment_online_list, null, false)
        // May be null, which is why the margin code reaches it through safe calls.
        val clipRadiusLayout: ClipRadiusLayout? =
            ViewBindings.findChildViewById(rootView, R.id.clipRadiusLayout)
        val includeLayout: View? =
            ViewBindings.findChildViewById(rootView, R.id.include_layout)
        val ivFilter: AppCompatImageView? = ViewBindings.findChildViewById(rootView, R.id.ivFilter)
        val switchMode: AppCompatImageView? =
            ViewBindings.findChildViewById(rootView, R.id.switch_mode)
        val toolbar: ToolbarView? = ViewBindings.findChildViewById(rootView, R.id.toolbar)
        // Every view except clipRadiusLayout is required.
        if (includeLayout != null && ivFilter != null && switchMode != null
            && toolbar != null
        ) {
            return FragmentOnlineListBinding(
                rootView as ConstraintLayout, clipRadiusLayout,
                FragmentMultipleRefreshRecyclerBinding.bind(includeLayout),
                ivFilter, switchMode, toolbar
            )
        }
        // Names the first missing view, in the same order as the check above.
        val missingId: Int = when {
            includeLayout == null -> R.id.include_layout
            ivFilter == null -> R.id.ivFilter
            switchMode == null -> R.id.switch_mode
            else -> R.id.toolbar
        }
        val resourceName: String = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

/*
 * Shows one tab of the index repository feed. It fetches the tab's content for its repoType and
 * categoryTypeId, builds or refills an IndexMainContentAdapter, and switches the
 * MultipleStateLayout between loading, empty, complete and error. Later pages come from
 * loadFallInfo, which sends the ids returned by the previous page and hands the new list to the
 * same adapter's addFallData; that list is dropped if loadIndexData has not yet created the
 * adapter. Scroll callbacks go to the optional IndexRepoAdapter, and EventBus events trigger a
 * reload after login or a jump to the top.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listener.IndexRepoRefreshListener
import com.renlefen.create.adapter.IndexMainContentAdapter
import com.renlefen.create.adapter.viewpager.IndexRepoAdapter
import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding
import com.renlefen.create.event.IndexRepoTopEvent
import com.renlefen.create.event.IndexRepoTopEventType
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.IndexDataBean
import com.renlefen.create.net.data.IndexFallBean
import com.renlefen.create.utils.*
import com.renlefen.create.widget.MultipleStateLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The adapter only receives scroll state from this fragment; when it is null, setBarCollapsed and
 * onScrollProgress do nothing.
 */
class IndexRepoFragment(var adapter: IndexRepoAdapter? = null) :
    MainBaseFragment<FragmentMultipleRefreshRecyclerBinding>() {
    var indexMainContentAdapter: IndexMainContentAdapter? = null

    /**
     * Read lazily from arguments on first use; missing arguments or a missing key give 0.
     */
    private val repoType by lazy {
        arguments?.getInt("repoType") ?: 0
    }

    val categoryTypeId by lazy {
        arguments?.getInt("categoryTypeId") ?: 0
    }

    companion object {
        fun newInstance(
            repoType: Int,
            categoryTypeId: Int,
            adapter: IndexRepoAdapter?
        ): IndexRepoFragment {
            // The 2 only sizes the bundle's initial capacity for the two keys put below.
            val args = Bundle(2)
            args.putInt("repoType", repoType)
            args.putInt("categoryTypeId", categoryTypeId)
            val fragment = IndexRepoFragment(adapter)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentMultipleRefreshRecyclerBinding {
        return FragmentMultipleRefreshRecyclerBinding.inflate(layoutInflater)
    }

    override fun setBarCollapsed(collapsed: Boolean) {
        adapter?.setPagingEnabled(collapsed)
    }

    override fun onScrollProgress(progress: Float) {
        adapter?.applyPagerScale(progress)
    }

    override fun initFragment() {
        binding.refresh.setEnableLoadMore(false)
        loadIndexData()
        binding.refresh.setOnRefreshListener(IndexRepoRefreshListener(this))
        binding.multiply.setDefaultError { loadIndexData() }
    }

    /**
     * Empty until the first loadFallInfo success. After that it holds the ids string from the
     * latest page, and it resets to empty when a page returns no ids.
     */
    var lastLoadIds = ""

    fun loadIndexData() {
        binding.refresh.setNoMoreData(false)
        // The loading state shows only before the first list exists, so a later reload keeps the
        // current list on screen while it waits.
        if (indexMainContentAdapter == null) {
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        }
        ApiService.instance.indexDataRepo(
            repoType,
            categoryTypeId,
            object : PofiNetCallback<IndexDataBean>(IndexDataBean::class.java) {
                override fun onSuccess(bean: IndexDataBean) {
                    super.onSuccess(bean)
                    // Stops here if the response arrives after the fragment has detached, since
                    // requireContext below would throw.
                    if (context == null) return
                    if (indexMainContentAdapter == null) {
                        indexMainContentAdapter = IndexMainContentAdapter(
                            requireContext(),
                            ArrayList(bean.data),
                            System.currentTimeMillis()
                        )
                        binding.recycler.adapter = indexMainContentAdapter
                    } else {
                        indexMainContentAdapter?.reSetupData(ArrayList(bean.data))
                    }
                    // Both branches above leave indexMainContentAdapter set, so the non-null
                    // assertion holds here.
                    if (indexMainContentAdapter!!.itemCount == 0) {
                        binding.refresh.setEnableLoadMore(false)
                        binding.multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
                    } else {
                        binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                        // Only category ids 16 and 17 get a fresh IndexRepoRefreshListener passed
                        // to setOnLoadMoreListener and setEnableRefresh set to true. Both branches call setEnableLoadMore(true).
                        if (categoryTypeId == 16 || categoryTypeId == 17) {
                            binding.refresh.setOnLoadMoreListener(IndexRepoRefreshListener(this@IndexRepoFragment))
                            binding.refresh.setEnableRefresh(true)
                            binding.refresh.setEnableLoadMore(true)
                        } else {
                            binding.refresh.setEnableLoadMore(true)
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                override fun onComplete() {
                    binding.refresh.finishLoadMore()
                    binding.refresh.finishRefresh()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // Switches to the error view even when an earlier list is already loaded.
                    binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds every item so rows are redrawn under the new configuration.
        indexMainContentAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration happens before the view is built, so loginSuccess and topList can receive
        // events while the fragment is alive.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs on the main thread, so loadIndexData can touch the binding directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(e: LoginEvent) {
        loadIndexData()
    }

    /**
     * No threadMode is given, so this runs on the posting thread. Only INDEX_REPO events are acted
     * on; any other topType is ignored.
     */
    @Subscribe
    fun topList(event: IndexRepoTopEvent) {
        if (event.topType == IndexRepoTopEventType.INDEX_REPO) binding.recycler.smoothScrollToPosition(0)
    }

    // Loads the next page, passing the ids already loaded (or null before the first page)
    fun loadFallInfo() {
        ApiService.instance.indexFallData(
            repoType,
            if (lastLoadIds.isBlank()) null else lastLoadIds,
            object : PofiNetCallback<IndexFallBean>(IndexFallBean::class.java) {
                override fun onError(msg: String) {
                    super.onError(msg)
                    handlerError(binding.refresh, binding.multiply, msg, 1, null)
                }

                override fun onSuccess(fallBean: IndexFallBean) {
                    super.onSuccess(fallBean)
                    // Saved before the list is handled, so the next call sends these ids even when
                    // this page's list is empty.
                    lastLoadIds = fallBean.data?.ids ?: ""
                    // A null data or list becomes an empty list here. The callback adds the page
                    // to the adapter only when isNull is false.
                    handlerSuccess(
                        binding.refresh,
                        binding.multiply,
                        fallBean.data?.list ?: arrayListOf(),
                        { isNull ->
                            if (!isNull) {
                                indexMainContentAdapter?.addFallData(
                                    fallBean.data!!.list
                                )
                            }
                        },
                        2)
                }
            })
    }
}

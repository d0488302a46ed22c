/*
 * Shows a paged list of material-repository items for one library, fetched through ApiService and
 * held in a MaterialRepoAdapter inside a multi-state layout with pull-to-refresh. initFragment
 * sets margins and the error retry, then reloadData checks login and wires refresh and load-more
 * to loadResource. loadResource sends the folder, paging mark, sort and filter. Its callback
 * clears the list on the first page, appends later pages, stores the next mark and picks the
 * visible state. EventBus handlers for login, filter, folder and scroll-to-top events feed back
 * into these methods, sharing mark, folderId, moType and sortType with the callbacks.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.renlefen.create.R
import com.renlefen.create.adapter.MaterialRepoAdapter
import com.renlefen.create.adapter.viewpager.MyCreatorAdapter
import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.event.FolderAccessEvent
import com.renlefen.create.event.IndexRepoTopEvent
import com.renlefen.create.event.IndexRepoTopEventType
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.event.MaterialRepoRefreshFilter
import com.renlefen.create.event.RefreshMaterialRepo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.MaterialRepoBean
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.MultipleStateLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreatorMaterialRepoFragment(
    var adapter: MyCreatorAdapter? = null,
    private val library: Int = 0,
) : MainBaseFragment<FragmentMultipleRefreshRecyclerBinding>() {
    /**
     * Set only between onResume and onPause; refreshFolder ignores folder events while this is
     * false.
     */
    var isPageResumed = false
    // Paging cursor from the server; blank means the first page
    private var mark = ""
    private var moType = adapter?.filterMoType ?: "0"
    var sortType: Int = adapter?.selectedTab ?: 1
    /**
     * -1 means no folder is open; loadResource sends 0 to the server in that case.
     */
    var folderId = -1

    val materialRepoAdapter: MaterialRepoAdapter by lazy {
        MaterialRepoAdapter(requireContext(), library)
    }

    override fun initFragment() {
        binding.multiply.setDefaultEmptyText(getResString(R.string.state_empty_resource_notice))
        binding.multiply.setDefaultLoginText(getResString(R.string.state_login_resource_notice))
        val layoutParams = binding.multiply.layoutParams
        (layoutParams as? RelativeLayout.LayoutParams)?.apply {
            // Gives 20 dp side margins on tablets and 15 dp otherwise, with no top or bottom
            // margin.
            setMargins((if (isTablet()) 20.dpToPxInt() else 15.dpToPxInt()).toInt(), 0,
                (if (isTablet()) 20.dpToPxInt() else 15.dpToPxInt()).toInt(), 0)
        }
        binding.multiply.layoutParams = layoutParams
        binding.multiply.setDefaultError(null) {
            reloadData()
        }
        binding.root.post(FragmentUiRunnable(6, this, binding))
        reloadData()
    }

    fun reloadData() {
        with(requireContext()) {
            // When logged out, this shows the LOGIN state and returns before the refresh and
            // load-more listeners are attached, so they stay unwired until loginSuccess calls
            // reloadData again.
            if (!this.isLogin()) {
                binding.refreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                    setEnableLoadMore(false)
                }
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOGIN)
                return
            }
        }

        binding.refreshLayout.apply {
            setOnRefreshListener {
                // Clearing mark makes the callback treat the result as page one and drop the old
                // items.
                mark = ""
                loadResource()
            }
            // Load-more keeps mark, so the next page is appended to what is shown.
            setOnLoadMoreListener { loadResource() }
        }
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        mark = ""
        loadResource()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.root.post(FragmentUiRunnable(6, this, binding))
    }

    @Subscribe
    fun refreshFolder(e: FolderAccessEvent) {
        "refreshFolder $e".loggerE()
        // Bit test on type: a type of 2 or 3 passes, while 1 or 4 does not. Only library 0 reacts,
        // and only when the id differs, so repeating the same folder id does nothing.
        if (isPageResumed && e.type.and(2) == 2) {
            if (library == 0) {
                if (folderId != e.folderId) {
                    folderId = e.folderId
                    mark = ""
                    binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
                    loadResource()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMaterialRepoFilter(e: MaterialRepoRefreshFilter) {
        // Folder-filter events are ignored here; the new filter and sort take effect on the next
        // request, which reads these fields.
        if (!e.isFolder) {
            moType = e.filter
            sortType = e.sort
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The key is "MATERIAL_REPO_" plus library, for example "MATERIAL_REPO_0" for library 0.
        DownloadFactory.instance.removeDownloadListener("MATERIAL_REPO_" + library)
    }

    override fun onPause() {
        super.onPause()
        isPageResumed = false
    }

    override fun onResume() {
        super.onResume()
        isPageResumed = true
    }

    override fun setBarCollapsed(isCollapsed: Boolean) { adapter?.animateCategoryBar(isCollapsed) }
    override fun onScrollProgress(percent: Float) { adapter?.scalePagesByPercent(percent) }

    /**
     * Reads mark, folderId, sortType and moType when called, and the callback replaces mark, so
     * pages must load one after another for the cursor to stay right.
     */
    private fun loadResource() {
        with(requireContext()) {
            if (!this.isLogin()) {
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOGIN)
                return
            }
        }
        // A folderId of -1 is sent as 0, while for example folderId 7 is sent as 7.
        ApiService.instance.materialRepo(library, if (folderId == -1) 0 else folderId, mark,
            orderBy = sortType,
            moType = moType,
            callback = object : PofiNetCallback<MaterialRepoBean>(MaterialRepoBean::class.java) {
                override fun onSuccess(response: MaterialRepoBean) {
                    super.onSuccess(response)
                    binding.refreshLayout.setEnableLoadMore((response.data?.data ?: arrayListOf()).isNotEmpty())
                    if ((response.data?.data ?: arrayListOf()).isNotEmpty()) {
                        if (binding.recycler.adapter == null) binding.recycler.adapter = materialRepoAdapter
                        if (mark.isBlank()) {
                            materialRepoAdapter.clearAll()
                        }
                        materialRepoAdapter.addRepoData(response.data?.data ?: arrayListOf())
                        mark = response.data?.mark ?: ""
                        binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                    } else {
                        // An empty later page keeps the loaded items and the current state; only
                        // an empty first page shows EMPTY.
                        if (mark.isBlank()) {
                            materialRepoAdapter.clearAll()
                            binding.multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
                        }
                        // When an open folder returns nothing under the default filter, a
                        // FolderAccessEvent built with -1 and type 2 is posted to subscribers.
                        if (folderId != -1 && materialRepoAdapter.itemCount == 0 && moType == "0") EventBus.getDefault().post(FolderAccessEvent(-1, "", 2))
                    }
                }
                override fun onComplete() {
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
                override fun onError(msg: String) {
                    super.onError(msg)
                    if (mark.isBlank()) binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                    // Only a failed first page shows the error state and its retry, which shows
                    // LOADING; a failed later page keeps the list and gets a toast.
                    binding.multiply.setDefaultError(null) {
                        if (mark.isBlank()) {
                            binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
                        }
                        loadResource()
                    }
                    if (!mark.isBlank()) {
                        ToastUtil.instance.showDefaultError(msg)
                    }
                }
            }
        )
    }

    override fun getViewBinding(): FragmentMultipleRefreshRecyclerBinding =
        FragmentMultipleRefreshRecyclerBinding.inflate(layoutInflater)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(e: LoginEvent) { reloadData() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshRepo(e: RefreshMaterialRepo) { binding.refreshLayout.autoRefresh() }

    /**
     * Like refreshFolder, this has no thread mode, so EventBus runs it on the posting thread, and
     * scrolling the list needs that thread to be the main thread.
     */
    @Subscribe
    fun topList(event: IndexRepoTopEvent) {
        if (event.topType == IndexRepoTopEventType.INDEX_CREATOR) {
            binding.recycler.smoothScrollToPosition(0)
        }
    }
}

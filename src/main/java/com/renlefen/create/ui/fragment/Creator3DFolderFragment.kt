/*
 * Shows one cloud archive folder as a grid of saved 3D poses. refreshList clears the adapter and
 * the paging mark. It then either fills the adapter with an empty list (folder 0) or calls
 * loadCloudData. loadCloudData fetches one page, downloads each archive, mirrors qualifying
 * entries into the Local3DPoseDB box and appends the page to a Creator3DRepoAdapter. EventBus
 * handlers, live between registration in onCreateView and unregistration in onDestroyView, let other screens
 * trigger a refresh, change folderId or push a batch selection that drives the edit bar. A
 * category bar slides and fades by animating its top margin and alpha, with two flags keeping one
 * animation at a time.
 */
package com.renlefen.create.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.fenredex.common.utils.getFileName
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.show
import com.fenredex.ui.recycerview.GridSpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.Creator3DRepoAdapter
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.databinding.FragmentCreator3dFolderBinding
import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.db.Local3DPoseDB_
import com.renlefen.create.db.ObjectBox
import io.objectbox.query.QueryBuilder
import com.renlefen.create.event.Creator3DRefreshTab
import com.renlefen.create.event.RefreshCreator3DFolderId
import com.renlefen.create.event.RefreshCreator3DRepo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ArchiveDataBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.Creator3DOperateHelp
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.downloadArchive
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.MultipleStateLayout
import app.listener.Creator3DFolderRefreshListener
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Creator3DFolderFragment : MainBaseFragment<FragmentCreator3dFolderBinding>() {

    /**
     * Handed to each adapter at creation through changeSelectMode; changing it later does not reach an
     * adapter that already exists.
     */
    var isSyncMode = false
    var isHiddenTab = false
    var isLoaded = false
    /**
     * Set when a category bar animation starts and cleared when it ends; while true,
     * setBarCollapsed drops every new request.
     */
    var isAnimatingCategoryBar = false
    /**
     * Written only in onAnimationEnd, so it holds the settled state, never the target of a running
     * animation.
     */
    var isCategoryBarHidden = false

    /**
     * Folder ids 0 and -1 never reach the cloud request, because loadCloudData returns early for
     * both. A RefreshCreator3DFolderId event can replace this value after initFragment.
     */
    var folderId = -1
    private var folderName = ""

    private val load by lazy {
        LoadingDialogUtil(requireActivity())
    }

    /**
     * Paging cursor taken from the last successful cloud page. refreshList resets it to empty so
     * the next request starts from the beginning.
     */
    private var mark: String = ""
    /**
     * Sent with every cloud list request and to the adapter. The filter fragment's finish listener
     * overwrites it.
     */
    var sortType = 1

    /**
     * Read from ObjectBox.store when the fragment object is constructed rather than lazily, so the
     * store must already be set up by then.
     */
    val poseBox = ObjectBox.store.boxFor(Local3DPoseDB::class.java)


    private val creator3DOperateHelp by lazy {
        Creator3DOperateHelp()
    }

    /**
     * A single evaluator is reused for every alpha frame of the category bar animation.
     */
    private val floatEvaluator = FloatEvaluator()
    private val intEvaluator = IntEvaluator()

    override fun getViewBinding(): FragmentCreator3dFolderBinding {
        return FragmentCreator3dFolderBinding.inflate(inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration happens on every view creation and is balanced by the unregister in onDestroyView. The
        // @Subscribe handlers all touch binding, so they depend on this pairing.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Unregisters before delegating to the base so no event is delivered after this point.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initFragment() {
        // If arguments exist but lack "folderId", getInt returns 0, not -1. The -1 fallback
        // applies only when arguments is null.
        folderId = arguments?.getInt("folderId") ?: -1
        folderName = arguments?.getString("folderName") ?: ""

        binding.toolbar.tvTitle.text = folderName
        binding.multiply.setDefaultLoginText(getResString(R.string.state_login_create_notice))
        binding.multiply.setDefaultEmptyText(getString(R.string.no_archive), getString(R.string.no_archive_tips))
        binding.multiply.setDefaultError(listener = { refreshList() })
        // Three columns in landscape and two in portrait; onConfigurationChanged repeats this
        // choice on tablets.
        if (requireContext().isLandscape()) {
            binding.mainContentRecycler.layoutManager = GridLayoutManager(context, 3)
        } else {
            binding.mainContentRecycler.layoutManager = GridLayoutManager(context, 2)
        }

        // The decoration is added only when none exists, so calling initFragment again on the same
        // RecyclerView does not stack extra spacing. Its span count follows the same landscape
        // rule as the layout manager.
        if (binding.mainContentRecycler.itemDecorationCount == 0) {
            binding.mainContentRecycler.addItemDecoration(
                GridSpaceItemDecoration(
                    if (requireContext().isLandscape()) 3 else 2,
                    5f.dpToPx().toInt(),
                    5f.dpToPx().toInt(),
                    5f.dpToPx().toInt(),
                    5f.dpToPx().toInt(),
                    Rect(5f.dpToPx().toInt(), 0, 5f.dpToPx().toInt(), 5f.dpToPx().toInt()),
                    Rect(
                        5f.dpToPx().toInt(),
                        5f.dpToPx().toInt(),
                        5f.dpToPx().toInt(),
                        20f.dpToPx().toInt()
                    )
                )
            )
        }

        // The same listener type is assigned to setOnRefreshListener and also passed to setOnLoadMoreListener, each time as a new
        // instance bound to this fragment.
        binding.refresh.setOnRefreshListener(Creator3DFolderRefreshListener(this))

        binding.refresh.setOnLoadMoreListener(Creator3DFolderRefreshListener(this))

        binding.editMode.setOnClickListener {
            // Edit mode here finishes the whole hosting activity instead of toggling anything
            // inside the fragment.
            activity?.finish()
        }

        binding.categoryTabLayout.onCategoryIconClickListener = {
            val activity = (requireActivity() as BaseActivity<*>)
            val filterFragment = Creator3DFilterFragment.newInstance(sortType)
            // The chosen sort is stored for later cloud requests. It is also applied at once, but
            // only when the current adapter is a Creator3DRepoAdapter.
            filterFragment.onFinishListener = {
                sortType = it
                val adapter = binding.mainContentRecycler.adapter
                if (adapter is Creator3DRepoAdapter) {
                    adapter.sortType = sortType
                }
            }
            activity.padJump(filterFragment)
        }

        // Ids 0 and -1 have no cloud listing. The same setEnableLoadMore(false) call is made in loadCloudData when
        // a page comes back empty.
        if (folderId == 0 || folderId == -1) {
            binding.refresh.setEnableLoadMore(false)
        }

        refreshList()
    }


    /**
     * The loading view appears only on first load (no adapter yet) or after an error. A refresh
     * over content already on screen keeps that content visible until new data arrives.
     */
    fun refreshList() {
        if (binding.mainContentRecycler.adapter == null || binding.multiply.currentState == MultipleStateLayout.STATE.ERROR) {
            binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        }

        val adapter = binding.mainContentRecycler.adapter as? Creator3DRepoAdapter
        adapter?.reset()
        mark = ""
        // Folder 0 never calls the network. The adapter gets an empty list with type 3, and if it
        // then holds no items, the fragment backs out through onBackPressed.
        if (folderId == 0) {
            if (binding.mainContentRecycler.adapter == null) {
                binding.mainContentRecycler.adapter =
                    Creator3DRepoAdapter(
                        requireContext(),
                        3,
                        2,
                        60f.dpToPx(),
                        40f.dpToPx(),
                        getColorRes(R.color.white_10percent)
                    ).apply {
                        // Sync mode is copied once, here at adapter creation.
                        changeSelectMode(isSyncMode)
                    }
            }
            (binding.mainContentRecycler.adapter as Creator3DRepoAdapter).let {
                it.reset()
                it.addRepoData(arrayListOf(), 3, folderId, folderName)
                binding.refresh.finishRefresh()
                if (it.itemCount == 0) {
                    requireActivity().onBackPressed()
                } else {
                    binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                }
            }
        } else {
            binding.refresh.setEnableLoadMore(folderId != -1)
            loadCloudData()
        }
    }


    /**
     * Only tablets rebuild the grid on rotation. The work is posted to the root view's queue, then
     * it swaps the layout manager and updates spanCount on the first GridSpaceItemDecoration so
     * spacing matches the new column count.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTablet()) {
            binding.root.post {
                if (requireContext().isLandscape()) {
                    binding.mainContentRecycler.layoutManager = GridLayoutManager(context, 3)
                } else {
                    binding.mainContentRecycler.layoutManager = GridLayoutManager(context, 2)
                }

                // With no decoration there is nothing left to adjust, so the posted block ends
                // here.
                if (binding.mainContentRecycler.itemDecorationCount == 0) {
                    return@post
                }

                for (i in 0 until binding.mainContentRecycler.itemDecorationCount) {
                    val itemDecoration = binding.mainContentRecycler.getItemDecorationAt(i)
                    if (itemDecoration is GridSpaceItemDecoration) {
                        itemDecoration.apply {
                            spanCount =
                                if (requireContext()
                                        .isLandscape()
                                ) 3 else 2
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread because it touches binding views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(e: RefreshCreator3DRepo) {
        binding.refresh.autoRefresh()
    }


    /**
     * Only stores the new id; nothing reloads here. The next refreshList or loadCloudData call
     * uses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFolderId(e: RefreshCreator3DFolderId) {
        folderId = e.folderId
    }

    /**
     * Called with the current batch selection. The helper is refilled from the event data first,
     * and all labels, listeners and enabled states below read its flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTab(creator3DRefreshTabEvent: Creator3DRefreshTab) {
        creator3DOperateHelp.setData(requireContext(), creator3DRefreshTabEvent.data)
        // The label reads "sync" when the selection has a local pose, otherwise "cancel sync".
        binding.includeCreator3dEditLayout.sync.changeTextAnimator(
            getResString(
                if (creator3DOperateHelp.hasLocalPose) R.string.sync else R.string.cancel_sync
            ),
            toColor = getColorRes(R.color.white), useAlphaChannel = false
        )

        // Listeners are reassigned on every event so the move action iterates the latest event's
        // data instead of an earlier selection.
        binding.includeCreator3dEditLayout.sync.setOnClickListener {
            creator3DOperateHelp.showSyncOrDeleteDialog().also {

            }
        }
        binding.includeCreator3dEditLayout.renameButton.setOnClickListener {
            creator3DOperateHelp.rename()
        }
        binding.includeCreator3dEditLayout.deleteButton.setOnClickListener {
            creator3DOperateHelp.showDeleteDialog()
        }
        binding.includeCreator3dEditLayout.moveButton.setOnClickListener(app.listener.ActionClickListener(5, this, creator3DRefreshTabEvent))
        // Sync needs hasData, delete needs hasItems, rename needs exactly one item
        // (hasSingleItem), and move needs canSync. Each disabled button is also greyed to 55
        // percent white below.
        binding.includeCreator3dEditLayout.sync.isEnabled = creator3DOperateHelp.hasData
        binding.includeCreator3dEditLayout.deleteButton.isEnabled = creator3DOperateHelp.hasItems
        binding.includeCreator3dEditLayout.renameButton.isEnabled = creator3DOperateHelp.hasSingleItem
        binding.includeCreator3dEditLayout.moveButton.isEnabled = creator3DOperateHelp.canSync
        binding.includeCreator3dEditLayout.sync.setTextColor(
            getColorRes(
                if (!creator3DOperateHelp.hasData) R.color.white_55percent else R.color.white
            )
        )
        binding.includeCreator3dEditLayout.deleteButton.setTextColor(
            getColorRes(
                if (!creator3DOperateHelp.hasItems) R.color.white_55percent else R.color.white
            )
        )
        binding.includeCreator3dEditLayout.renameButton.setTextColor(
            getColorRes(
                if (!creator3DOperateHelp.hasSingleItem) R.color.white_55percent else R.color.white
            )
        )
        binding.includeCreator3dEditLayout.moveButton.setTextColor(
            getColorRes(
                if (!creator3DOperateHelp.canSync) R.color.white_55percent else R.color.white
            )
        )
    }

    /**
     * A request is ignored while another animation runs or when the bar is already in the
     * requested state. Hiding runs the top margin from 15dp to -40dp, and showing runs it back
     * from -40dp to 15dp.
     */
    override fun setBarCollapsed(hidden: Boolean) {
        if (isAnimatingCategoryBar || hidden == isCategoryBarHidden) {
            return
        }
        if (!hidden) {
            // The bar must be made visible before a show animation, or the fade-in would run on a
            // hidden view. For hiding, hide waits until the animation ends.
            binding.categoryBar.show()
        }
        isAnimatingCategoryBar = true
        ValueAnimator.ofFloat(
            if (hidden) 15f.dpToPx() else (-40f).dpToPx(), if (!hidden) 15f.dpToPx() else (-40f).dpToPx()
        ).apply {
            duration = 200 // 动画持续时间
            interpolator = DecelerateInterpolator() // 设置插值器
            addUpdateListener {
                onCategoryBarAnimationUpdate(hidden, it)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (hidden) {
                        binding.categoryBar.gone()
                    }
                    isCategoryBarHidden = hidden
                    isAnimatingCategoryBar = false
                }
            })
        }.start()
    }


    /**
     * The margin is truncated to whole pixels each frame. Alpha follows animatedFraction: when
     * hiding at fraction 0.25, evaluate(0.25, 1, 0) gives 0.75.
     */
    private fun onCategoryBarAnimationUpdate(
        hidden: Boolean,
        it: ValueAnimator
    ) {
        binding.categoryBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = (it.animatedValue as Float).toInt()
        }
        ("binding.categoryBar : " + binding.categoryBar.marginTop).loggerE()
        binding.categoryBar.alpha =
            floatEvaluator.evaluate(it.animatedFraction, if (hidden) 1f else 0f, if (hidden) 0f else 1f)
    }

    /**
     * Loads one page for the current folderId, using mark and sortType. Pages are appended, so
     * refreshList must clear the adapter and mark first to start over.
     */
    fun loadCloudData() {
        if (folderId == 0 || folderId == -1) {
            return
        }
        ApiService.instance
            .cloudArchiveList(
                folderId,
                mark,
                sortType,
                object :
                    PofiNetCallback<ArchiveDataBean>(ArchiveDataBean::class.java) {
                    override fun onSuccess(response: ArchiveDataBean) {
                        super.onSuccess(response)
                        val adapter = binding.mainContentRecycler.adapter
                        // Every archive in the page is passed to downloadArchive before any local
                        // record is touched.
                        run {
                            //下载最新pose
                            for (data in response.data.data) {
                                downloadArchive(data)
                            }
                        }
                        if (response.data.data.isEmpty()) {
                            binding.refresh.setEnableLoadMore(false)
                        } else {
                            for (data in response.data.data) {
                                val fileUrl = data.fileUrl ?: ""
                                // Only entries whose fileUrl contains a comma and whose moId is
                                // non-empty are mirrored locally. A comma guarantees split yields
                                // at least two parts, so filePath[1] exists. Part 0 is read as the
                                // action JSON name and part 1 as the AI info name, each trimmed.
                                if (fileUrl.contains(",") && !data.moId.isNullOrEmpty()) {
                                    val filePath = fileUrl.split(",")
                                    val previewImage = (data.fileCover ?: "").getFileName(true)
                                    val aiInfo = filePath[1].trim().getFileName(true)
                                    val actionJson = filePath[0].trim().getFileName(true)
                                    // The existing record is found by matching all three paths a new record
                                    // would store at once; if any of them differs, a new record is
                                    // built.
                                    var repoPose: Local3DPoseDB? =
                                        poseBox.query().equal(Local3DPoseDB_.actionJsonPath, File(PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER, actionJson).absolutePath, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                            .equal(Local3DPoseDB_.aiInfoPath, File(PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER, aiInfo).absolutePath, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                            .equal(Local3DPoseDB_.previewImagePath, File(PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER, previewImage).absolutePath, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                            .build()
                                            .findFirst()
                                    if (repoPose == null) {
                                        // A new record starts with id 0, places its paths under
                                        // PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER and takes
                                        // the user uid from the local "uid" value, falling back to
                                        // 0L.
                                        repoPose = Local3DPoseDB(
                                            0,
                                            data.fileName ?: "",
                                            data.parent,
                                            data.name,
                                            actionJsonPath = File(
                                                PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER,
                                                actionJson
                                            ).absolutePath,
                                            aiInfoPath = File(
                                                PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER,
                                                aiInfo
                                            ).absolutePath,
                                            previewImagePath = File(
                                                PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER,
                                                previewImage
                                            ).absolutePath,
                                            lastOpenTime = data.openTime,
                                            createTime = data.createTime,
                                            moldId = data.moId,
                                            isSync = data.id,
                                            userUid = PofiApplication.instance.getLocalValue(
                                                "uid",
                                                0L
                                            )
                                        )
                                        poseBox.put(repoPose)
                                    } else {
                                        // An existing record keeps its paths and times. Only the
                                        // name, folder, folder name, cloud id, moId and user uid
                                        // are refreshed before it goes back to poseBox.f.
                                        repoPose.apply {
                                            name = data.fileName ?: ""
                                            folder = data.parent
                                            this.folderName = data.name
                                            isSync = data.id
                                            this.moldId = data.moId
                                            this.userUid = PofiApplication.instance.getLocalValue(
                                                "uid",
                                                0L
                                            )
                                            poseBox.put(repoPose)
                                        }
                                    }

                                }
                            }
                        }
                        // The adapter is read before this page is added. If one exists the page is
                        // appended to it; otherwise a new adapter is created with the current sync
                        // mode and filled with this page.
                        if (adapter is Creator3DRepoAdapter) {
                            adapter.addRepoData(response.data.data, 3, folderId, folderName)
                        } else {
                            binding.mainContentRecycler.adapter =
                                Creator3DRepoAdapter(
                                    this@Creator3DFolderFragment.context,
                                    3,
                                    2,
                                    60f.dpToPx(),
                                    40f.dpToPx(),
                                    getColorRes(R.color.white_10percent)
                                ).apply {
                                    changeSelectMode(isSyncMode)
                                }.apply {
                                    addRepoData(response.data.data, 3, folderId, folderName)
                                }
                        }
                        // A page with fewer than 20 entries triggers addLocalCache(1, -1, "") on
                        // the adapter.
                        if (response.data.data.size < 20) {
                            (binding.mainContentRecycler.adapter as Creator3DRepoAdapter).addLocalCache(1, -1, "")
                        }
                        // A null mark is stored as empty.
                        mark = response.data.mark ?: ""
                        // The check uses the adapter captured before this page. If that adapter
                        // existed and is still empty after appending, the fragment backs out; if a
                        // new adapter was just created, the state goes straight to COMPLETE.
                        if (adapter != null && adapter.itemCount == 0) {
                            requireActivity().onBackPressed()
                        } else {
                            binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                        }

                    }

                    override fun onComplete() {
                        binding.refresh.finishRefresh()
                        binding.refresh.finishLoadMore()
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        // The error view replaces only the empty or loading states. A failed
                        // refresh while older content is on screen leaves that content in place.
                        if (binding.multiply.currentState == MultipleStateLayout.STATE.EMPTY || binding.multiply.currentState == MultipleStateLayout.STATE.LOADING) {
                            binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                        }
                    }
                })

    }


    companion object {
        /**
         * The bundle keys must match those read in initFragment. Passing 0 or -1 as folderId
         * produces a screen that never requests cloud data.
         */
        fun newInstance(folderId: Int, folderName: String): Creator3DFolderFragment {
            val bundle = Bundle()
            bundle.putInt("folderId", folderId)
            bundle.putString("folderName", folderName)
            return Creator3DFolderFragment().apply {
                arguments = bundle
            }
        }
    }


}

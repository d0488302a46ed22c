/*
 * Shows a user's 3D pose archives in a list with several display states and keeps a local
 * ObjectBox copy of the cloud records in step. refresh3DContent is the entry point: it picks the
 * login, loading, empty, complete or error state, fills the list from local data or from
 * loadCloudData, and on phones also fetches the archive capacity. loadCloudData pages through the
 * cloud list with the mark cursor, saves or updates one Local3DPoseDB per usable record, and then
 * hands the page to the adapter. EventBus events for login, folder changes, filters and refresh
 * requests lead back into these methods, so registration in initFragment must stay paired with
 * unregistration in onDestroyView().
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.widget.RelativeLayout
import com.fenredex.common.utils.getFileName
import com.renlefen.create.widget.setDefaultElasticityEffect
import com.renlefen.create.R
import com.renlefen.create.adapter.Creator3DRepoAdapter
import com.renlefen.create.adapter.viewpager.MyCreatorAdapter
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.databinding.FragmentCreator3dBinding
import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.db.Local3DPoseDB_
import com.renlefen.create.db.ObjectBox
import io.objectbox.query.QueryBuilder
import com.renlefen.create.event.CheckArchiveSpaceEvent
import com.renlefen.create.event.Creator3DRefreshFilter
import com.renlefen.create.event.FolderAccessEvent
import com.renlefen.create.event.IndexRepoTopEvent
import com.renlefen.create.event.IndexRepoTopEventType
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.event.RefreshCreator3DFolderId
import com.renlefen.create.event.RefreshCreator3DRepo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ArchiveDataBean
import com.renlefen.create.net.data.ArchiveSpaceBean
import com.renlefen.create.utils.downloadArchive
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.MultipleStateLayout.STATE
import java.io.File
import app.listener.ArchiveSpaceRefreshClickListener
import app.listener.ClickRouter
import app.listener.Creator3DRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The optional adapter is held only in this instance and is not kept in the arguments bundle. It
 * is used only on tablets, for layout and scroll changes, and is never the adapter of the
 * RecyclerView.
 */
class Creator3DFragment(
    var adapter: MyCreatorAdapter? = null
) : MainBaseFragment<FragmentCreator3dBinding>() {

    companion object {
        /**
         * The type goes into the arguments under the key "creator3DType", so creator3DType can
         * read it back later; callers should create the fragment here and not through the
         * constructor.
         */
        fun newInstance(type: Int, myAdapter: MyCreatorAdapter?): Creator3DFragment {
            val homeFragment = Creator3DFragment(myAdapter)
            val bundle = Bundle()
            bundle.putInt("creator3DType", type)
            homeFragment.arguments = bundle
            return homeFragment
        }
    }

    /**
     * Read once, on first access, and falls back to 0 when there are no arguments. Type 1 uses
     * local data only, any type with bit 2 set loads from the cloud, and only type 2 ignores the
     * folder in cloud requests.
     */
    val creator3DType: Int by lazy {
        arguments?.getInt("creator3DType", 0) ?: 0
    }

    /**
     * Title of the open folder, set from FolderAccessEvent and passed to the adapter with every
     * page.
     */
    private var folderName: String? = ""
    /**
     * Paging cursor for the cloud list; it is emptied before a first page and replaced by the mark
     * the server returns after each page.
     */
    private var mark: String = ""

    /**
     * A page shorter than this is taken as the last one, and the local cache is then appended
     * after it.
     */
    private val mPageSize: Int = 20
    /**
     * Set in onResume() and cleared in onPause(); refreshFolder ignores folder events while it is false.
     */
    var isShowing = false
    /**
     * Passed to every new Creator3DRepoAdapter, so a list rebuilt after a reload keeps the current
     * selection mode.
     */
    var selectMode: Boolean = false

    override fun initFragment() {
        EventBus.getDefault().register(this)
        binding.multiply.setDefaultLoginText(getResString(R.string.state_login_create_notice))
        binding.multiply.setDefaultEmptyText(
            getString(R.string.no_archive),
            getString(R.string.no_archive_tips)
        )

        // Horizontal margins are 20dp on tablets and 15dp on phones; they apply only when the
        // parent is a RelativeLayout. The params are assigned back so the new margins take effect.
        val layoutParams = binding.multiply.layoutParams
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams.setMargins(
                (if (isTablet()) 20.dpToPx() else 15.dpToPx()).toInt(),
                0,
                (if (isTablet()) 20.dpToPx() else 15.dpToPx()).toInt(),
                0
            )
        }
        binding.multiply.layoutParams = layoutParams

        binding.multiply.setDefaultError(
            listener = { refresh3DContent() }
        )
        // Posted, so it runs after the view has been laid out; onConfigurationChanged posts it
        // again.
        binding.root.post(FragmentUiRunnable(4, this, binding))
        if (creator3DType == 1)
            binding.refresh.setEnableLoadMore(false)

        binding.refresh.setOnRefreshListener(Creator3DRefreshListener(this))

        // Loads content as soon as the views are set up, which fixes the first state before any
        // event arrives.
        refresh3DContent()
    }

    fun refresh3DContent() {

        // Logged-out users get the LOGIN state and no requests at all.
        if (requireContext().isLogin()) {
            // The loading state is shown only on a first load or after an error, so reloading a
            // filled list does not swap the content for a spinner.
            if (binding.mainContentRecycler.adapter == null || binding.multiply.currentState == STATE.ERROR) {
                binding.multiply.setCurrentState(STATE.LOADING)
            }
            if (binding.mainContentRecycler.adapter is Creator3DRepoAdapter)
                (binding.mainContentRecycler.adapter as Creator3DRepoAdapter).reset()

            // Type 1 never goes to the network: the adapter gets an empty list with the folder
            // context, and the state then follows whatever item count the adapter reports.
            if (creator3DType == 1) {
                if (binding.mainContentRecycler.adapter == null) {
                    binding.mainContentRecycler.adapter = Creator3DRepoAdapter(
                        requireContext()
                    ).apply {
                        changeSelectMode(selectMode)
                    }
                }
                (binding.mainContentRecycler.adapter as Creator3DRepoAdapter).apply {
                    reset()
                    addRepoData(ArrayList(), creator3DType, currentFolderId, folderName)
                }
                binding.refresh.finishRefresh()
                val childCount = binding.mainContentRecycler.adapter?.itemCount ?: 0
                if (childCount == 0) {
                    binding.multiply.setCurrentState(STATE.EMPTY)
                } else {
                    binding.multiply.setCurrentState(STATE.COMPLETE)
                }
            }
            // types with bit 2 set load their archives from the cloud
            if ((creator3DType and 2) == 2) {
                binding.refresh.setEnableLoadMore(true)
                binding.refresh.setOnLoadMoreListener(Creator3DRefreshListener(this))
                mark = ""
                loadCloudData()
            }

            // Only type 2 on a phone asks the server for capacity and shows it in this layout.
            // Tablets and every other type post CheckArchiveSpaceEvent instead.
            if (!isTablet() && creator3DType == 2) {
                ApiService.instance.getArchiveCapacity(
                    object : PofiNetCallback<ArchiveSpaceBean>(ArchiveSpaceBean::class.java) {
                        @SuppressLint("SetTextI18n")
                        override fun onSuccess(response: ArchiveSpaceBean) {
                            super.onSuccess(response)
                            // The binding fields are nullable here, so layouts without them are
                            // skipped. For example, 3 used of 50 reads "3/50".
                            binding.archiveCount?.text = String.format(
                                "%d/%d",
                                response.data.my,
                                response.data.max
                            )
                            // With a usedCount of 0 the sync button gets the 50% white background;
                            // any other count gets the major-colour background.
                            binding.sync?.setBackgroundResource(
                                if (response.data.my == 0) {
                                    R.drawable.white_50percent_17dp
                                } else {
                                    R.drawable.bg_major_r17
                                }
                            )
                            binding.cloudSpaceTips?.setOnClickListener(ClickRouter(this@Creator3DFragment, 19))
                            binding.sync?.setOnClickListener(ArchiveSpaceRefreshClickListener(response, 0))
                            binding.syncBar?.let { it.setDefaultElasticityEffect() }
                        }
                    }
                )
            } else {
                EventBus.getDefault().post(CheckArchiveSpaceEvent())
            }
        } else {
            // Same calls as the end of a load, plus setEnableLoadMore(false), which type 1 and an empty cloud page
            // also make.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            binding.refresh.setEnableLoadMore(false)
            binding.multiply.setCurrentState(STATE.LOGIN)
        }


    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.root.post(FragmentUiRunnable(4, this, binding))
    }

    override fun getViewBinding(): FragmentCreator3dBinding {
        return FragmentCreator3dBinding.inflate(inflater)
    }

    /**
     * Unregisters before the base teardown, so no subscriber method runs against a released
     * binding.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        isShowing = false
    }

    override fun onResume() {
        super.onResume()
        isShowing = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ("onHiddenChanged " + creator3DType + " " + hidden).loggerE()
    }

    /**
     * Bar and scroll changes go only to the constructor adapter and only on tablets; with no
     * adapter they do nothing.
     */
    override fun setBarCollapsed(isCollapsed: Boolean) {
        if (isTablet())
            adapter?.animateCategoryBar(isCollapsed)
    }

    override fun onScrollProgress(percent: Float) {
        if (isTablet())
            adapter?.scalePagesByPercent(percent)
    }

    /**
     * Archive type sent with every cloudArchiveList request.
     */
    val archiveType = 1
    /**
     * Box for Local3DPoseDB, opened when the fragment is constructed; ObjectBox.store must already
     * exist at that point.
     */
    val poseBox = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
    /**
     * Runs on the main thread and skips events already marked handled. A cast miss, when the
     * adapter is absent or of another type, also leaves the list untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh3DSortRepoFilter(event: Creator3DRefreshFilter) {
        if (event.isFolder.not()) (binding.mainContentRecycler.adapter as? Creator3DRepoAdapter)?.sortBy(
            event.sort
        ) else Unit
    }

    /**
     * -1 means no folder is open and 0 is a folder that loadCloudData fills without a request; any
     * other value is sent to the server as the folder id.
     */
    var currentFolderId: Int = -1

    /**
     * Runs on the posting thread. It reloads only when the fragment is showing, bit 1 of type is
     * set and the folder really changed; the mark is emptied first, so the reload starts at the
     * first page.
     */
    @Subscribe
    fun refreshFolder(event: FolderAccessEvent) {
        "folderId $currentFolderId ${event.folderId} ${isShowing} ${creator3DType}".loggerE()
        if (isShowing && (event.type and 1) == 1) {
            if (currentFolderId != event.folderId) {
                currentFolderId = event.folderId
                folderName = event.folderName
                mark = ""
                refresh3DContent()
            }
        }
    }

    /**
     * Takes the new id only while a folder is open, so with -1 it stays at -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFolderId(event: RefreshCreator3DFolderId) {
        if (currentFolderId != -1) currentFolderId = event.folderId
    }

    fun loadCloudData() {
        // Folder 0 is never requested from the server. The adapter gets an empty list, and if it
        // then holds no items the state becomes EMPTY and FolderAccessEvent(-1, "") is posted.
        if (currentFolderId == 0) {
            if (binding.mainContentRecycler.adapter is Creator3DRepoAdapter)
                (binding.mainContentRecycler.adapter as Creator3DRepoAdapter).addRepoData(
                    ArrayList(),
                    creator3DType,
                    currentFolderId,
                    folderName
                )
            else
                binding.mainContentRecycler.adapter = Creator3DRepoAdapter(
                    context
                ).apply {
                    changeSelectMode(selectMode)
                    addRepoData(ArrayList(), creator3DType, currentFolderId, folderName)
                }
            // The receiver of with is the boolean "list is empty", read as this in the two lines
            // below.
            with((binding.mainContentRecycler.adapter?.itemCount ?: 0) == 0) {
                binding.multiply.setCurrentState(if (this) STATE.EMPTY else STATE.COMPLETE)
                if (this) {
                    EventBus.getDefault().post(FolderAccessEvent(-1, ""))
                }
            }

            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()

        } else {
            // Folder argument: type 2 always sends -1; otherwise -1 becomes 0 and other ids pass
            // through. For example, type 3 with folder -1 sends 0, and with folder 7 sends 7.
            ApiService.instance
                .cloudArchiveList(
                    if (creator3DType == 2) -1 else if (currentFolderId == -1) 0 else currentFolderId,
                    mark,
                    archiveType,
                    object :
                        PofiNetCallback<ArchiveDataBean>(ArchiveDataBean::class.java) {

                        // An error replaces only the EMPTY or LOADING state. Items already on
                        // screen stay, and a first load that fails shows the reload action set in
                        // initFragment.
                        override fun onError(msg: String) {
                            super.onError(msg)
                            if (binding.multiply.currentState == STATE.EMPTY || binding.multiply.currentState == STATE.LOADING) {
                                binding.multiply.setCurrentState(STATE.ERROR)
                            }
                        }

                        // Runs without calling super and ends the refresh layout on both success
                        // and error.
                        override fun onComplete() {
                            binding.refresh.finishRefresh()
                            binding.refresh.finishLoadMore()
                        }

                        override fun onSuccess(response: ArchiveDataBean) {
                            super.onSuccess(response)
                            val myAdapter = binding.mainContentRecycler.adapter
                            response.data.data.forEach {
                                downloadArchive(it)
                            }
                            if (response.data.data.isEmpty()) {
                                binding.refresh.setEnableLoadMore(false)
                            }

                            // Only records whose fileUrl holds a comma and that carry a moId are
                            // stored locally, so split always has at least two parts. Part 0 is
                            // matched as actionJsonPath, part 1 as aiInfoPath, and the cover file
                            // name as previewImagePath.
                            response.data.data.forEach {
                                val moId = it.moId
                                if (!it.fileUrl.isNullOrEmpty() &&
                                    it.fileUrl!!.contains(",") &&
                                    !moId.isNullOrEmpty()
                                ) {
                                    val split = it.fileUrl!!.split(",")
                                    val packName =
                                        (it.fileCover ?: "").getFileName(true)
                                    val gltfHighName =
                                        split[1].trim().getFileName(true)
                                    val glbLowName =
                                        split[0].trim().getFileName(true)
                                    // Looks for an existing row where all three stored paths equal
                                    // the ones a new row gets below.
                                    val local3DPoseDB =
                                        poseBox.query().equal(
                                            Local3DPoseDB_.actionJsonPath, File(PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER, glbLowName).absolutePath, QueryBuilder.StringOrder.CASE_INSENSITIVE
                                        ).equal(
                                            Local3DPoseDB_.aiInfoPath, File(PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER, gltfHighName).absolutePath, QueryBuilder.StringOrder.CASE_INSENSITIVE
                                        ).equal(
                                            Local3DPoseDB_.previewImagePath,
                                            File(PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER, packName).absolutePath, QueryBuilder.StringOrder.CASE_INSENSITIVE
                                        ).build().findFirst()
                                    // A new row stores the three names as absolute paths under
                                    // OLD_UNITY_POSE_ARCHIVE_FOLDER, with the cloud times, moId,
                                    // the record id as isSync and the stored uid (0 if none).
                                    if (null == local3DPoseDB) {
                                        val item = Local3DPoseDB(
                                            0,
                                            it.fileName ?: "",
                                            it.parent,
                                            it.name,
                                            aiInfoPath = File(
                                                PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER,
                                                gltfHighName
                                            ).absolutePath,
                                            actionJsonPath = File(
                                                PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER,
                                                glbLowName
                                            ).absolutePath,
                                            previewImagePath = File(
                                                PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER,
                                                packName
                                            ).absolutePath,
                                            lastOpenTime = it.openTime,
                                            createTime = it.createTime,
                                            moldId = it.moId,
                                            isSync = it.id,
                                            userUid = PofiApplication.instance.getLocalValue("uid", 0L)
                                        )
                                        poseBox.put(item)
                                    } else {
                                        // An existing row keeps its paths and times; only the
                                        // name, folder, folder name, sync id, moId and uid are
                                        // replaced.
                                        local3DPoseDB.run {
                                            name = it.fileName ?: ""
                                            folder = it.parent
                                            folderName = it.name
                                            isSync = it.id
                                            moldId = it.moId
                                            userUid = PofiApplication.instance.getLocalValue("uid", 0L)

                                        }
                                        poseBox.put(local3DPoseDB)
                                    }
                                }
                            }
                            if (myAdapter is Creator3DRepoAdapter)
                                myAdapter.addRepoData(
                                    response.data.data,
                                    creator3DType,
                                    currentFolderId,
                                    folderName
                                )
                            else
                                binding.mainContentRecycler.adapter = Creator3DRepoAdapter(
                                    context
                                ).apply {
                                    changeSelectMode(selectMode)
                                    addRepoData(
                                        response.data.data,
                                        creator3DType,
                                        currentFolderId,
                                        folderName
                                    )
                                }
                            // For example, 12 records with a page size of 20 means no further
                            // page, so the local cache is appended once after it. The cast holds
                            // because the branch just above always leaves a Creator3DRepoAdapter.
                            if (response.data.data.size < mPageSize) {
                                //添加本地缓存数据
                                val createMakeupAdapter =
                                    binding.mainContentRecycler.adapter as Creator3DRepoAdapter
                                createMakeupAdapter.addLocalCache(
                                    creator3DType,
                                    currentFolderId,
                                    folderName
                                )
                            }
                            // A null mark is stored as empty, the same value a first page starts
                            // with.
                            mark = response.data.mark ?: ""

                            binding.multiply.setCurrentState(if ((binding.mainContentRecycler.adapter?.itemCount ?: 0) == 0) STATE.EMPTY else STATE.COMPLETE)
                            // An empty list inside an open folder posts FolderAccessEvent(-1, "").
                            if ((binding.mainContentRecycler.adapter?.itemCount ?: 0) == 0 && currentFolderId != -1) {
                                EventBus.getDefault().post(FolderAccessEvent(-1, ""))
                            }

                        }
                    })
        }
    }

    /**
     * Runs on the main thread and reloads the whole content after login, replacing the LOGIN
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: LoginEvent) {
        refresh3DContent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshCreator3DRepo) {
        binding.refresh.autoRefresh()
    }

    /**
     * Runs on the posting thread and reacts only to the INDEX_CREATOR type.
     */
    @Subscribe
    fun topList(event: IndexRepoTopEvent) {
        if (event.topType == IndexRepoTopEventType.INDEX_CREATOR)
            binding.mainContentRecycler.smoothScrollToPosition(0)
    }
}

/*
 * Shows a grid of 3D pose archives, and a flag value picks the source: bit 1 reads poses stored
 * locally, bit 2 pages archives from the server, and both bits merge the two into one adapter.
 * loadData is the single entry point, called from setup, login and folder events. It resets the
 * adapter, fills local items synchronously, then starts loadArchives for remote pages. The
 * localLoaded and remoteLoaded flags let the combined mode set the final empty or complete state
 * only once both sides have reported. Remote multi-file archives are downloaded to the cache
 * directory and recorded in the local pose box, and folder changes arrive as FolderAccessEvent,
 * which the fragment also posts itself to return to the root when a folder turns out empty.
 */
package app.ui2

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TabPagerAdapter
import com.renlefen.create.databinding.FragmentCreator3dBinding
import app.camera.SessionCallbackAdapter
import app.common.dpToPx
import app.common.asPx
import com.renlefen.create.db.ObjectBox
import com.fenredex.ui.recycerview.SpaceItemDecoration
import app.download.DownloadManager
import app.event.Creator3DRefreshFilter
import app.event.FolderAccessEvent
import app.event.IndexRepoTopEvent
import app.event.IndexTopType
import app.event.LoginEvent
import app.event.RefreshEvent
import app.file.CachePaths
import com.renlefen.create.utils.logger
import app.math.MathUtils
import com.renlefen.create.net.PofiNetCallback
import app.net.ApiService
import com.renlefen.create.net.PofiReqCreator
import com.renlefen.create.R
import com.renlefen.create.adapter.Creator3DRepoAdapter
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.db.Local3DPoseDBEntityInfo
import com.renlefen.create.net.data.ArchiveDataBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.widget.MultipleStateLayout
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.getLocalValue

/**
 * callback receives header drag percentages from onHeaderDrag; when it is null, drags are ignored.
 */
class Creator3DFragment(private val callback: TabPagerAdapter? = null) :
    BaseBindingFragment<FragmentCreator3dBinding>() {
    /**
     * Passed to each newly created adapter through setEditMode; nothing in this class changes it
     * from false.
     */
    private var multiSelect = false

    /**
     * True only between onResume and onPause; refreshFolder ignores folder events while it is
     * false, so only the visible fragment switches folders.
     */
    private var resumed = false
    /**
     * In combined mode each half sets its own flag when it finishes and checks the other's, so
     * whichever finishes last sets the state. loadData resets both on every call.
     */
    private var localLoaded = false
    private var remoteLoaded = false

    /**
     * Read once on first use; a missing value gives 0, which matches neither flag, so loadData
     * does nothing past the login and loading-state checks.
     */
    private val creatorType: Int by lazy {
        z?.getInt(CREATOR_TYPE) ?: 0
    }


    /**
     * Server paging cursor. An empty string requests the first page; it is cleared on each load
     * and folder change, then replaced by bean.data.cursor after each success.
     */
    private var cursor = ""
    /**
     * Never changed in this class, so every request sends 1 and paging relies on cursor.
     */
    private var page = 1

    /**
     * Box of locally stored poses, used to build folder and loose-pose items and to record
     * downloaded archives.
     */
    val poseBox = ObjectBox.store.boxFor(Local3DPoseDB::class.java)

    /**
     * -1 means the root view. 0 is the folder of loose local poses, which loadArchives treats as
     * having no remote content. Other values are sent as the server parent id.
     */
    private var folderId: Int = -1
    private var folderName: String = ""


    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }


    override fun createBinding(): FragmentCreator3dBinding {
        return FragmentCreator3dBinding.bind(layoutInflater.inflate(R.layout.fragment_creator_3d, null, false))
    }

    override fun setupViews() {
        binding.multiply.apply {
            setDefaultLoginText(getResString(R.string.state_login_create_notice))
            setDefaultEmptyText(
                getString(R.string.no_archive),
                getString(R.string.no_archive_tips)
            )
            // Adds 15-unit horizontal margins, converted through asPx, only when the layout params
            // are RelativeLayout.LayoutParams; any other type is left unchanged.
            layoutParams = layoutParams.apply {
                (this as? RelativeLayout.LayoutParams)?.setMargins(
                    15.asPx().toInt(), 0, 15.asPx().toInt(), 0
                )
            }
        }

        binding.mainContentRecycler.i(ScrollListener())

        // The lambda given here reloads through loadData, the same path used by setup and login.
        binding.multiply.initAfter {
            loadData()
        }

        binding.mainContentRecycler.layoutManager = GridLayoutManager(j(), 3)
        // The guard keeps repeated view setup from stacking a second 2 dp spacing decoration on
        // the three-column grid.
        if (binding.mainContentRecycler.itemDecorationCount == 0) {
            binding.mainContentRecycler.g(SpaceItemDecoration(dpToPx(2f).toInt(), dpToPx(2f).toInt(), dpToPx(2f).toInt(), dpToPx(2f).toInt()))
        }

        // Local-only mode has no remote pages, so load-more stays off; loadData never turns it on
        // in that mode.
        if (creatorType == TYPE_CREATOR_LOCAL) {
            binding.refresh.setEnableLoadMore(false)
        }

        binding.refresh.v0 = SessionCallbackAdapter(this@Creator3DFragment)

        loadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        "onHiddenChanged $creatorType $hidden".logger()
    }

    private fun loadData() {
        // Without login nothing is loaded: both indicators stop, load-more is disabled and the
        // LOGIN state is shown until loginSuccess calls loadData again.
        if (!c0().isLogin()) {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            binding.refresh.setEnableLoadMore(false)
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOGIN)
            return
        }

        // The loading state appears only before the first adapter exists or after an error, so a
        // pull-to-refresh keeps the current content visible.
        if (binding.mainContentRecycler.adapter == null || binding.multiply.currentState == MultipleStateLayout.STATE.ERROR) {
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        }

        localLoaded = false
        remoteLoaded = false

        //reload at first
        (binding.mainContentRecycler.adapter as? Creator3DRepoAdapter?)?.apply {
            reload()
        }

        // Bitwise test, so both type 1 and type 3 take the local branch.
        if ((creatorType and TYPE_CREATOR_LOCAL) == TYPE_CREATOR_LOCAL) {
            val empty = MultipleStateLayout.STATE.EMPTY
            val complete = MultipleStateLayout.STATE.COMPLETE

            val localPoseBox = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
            // The adapter is created once and reused; later loads only reload its items.
            if (binding.mainContentRecycler.adapter == null) {
                binding.mainContentRecycler.adapter = Creator3DRepoAdapter(c0()).apply {
                    setEditMode(multiSelect)
                }
            }
            val adapter = (binding.mainContentRecycler.adapter as Creator3DRepoAdapter)
            adapter.reload()
            // Only combined mode at the root groups poses into folders; local-only mode, or any
            // open folder, lists poses directly.
            if (creatorType != TYPE_CREATOR_LOCAL && folderId == -1) {
                val archiveBeanList = ArrayList<ArchiveDataBean.ArchiveBean>()
                val query =
                    poseBox.f().g(Local3DPoseDBEntityInfo.createTimeProperty, 0)
                        .f { it.folder != 0 }
                        .build()

                //folder
                val map = LinkedHashMap<String, ArchiveDataBean.ArchiveBean>()
                // Groups poses with a nonzero folder by folderName, in the order they come. Each
                // group keeps at most 4 cover paths but counts every pose: 6 poses in folder "A"
                // give one bean with 4 covers and num 6.
                query.E().forEachIndexed { _, db ->
                    if (!map.containsKey(db.folderName)) {
                        map[db.folderName!!] = ArchiveDataBean.ArchiveBean(db.folder, db.folderName, 3, arrayListOf(db.previewImagePath), num = 1)
                    } else {
                        if (map[db.folderName!!]!!.coverList.size < 4) {
                            map[db.folderName!!]!!.coverList.add(db.previewImagePath)
                        }
                        map[db.folderName!!]!!.num = map[db.folderName!!]!!.num!! + 1
                    }
                }

                for (item in map) {
                    archiveBeanList.add(item.value)
                }

                adapter.addItems(archiveBeanList)


                // Loose poses (folder 0) are held back in unmatchedDbs instead of being shown now;
                // loadArchives appends them after the remote items.
                val localList = localPoseBox.f().f { it.folder == 0 }.build().E() as ArrayList<Local3DPoseDB>

                adapter.unmatchedDbs.addAll(localList)
            }else {
                // With folderId -1 the filter passes every pose; otherwise it passes only poses of
                // that folder.
                val localList = localPoseBox.f().f { folderId == -1 || it.folder == folderId }.build().E()
                adapter.addItems(localList)
            }

            // Local-only mode is complete at this point, so it settles the state and stops the
            // refresh at once.
            if (creatorType == TYPE_CREATOR_LOCAL) {
                binding.refresh.finishRefresh()
                binding.multiply.setCurrentState(if ((binding.mainContentRecycler.adapter?.itemCount ?: 0) != 0) complete else empty)
            } else {
                // remoteLoaded was reset above and the remote request has not been sent yet, so
                // the state is left for the remote callback, which then sees localLoaded true.
                localLoaded = true

                if (remoteLoaded) {
                    binding.refresh.finishRefresh()
                    binding.multiply.setCurrentState(if ((binding.mainContentRecycler.adapter?.itemCount ?: 0) != 0) complete else empty)
                }
            }


        }

        // Bitwise test, so types 2 and 3 page remote archives. The lambda passed to B calls
        // loadArchives, which continues from the stored cursor; clearing the cursor first makes
        // this call start from the beginning.
        if ((creatorType and TYPE_CREATOR_ONLINE) == TYPE_CREATOR_ONLINE) {
            binding.refresh.B { loadArchives() }
            binding.refresh.setEnableLoadMore(true)

            cursor = ""
            loadArchives()
        }

        // Only online-only mode requests the storage capacity; the response goes to
        // ArchiveSpaceCallback.
        if (creatorType == TYPE_CREATOR_ONLINE) {
            ApiService.holder.instance.sendRequest(
                "/api/user/create3d/capacity",
                PofiReqCreator.createRequestBody(""),
                ArchiveSpaceCallback(this@Creator3DFragment)
            )
        }
    }

    private fun loadArchives() {
        // Folder 0 holds only local loose poses, so no request is made. The current item count
        // decides the state, and an empty folder posts FolderAccessEvent(-1, "", 1) so
        // refreshFolder returns to the root.
        if (folderId == 0) {
            if ((binding.mainContentRecycler.adapter?.itemCount ?: 0) == 0) {
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
                EventBus.getDefault().post(FolderAccessEvent(-1, "", 1))
            } else {
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            }
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            return
        }
        // Online-only mode always requests parent -1. Other modes send 0 at the root or the open
        // folderId; for example, folderId 12 gives parent 12.
        val parentId = if (creatorType == TYPE_CREATOR_ONLINE) {
            -1
        } else {
            if (folderId == -1) 0 else folderId
        }

        ApiService.holder.instance.getCreate3dList(
            parentId, cursor, page,
            object : PofiNetCallback<ArchiveDataBean>(ArchiveDataBean::class.java) {
                override fun onSuccess(bean: ArchiveDataBean) {
                    bean as ArchiveDataBean

                    // Files are cached under downloadDir with a name taken from the end of the URL
                    // and are downloaded only when missing.
                    fun downFile(url: String) {
                        val file = File(CachePaths.downloadDir, url.drop(url.lastIndexOf("/")))
                        if (!file.exists()) {
                            DownloadManager.instance.download(file, url)
                        }
                    }

                    val empty = MultipleStateLayout.STATE.EMPTY
                    val complete = MultipleStateLayout.STATE.COMPLETE

                    // Remote items are appended to the existing adapter, so each success after the
                    // first page extends the list.
                    val previousAdapter = binding.mainContentRecycler.adapter
                    if (previousAdapter is Creator3DRepoAdapter) {
                        previousAdapter.addItems(bean.data.list)
                    } else {
                        binding.mainContentRecycler.adapter = Creator3DRepoAdapter(this@Creator3DFragment.j()).apply {
                            setEditMode(multiSelect)
                            addItems(bean.data.list)
                        }
                    }

                    //add unmatchedDbs if no more data
                    if (bean.data.list.size < 20) {
                        val adapter = (binding.mainContentRecycler.adapter as Creator3DRepoAdapter)
                        adapter.addItems(adapter.unmatchedDbs)
                        adapter.unmatchedDbs.clear()
                    }

                    bean.data.list.forEach {
                        val fileCover = it.fileCover
                        val fileUrl = it.fileUrl
                        // Only archives whose fileUrl lists several comma-separated files get
                        // their cover and every listed file downloaded.
                        if (fileCover != null && fileUrl != null && fileUrl.contains(",")) {
                            downFile(fileCover)
                            fileUrl.split(",").forEach { url -> downFile(url.trim()) }
                        }

                        // An item whose type is null or not 1 also appends the held-back local
                        // poses to the end of the list; after the first flush unmatchedDbs is
                        // empty, so later flushes add nothing.
                        if (it.type == null || it.type != 1) {
                            val adapter = (binding.mainContentRecycler.adapter as Creator3DRepoAdapter)
                            adapter.addItems(adapter.unmatchedDbs)
                            adapter.unmatchedDbs.clear()
                        }
                    }

                    if (bean.data.list.isNotEmpty()) {
                        // Store archives locally up to the first one that is not a multi-file pose
                        for (item in bean.data.list) {
                            val fileUrl = item.fileUrl ?: ""
                            // The first fileUrl entry is taken as the action file and the second
                            // as the AI file. Each passes through MathUtils.fileNameOf, and the
                            // query matches a pose on those three values. When G() yields null, a
                            // record with absolute cache paths and the stored uid (0 when absent)
                            // is put into poseBox.
                            if (fileUrl.contains(",") && item.moId != null) {
                                val fileList = fileUrl.split(",")
                                val cover = MathUtils.fileNameOf(item.fileCover ?: "")
                                val ai = MathUtils.fileNameOf(fileList[1].trim())
                                val action = MathUtils.fileNameOf(fileList[0].trim())

                                val query =
                                    poseBox.f().c(Local3DPoseDBEntityInfo.actionJsonPathProperty, action)
                                        .c(Local3DPoseDBEntityInfo.aiInfoPathProperty, ai)
                                        .c(
                                            Local3DPoseDBEntityInfo.previewImagePathProperty,
                                            cover
                                        ).build()
                                if (query.G() == null) {
                                    val user =
                                        (PofiApplication.instance.getLocalValue("uid", 0L) as Number).toLong()
                                    poseBox.d(
                                        Local3DPoseDB(
                                            0, item.fileName ?: "",
                                            item.parent, item.name,
                                            File(
                                                CachePaths.downloadDir,
                                                ai
                                            ).absolutePath,
                                            File(
                                                CachePaths.downloadDir,
                                                action
                                            ).absolutePath,
                                            File(
                                                CachePaths.downloadDir,
                                                cover
                                            ).absolutePath,
                                            item.openTime,
                                            item.createTime, item.moId, item.id, user
                                        )
                                    )
                                }
                            } else {
                                break
                            }
                        }
                    } else {
                        // An empty page ends paging by disabling load-more.
                        binding.refresh.setEnableLoadMore(false)
                    }

                    cursor = bean.data.cursor ?: ""
                    // Online-only mode settles the state at once; combined mode sets it only if
                    // the local half has already finished.
                    if (creatorType == TYPE_CREATOR_ONLINE) {
                        binding.multiply.setCurrentState(if ((binding.mainContentRecycler.adapter?.itemCount ?: 0) != 0) complete else empty)
                    } else {
                        remoteLoaded = true
                        if (localLoaded) {
                            binding.multiply.setCurrentState(if ((binding.mainContentRecycler.adapter?.itemCount ?: 0) != 0) complete else empty)
                        }
                    }

                    // Inside a folder, an empty result posts the root folder event, which sends
                    // the view back to the root.
                    if ((binding.mainContentRecycler.adapter?.itemCount ?: 0) == 0
                        && folderId != -1
                    ) {
                        EventBus.getDefault().post(FolderAccessEvent(-1, "", 1))
                    }
                }

                override fun onError(msg: String) {
                    // The error state replaces only an empty or loading view, so items already on
                    // screen stay visible after a failed page.
                    if (binding.multiply.currentState == MultipleStateLayout.STATE.EMPTY
                        || binding.multiply.currentState == MultipleStateLayout.STATE.LOADING
                    ) {
                        binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                    }
                }

                override fun onComplete() {
                    // Stops both indicators, because either a pull-to-refresh or a load-more may
                    // have started this request.
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                }
            }
        )
    }

    private class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: LoginEvent) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshEvent) {
        binding.refresh.k()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh3DSortRepoFilter(filter: Creator3DRefreshFilter) {
        // Folder filters are ignored here; otherwise an existing adapter re-sorts its items by
        // filter.sort.
        if (!filter.isFolder) {
            (binding.mainContentRecycler.adapter as? Creator3DRepoAdapter)?.apply {
                sortItems(filter.sort)
            }
        }
    }

    /**
     * No threadMode is given, so EventBus delivers on the posting thread. The event is used only
     * when the fragment is resumed and bit 1 of its type is set. Reposting the current folderId
     * does nothing; a new one resets the cursor and reloads.
     */
    @Subscribe
    fun refreshFolder(event: FolderAccessEvent) {
        "folderId $folderId ${event.folderId} $resumed $creatorType".logger()
        if (resumed && (event.type and 1) == 1) {
            if (folderId != event.folderId) {
                folderId = event.folderId
                folderName = event.folderName
                cursor = ""
                loadData()
            }
        }
    }

    @Subscribe
    fun topList(event: IndexRepoTopEvent) {
        // Acts only on INDEX_CREATOR events; other top types are ignored.
        if (event.topType == IndexTopType.INDEX_CREATOR) {
            binding.mainContentRecycler.n0(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registering here and unregistering in onDestroyView ties every subscriber to the view's
        // lifetime, since each handler uses binding.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onHeaderDrag(percent: Float) {
        callback?.onPercentChanged(percent)
    }

    companion object {
        private const val CREATOR_TYPE = "creator3DType"
        private const val TYPE_CREATOR_LOCAL = 1
        private const val TYPE_CREATOR_ONLINE = 2

        /**
         * type is the bit flag (1 local, 2 online, 3 both); it is stored under CREATOR_TYPE, the
         * key that creatorType reads back.
         */
        fun newInstance(type: Int, callback: TabPagerAdapter?): Creator3DFragment {
            val fragment = Creator3DFragment(callback)
            val args = Bundle(1)
            args.putInt(CREATOR_TYPE, type)
            fragment.g0(args)
            return fragment
        }
    }


}

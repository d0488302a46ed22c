/*
 * A bottom sheet for moving selected 3D poses and archives into a folder, or out of their current
 * one. Before showing, setMoldFolders records what will move and where it came from. On each show,
 * onShowStart rebuilds the folder list in the shared adapter: local ObjectBox poses grouped by
 * folder name come first, then server folders, which are fetched page by page and merged over
 * local groups that have the same name. The complete button either asks for a new folder name,
 * moves items out, or moves them into the selected folder. In every case the work goes through
 * moveSelectedTo. That method saves local records, calls the server first when needed, posts
 * RefreshCreator3DRepo and hides the sheet.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.Move3DFolderAdapter
import com.renlefen.create.callback.ConfirmListener
import com.renlefen.create.databinding.Creator3dFolderSlideViewBinding
import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.event.RefreshCreator3DRepo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.All3DFolderBean
import com.renlefen.create.net.data.ArchiveDataBean
import com.renlefen.create.net.data.MoveFolderFor3DBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.setDefaultElasticityEffect
import org.greenrobot.eventbus.EventBus

class CreatorMove3DFolderSlideView(baseActivity: BaseActivity<*>, var listener: ConfirmListener? = null) :
    BaseSlideView<Creator3dFolderSlideViewBinding>(
        baseActivity,
        ViewGroup.LayoutParams.MATCH_PARENT,
        isTablet(),
        isTablet()
    ) {
    /**
     * Backs the overridden topMargin property and starts at 40dp converted to pixels;
     * hideAnimation adds it to the content height.
     */
    private var topMarginPx = (40.dpToPx()).toFloat()

    private val adapter = Move3DFolderAdapter(context)
    /**
     * Every item passed to setMoldFolders, in its original order.
     */
    private val willMoveItems = ArrayList<Any>()
    /**
     * Local poses with isSync == 0; these exist only locally and are never sent to the server.
     */
    private val localMoveItems = ArrayList<Local3DPoseDB>()
    /**
     * Server archives plus local poses whose isSync is non-zero; these need the server move call.
     */
    private val archiveMoveItems = ArrayList<Any>()
    /**
     * Server folder names collected by loadFolderPage; the new-folder dialog rejects an exact
     * match with a toast.
     */
    private val folderNameSet = HashSet<String>()

    /**
     * Name and id of the folder that holds the first item being moved, set in setMoldFolders and
     * used to preselect that folder in the adapter.
     */
    private var folderName: String? = ""
    private var folderId: Int? = -1
    /**
     * Server page to request next; it grows while pages come back full.
     */
    private var pageIndex = 1

    // folder name to folder bean
    private val set = LinkedHashMap<String, ArchiveDataBean.ArchiveBean>()

    /**
     * Created on first use; moveSelectedTo shows it, and it is dismissed on the local-only path or
     * in the network onComplete.
     */
    private val loading by lazy {
        LoadingDialogUtil(context)
    }

    /**
     * Name-input dialog for a new folder; submit starts disabled and grey until the input holds
     * non-blank text.
     */
    private val newFolderDialog by lazy {
        TipsDialog(
            context,
            TipsDialog.Type.INPUT_CONFIRM_DOUBLE,
            getResString(R.string.edit_folder_name)
        ).apply {
            binding.submit.isEnabled = false
            binding.submit.setTextColor(getColorRes(R.color.gray_99999f))
            binding.input.addTextChangedListener(object : TextWatcher {
                // Remembers the last blank/non-blank state so the animated colour change runs only
                // when that state flips, not on every keystroke.
                var currEmptyState = true
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Example: typing "a" into an empty field flips blank to non-blank, so submit
                    // turns the major colour and is enabled; typing "b" next changes nothing.
                    if (binding.input.text.isBlank() != currEmptyState) {
                        currEmptyState = binding.input.text.isBlank()
                        binding.submit.changeTextAnimator(
                            toColor = getColorRes(if (binding.input.text.isBlank()) R.color.gray_99999f else R.color.major_color),
                            ignoreTextContent = true, useAlphaChannel = false
                        )
                        binding.submit.isEnabled = !binding.input.text.isBlank()
                    }
                }
            })

            binding.input.hint = getResString(R.string.input_folder_name_pls)

            // A duplicate server name keeps the dialog open with a toast; otherwise the items move
            // to the typed name with a null id, which makes moveSelectedTo send the name so the
            // server creates the folder.
            binding.submit.setOnClickListener {
                val isNewName = binding.input.text.toString()
                if (folderNameSet.contains(isNewName)) {
                    ToastUtil.instance.show(getResString(com.renlefen.create.R.string.folder_same_name_notice))
                } else {
                    this@apply.dismiss()
                    moveSelectedTo(binding.input.text.toString(), null)
                }
            }
        }
    }

    override fun setupContentView() {
        // When the finger moves down past the intercept start and the list is scrolled to the top,
        // returns true and sets hookScroll so the drag moves the sheet; otherwise returns null.
        innerViewTouchCheckSlideFunction = {
            if (this@CreatorMove3DFolderSlideView.interceptStartY < it.rawY) {
                if (contentBinding.includeMultiRec.recycler.computeVerticalScrollOffset() == 0) {
                    true.also { hookScroll = it }
                } else null
            } else null
        }
        // Shared by both showAnimation and hideAnimation.
        slideDuration = 500

        contentBinding.rod.setOnClickListener {
            hide()
        }

        contentBinding.includeMultiRec.recycler.run {
            // Row spacing is 10dp on large screens and 5dp otherwise.
            addItemDecoration(
                SpaceItemDecoration(
                    bottom = (if (isLargeScreen()) 10.dpToPx() else 5.dpToPx()).toInt()
                )
            )
        }
        // Pull-to-refresh is off; loadFolderPage fetches every page on its own instead.
        contentBinding.includeMultiRec.refreshLayout.setEnableRefresh(false)
        contentBinding.cancel.setDefaultElasticityEffect()
        contentBinding.complete.setDefaultElasticityEffect()
        contentBinding.cancel.setOnClickListener {
            this@CreatorMove3DFolderSlideView.hide()
        }
    }

    override fun getViewBinding(): Creator3dFolderSlideViewBinding =
        Creator3dFolderSlideViewBinding.inflate(LayoutInflater.from(context))

    override var topMargin: Float
        get() = topMarginPx
        set(value) {
            topMarginPx = value
        }

    override fun showAnimation(): AnimatorSet {
        return getSlideViewDefaultAnimator(true, contentViewHeight.toFloat(), slideDuration)
    }

    /**
     * Travels the content height plus the top margin so the sheet slides fully out of view.
     */
    override fun hideAnimation(): AnimatorSet {
        return getSlideViewDefaultAnimator(
            false,
            contentViewHeight.plus(topMargin),
            slideDuration
        )
    }

    /**
     * Rebuilds adapter.folders from the local store. Poses with a non-empty folder name are
     * grouped by that name into type-3 ArchiveBeans, where num counts every pose in the group and
     * localArchiveList holds only the unsynced ones. Example: pose A ("x", isSync 0) and pose B
     * ("x", isSync 7) become one bean "x" with num 2 and localArchiveList [A]. Groups are added in
     * the insertion order of set.
     */
    fun loadLocalFolders() {
        set.clear()
        adapter.currSelected = null
        adapter.folders.clear()
        //本地数据库 的文件夹
        val box = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
        val query = box.query()
            .apply {
                filter { pose -> !pose.folderName.isNullOrEmpty() }
            }.build()
        val list = query.find()
        list.forEach {
            it as Local3DPoseDB
            if (!set.containsKey(it.folderName)) {
                val archive = ArchiveDataBean.ArchiveBean(
                    0L, 0L, Long.MAX_VALUE,
                    name = it.folderName,
                    num = 1, type = 3
                )
                if (it.isSync == 0L) archive.localArchiveList.add(it)
                set[it.folderName!!] = archive
            } else {
                (set[it.folderName!!] as ArchiveDataBean.ArchiveBean).num =
                    (set[it.folderName!!] as ArchiveDataBean.ArchiveBean).num!! + 1
                if (it.isSync == 0L) (set[it.folderName!!] as ArchiveDataBean.ArchiveBean).localArchiveList.add(
                    it
                )
            }
        }
        set.forEach {
            adapter.folders.add(it.value)
        }
    }

    /**
     * Requests one page of server folders. Each server folder replaces any local type-3 group with
     * the same name, and that group's unsynced count is added to the server num. Example: server
     * "x" with num 3 plus local "x" with one unsynced pose gives a single "x" with num 4.
     */
    fun loadFolderPage() {
        ApiService.instance
            .get3DCreatorAllFolders(pageIndex, object :
                PofiNetCallback<All3DFolderBean>(All3DFolderBean::class.java) {
                override fun onSuccess(response: All3DFolderBean) {
                    super.onSuccess(response)
                    // Attaches the adapter only on the first successful load; after that, each
                    // selection change relabels the complete button.
                    if (contentBinding.includeMultiRec.recycler.adapter == null) {
                        contentBinding.includeMultiRec.recycler.adapter = adapter
                        adapter.listener = object : ConfirmListener {
                            override fun onConfirm() {
                                refreshCompleteButton()
                            }
                        }
                    }

                    //服务器上的数据和本地库做合并
                    for (i in response.data) {
                        val ele = adapter.folders.withIndex()
                            .find { it.value is ArchiveDataBean.ArchiveBean && (it.value as ArchiveDataBean.ArchiveBean).type == 3 && (it.value as ArchiveDataBean.ArchiveBean).name == i.name }
                        ele?.index?.let {
                            adapter.folders.removeAt(it)
                        }
                        if (ele?.value != null) {
                            val archiveBean = ele.value as ArchiveDataBean.ArchiveBean
                            if (archiveBean.localArchiveList.size > 0) {
                                i.num = (i.num!! + archiveBean.localArchiveList.size)
                            }
                        }
                        // Only server names are recorded, so local-only group names are not
                        // checked for duplicates.
                        if (!i.name.isNullOrEmpty()) folderNameSet.add(i.name!!)
                    }
                    adapter.folders.addAll(response.data)

                    // A page with fewer than 20 entries counts as the last one. Only then is the
                    // list refreshed, the source folder preselected, moveOutAny captured and the
                    // state set to COMPLETE. A full page loads the next one first.
                    if (response.data.size < 20) {
                        adapter.refresh()
                        moveOutAny = adapter.setCurrentSelect(folderName, folderId)
                        refreshCompleteButton()
                        if (contentBinding.includeMultiRec.multiply.currentState == MultipleStateLayout.STATE.LOADING) {
                            contentBinding.includeMultiRec.multiply.currentState =
                                MultipleStateLayout.STATE.COMPLETE
                        }
                    } else {
                        pageIndex++
                        loadFolderPage()
                    }
                    contentBinding.includeMultiRec.refreshLayout.setNoMoreData(false)
                }

                // Stops both refresh indicators whether the request succeeded or failed.
                override fun onComplete() {
                    contentBinding.includeMultiRec.refreshLayout.finishLoadMore()
                    contentBinding.includeMultiRec.refreshLayout.finishRefresh()
                }

                // Switches to the error view only while the first load is still showing LOADING;
                // the retry callback from onShowStart resets pageIndex and reloads everything.
                override fun onError(msg: String) {
                    super.onError(msg)
                    if (contentBinding.includeMultiRec.multiply.currentState == MultipleStateLayout.STATE.LOADING) {
                        contentBinding.includeMultiRec.multiply.currentState =
                            MultipleStateLayout.STATE.ERROR
                    }
                }
            })
    }

    /**
     * On the first show, before any adapter exists, shows LOADING and installs the retry action.
     * Every show reloads local folders and then server folders.
     */
    override fun onShowStart() {
        if (contentBinding.includeMultiRec.recycler.adapter == null) {
            contentBinding.includeMultiRec.multiply.currentState = MultipleStateLayout.STATE.LOADING
            contentBinding.includeMultiRec.multiply.setDefaultError(listener = {
                pageIndex = 1
                loadLocalFolders()
                loadFolderPage()
            })
        }
        pageIndex = 1
        loadLocalFolders()
        loadFolderPage()
        contentBinding.complete.setOnClickListener {
            // Clicks are ignored until the last server page has loaded and the state is COMPLETE.
            if (contentBinding.includeMultiRec.multiply.currentState != MultipleStateLayout.STATE.COMPLETE) return@setOnClickListener
            val select = (adapter.currSelected)
            if (select == null) {
                // Replaces the submit listener set when the dialog was built, with the same
                // duplicate check and move.
                newFolderDialog.binding.submit.setOnClickListener {
                    val isNewName = newFolderDialog.binding.input.text.toString()
                    if (folderNameSet.contains(isNewName)) {
                        ToastUtil.instance.show(getResString(com.renlefen.create.R.string.folder_same_name_notice))
                    } else {
                        newFolderDialog.dismiss()
                        moveSelectedTo(newFolderDialog.binding.input.text.toString(), null)
                    }
                }
                newFolderDialog.show()
            } else {
                // Selecting the entry captured as moveOutAny means move out: name null and id 0,
                // so local records get an empty folder name.
                if (moveOutAny != null && adapter.currSelected == moveOutAny) {
                    moveSelectedTo(null, 0)
                    return@setOnClickListener
                }
                val folderName: String?
                val id: Int

                if (select is Local3DPoseDB) {
                    folderName = select.folderName
                    id = select.folder
                } else if (select is ArchiveDataBean.ArchiveBean) {
                    folderName = select.name
                    id = select.id.toInt()
                } else return@setOnClickListener

                moveSelectedTo(folderName, id)
            }
        }
    }

    /**
     * Must be called before the sheet is shown. It resets all per-move state and sorts items into
     * unsynced local poses and server-side items. The first item sets the source folder. A folder
     * id of 0 falls back to the current folderId, which is -1 at that point. Example: a first
     * local pose in folder "a" with folder 0 gives folderName "a" and folderId -1.
     */
    fun setMoldFolders(items: ArrayList<Any>) {
        willMoveItems.clear()
        archiveMoveItems.clear()
        localMoveItems.clear()
        folderName = ""
        folderId = -1
        var tmpId: Int
        folderNameSet.clear()
        set.clear()
        moveOutAny = null
        items.forEachIndexed { index, vl ->

            if (vl is Local3DPoseDB && vl.isSync == 0L) {
                localMoveItems.add(vl)
            } else if (vl is ArchiveDataBean.ArchiveBean || (vl is Local3DPoseDB)) {
                archiveMoveItems.add(vl)
            }

            if (index == 0) {
                if (vl is Local3DPoseDB) {
                    folderName = vl.folderName
                    tmpId = vl.folder
                    if (tmpId == 0) tmpId = folderId!!
                    folderId = tmpId

                } else if (vl is ArchiveDataBean.ArchiveBean) {
                    folderName = vl.name
                    tmpId = vl.parent
                    if (tmpId == 0) tmpId = folderId!!
                    folderId = tmpId
                }
            }

        }
        willMoveItems.addAll(items)
    }

    /**
     * With no server-side items, only unsynced local poses move, so they are updated and saved
     * locally with no network call. Otherwise every server-side item becomes an id/parent map and
     * is sent to moveItemToFolderFor3D.
     */
    fun moveSelectedTo(name: String?, folderId: Int?) {
        val moveList = mutableListOf<HashMap<String, Long>>()
        var group = ArrayList<Any>()
        loading.show()
        if (archiveMoveItems.size == 0) {
            localMoveItems.forEach {
                it.folderName = name ?: ""
                // A null id, as from the new-folder dialog, leaves each pose's existing folder id
                // unchanged.
                if (folderId != null)
                    it.folder = folderId
            }
            val box = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
            box.put(localMoveItems)
            loading.dismiss()
            EventBus.getDefault().post(RefreshCreator3DRepo())
            hide()
            return
        }
        archiveMoveItems.forEach {
            val mapItem = HashMap<String, Long>()
            if (it is Local3DPoseDB) {
                // For a synced local pose, its isSync value is sent as the item id.
                mapItem["id"] = it.isSync
                mapItem["parent"] = it.folder.toLong()
            } else if (it is ArchiveDataBean.ArchiveBean) {
                mapItem["id"] = it.id
                mapItem["parent"] = it.parent.toLong()
            } else {
                return@forEach
            }
            moveList.add(mapItem)
        }

        // The name is sent only when folderId is null or 0; any other id moves the items into that
        // existing folder.
        ApiService.instance
            .moveItemToFolderFor3D(
                if (folderId == null || folderId == 0) name else null,
                folderId,
                moveList,
                object : PofiNetCallback<MoveFolderFor3DBean>(MoveFolderFor3DBean::class.java) {
                    // Points every moved local record at the folder id the server returned. For
                    // each moved archive bean, it also re-points all local poses stored under that
                    // bean's name. All of them are collected in group so they can be saved in one
                    // put.
                    override fun onSuccess(response: MoveFolderFor3DBean) {
                        super.onSuccess(response)
                        group.clear()
                        val theNewFolderName = name
                        localMoveItems.map {
                            it.folderName = theNewFolderName ?: ""
                            it.folder = response.id.toInt()
                        }
                        group.addAll(localMoveItems)

                        val box = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
                        archiveMoveItems.onEach {
                            if (it is Local3DPoseDB) {
                                it.folderName = name ?: ""
                                it.folder = response.id.toInt()
                                group.add(it)
                            } else if (it is ArchiveDataBean.ArchiveBean) {
                                val update = box.query()
                                    .apply { filter { pose -> pose.folderName == it.name } }
                                    .build().find()
                                update.map {
                                    it.folderName = theNewFolderName
                                    it.folder = response.id.toInt()
                                }
                                group.addAll(update)
                            }
                        }
                        // When the target id is 0 and the name is non-blank, local poses already
                        // stored under that name are also moved to the returned id, so both end up
                        // under one folder.
                        if (theNewFolderName != null && theNewFolderName.isNotBlank()) {
                            // 重新分组到和本地库中的同名标签合并
                            if (folderId != null && folderId == 0) {
                                if (archiveMoveItems.size > 0) {
                                    val needtoMergeOld = box.query().apply {
                                        filter { pose -> pose.folderName == theNewFolderName }
                                    }.build().find()
                                    needtoMergeOld.map {
                                        it.folderName = theNewFolderName
                                        it.folder = response.id.toInt()
                                    }
                                    group.addAll(needtoMergeOld)
                                }
                            }
                        }
                        // One batched save of every collected pose, after which the repository is
                        // refreshed and the sheet hides.
                        box.put(group.filterIsInstance<Local3DPoseDB>())
                        EventBus.getDefault().post(RefreshCreator3DRepo())
                        hide()
                    }

                    // Runs on both success and error, so the loading dialog never stays up after
                    // the request ends.
                    override fun onComplete() {
                        loading.dismiss()
                    }

                    // On failure the sheet stays open and nothing local is changed.
                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                    }

                })
    }

    /**
     * Entry returned by adapter.setCurrentSelect for the source folder once the last page loads;
     * it is cleared in setMoldFolders.
     */
    private var moveOutAny: Any? = null
    /**
     * Labels the complete button: move_out when the selection is moveOutAny, mkdir_plus when
     * nothing is selected, and move_in otherwise.
     */
    private fun refreshCompleteButton() {
        contentBinding.complete.changeTextAnimator(
            getResString(
                if (moveOutAny != null && adapter.currSelected == moveOutAny) {
                    R.string.move_out
                } else {
                    if (adapter.currSelected == null) R.string.mkdir_plus else R.string.move_in
                }
            ), useAlphaChannel = false
        )
    }
}

/*
 * Runs batch actions on a selection that mixes locally stored Local3DPoseDB rows with server-side
 * ArchiveDataBean.ArchiveBean entries and folders: upload to the cloud, cancel sync, delete and
 * rename. setData must run first, because it sorts the selection into the lists that every later
 * action reads: pending-upload poses, synced items, folder lists and a folder-name map. Upload is
 * a chain of callbacks. getUploadOssToken fetches OSS credentials, startUpload and uploadFile push
 * each pose's three files in turn, realPostCloud registers the pose with the server, and
 * doMoveFolder then places the results into cloud folders. Completion is tracked by the shared
 * pendingMoveCount and pendingCancelCount counters. Each flow ends by dismissing the loading
 * dialog and posting RefreshCreator3DRepo.
 */
package com.renlefen.create.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.reflect.TypeToken
import com.fenredex.common.utils.getFileName
import com.fenredex.common.utils.isNullOrEmpty
import com.fenredex.common.utils.changeBackgroundColor
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.db.Local3DPoseDB_
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.event.RefreshCreator3DFolderId
import com.renlefen.create.event.RefreshCreator3DRepo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ArchiveDataBean
import com.renlefen.create.net.data.ArchiveItemDataBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.MoveFolderFor3DBean
import com.renlefen.create.net.data.OSSCredentialsBean
import com.renlefen.create.widget.dialog.TipsDialog
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Holds the selection state between setData and one dialog action; the companion functions receive
 * the instance as inst and change its private lists directly.
 */
class Creator3DOperateHelp {
    /**
     * Assigned only in setData; load and every dialog read it, so calling them before setData
     * fails on the uninitialized lateinit property.
     */
    lateinit var context: Context
    /**
     * The selection in the caller's order; rename and renameCreator3d act only on its first
     * element.
     */
    private var data = ArrayList<Any>()
    /**
     * Poses whose isSync is 0, meaning they have no cloud id yet; this is what confirmUpload sends
     * and what the upload dialog counts.
     */
    private val local3DPoseDBs = ArrayList<Local3DPoseDB>()
    /**
     * Items already on the server: synced poses plus non-folder archive beans; its size is the
     * count shown in the cancel-sync dialog.
     */
    private val archives = ArrayList<Any>()
    /**
     * Built lazily from context on first use, so nothing may touch it before setData has set
     * context.
     */
    val load by lazy { LoadingDialogUtil(context) }
    /**
     * Poses still to upload; the head is always the pose in progress, and it is removed only after
     * the server has accepted it.
     */
    private val uploadLocalPoseQueue = ArrayList<Local3DPoseDB>()
    /**
     * The current pose's three file paths in the fixed order preview image, action JSON, AI info;
     * uploadIndex points into this list.
     */
    private val uploadQueue = ArrayList<String>()
    /**
     * OSS URLs of the current pose's finished files, in the same order as uploadQueue;
     * realPostCloud depends on that order when it reads positions 0, 1 and 2.
     */
    private val uploadedList = ArrayList<String>()
    /**
     * STS credential from the last getOssCredentials call; it is reused for every file of every
     * queued pose.
     */
    private var credential: OSSCredentialsBean.Credential? = null

    var hasData = false
    var hasLocalPose = false
    var hasItems = false
    var hasSingleItem = false
    var canSync = false
    var uploadIndex = 0
    /**
     * Percentage of the file currently uploading, from 0 to 100, set from the OSS progress
     * callback.
     */
    var uploadProgress = 0
    /**
     * Poses whose three files have all reached OSS in this run; each counts as 300 on the progress
     * scale.
     */
    var uploadedPoseCount = 0
    /**
     * OSS callbacks post dialog and toast work through this main-looper handler so that it runs on
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Folder beans of type 3; after upload their poses are found by folderName and moved into a
     * cloud folder that is addressed by name.
     */
    private val syncLocalFolderList = ArrayList<ArchiveDataBean.ArchiveBean>()
    /**
     * Folder beans of type 1; their poses are matched through the folder field, which holds the
     * cloud folder id.
     */
    private val syncCloudFolderList = ArrayList<ArchiveDataBean.ArchiveBean>()
    /**
     * Individually selected poses grouped by non-blank folderName, so each folder is handled once;
     * two selected poses in folder "A" give one key "A" with a two-item list.
     */
    private val syncLocalArchiveMap = HashMap<String, ArrayList<Local3DPoseDB>>()
    /**
     * Individually selected items that are not folders: every selected pose and every bean whose
     * type is neither 1 nor 3.
     */
    private val deleteArchiveList = ArrayList<Any>()
    /**
     * Number of doMoveFolder calls that have not finished; the upload reports success only when it
     * falls to zero.
     */
    var pendingMoveCount = 0
    /**
     * Number of outstanding folder-emptiness checks after a cancel-sync; the last check to finish
     * closes the dialog.
     */
    var pendingCancelCount = 0
    /**
     * Set to true when a rename re-uploads a synced pose; while it is true, realPostCloud skips
     * its success toast in the branch where nothing is left to move.
     */
    var needRefresh = false

    /**
     * Clears every derived list and flag, then classifies each selected item; all dialogs and
     * actions read only what this method builds.
     */
    fun setData(context: Context, data: ArrayList<Any>) {
        syncLocalFolderList.clear()
        syncCloudFolderList.clear()
        syncLocalArchiveMap.clear()
        deleteArchiveList.clear()
        local3DPoseDBs.clear()
        archives.clear()
        this.context = context
        this.data = data
        hasData = data.size > 0
        hasLocalPose = false
        hasItems = false
        hasSingleItem = data.size == 1
        // Starts true for any non-empty selection and is switched off below as soon as a folder
        // bean appears.
        canSync = data.size > 0
        // The box is opened once and reused to expand folder beans into their stored poses.
        val store = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
        for (d in data) {
            if (d is Local3DPoseDB) {
                // isSync holds the pose's cloud id, which realPostCloud writes after upload; 0
                // means the pose has never been uploaded.
                if (d.isSync == 0L) {
                    hasLocalPose = true
                    local3DPoseDBs.add(d)
                } else {
                    archives.add(d)
                }
                hasItems = true
                // 记录文件夹信息，取消同步/删除本地时过滤用
                d.folderName?.let { folderName ->
                    if (folderName.isNotBlank()) {
                        if (!syncLocalArchiveMap.containsKey(folderName)) {
                            // The first pose of a folder starts a new list; later poses with the
                            // same folder name are appended to it.
                            syncLocalArchiveMap[folderName] = arrayListOf(d)
                        } else {
                            syncLocalArchiveMap[folderName]!!.add(d)
                        }
                    }
                }
                // Every directly selected pose, synced or not, is also a deletion candidate.
                deleteArchiveList.add(d)
            } else if (d is ArchiveDataBean.ArchiveBean) {
                // Types 1 and 3 are treated as folders: their contents come from the local
                // database, not from the bean itself.
                if (d.type == 1 || d.type == 3) {
                    // The filter runs over the stored rows: type 1 matches poses whose folder
                    // equals the bean id, and type 3 matches poses whose folderName equals the
                    // bean name.
                    val localPoseList = store.query().apply {
                        filter {
                            when (d.type) {
                                1 -> {
                                    it.folder == d.id.toInt()
                                }
                                3 -> {
                                    it.folderName == d.name
                                }
                                else -> {
                                    it.folderName == d.fileName
                                }
                            }
                        }
                    }.build().find()
                    // Poses inside a folder are split the same way as directly selected ones, so a
                    // folder adds to both the upload count and the cancel-sync count.
                    localPoseList.forEach {
                        if (it.isSync == 0L) {
                            hasLocalPose = true
                            local3DPoseDBs.add(it)
                        } else {
                            archives.add(it)
                        }
                    }
                    if (d.type == 1) {
                        syncCloudFolderList.add(d)
                    } else {
                        syncLocalFolderList.add(d)
                    }
                    // Any folder in the selection turns canSync off for the whole selection.
                    canSync = false
                } else {
                    // A non-folder bean counts as a synced item and as a deletion candidate.
                    archives.add(d)
                    deleteArchiveList.add(d)
                }
                hasItems = true
            }
        }
    }

    companion object {
        /**
         * 重命名
         */
        fun renameCreator3d(inst: Creator3DOperateHelp, meq: TipsDialog) {
            // Only the first selected item is renamed; rename() prefilled the input from this same
            // element.
            val it = inst.data[0]
            val name = meq.binding.input.text.toString()
            if (it is Local3DPoseDB) {
                val store = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
                // The AI info file holds a JSON object whose name key must match the database row,
                // so a missing file stops the rename before anything is written.
                val aiInfo = File(it.aiInfoPath)
                if (!aiInfo.exists()) {
                    ToastUtil.instance
                        .show(getResString(R.string.archive_file_broken_rename_failed))
                    meq.dismiss()
                    return
                }
                // Parsing into a generic map lets the code replace only the name key and serialize
                // the rest back into the file.
                val map: HashMap<String, Any> = GsonUtil.instance.fromJson(
                    aiInfo.readText(),
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
                map["name"] = name
                it.name = name
                // The database row is saved first and the JSON file is rewritten afterwards.
                store.put(it)
                aiInfo.writeText(GsonUtil.instance.toJson(map))
                // An unsynced pose exists only locally, so a list refresh is all that is needed.
                if (it.isSync == 0L) {
                    EventBus.getDefault().post(RefreshCreator3DRepo())
                } else {
                    // 云端同步过的数据，本地重命名的话云端也同步
                    inst.postArchiveRename(it.isSync, name)
                    inst.needRefresh = true
                    // The synced pose's files are pushed to OSS again through the upload chain;
                    // because its isSync is non-zero, realPostCloud ends that chain with a success
                    // toast and does not register a new cloud item.
                    inst.getUploadOssToken(arrayListOf(it))
                }
            } else if (it is ArchiveDataBean.ArchiveBean) {
                // For a folder rename, every stored pose in the folder gets the new folderName;
                // type 1 folders are matched by cloud folder id, other folders by their old name.
                if (it.type == 1 || it.type == 3) {
                    val store = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
                    val poseList = store.query().apply {
                        filter { pose ->
                            if (it.type == 1) pose.folder == it.id.toInt() else pose.folderName == it.name
                        }
                    }.build().find()
                    for (pose in poseList) {
                        pose.folderName = name
                    }
                    store.put(poseList)
                    // Only type 1 folders get a server rename here, and postArchiveRename posts
                    // the refresh on success; other folders only refresh the list.
                    if (it.type != 1) {
                        EventBus.getDefault().post(RefreshCreator3DRepo())
                    } else {
                        inst.postArchiveRename(it.id, name)
                    }
                } else {
                    // For a plain archive, fileUrl must hold comma-separated parts; the part after
                    // the first comma gives, through getFileName, the JSON file kept under
                    // OLD_UNITY_POSE_ARCHIVE_FOLDER.
                    if (it.fileUrl?.contains(",") == true) {
                        val store = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
                        val fileName = (it.fileUrl ?: "").split(",")[1].getFileName(true)
                        val aiInfo = File(PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER, fileName)
                        if (aiInfo.exists()) {
                            val map: HashMap<String, Any> =
                                GsonUtil.instance.fromJson(
                                    aiInfo.readText(), object : TypeToken<HashMap<String, Any>>() {}.type
                                )
                            map["name"] = name
                            aiInfo.writeText(GsonUtil.instance.toJson(map))
                            val query = store.query().apply {
                                // The local copy of this archive, if there is one, is the pose
                                // whose isSync equals the archive id.
                                equal(Local3DPoseDB_.isSync, it.id)
                            }.build()
                            val pose = query.findFirst()
                            // The server rename is sent whether or not a local pose was found.
                            inst.postArchiveRename(it.id, name)
                            if (pose != null) {
                                pose.name = name
                                store.put(pose)
                                if (pose.isSync != 0L) {
                                    // 云端同步过的数据，本地重命名的话云端也同步
                                    inst.needRefresh = true
                                    inst.getUploadOssToken(arrayListOf(pose))
                                } else {
                                    EventBus.getDefault().post(RefreshCreator3DRepo())
                                }
                            }
                            meq.dismiss()
                            return
                        }
                    }
                    // Reached when fileUrl has no comma or the named JSON file does not exist.
                    ToastUtil.instance
                        .show(getResString(R.string.archive_file_broken_rename_failed))
                    meq.dismiss()
                    return
                }
            }
            meq.dismiss()
        }


        /**
         * 云端删除铸造档
         */
        fun confirmCancelSync(inst: Creator3DOperateHelp, meq: TipsDialog) {
            // Collects every cloud id to remove from the server: synced poses from the selected
            // name groups, cloud folder ids, selected poses without a folder name, and type 2
            // beans.
            val archiveIds = ArrayList<Long>()
            inst.syncLocalArchiveMap.forEach { kv ->
                kv.value.forEach {
                    archiveIds.add(it.isSync)
                }
            }
            inst.syncCloudFolderList.forEach {
                archiveIds.add(it.id)
            }
            // Poses with a folder name were already added through syncLocalArchiveMap above, so
            // only folderless poses are taken here to avoid sending them twice.
            inst.deleteArchiveList.forEach {
                if (it is Local3DPoseDB) {
                    if (it.folderName.isNullOrBlank()) {
                        archiveIds.add(it.isSync)
                    }
                } else if (it is ArchiveDataBean.ArchiveBean) {
                    if (it.type == 2) {
                        archiveIds.add(it.id)
                    }
                }
            }
            // With false, local files are kept; cancelSync then detaches the local rows from the
            // deleted cloud ids.
            inst.cancelSync(archiveIds, false)
            meq.dismiss()
        }


        /**
         * Computes the percentage of the current file; 512 of 2048 bytes gives 25. The dialog
         * update is posted to the main handler because this is called from the OSS progress
         * callback.
         */
        internal fun updateUploadProgress(inst: Creator3DOperateHelp, bytes: Long, total: Long) {
            inst.uploadProgress = (bytes * 100 / total).toInt()
            inst.handler.post {
                updateLoadingProgress(inst)
            }
        }
        private fun updateLoadingProgress(inst:Creator3DOperateHelp){
            // Progress uses a scale of 300 per pose, 100 for each of three files, matching
            // setMaxProgress. With two poses (maximum 600), during the second pose with one file
            // done and the next at 40%, the value is 1*300 + 40 + 1*100 = 440.
            inst.load.setProgress(inst.uploadedPoseCount * 300 + inst.uploadProgress + inst.uploadedList.size * 100)

        }
        /**
         * A full delete sends cloud folder ids, the cloud ids of synced selected poses and the ids
         * of all selected non-folder beans; cancelSync(true) removes the local files before it
         * sends the request.
         */
        private fun confirmDeleteSync(inst: Creator3DOperateHelp, meq: TipsDialog) {
            val archiveIds = ArrayList<Long>()
            inst.syncCloudFolderList.forEach {
                archiveIds.add(it.id)
            }
            inst.deleteArchiveList.forEach {
                if (it is Local3DPoseDB && it.isSync != 0L) {
                    archiveIds.add(it.isSync)
                }
                if (it is ArchiveDataBean.ArchiveBean) {
                    archiveIds.add(it.id)
                }
            }
            inst.cancelSync(archiveIds, true)
            meq.dismiss()
        }
        private fun confirmUpload(inst: Creator3DOperateHelp, meq: TipsDialog) {
            // A plain upload is not a rename, so the usual success toast must appear.
            inst.needRefresh = false
            // getUploadOssToken copies these poses into its own queue, which the chain then
            // shrinks one pose at a time.
            inst.getUploadOssToken(inst.local3DPoseDBs)
            meq.dismiss()
        }
        /**
         * 将新上传的铸造档添加到云端文件夹中
         * @param folderId 为null或0时按folderName处理；非0表示移动到folderId文件夹
         */
        private fun doMoveFolder(
            inst: Creator3DOperateHelp,
            folderName: String?,
            folderId: Int?,
            poseList: List<Any>
        ) {
            // Each entry becomes a map of cloud id and current parent folder id for the move
            // request.
            val moveList = ArrayList<HashMap<String, Long>>()
            // Each finished move releases one slot; the last one shows the success toast,
            // refreshes the list and closes the dialog.
            fun releaseMoveSlot() {
                inst.pendingMoveCount--
                if (inst.pendingMoveCount == 0) {
                    //此时上传成功
                    ToastUtil.instance.showIconToast(
                        R.mipmap.ic_right_999d9c,
                        getResString(R.string.sync_successful)
                    )
                    EventBus.getDefault().post(RefreshCreator3DRepo())
                    inst.load.dismiss()
                }
            }
            // An empty list still held one pending slot, so it is released at once; otherwise the
            // counter would never reach zero.
            if (poseList.isEmpty()) {
                releaseMoveSlot()
                return
            }
            // Poses contribute their isSync and folder, beans their id and parent; any other type
            // is skipped, since return@forEach acts like continue.
            poseList.forEach {
                val pose = HashMap<String, Long>()
                if (it is Local3DPoseDB) {
                    pose["id"] = it.isSync
                    pose["parent"] = it.folder.toLong()
                } else if (it is ArchiveDataBean.ArchiveBean) {
                    pose["id"] = it.id
                    pose["parent"] = it.parent.toLong()
                } else return@forEach
                moveList.add(pose)
            }
            // When folderId is null or 0 the target is given by name; otherwise it is given by id
            // and the name is sent as null.
            ApiService.instance.moveItemToFolderFor3D(
                if (folderId == null || folderId == 0) {
                    folderName
                } else {
                    null
                },
                folderId,
                moveList,
                object : PofiNetCallback<MoveFolderFor3DBean>(MoveFolderFor3DBean::class.java) {
                    override fun onSuccess(data: MoveFolderFor3DBean) {
                        super.onSuccess(data)
                        val needUpdate = ArrayList<Local3DPoseDB>()
                        poseList.forEach { bean ->
                            if (bean is Local3DPoseDB) {
                                // Storing the returned folder id lets later moves and cancel-sync
                                // match these poses by folder id.
                                bean.folderName = folderName ?: ""
                                bean.folder = data.id.toInt()
                                needUpdate.add(bean)
                            }
                        }
                        val store = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
                        // Only a move by name with folderId exactly 0 also updates every other
                        // stored pose with that folder name and announces the new folder id.
                        if (folderName?.isNotBlank() == true && folderId == 0) {
                            val query = store.query().apply {
                                filter { it.folderName == folderName }
                            }.build()
                            val poseList = query.find()
                            for (pose in poseList) {
                                pose.folderName = folderName
                                pose.folder = data.id.toInt()
                            }
                            needUpdate.addAll(poseList)
                            EventBus.getDefault()
                                .post(RefreshCreator3DFolderId(data.id.toInt()))
                        }
                        // All changed rows are saved together in a single put.
                        store.put(needUpdate)
                        releaseMoveSlot()
                    }

                    override fun onError(message: String) {
                        super.onError(message)
                        ToastUtil.instance.showDefaultError(message)
                        inst.pendingMoveCount--
                        if (inst.pendingMoveCount == 0) inst.load.dismiss()
                    }
                })
        }

        /**
         * 上传数据到云端
         */
        private fun realPostCloud(inst: Creator3DOperateHelp, pose: Local3DPoseDB) {
            // A pose that already has a cloud id is not registered again; this is how a rename's
            // re-upload ends once its files reach OSS.
            if (pose.isSync != 0L) {
                // 已经上传过
                ToastUtil.instance.showIconToast(
                    R.mipmap.ic_right_999d9c,
                    getResString(R.string.sync_successful)
                )
                inst.load.dismiss()
                return
            }
            val uploadCallback = object :
                PofiNetCallback<ArchiveItemDataBean>(ArchiveItemDataBean::class.java) {
                override fun onSuccess(data: ArchiveItemDataBean) {
                    super.onSuccess(data)
                    val store = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
                    data.data?.let {
                        // The returned id becomes isSync, which marks the pose as synced and links
                        // it to the cloud item.
                        pose.isSync = it.id
                        store.put(pose)
                    }
                    // The head of the queue is the pose just registered, so removing it lets
                    // startUpload take the next one.
                    inst.uploadLocalPoseQueue.removeAt(0)
                    if (inst.uploadLocalPoseQueue.isNotEmpty()) {
                        startUpload(inst)
                    } else {
                        // 队列为空时，将上传的档案移动到对应的云端文件夹
                        inst.pendingMoveCount += inst.syncLocalFolderList.size + inst.syncCloudFolderList.size + inst.syncLocalArchiveMap.size
                        // With nothing to move, the upload finishes here.
                        if (inst.pendingMoveCount == 0) {
                            if (!inst.needRefresh)
                                ToastUtil.instance
                                    .showIconToast(
                                        R.mipmap.ic_right_999d9c,
                                        getResString(R.string.sync_successful)
                                    )
                            EventBus.getDefault().post(RefreshCreator3DRepo())
                            inst.load.dismiss()
                        } else {
                            // 本地文件夹：新建云端文件夹
                            inst.syncLocalFolderList.forEach { folder ->
                                val query = store.query().apply {
                                    filter { it.folderName == folder.name }
                                }.build()
                                // Folder id 0 makes doMoveFolder address the target by the local
                                // folder's name.
                                doMoveFolder(inst, folder.name, 0, query.find())
                            }
                            // 云端文件夹：移动到该文件夹
                            inst.syncCloudFolderList.forEach { folder ->
                                val query = store.query().apply {
                                    filter { it.folder == folder.id.toInt() }
                                }.build()
                                // A cloud folder already has an id, so its poses are moved by that
                                // id.
                                doMoveFolder(inst, folder.name, folder.id.toInt(), query.find())
                            }
                            // 文件夹名相同：本地文件夹上传
                            inst.syncLocalArchiveMap.forEach {
                                // If any pose in the group already has a cloud folder, the group
                                // moves into it; with folder values 0 and 12 the move goes to 12,
                                // and with all zeros it goes by the key name. When several are
                                // non-zero, the last one wins.
                                var newFolderId = 0
                                var local = true
                                it.value.forEach { pose ->
                                    if (pose.folder != 0) {
                                        // 存在哪一个的云文件夹id不为0，则表示该文件夹已存在，需要移动结果到此文件夹中
                                        newFolderId = pose.folder
                                        local = false
                                    }
                                }
                                doMoveFolder(inst, it.key, if (local) 0 else newFolderId, it.value)
                            }
                        }
                    }
                }

                override fun onError(message: String) {
                    super.onError(message)
                    inst.load.dismiss()
                    ToastUtil.instance.showDefaultError(message)
                }
            }
            // The server receives the preview URL plus the action JSON and AI info URLs joined by
            // a comma, relying on the order in which uploadFile filled uploadedList.
            ApiService.instance.uploadPoseToCloud(
                pose.moldId,
                pose.name,
                inst.uploadedList[0],
                inst.uploadedList[1] + "," + inst.uploadedList[2],
                uploadCallback
            )
        }

        /**
         * Starts the three-file chain for the head of the queue. uploadIndex and both lists are
         * reset because uploadFile and realPostCloud index them from zero for each pose.
         */
        private fun startUpload(inst: Creator3DOperateHelp) {
            if (inst.credential != null) {
                val it = inst.uploadLocalPoseQueue[0]

                inst.uploadIndex = 0
                inst.uploadQueue.clear()
                inst.uploadedList.clear()
                // This order fixes how realPostCloud reads uploadedList, so it must match the
                // argument order sent to uploadPoseToCloud.
                inst.uploadQueue.add(it.previewImagePath)
                inst.uploadQueue.add(it.actionJsonPath)
                inst.uploadQueue.add(it.aiInfoPath)
                inst.uploadFile(
                    inst.credential!!,
                    inst.uploadQueue[inst.uploadIndex],
                    it
                )
            } else {
                ToastUtil.instance.showDefaultError()
            }
        }
    }

    /**
     * 云端同步或删除
     */
    fun showSyncOrDeleteDialog() {
        // Any unsynced pose turns the dialog into an upload prompt counting local3DPoseDBs;
        // otherwise it offers cancel-sync counting archives.
        val meq =
            if (hasLocalPose) TipsDialog(
                context, TipsDialog.Type.DOUBLE, "",
                getResString(R.string.will_upload_archive_append_confirm).format(local3DPoseDBs.size),
                getResString(R.string.upload)
            ) else TipsDialog(
                context, TipsDialog.Type.DOUBLE, "",
                getResString(R.string.cancel_sync_archive_append_tips).format(archives.size),
                getResString(R.string.delete)
            )
        // The same hasLocalPose flag that chose the dialog text also chooses the submit handler,
        // so the two always agree.
        meq.binding.submit.setOnClickListener(
            if (hasLocalPose) View.OnClickListener { confirmUpload(this, meq) } else {
                View.OnClickListener { confirmCancelSync(this, meq) }
            }
        )
        meq.show()
    }

    /**
     * 本地删除
     */
    fun showDeleteDialog() {
        val meq =
            TipsDialog(
                context, TipsDialog.Type.DOUBLE, "",
                getResString(R.string.delete_archive_append_tips).format(archives.size + local3DPoseDBs.size),
                getResString(R.string.delete)
            )
        meq.binding.submit.setTextColor(getColorRes(R.color.red_fe3b30))
        meq.binding.submit.setOnClickListener { confirmDeleteSync(this, meq) }
        meq.show()
    }

    /**
     * 重命名弹窗
     */
    fun rename() {
        val meq = TipsDialog(
            context, TipsDialog.Type.INPUT_CONFIRM_DOUBLE,
            getResString(R.string.archive_rename)
        )
        // The button starts disabled because the input is prefilled with the current name, which
        // is not a change.
        meq.binding.submit.isEnabled = false
        meq.binding.submit.setTextColor(getColorRes(R.color.gray_99999f))
        meq.binding.input.hint = getResString(R.string.input_archive_name)
        val first = data[0]
        val name: String? = if (first is Local3DPoseDB) {
            first.name
        } else if (first is ArchiveDataBean.ArchiveBean) {
            // Folders show their name and plain archives show their fileName, with an empty string
            // when that is null.
            if (first.type == 1 || first.type == 3) first.name else first.fileName ?: ""
        } else {
            ""
        }
        meq.binding.input.setText(name)
        // 名称为空或未修改时禁用确认按钮
        var unchanged = true
        // unchanged mirrors the button's current disabled state so the background is repainted
        // only when that state flips. With name "A", typing "AB" makes disable false, which
        // differs from true, so the button is enabled and colored; deleting back to "A" flips it
        // again.
        meq.binding.input.addTextChangedListener(afterTextChanged = {
            val disable = meq.binding.input.text.isBlank() ||
                    meq.binding.input.text.toString() == name
            if (disable != unchanged) {
                unchanged = disable
                meq.binding.submit.changeBackgroundColor(
                    getColorRes(if (disable) R.color.gray_99999f else R.color.major_color)
                )
                meq.binding.submit.isEnabled = !unchanged
            }
        })
        meq.binding.submit.setOnClickListener { renameCreator3d(this, meq) }
        meq.show()
    }

    /**
     * 取消同步
     * @param archiveIds 所有需要删除的Id（包括文件夹id）
     * @param deleteAfter 删除本地的标志
     */
    fun cancelSync(archiveIds: ArrayList<Long>, deleteAfter: Boolean) {
        load.show()
        // Ids are joined as ",3,7", and drop(1) later removes the leading comma to give "3,7".
        var ids = ""
        archiveIds.forEach {
            ids += ",$it"
        }
        // With no ids there is nothing to send to the server and the dialog closes; with
        // deleteAfter the local deletion still runs and the list is refreshed.
        if (archiveIds.isEmpty()) {
            load.dismiss()
            if (deleteAfter) {
                deleteLocalFiles()
                EventBus.getDefault().post(RefreshCreator3DRepo())
            }
            return
        }
        // Local files and rows are removed before the server request, so they are already gone
        // whatever the request returns.
        if (deleteAfter) {
            deleteLocalFiles()
        }
        val thiz = this
        ApiService.instance.creator3dDelArchive(
            ids.drop(1),
            object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                override fun onSuccess(data: GlobalBean) {
                    super.onSuccess(data)
                    val store = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
                    // Without deleteAfter, local rows are kept but detached from the deleted cloud
                    // ids.
                    if (!deleteAfter) {
                        val archiveList = ArrayList<Pair<Int, String>>()
                        // Poses in cloud folders lose both their cloud id and their folder id.
                        thiz.syncCloudFolderList.forEach { folder ->
                            val query = store.query().apply {
                                filter { it.folder == folder.id.toInt() }
                            }.build()
                            val poseList = query.find()
                            poseList.forEach {
                                it.isSync = 0
                                it.folder = 0
                            }
                            store.put(poseList)
                        }
                        thiz.deleteArchiveList.forEach {
                            val list = ArrayList<Local3DPoseDB>()
                            val folderName = if (it is Local3DPoseDB) it.folderName else null
                            // Folderless selected poses lose only their cloud id.
                            if (it is Local3DPoseDB && (folderName == null || folderName.isBlank())) {
                                it.isSync = 0L
                                list.add(it)
                            } else if (it is ArchiveDataBean.ArchiveBean) {
                                // For a type 2 bean, its local copies are found by isSync, and its
                                // parent folder is recorded so the code can check whether that
                                // folder is now empty.
                                if (it.type == 2) {
                                    val query = store.query().apply {
                                        filter { pose -> pose.isSync == it.id }
                                    }.build()
                                    val poseList = query.find()
                                    poseList.forEach { pose ->
                                        pose.isSync = 0
                                    }
                                    list.addAll(poseList)
                                    // 记录需要检查是否为空的云端文件夹
                                    if (it.parent != 0 && !it.name.isNullOrBlank()) {
                                        archiveList.add(Pair(it.parent, it.name!!))
                                    }
                                }
                            }
                            store.put(list)
                        }
                        // Name groups whose first pose sits in a cloud folder are checked for
                        // emptiness as well.
                        thiz.syncLocalArchiveMap.forEach {
                            if (it.value[0].folder != 0 && !it.value[0].folderName.isNullOrBlank()) {
                                archiveList.add(Pair(it.value[0].folder, it.value[0].folderName!!))
                            }
                        }
                        // One listing request is made per recorded folder; if there are none, the
                        // operation is finished here.
                        thiz.pendingCancelCount = archiveList.size
                        if (thiz.pendingCancelCount == 0) {
                            thiz.load.dismiss()
                            EventBus.getDefault().post(RefreshCreator3DRepo())
                            return
                        }
                        archiveList.forEach { pair ->
                            ApiService.instance.cloudArchiveList(
                                pair.first,
                                "",
                                1,
                                object :
                                    PofiNetCallback<ArchiveDataBean>(ArchiveDataBean::class.java) {
                                    override fun onSuccess(data: ArchiveDataBean) {
                                        super.onSuccess(data)
                                        // Each response releases one slot, whatever the listing
                                        // contains.
                                        thiz.pendingCancelCount--
                                        if (data.data.data.size <= 0) {
                                            // 云端文件夹已空时，重置本地记录的文件夹层级
                                            val query = store.query().apply {
                                                filter { it.folder == pair.first }
                                            }.build()
                                            // Stored poses still pointing at the emptied folder
                                            // are fully detached, and listeners are told that the
                                            // folder id is now 0.
                                            val poseList = query.find()
                                            for (pose in poseList) {
                                                pose.isSync = 0
                                                pose.folder = 0
                                            }
                                            store.put(poseList)
                                            EventBus.getDefault()
                                                .post(RefreshCreator3DFolderId(0))
                                        }
                                        if (thiz.pendingCancelCount == 0) {
                                            thiz.load.dismiss()
                                            EventBus.getDefault().post(RefreshCreator3DRepo())
                                        }
                                    }

                                    override fun onError(message: String) {
                                        super.onError(message)
                                        ToastUtil.instance.showDefaultError(message)
                                        thiz.pendingCancelCount--
                                        if (thiz.pendingCancelCount == 0) {
                                            thiz.load.dismiss()
                                            EventBus.getDefault().post(RefreshCreator3DRepo())
                                        }
                                    }

                                }
                            )
                        }
                    } else {
                        // With deleteAfter, local deletion already ran before the request, so only
                        // the dialog and the list remain to update.
                        load.dismiss()
                        EventBus.getDefault().post(RefreshCreator3DRepo())
                    }
                }

                override fun onError(message: String) {
                    super.onError(message)
                    thiz.load.dismiss()
                    ToastUtil.instance.showDefaultError(message)
                }
            })
    }

    /**
     * Gathers rows from four sources (local folders by name, cloud folders by id, directly
     * selected poses, and beans by isSync), deletes each row's three files, then removes all rows
     * in one call. An exception in one file delete does not stop the rest.
     */
    fun deleteLocalFiles() {
        val thiz = this
        val store = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
        val deleteList = ArrayList<Local3DPoseDB>()
        thiz.syncLocalFolderList.forEach { folder ->
            val query = store.query().apply {
                filter { it.folderName == folder.name }
            }.build()
            query.find().forEach {
                try {
                    File(it.previewImagePath).delete()
                    File(it.aiInfoPath).delete()
                    File(it.actionJsonPath).delete()
                } catch (_: Exception) {
                }
                deleteList.add(it)
            }
        }
        thiz.syncCloudFolderList.forEach { folder ->
            val query = store.query().apply {
                filter { it.folder == folder.id.toInt() }
            }.build()
            query.find().forEach {
                try {
                    File(it.previewImagePath).delete()
                    File(it.aiInfoPath).delete()
                    File(it.actionJsonPath).delete()
                } catch (_: Exception) {
                }
                deleteList.add(it)
            }
        }
        thiz.deleteArchiveList.forEach {
            if (it is Local3DPoseDB) {
                try {
                    File(it.previewImagePath).delete()
                    File(it.aiInfoPath).delete()
                    File(it.actionJsonPath).delete()
                } catch (_: Exception) {
                }
                deleteList.add(it)
            } else if (it is ArchiveDataBean.ArchiveBean) {
                val query = store.query().apply {
                    filter { pose -> pose.isSync == it.id }
                }.build()
                val poseList = query.find()
                poseList.forEach { pose ->
                    try {
                        File(pose.previewImagePath).delete()
                        File(pose.aiInfoPath).delete()
                        File(pose.actionJsonPath).delete()
                    } catch (_: Exception) {
                    }
                }
                deleteList.addAll(poseList)
            }
        }
        // Rows are removed from the database even if their files could not be deleted.
        store.remove(deleteList)
    }

    fun getUploadOssToken(array: ArrayList<Local3DPoseDB>) {
        if (array.isEmpty()) {
            return
        }
        load.show()
        // Resets the pose counter and refills the queue so that progress and indexing start from
        // zero for this run.
        uploadedPoseCount = 0
        uploadLocalPoseQueue.clear()
        uploadLocalPoseQueue.addAll(array)

        val inst = this
        ApiService.instance.getOssCredentials(
            "",
            3,
            object : PofiNetCallback<OSSCredentialsBean>(OSSCredentialsBean::class.java) {
                override fun onSuccess(body: OSSCredentialsBean) {
                    super.onSuccess(body)
                    // The maximum is 300 per queued pose, matching the scale used in
                    // updateLoadingProgress.
                    inst.load.setMaxProgress(inst.uploadLocalPoseQueue.size * 100 * 3)
                    inst.load.loadingText = getResString(R.string.file_uploading)
                    // The credential is stored on the instance because startUpload and each
                    // uploadFile call read it from there.
                    inst.credential = body.data
                    if (inst.credential != null) {
                        startUpload(inst)
                    } else {
                        inst.load.dismiss()
                    }
                }

                override fun onError(message: String) {
                    super.onError(message)
                    load.dismiss()
                    ToastUtil.instance.showDefaultError(message)
                }
            })
    }

    /**
     * Sends the new name for a cloud id; onComplete closes the loading dialog after either success
     * or error.
     */
    fun postArchiveRename(id: Long, name: String) {
        load.show()
        val thiz = this
        ApiService.instance.create3dArchiveRename(
            id,
            name,
            object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                override fun onSuccess(data: GlobalBean) {
                    super.onSuccess(data)
                    EventBus.getDefault().post(RefreshCreator3DRepo())
                }

                override fun onError(message: String) {
                    super.onError(message)
                    ToastUtil.instance.showDefaultError(message)
                }

                override fun onComplete() {
                    thiz.load.dismiss()
                }
            })
    }

    fun uploadFile(
        credential: OSSCredentialsBean.Credential,
        filePath: String,
        pose: Local3DPoseDB,
    ) {
        // The user's uid forms the first segment of the OSS object key and of the stored URL.
        val uid = context.getPofiUserInfo()?.user?.uid?.toString() ?: ""
        // Keeps the text after the last slash, so "/a/b/c.png" gives "c.png" and the key
        // "uid/c.png".
        val fileName = filePath.drop((filePath.lastIndexOf("/") + 1))
        // Any empty credential field or uid stops the upload before a request is built.
        if (isNullOrEmpty(
                credential.bkName, credential.fn, credential.host, credential.ackId,
                credential.ackSecret, credential.sTk, credential.callback, uid
            )
        ) {
            load.dismiss()
            ToastUtil.instance.showDefaultError()
            return
        }
        val put = PutObjectRequest(credential.bkName, "$uid/${fileName}", filePath)
        // Called from the SDK during transfer with bytes sent and total size.
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
            updateUploadProgress(this, currentSize, totalSize)
        }
        val callbackParam: MutableMap<String, String> = HashMap()
        callbackParam["callbackUrl"] = credential.callback!!
        callbackParam["callbackBodyType"] = "application/x-www-form-urlencoded"
        // The backslash-escaped dollars stop Kotlin from interpolating, so the literal ${mimeType}
        // and ${size} placeholders reach OSS, which fills them in the callback body.
        callbackParam["callbackBody"] =
            "{\"mimeType\":\${mimeType},\"size\":\${size}}"
        put.callbackParam = callbackParam
        // A new client is built for each file from the host and the STS key pair and token.
        val oss =
            OSSClient(
                PofiApplication.instance,
                credential.host,
                OSSStsTokenCredentialProvider(credential.ackId, credential.ackSecret, credential.sTk)
            )

        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                // Only status 200 counts as success; the file's public URL is then appended to
                // uploadedList.
                if (result.statusCode == 200) {
                    uploadedList.add("${credential.host}/$uid/$fileName")
                } else {
                    handler.post {
                        load.dismiss()
                        ToastUtil.instance.show(getResString(R.string.upload_fail))
                    }
                    return
                }

                // Moves along uploadQueue: with three paths, indexes 0 and 1 start the next file,
                // and index 2 completes the pose and hands it to realPostCloud.
                if (uploadIndex != uploadQueue.size - 1) {
                    // 继续上传下一个文件
                    uploadIndex++
                    uploadFile(credential, uploadQueue[uploadIndex], pose)
                } else {
                    // 当前铸造档的文件已全部上传
                    uploadedPoseCount++
                    realPostCloud(this@Creator3DOperateHelp, pose)
                }
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                // A failed file ends the chain; the queue keeps its head pose, and the dialog is
                // closed on the main thread.
                clientExcepion?.printStackTrace()
                handler.post {
                    load.dismiss()
                    ToastUtil.instance.show(getResString(R.string.upload_fail))
                }
            }
        })
    }
}

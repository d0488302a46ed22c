/*
 * Shows a mixed list of 3D pose archives in a RecyclerView: local Local3DPoseDB records, cloud
 * archive files, and folders (type 1 from the cloud, type 3 built locally from folder names).
 * Callers feed it through addRepoData, which depending on creator3DType loads the current user's
 * records from ObjectBox into localPool via loadLocal, groups foldered records into folder beans,
 * links cloud files to matching local records via mergeArchive, and sorts by sortType. localPool
 * is staging state: loadLocal fills it, mergeArchive removes linked records, addLocalCache drains
 * the rest into data, and loaded stops the local load from running twice until reset. A tap either
 * toggles selection with an animated gradient or opens the archive: checkArchiveEnable gathers
 * mold ids and asks the server, downloadHoldResource fetches missing molds, and openInUnity
 * launches UnityNativePlayer.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.getFileName
import com.fenredex.common.utils.switchVisible
import com.fenredex.common.utils.vibrateClick
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.databinding.Create3dRepoItemBinding
import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.db.Local3DPoseDB_
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.event.Creator3DRefreshTab
import com.renlefen.create.event.FolderAccessEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ArchiveDataBean
import com.renlefen.create.net.data.MoldListBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.Creator3DFolderFragment
import com.renlefen.create.unity.UnityNativePlayer
import com.renlefen.create.unity.UnitySendUtil
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.addMoldToCacheDb
import com.renlefen.create.utils.checkMoldResourceLocalFileExists
import com.renlefen.create.utils.downloadMold
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.jump2
import com.renlefen.create.utils.load
import com.renlefen.create.utils.repoUpload
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.dialog.TipsDialog
import org.greenrobot.eventbus.EventBus
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

/**
 * On tablets each cell is square with side (measured RecyclerView width - space) / span, using the
 * h values in landscape and the v values in portrait; normalColorForPad is already a resolved
 * color int, used as the idle background on tablets.
 */
class Creator3DRepoAdapter(
    private val context: Context?,
    private val hSpanCount: Int = 6,
    private val vSpanCount: Int = 4,
    private val hSpace: Float = 180f.dpToPixels(),
    private val vSpace: Float = 120f.dpToPixels(),
    private val normalColorForPad: Int = getColorRes(R.color.black_1c1c1e_75percent)
) :
    RecyclerView.Adapter<Creator3DRepoAdapter.Creator3DRepoViewHolder>() {

    /**
     * Holds only the view binding; every per-item state is rewritten in onBindViewHolder because
     * holders are recycled.
     */
    class Creator3DRepoViewHolder(
        val binding: Create3dRepoItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Set in onAttachedToRecyclerView and cleared on detach; tablet cell sizing needs its
     * measuredWidth, so no resizing happens while it is null.
     */
    var rcy: RecyclerView? = null

    /**
     * Set true at the end of loadLocal and false only in reset; for creator3DType 1 it makes
     * addRepoData return early, for other types it skips a second local load.
     */
    var loaded = false

    /**
     * Selected entries, each a Local3DPoseDB or an ArchiveBean, matched with contains/remove;
     * emptied on reset and when select mode is turned off, and sent by reference inside every
     * Creator3DRefreshTab.
     */
    private val selectorMold: ArrayList<Any> = ArrayList()

    /**
     * The displayed list; sortBy casts every non-Local3DPoseDB entry to ArchiveBean, so only those
     * two types may be stored here, and any other type is hidden at bind time.
     */
    private val data: ArrayList<Any> = ArrayList()

    /**
     * Records found by loadLocal that are not yet in data; addLocalCache copies them into data and
     * clears the pool.
     */
    private val localPool: ArrayList<Local3DPoseDB> = ArrayList()

    var isSelectMode = false

    /**
     * Null when context is null; cancelling the dialog cancels every DownloadInfo queued for the
     * current open and dismisses it, and by the time cancel runs the lazy value already exists.
     */
    val load: LoadingDialogUtil? by lazy {
        context?.let {
            LoadingDialogUtil(it, getResString(R.string.loading), {
                downloadQueue.forEach {
                    DownloadFactory.instance.cancelDownloadQuest(it)
                }
                load?.dismiss()
            })
        }
    }

    /**
     * 1 and 2 sort by ascending creation time, 4 by descending open time; any other value leaves
     * the order but still refreshes the list.
     */
    var sortType = 1

    /**
     * Only read in this class: a key here marks a local record as synced at bind time and the map
     * goes out with each Creator3DRefreshTab.
     */
    private val localCloudMapping: HashMap<Local3DPoseDB, ArchiveDataBean.ArchiveBean> = HashMap()

    /**
     * One shared evaluator interpolates ARGB colors for every selection animation frame.
     */
    private val evaluator: ArgbEvaluator = ArgbEvaluator()

    /**
     * Downloads started for the archive being opened, cleared at the start of each
     * downloadHoldResource so cancelling only stops the latest set.
     */
    private val downloadQueue: ArrayList<DownloadInfo> = ArrayList<DownloadInfo>()

    /**
     * Sizes the cell on tablets, then fills cover or folder views and the click handler according
     * to the item type, and finally paints the item background for the current select mode.
     */
    override fun onBindViewHolder(holder: Creator3DRepoViewHolder, position: Int) {
        // Tablet sizing example: a measured width of 1080 px with vSpace at 240 px and 4 columns
        // in portrait gives (1080 - 240) / 4 = 210 px for both width and height.
        if (isTablet() && rcy != null && context != null) {
            if (context.isLandscape()) {
                holder.binding.coverLayout.apply {
                    val p = layoutParams
                    val rcyWidth = (rcy!!.measuredWidth - hSpace) / hSpanCount
                    p.height = rcyWidth.toInt()
                    p.width = rcyWidth.toInt()
                    layoutParams = p
                }
                holder.binding.folder.apply {
                    val p = layoutParams
                    val rcyWidth = (rcy!!.measuredWidth - hSpace) / hSpanCount
                    p.height = rcyWidth.toInt()
                    p.width = rcyWidth.toInt()
                    layoutParams = p
                }
            } else {
                holder.binding.coverLayout.apply {
                    val p = layoutParams
                    val rcyWidth = (rcy!!.measuredWidth - vSpace) / vSpanCount
                    p.height = rcyWidth.toInt()
                    p.width = rcyWidth.toInt()
                    layoutParams = p
                }
                holder.binding.folder.apply {
                    val p = layoutParams
                    val rcyWidth = (rcy!!.measuredWidth - vSpace) / vSpanCount
                    p.height = rcyWidth.toInt()
                    p.width = rcyWidth.toInt()
                    layoutParams = p
                }
            }
        }
        // Every bind starts from the cover view shown and the folder view hidden, so a recycled
        // holder never keeps the previous item's layout; the folder branch swaps them back.
        val item = data[position]
        holder.binding.coverLayout.show()
        holder.binding.folder.gone()
        if (item is Local3DPoseDB) {
            // The cloud badge shows when the record is a key in localCloudMapping or its isSync is
            // non-zero; mergeArchive stores the cloud id in isSync.
            holder.binding.cloudSync.switchVisible(
                localCloudMapping.containsKey(item) || item.isSync != 0L
            )
            if (context != null) {
                holder.binding.cover.load(
                    item.previewImagePath,
                    placeholderColor = getColorRes(if (isTablet()) R.color.white_10percent else R.color.black_1c1c1e),
                    radius = if (isTablet()) 8 else 12,
                    scaleType = ImageView.ScaleType.FIT_CENTER,
                )
            }
            holder.binding.name.setText(item.name)
            holder.binding.subtitle.gone()
            // In select mode a tap toggles the record, sends the refresh event and animates the
            // background; otherwise it shows the loading dialog and starts the open check.
            holder.binding.root.setOnAvoidShakeClickListener {
                context?.vibrateClick()
                if (isSelectMode) {
                    if (selectorMold.contains(item)) {
                        selectorMold.remove(item)
                    } else {
                        selectorMold.add(item)
                    }
                    EventBus.getDefault().post(
                        Creator3DRefreshTab(
                            selectorMold, data, localCloudMapping
                        )
                    )
                    animateSelection(this, item, holder.binding)
                } else {
                    load?.show()
                    this.checkArchiveEnable(this, item)
                }
            }
        }
        else if (item is ArchiveDataBean.ArchiveBean) {
            //文件夹（云端或本地）
            if (item.type == 1 || item.type == 3) {
                // Type 1 (cloud) and type 3 (local grouping) folders share this branch and show up
                // to four covers from coverList.
                holder.binding.folder.show()
                holder.binding.coverLayout.gone()
                holder.binding.folder.setupFolderContent(
                    item.coverList
                )
                holder.binding.name.text = item.name
                holder.binding.subtitle.show()
                // A null num displays as 0.
                holder.binding.subtitle.text = String.format(
                    getResString(R.string.archive_count_append),
                    item.num ?: 0
                )
                holder.binding.root.setOnAvoidShakeClickListener {
                    context?.vibrateClick()
                    if (isSelectMode) {
                        if (selectorMold.contains(item)) {
                            selectorMold.remove(item)
                        } else {
                            selectorMold.add(item)
                        }
                        EventBus.getDefault().post(
                            Creator3DRefreshTab(
                                selectorMold, data, localCloudMapping
                            )
                        )
                        animateSelection(this, item, holder.binding)
                    } else {
                        if (isTablet()) {
                            //在pad下，开启新的fragment来获取新的数据并展示
                            (context as BaseActivity<*>).padJump(
                                Creator3DFolderFragment.newInstance(
                                    item.id.toInt(), item.name.orEmpty()
                                )
                            )
                        } else {
                            // On phones the folder id and name go into a FolderAccessEvent instead
                            // of opening a fragment here.
                            EventBus.getDefault().post(
                                FolderAccessEvent(
                                    item.id.toInt(), item.name
                                )
                            )
                        }
                    }
                }
                // Folders never show the cloud badge.
                holder.binding.cloudSync.gone()
            }
            else {
                // A non-folder ArchiveBean is a cloud file, so its badge is always shown.
                holder.binding.cloudSync.show()
                if (context != null) {
                    holder.binding.cover.load(
                        item.fileCover,
                        placeholderColor = getColorRes(if (isTablet()) R.color.white_10percent else R.color.black_1c1c1e),
                        radius = if (isTablet()) 8 else 12,
                        scaleType = ImageView.ScaleType.FIT_CENTER,
                    )
                }
                holder.binding.name.text = item.fileName
                holder.binding.subtitle.gone()
                holder.binding.root.setOnAvoidShakeClickListener {
                    context?.vibrateClick()
                    if (isSelectMode) {
                        if (selectorMold.contains(item)) {
                            selectorMold.remove(item)
                        } else {
                            selectorMold.add(item)
                        }
                        EventBus.getDefault().post(
                            Creator3DRefreshTab(
                                selectorMold, data, localCloudMapping
                            )
                        )
                        animateSelection(this, item, holder.binding)
                    } else {
                        //已有archive文件，直接在云端找mold，没找到先下载
                        if (item.fileUrl.orEmpty().contains(",") && item.moId != null) {
                            // fileUrl carries two comma-separated paths; for "p/one,q/two" bPath
                            // is "p/one" and iPath is "q/two".
                            val urls =
                                item.fileUrl.orEmpty().split(",")
                            val iPath =
                                urls[1].trim()
                            val bPath =
                                urls[0].trim()
                            // drop(lastIndexOf("/")) keeps the leading slash, so "q/two" becomes
                            // "/two" and File resolves it as a child of
                            // OLD_UNITY_POSE_ARCHIVE_FOLDER.
                            val iFile = File(
                                PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER,
                                iPath.drop(iPath.lastIndexOf("/"))
                            )
                            val bFile = File(
                                PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER,
                                bPath.drop(bPath.lastIndexOf("/"))
                            )
                            // Both files must exist locally; the cloud file is then wrapped in an
                            // unsaved Local3DPoseDB for the current uid so checkArchiveEnable can
                            // treat it like a local record.
                            if (iFile.exists() && bFile.exists()) {
                                load?.show()
                                this.checkArchiveEnable(
                                    this@Creator3DRepoAdapter,
                                    Local3DPoseDB(moldId = "", userUid = 0L).apply {
                                        name = item.fileName.orEmpty()
                                        userUid = PofiApplication.instance.getLocalValue("uid", 0L)
                                        actionJsonPath = iFile.absolutePath
                                        aiInfoPath = bFile.absolutePath
                                        moldId = item.moId
                                    }
                                )
                            } else {
                                ToastUtil.instance.show(
                                    getResString(R.string.resource_load_tips)
                                )
                            }
                        } else {
                            // Cloud files without two paths or without a mold id go to repoUpload
                            // with the loading dialog.
                            repoUpload(
                                item,
                                load
                            )
                        }
                    }
                }
            }
        } else {
            // Unknown item types are hidden and skip the background step.
            holder.binding.root.gone()
            return
        }
        val temp = holder.binding.root.background
        // Only a GradientDrawable background is recolored; selected items get the major start/end
        // colors, unselected ones a flat default, and outside select mode both stops are
        // transparent.
        if (isSelectMode) {
            if (temp !is GradientDrawable) {
                return
            }
            //拿到Drawable后，通过mutate()使它和其他地方的有所不同，防止影响到其他地方的效果，
            //因为Drawable只有一个实例
            temp.mutate()
            //然后再设置渐变的颜色
            if (selectorMold.contains(item)) {
                // 选中状态的渐变色
                val backgroundColor = getColorRes(R.color.major_color_start)
                val backgroundEndColor = getColorRes(R.color.major_color_end)
                temp.colors =
                    intArrayOf(backgroundColor, backgroundEndColor)
            } else {
                // 获取默认的背景色
                val defaultColor = if(isTablet()) {
                    normalColorForPad
                }
                else {
                    getColorRes(R.color.color_232326)
                }
                temp.colors = intArrayOf( defaultColor, defaultColor)
            }
        }
        else {
            if (temp !is GradientDrawable) {
                return
            }
            //拿到Drawable后，通过mutate()使它和其他地方的有所不同，防止影响到其他地方的效果，
            //因为Drawable只有一个实例
            temp.mutate()
            //然后再设置渐变的颜色
            temp.colors = intArrayOf(
                getColorRes(R.color.transparent),
                getColorRes(R.color.transparent))
        }
        // Reassigning the mutated drawable makes the view draw the new colors.
        holder.binding.root.background = temp
    }

    /**
     * Keeping the RecyclerView allows onBindViewHolder to read its measured width.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rcy = recyclerView
    }

    /**
     * Clearing the reference turns tablet sizing off while detached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        rcy = null
    }

    /**
     * Runs after the selection was toggled: if the item is now selected the 200 ms animation goes
     * from the default color to the major colors, otherwise back; the return inside apply leaves
     * the method without starting when the background is not a GradientDrawable.
     */
    private fun animateSelection(adapter: Creator3DRepoAdapter, item: Any, binding: Create3dRepoItemBinding) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            repeatCount = 0
            removeAllUpdateListeners()
            val temp = binding.root.background
            if (temp !is GradientDrawable) {
                return
            }
            temp.mutate()
            val defaultColor = if (isTablet()) {
                adapter.normalColorForPad
            } else {
                getColorRes(R.color.color_232326)
            }
            if (adapter.selectorMold.contains(item)) { // 选中状态：从defaultColor渐变到 major_color_start 和 major_color_end
                addUpdateListener { animator ->
                    adapter.animateToMajorColors(adapter, defaultColor, temp, binding, animator)
                }
            } else { // 未选中状态：从 major_color_start 和 major_color_end反向渐变到defaultColor
                addUpdateListener { animator ->
                    adapter.animateFromMajorColors(adapter, defaultColor, temp, binding, animator)
                }
            }
            start()
        }
    }

    /**
     * Each frame blends both gradient stops by the animated fraction; at 0.5 each ARGB channel
     * sits halfway between the default color and the major start or end color.
     */
    private fun animateToMajorColors(adapter: Creator3DRepoAdapter, defaultColor: Int, temp: Drawable, binding: Create3dRepoItemBinding, animator: ValueAnimator) {
        val fraction = animator.animatedFraction
        val newStartColor = adapter.evaluator.evaluate(fraction, defaultColor, getColorRes(R.color.major_color_start)) as Int
        val newEndColor = adapter.evaluator.evaluate(fraction, defaultColor, getColorRes(R.color.major_color_end)) as Int
        (temp as GradientDrawable).colors = intArrayOf(newStartColor, newEndColor)
        binding.root.background = temp
    }

    /**
     * Mirror of animateToMajorColors: at fraction 0 the stops are the major colors and at 1 both
     * equal defaultColor.
     */
    private fun animateFromMajorColors(adapter: Creator3DRepoAdapter, defaultColor: Int, temp: Drawable, binding: Create3dRepoItemBinding, animator: ValueAnimator) {
        val fraction = animator.animatedFraction
        val newStartColor = adapter.evaluator.evaluate(
            fraction,
            getColorRes(R.color.major_color_start),
            defaultColor
        ) as Int
        val newEndColor = adapter.evaluator.evaluate(
            fraction,
            getColorRes(R.color.major_color_end),
            defaultColor
        ) as Int
        (temp as GradientDrawable).colors = intArrayOf(newStartColor, newEndColor)
        binding.root.background = temp
    }


    /**
     * Inflates without attaching to the parent; the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Creator3DRepoViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.create3d_repo_item, parent, false)
        return Creator3DRepoViewHolder(Create3dRepoItemBinding.bind(view))
    }

    /**
     * The count follows data, so items in localPool are not shown.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Requires the file at actionJsonPath; without it a toast is shown and nothing is requested,
     * and any read or parse error in the try block leads to the same toast.
     */
    private fun checkArchiveEnable(adapter: Creator3DRepoAdapter, db: Local3DPoseDB) {
        val file = File(db.actionJsonPath)
        if (!file.exists()) {
            ToastUtil.instance.show(getResString(R.string.unity_archive_file_broken_cannot_open))
            return
        }
        var reader: BufferedReader? = null
        try {
            // 使用BufferedReader逐行读取大文件
            var moldNameLine: String?
            reader = BufferedReader(FileReader(file))
            // The first id is the archive's own moldId, which may be null; more ids come from the
            // file.
            val moldIds = arrayListOf<String?>()
            moldIds.add(db.moldId) //存档自身的模组
            while (true) {
                moldNameLine = reader.readLine()
                if (moldNameLine == null) {
                    break
                }
                // Only lines that look like a JSON object and mention "type" are parsed; for a
                // createInfo of ["M12","X3"] only "M12" is added because only strings starting
                // with "M" count.
                if (moldNameLine.startsWith("{") && moldNameLine.contains("}") && moldNameLine.contains(
                        "type"
                    )
                ) {
                    //此处应该已经拿到creator3d中的模组创建信息了
                    val mapping: HashMap<String, Any> = GsonUtil.instance.fromJson(
                        moldNameLine,
                        object : TypeToken<HashMap<String, Any>>() {}.type
                    )
                    val createInfo = mapping["createInfo"]
                    if (createInfo != null && createInfo is List<*>) {
                        //获取createInfo中以M开头的模组id
                        for (it in createInfo) {
                            if (it is String && it.startsWith("M")) moldIds.add(it)
                        }
                    }
                }
            }
            reader.close()
            // All gathered ids go in one request, and the response decides whether the archive can
            // open.
            ApiService.instance.moldList(moldIds.filterNotNull(), object :
                PofiNetCallback<MoldListBean>(MoldListBean::class.java) {
                override fun onSuccess(response: MoldListBean) {
                    super.onSuccess(response)
                    // One mold with isHave 0 or state 6 blocks opening; one mold missing locally
                    // only adds a download prompt.
                    var moldHave = true
                    var moldExist = true
                    response.data.forEach {
                        if (it.isHave == 0) {
                            moldHave = false
                        }
                        if (it.state == 6) {
                            moldHave = false
                        }
                        if (!checkMoldResourceLocalFileExists(it.moId.orEmpty())) {
                            moldExist = false
                        }
                    }
                    // All molds local opens straight away; otherwise the user must confirm the
                    // download, and cancelling also closes the loading dialog.
                    if (moldHave) {
                        if (moldExist) {
                            //模组都已在本地，直接收集后打开
                            downloadHoldResource(adapter, response.data, db)
                        } else {
                            //走一遍下载提示弹窗
                            val dialog = TipsDialog(
                                adapter.context!!,
                                TipsDialog.Type.DOUBLE,
                                getResString(R.string.tips),
                                getResString(R.string.download_notice),
                                getResString(R.string.download)
                            )
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.binding.submit.setOnClickListener {
                                downloadHoldResource(adapter, response.data, db)
                                dialog.dismiss()
                            }
                            dialog.binding.cancel.setOnClickListener {
                                dialog.dismiss()
                                adapter.load?.dismiss()
                            }
                            dialog.show()
                        }
                    } else {
                        // A blocked mold ends the attempt with a toast and closes the loading
                        // dialog.
                        ToastUtil.instance.show(
                            getResString(R.string.resource_mold_disable_tips)
                        )
                        adapter.load?.dismiss()
                    }
                }
            })
        } catch (e: Exception) {
            runCatching { reader?.close() }
            // Parse or read failures fall back to the broken-archive toast and close the loading
            // dialog.
            ToastUtil.instance.show(getResString(R.string.unity_archive_file_broken_cannot_open))
            load?.dismiss()
            e.printStackTrace()
        }
    }
    /**
     * i counts molds that are ready; once it reaches data.size the archive opens with data[0], the
     * first mold of the response. With three molds, one already local, the local one counts 1,
     * each completed download adds one, and the third triggers the open prompt.
     */
    private fun downloadHoldResource(
        adapter: Creator3DRepoAdapter,
        data: ArrayList<ResourceDetailBean.ResourceDetailData>,
        db: Local3DPoseDB
    ) {
        var i = 0
        // An empty mold list cannot be opened, so the loading dialog closes and the shared
        // listener key is removed.
        if (data.isEmpty()) {
            load?.dismiss()
            ToastUtil.instance.show(getResString(R.string.resource_mold_disable_tips))
            DownloadFactory.instance.removeDownloadListener("CREATOR_3D_REPO")
            return
        }
        DownloadFactory.instance.removeDownloadListener("CREATOR_3D_REPO")
        adapter.downloadQueue.clear()
        data.forEach {
            if (!checkMoldResourceLocalFileExists(it.moId.orEmpty())) {
                // One listener is registered under "CREATOR_3D_REPO" for the whole batch and
                // removed once every mold is ready.
                if (!DownloadFactory.instance.isContainsDownloadListener("CREATOR_3D_REPO")) {
                    DownloadFactory.instance.addOnDownloadListenerList(
                        "CREATOR_3D_REPO",
                        object : DownloadFactory.DownloadFactoryListener {
                            override fun onDownloadProgress(
                                progress: Int,
                                downloadInfo: DownloadInfo
                            ) {
                                // Download progress is shown as a percentage out of 100.
                                load?.apply {
                                    setMaxProgress(100)
                                    setProgress(progress)
                                }
                            }

                            override fun onDownloadStatusChange(
                                status: DownloadFactory.DownloadQueueStatus,
                                downloadInfo: DownloadInfo
                            ) {
                                // While a file downloads the dialog text names the mold when
                                // moldInfo has a name, else a generic label.
                                if (status == DownloadFactory.DownloadQueueStatus.DOWNLOADING) {
                                    //通过loadDialog去展示
                                    val dialog = load ?: return
                                    dialog.loadingText = (
                                        if (downloadInfo.moldInfo?.moldName == null
                                        ) {
                                            getResString(R.string.downloading)
                                        } else {
                                            String.format(
                                                getResString(R.string.downloading_append),
                                                downloadInfo.moldInfo!!.moldName
                                            )
                                        }
                                    )
                                } else if (status == DownloadFactory.DownloadQueueStatus.DOWNLOAD_FAILED) {
                                    // A failed download shows a toast, removes the listener and
                                    // closes the loading dialog.
                                    ToastUtil.instance.show(
                                        getResString(R.string.resource_download_fail)
                                    )
                                    DownloadFactory.instance.removeDownloadListener("CREATOR_3D_REPO")
                                    load?.dismiss()
                                    return
                                } else if (status == DownloadFactory.DownloadQueueStatus.DOWNLOAD_COMPLETE) {
                                    // Every completion counts; only the one that makes i equal
                                    // data.size goes on to remove the listener and prompt.
                                    i++
                                    if (i < data.size) return
                                    DownloadFactory.instance.removeDownloadListener("CREATOR_3D_REPO")
                                    load?.dismiss()
                                    // After downloads the user confirms before Unity opens;
                                    // cancelling only closes the prompt.
                                    val dialog = TipsDialog(
                                        adapter.context!!,
                                        TipsDialog.Type.DOUBLE,
                                        getResString(R.string.tips),
                                        getResString(R.string.open_notice),
                                        getResString(R.string.open_resource)
                                    )
                                    dialog.binding.submit.setOnClickListener {
                                        openInUnity(data[0], db)
                                        dialog.dismiss()
                                    }
                                    dialog.binding.cancel.setOnClickListener {
                                        dialog.dismiss()
                                    }
                                    dialog.show()
                                }
                            }
                        })
                }
                // A started download is queued so the loading dialog's cancel can stop it; a
                // download that did not start counts as handled right away.
                downloadMold(it, { toStart, downloadInfo ->
                    if (toStart && downloadInfo != null) {
                        downloadQueue.add(downloadInfo)
                    } else {
                        i++
                        if (i >= data.size) {
                            openInUnity(data[0], db)
                            DownloadFactory.instance.removeDownloadListener("CREATOR_3D_REPO")
                        }
                    }
                }, load)
            } else {
                // A mold already on disk is added to the cache db and counted; if it is the last
                // one the archive opens without a prompt, and return@forEach only moves on to the
                // next mold.
                addMoldToCacheDb(it)
                i++
                if (i < data.size) return@forEach
                openInUnity(data[0], db)
                DownloadFactory.instance.removeDownloadListener("CREATOR_3D_REPO")
            }
        }
    }

    /**
     * For creator3DType 1 the pool goes into data unchanged; otherwise each record's folder fields
     * are normalised and isSync reset to 0 before the list is passed to the Local3DPoseDB box.
     */
    fun addLocalCache(
        creator3DType: Int,
        folderId: Int,
        folderName: String?
    ) {
        if (creator3DType == 1) {
            //不需要操作localPool
        } else {
            val box = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
            localPool.forEach {
                // A non-blank folderName with folderId -1 moves records to folder 0; a blank
                // folderName also clears folderName; a non-blank name with any other id leaves the
                // folder as is.
                if ((folderName?.isNotBlank() ?: false)) {
                    if (folderId == -1) {//无folder的，放到目录0
                        it.folder = 0
                    }
                } else {
                    //根目录直接加入
                    it.folder = 0
                    it.folderName = ""
                }
                it.isSync = 0L
            }
            box.put(localPool)
        }
        // data gets a copy of the pool, then the pool is emptied so the next load starts clean,
        // and sortBy refreshes the list.
        this.data.addAll(ArrayList(localPool))
        localPool.clear()
        sortBy(sortType)
    }

    /**
     * Reads the current user's records ordered by createTime into localPool; uid comes from the
     * local value with default 0, and a null context makes the filter reject every record.
     */
    fun loadLocal(
        creator3DType: Int, folderName: String?
    ) {
        val query = ObjectBox.store.boxFor(
            Local3DPoseDB::class.java
        ).query().apply {
            order(Local3DPoseDB_.createTime)
            filter {
                // Every branch requires the uid match; only a non-root type with a non-blank
                // folderName also requires an equal folderName.
                if (creator3DType == 1) {
                    //根目录，只取当前用户的文件
                    context != null && it.userUid == context.getLocalValue("uid", 0L)
                } else {
                    if (folderName.isNullOrBlank()) {
                        //未指定文件夹
                        context != null && it.userUid == context.getLocalValue("uid", 0L)
                    } else {
                        //指定文件夹内的文件
                        context != null && it.userUid == context.getLocalValue("uid", 0L)
                                && it.folderName == folderName
                    }
                }
            }
        }.build()
        localPool.addAll(query.find())

        // Outside the root, records with a folder name are grouped into type-3 folder beans in
        // first-seen order; five records in one folder give num 5, four covers, and every record
        // with isSync 0 in localArchiveList.
        if (creator3DType != 1) {
            val archivePool = localPool.filter {
                !(it.folderName.isNullOrBlank())
            }
            val combine = LinkedHashMap<String, ArchiveDataBean.ArchiveBean>()
            archivePool.forEach {
                if (!combine.containsKey(it.folderName)) {
                    combine[it.folderName!!] =
                        ArchiveDataBean.ArchiveBean(
                            0L,
                            0L,
                            Long.MAX_VALUE,
                            name = it.folderName,
                            type = 3,
                            coverList = arrayListOf(
                                it.previewImagePath
                            ),
                            num = 1
                        ).apply {
                            if (it.isSync == 0L) {
                                localArchiveList.add(it)
                            }
                        }
                } else {
                    combine[it.folderName]!!.run {
                        if (this.coverList.size < 4) {
                            this.coverList.add(it.previewImagePath)
                        }
                        this.num = this.num!! + 1
                        if (it.isSync == 0L) {
                            this.localArchiveList.add(it)
                        }
                    }
                }
            }
            // 使用LinkedHashMap的values来保证顺序
            val orderedArchiveList = ArrayList(combine.values)
            // 不在指定文件夹内时，直接添加到data中
            if (folderName.isNullOrBlank()) {
                // 清除已经处理过的archivePool中的数据
                localPool.removeAll(archivePool.toSet())
                // Only at the top level do grouped records leave the pool and their folders join
                // data; inside a folder the records stay in the pool and the groups are dropped.
                data.addAll(orderedArchiveList)
            }
        }

        // Marks the local load as done so addRepoData does not repeat it.
        loaded = true
    }

    /**
     * Only cloud files (not type 1 or 3) are matched: a pooled record matches when the file name
     * of urls[0] equals that of actionJsonPath and urls[1] equals that of aiInfoPath, and both
     * record paths must be non-null.
     */
    fun mergeArchive(it: Any?) {
        if (it is ArchiveDataBean.ArchiveBean && it.type != 1 && it.type != 3) {
            val repo = ObjectBox.store.boxFor(
                Local3DPoseDB::class.java
            )
            var toRemove: Local3DPoseDB? = null
            localPool.forEach { db ->
                val archiveUrls = it.fileUrl ?: ""
                val exist =
                    if (archiveUrls.contains(",")) {
                        val urls =
                            (it.fileUrl ?: "").split(",")
                        val bFile = urls[0].getFileName(true)
                        val iFile = urls[1].getFileName(true)
                        db.actionJsonPath!!.getFileName(true) == bFile &&
                                db.aiInfoPath!!.getFileName(true) == iFile
                    } else {
                        false
                    }
                // A match takes the cloud name, id (into isSync), parent, folder name and uid; if
                // several records match, only the last one is kept in toRemove.
                if (exist) {
                    //直接关联
                    db.name = it.fileName ?: ""
                    db.isSync = it.id
                    db.folder = it.parent
                    db.folderName = it.name
                    db.userUid = it.uid
                    toRemove = db
                }
            }
            // The matched record is passed to the box and leaves the pool, so addLocalCache will
            // not list it next to its cloud copy.
            if (toRemove != null) {
                repo.put(toRemove!!)
                localPool.remove(toRemove)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addRepoData(d: List<Any>, creator3DType: Int, folderId: Int, folderName: String?) {
        when (creator3DType) {
            1 -> {
                if (loaded) return
                //根目录，只加载本地当前的文件
                loadLocal(creator3DType, folderName)
                //此时调用本地加入逻辑，把本地的加进去
                addLocalCache(creator3DType, folderId, folderName)
            }

            2 -> {
                //文件夹内部，合并本地记录后直接加入
                d.forEach {
                    mergeArchive(it)
                    data.add(it)
                }
                sortBy(sortType)
            }

            else -> {
                //先调用本地加载逻辑，再把d加进去，并与本地同名文件夹合并
                if (!loaded) {
                    loadLocal(creator3DType, folderName)
                }
                if (folderId != 0) {
                    d.forEach {
                        // A cloud folder takes over the local type-3 folder with the same name:
                        // num 3 with two covers plus three unsynced local records gives num 6, two
                        // local covers inserted at the front and one record left over.
                        if (it is ArchiveDataBean.ArchiveBean && it.type == 1) {
                            //如果是文件夹，先处理时间，再与local相同名字的文件夹合并
                            it.clearCreateTime()
                            it.setOpenTimeToMax()
                            var temp: Any? = null
                            val index = data.indexOfFirst { old ->
                                old is ArchiveDataBean.ArchiveBean
                                        && old.type == 3 && old.name == it.name
                            }
                            if (index != -1) {
                                temp = data[index]
                            }
                            if (index != -1) {
                                data.removeAt(index)
                            }
                            if (temp != null && (temp as ArchiveDataBean.ArchiveBean).localArchiveList.size > 0) {
                                it.num = it.num!! + temp.localArchiveList.size
                                while ((it.coverList.size < 4 && temp.localArchiveList.size > 0)) {
                                    it.coverList.add(
                                        0, temp.localArchiveList[0].previewImagePath
                                    )
                                    temp.localArchiveList.removeAt(0)
                                }
                            }
                        }
                        mergeArchive(it)
                        data.add(it)
                    }
                    sortBy(sortType)
                } else {
                    addLocalCache(creator3DType, folderId, folderName)
                }
            }
        }
    }

    /**
     * Clears loaded, the selection and data, then refreshes everything; localPool and
     * localCloudMapping are left as they are.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reset(){
        loaded = false
        selectorMold.clear()
        data.clear()
        EventBus.getDefault().post(
            Creator3DRefreshTab(
                selectorMold, data, localCloudMapping
            )
        )
        notifyDataSetChanged()
    }

    fun changeSelectMode(selectMode: Boolean) {
        // Setting the same mode again does nothing; leaving select mode drops the selection.
        if (isSelectMode != selectMode) {
            isSelectMode = selectMode
            if (!selectMode) {
                selectorMold.clear()
            }
            notifyItemRangeChanged(0, itemCount)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sortBy(sortType: Int) {
        this.sortType = sortType
        if (sortType == 1 || sortType == 2) {
            data.sortBy {
                if (it is Local3DPoseDB) it.createTime else (it as ArchiveDataBean.ArchiveBean).createTime
            }
        } else if (sortType == 4) {
            data.sortByDescending {
                if (it is Local3DPoseDB) it.lastOpenTime else (it as ArchiveDataBean.ArchiveBean).openTime
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Closes the loading dialog, updates the stored record's open time, reports the archive open
     * (only for synced records, by cloud id) and the mold open, then launches UnityNativePlayer
     * only when context is an Activity.
     */
    fun openInUnity(data: ResourceDetailBean.ResourceDetailData, db: Local3DPoseDB) {
        load?.dismiss()
        //update repo time
        val box = ObjectBox.store.boxFor(Local3DPoseDB::class.java)
        val query = box.query().apply {
            equal(Local3DPoseDB_.id, db.id)
        }.build()
        query.findFirst()?.also {
            // Stamping lastOpenTime with the current time moves this record up when sortBy(4)
            // orders by most recent open.
            it.lastOpenTime = System.currentTimeMillis()
            box.put(it)
        }
        if (db.isSync != 0L) {
            ApiService.instance.eArchiveOpen(db.isSync.toString())
        }
        ApiService.instance.eMoldOpen(data.moId.orEmpty())
        if (context is Activity) {
            // The player receives both the mold to open ("openModello") and the archive built from
            // the record and mold ("archive").
            val intent = Intent(context, UnityNativePlayer::class.java)
            intent.putExtra(
                "openModello",
                UnitySendUtil.openMold(context, data, false)
            )
            intent.putExtra(
                "archive",
                UnitySendUtil.archive(db, data, true)
            )
            context.jump2(intent)
        }
    }
}

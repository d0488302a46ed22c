/*
 * Shows a grid of material-library entries that are either folders or downloadable resources, and
 * tracks each resource's download progress and a multi-selection set. Rows come from addRepoData
 * and are cleared by clearAll; each new item also gets the current uid appended to its matching
 * ResourceDB record. The download listener added in init writes progress into downloadingMapping,
 * keyed by moldId, which onBindViewHolder reads to show the spinner, mask and progress. In select
 * mode, clicks toggle membership in selectorMold and animate the row background, while allSelect
 * and setSelectMode change the whole set at once. CreatorRefreshTab events carry the selection,
 * the full list and the row count.
 */
package com.renlefen.create.adapter

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.show
import com.fenredex.common.utils.vibrateClick
import com.fenredex.common.utils.vibrateTick
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.databinding.MaterialRepoItemBinding
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.event.CreatorAllSelectContent
import com.renlefen.create.event.CreatorRefreshTab
import com.renlefen.create.event.FolderAccessEvent
import com.renlefen.create.net.data.MaterialRepoBean.MaterialRepoDataItem
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.ui.fragment.CreatorMaterialFolderFragment
import com.renlefen.create.utils.checkMoldResourceLocalFileExists
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.ItemFolderView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.renlefen.create.R
import java.util.HashMap
import java.util.ArrayList

/**
 * On tablets, the h* pair sizes cells in landscape and the v* pair in portrait: the spacing is
 * taken from the RecyclerView's measured width and the rest is split evenly by the span count.
 * normalColorForPad is the flat background of an unselected row in select mode on tablets.
 */
class MaterialRepoAdapter(
    private val context: Context,
    val library: Int,
    val hSpanCount: Int = 6,
    val vSpanCount: Int = 4,
    val hSpace: Float = 180.dpToPx(),
    val vSpace: Float = 120.dpToPx(),
    val normalColorForPad: Int = getColorRes(R.color.black_1c1c1e_75percent)
) :
    RecyclerView.Adapter<MaterialRepoAdapter.MaterialRepoViewHolder>() {
    /**
     * Backing list for all rows; every position used by the bind and click code indexes into it.
     */
    private val data = ArrayList<MaterialRepoDataItem>()

    /**
     * Selected rows, held as the same item objects as in data; contains and remove go by the
     * item's equals.
     */
    private val selectorMold = ArrayList<MaterialRepoDataItem>()
    /**
     * One evaluator is reused by every selection animation to blend ARGB colours.
     */
    private val evaluator = ArgbEvaluator()
    /**
     * Exposed as a plain Java field, so Java callers can read it directly, but only setSelectMode
     * also clears the selection and calls register or unregister on EventBus.
     */
    @JvmField
    var selectMode: Boolean = false
    /**
     * Set only while the adapter is attached; tablet cell sizing is skipped while it is null.
     */
    var rcy: RecyclerView? = null
    /**
     * Maps moldId to the last progress value; -1 marks a download that has reported a status but
     * no progress yet.
     */
    private val downloadingMapping = HashMap<String, Int>()
    /**
     * Returns the live map itself, so callers see later updates and can change what rows display.
     */
    fun getDownloadingMapping(): HashMap<String, Int> {
        return downloadingMapping
    }

    /**
     * Holds the binding assembled by hand in onCreateViewHolder.
     */
    class MaterialRepoViewHolder(val binding: MaterialRepoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The listener is added under a key that includes library, so adapters for different libraries
     * use different keys.
     */
    init {
        DownloadFactory.getInstance().addOnDownloadListenerList(
            "MATERIAL_REPO_$library",
            object : DownloadFactory.DownloadFactoryListener {
                // The same moldId can appear in more than one row, so every match gets the new
                // progress, not just the first.
                override fun onDownloadProgress(progress: Int, downloadInfo: DownloadInfo) {
                    downloadInfo.moldInfo?.let { moldInfo ->
                        data.forEachIndexed { i, item ->
                            if (item.moldId != null && item.moldId == moldInfo.moId) {
                                // The value is stored before notifyItemChanged is called so that a rebind of that
                                // row reads the same progress.
                                downloadingMapping[item.moldId!!] = progress
                                notifyItemChanged(i, progress)
                            }
                        }
                    }
                }

                // COMPLETE and CANCEL drop the entry; any other status seeds a placeholder so the
                // row can show an indeterminate spinner.
                override fun onDownloadStatusChange(
                    status: DownloadFactory.DownloadQueueStatus,
                    downloadInfo: DownloadInfo
                ) {
                    if (status == DownloadFactory.DownloadQueueStatus.DOWNLOAD_COMPLETE ||
                        status == DownloadFactory.DownloadQueueStatus.DOWNLOAD_CANCEL
                    ) {
                        // The entry is removed before the loop, so the containsKey check below
                        // passes for every row with that moldId.
                        downloadingMapping.remove(downloadInfo.moldInfo?.moId ?: "")
                        downloadInfo.moldInfo?.let { moldInfo ->
                            data.forEachIndexed { i, item ->
                                if (item.moldId != null && item.moldId == moldInfo.moId) {
                                    if (!downloadingMapping.containsKey(item.moldId)) {
                                        notifyItemChanged(i)
                                    }
                                }
                            }
                        }
                    } else {
                        // The placeholder is set only when no entry exists, so a progress value
                        // already recorded is not overwritten by a later status change.
                        downloadInfo.moldInfo?.let { moldInfo ->
                            data.forEachIndexed { i, item ->
                                if (item.moldId != null && item.moldId == moldInfo.moId) {
                                    if (!downloadingMapping.containsKey(item.moldId)) {
                                        downloadingMapping[item.moldId!!] = -1
                                        notifyItemChanged(i)
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Sets the cell size on tablets first, then fills the row as a folder or a resource, then
     * paints the background for the current selection state.
     */
    override fun onBindViewHolder(holder: MaterialRepoViewHolder, position: Int) {
        if (isTablet() && rcy != null) {
            if (context.isLandscape()) {
                //横屏
                holder.binding.coverLayout.layoutParams =
                    holder.binding.coverLayout.layoutParams.apply {
                        // Example: measuredWidth 2000 and hSpace 540 px give (2000 - 540) / 6 =
                        // 243.33, truncated to 243 px.
                        width = ((rcy!!.measuredWidth - hSpace) / hSpanCount).toInt()
                        // Integer math keeps a 16:9 cell: 243 * 9 / 16 = 136.
                        height = width * 9 / 16
                    }
                // The folder view gets the same size as the cover so both row kinds line up in the
                // grid.
                holder.binding.folder.layoutParams =
                    holder.binding.folder.layoutParams.apply {
                        width = ((rcy!!.measuredWidth - hSpace) / hSpanCount).toInt()
                        height = width * 9 / 16
                    }
            } else {
                //竖屏
                holder.binding.coverLayout.layoutParams =
                    holder.binding.coverLayout.layoutParams.apply {
                        width = ((rcy!!.measuredWidth - vSpace) / vSpanCount).toInt()
                        height = width * 9 / 16
                    }
                holder.binding.folder.layoutParams =
                    holder.binding.folder.layoutParams.apply {
                        width = ((rcy!!.measuredWidth - vSpace) / vSpanCount).toInt()
                        height = width * 9 / 16
                    }
            }
        }
        val item = data[position]
        // type 1 means a folder; every other value, null included, is treated as a resource.
        if (item.type == 1) {
            //文件夹
            holder.binding.coverLayout.gone()
            holder.binding.folder.show()
            // The folder preview is built from the item's coverList.
            holder.binding.folder.setupFolderContent(item.coverList)
            holder.binding.name.text = item.name
            // A null num is shown as 0 in the count text.
            holder.binding.subtitle.text = String.format(
                getResString(R.string.resource_count_append),
                item.num?.toInt() ?: 0
            )
            holder.binding.root.setOnAvoidShakeClickListener {
                context.vibrateTick()
                // In select mode a click only toggles membership; it never opens the folder.
                if (selectMode) {
                    if (selectorMold.contains(item)) {
                        selectorMold.remove(item)
                    } else {
                        selectorMold.add(item)
                    }
                    // The event sends the whole selection, the full list and the row count, so
                    // listeners can compare them, for example to tell whether everything is
                    // selected.
                    EventBus.getDefault().post(
                        CreatorRefreshTab(selectorMold, data, itemCount)
                    )
                    // Runs after the toggle, so animateSelection reads the new membership.
                    animateSelection(item, holder.binding)
                } else {
                    // A folder with a null id does nothing when clicked outside select mode.
                    if (item.id != null) {
                        // On tablets the context must be a BaseActivity, otherwise the cast
                        // throws; the folder opens as a fragment there.
                        if (isTablet()) {
                            (context as BaseActivity<*>).padJump(
                                CreatorMaterialFolderFragment.newInstance(
                                    library,
                                    item.id,
                                    item.name.orEmpty()
                                )
                            )
                        } else {
                            // On phones the id is cut to Int, and the name is read from data at
                            // the position captured at bind time.
                            EventBus.getDefault().post(
                                FolderAccessEvent(
                                    item.id!!.toInt(),
                                    item.name,
                                    2
                                )
                            )
                        }
                    }
                }
            }
        } else {
            //资源
            holder.binding.folder.gone()
            holder.binding.coverLayout.show()
            // The spinner and mask show whenever any entry exists for this moldId, the -1
            // placeholder included.
            holder.binding.progress.switchVisible(downloadingMapping.containsKey(item.moldId))
            holder.binding.mask.switchVisible(downloadingMapping.containsKey(item.moldId))
            if (downloadingMapping.containsKey(item.moldId)) {
                val progress = downloadingMapping[item.moldId]
                // Values above 0 give a determinate ring; -1 or 0 switch it to indeterminate.
                if (progress != null && progress > 0) {
                    holder.binding.progress.setProgressCompat(progress, true)
                } else {
                    holder.binding.progress.isIndeterminate = true
                }
            }
            // The download icon shows only when checkMoldResourceLocalFileExists reports no local
            // file for this moldId.
            holder.binding.download.switchVisible(!checkMoldResourceLocalFileExists(item.moldId ?: ""))
            // With a blank cover the image view is left as it was.
            if (!item.cover.isNullOrBlank()) {
                // Tablets use smaller corners (8 against 12) and a different error-placeholder
                // colour.
                holder.binding.cover.load(
                    item.cover,
                    radius = if (isTablet()) 8 else 12,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    placeholderColor = getColorRes(
                        if (isTablet()) R.color.white_10percent else R.color.gray_3a
                    )
                )
            }
            holder.binding.name.text = item.name
            holder.binding.subtitle.text = item.moldType
            holder.binding.root.setOnAvoidShakeClickListener {
                //点击事件
                context.vibrateClick()
                // Same toggle, event and animation steps as for folders, so both row kinds share
                // one selection set.
                if (selectMode) {
                    if (selectorMold.contains(item)) {
                        selectorMold.remove(item)
                    } else {
                        selectorMold.add(item)
                    }
                    EventBus.getDefault().post(
                        CreatorRefreshTab(selectorMold, data, itemCount)
                    )
                    animateSelection(item, holder.binding)
                } else {
                    // The detail screen gets the moldId under the "moid" extra. The row is looked
                    // up as the item the row was bound with, not by its adapter position at click time.
                    context.startActivity(Intent(context, ResourceDetailActivity::class.java).also {
                        it.putExtra("moid", item.moldId)
                    })
                }
            }
        }

        // The background is recoloured in place because the animation and the bind both change the
        // same drawable.
        val backGround = holder.binding.root.background
        if (selectMode) {// 如果已经处于选中模式，则修改背景
            if (backGround is GradientDrawable) {
                // mutate gives this row its own drawable state, so recolouring it does not change
                // other rows built from the same resource.
                backGround.mutate()
                // A selected row gets the two-stop brand gradient, the same end colours the
                // animation reaches.
                if (selectorMold.contains(item)) {
                    backGround.colors = intArrayOf(
                        getColorRes(R.color.major_color_start),
                        getColorRes(R.color.major_color_end)
                    )
                    // Text colours change only on phones; on tablets they are left as they are.
                    if (!isTablet()) {
                        holder.binding.subtitle.setTextColor(getColorRes(R.color.black_60percent))
                        holder.binding.name.setTextColor(getColorRes(R.color.black_90percent))
                    }
                } else {
                    // An unselected row in select mode gets a flat fill, both stops the same
                    // colour, which is the start point of the selection animation.
                    val color =
                        if (isTablet()) normalColorForPad else getColorRes(R.color.color_232326)
                    backGround.colors = intArrayOf(
                        color,
                        color
                    )
                    if (!isTablet()) {
                        holder.binding.subtitle.setTextColor(getColorRes(R.color.white_55percent))
                        holder.binding.name.setTextColor(getColorRes(R.color.white))
                    }
                }
                holder.binding.root.background = backGround
            }
        } else {
            //未处于选中模式，则直接设置背景
            if (backGround is GradientDrawable) {
                backGround.mutate()
                // Outside select mode rows have a transparent background, so a row that was
                // highlighted before is reset when it is bound again.
                backGround.colors = intArrayOf(
                    getColorRes(R.color.transparent),
                    getColorRes(R.color.transparent)
                )
                holder.binding.root.background = backGround
            }
            // Phones get their default white text back here, since select mode may have darkened
            // it.
            if (!isTablet()) {
                holder.binding.subtitle.setTextColor(getColorRes(R.color.white_55percent))
                holder.binding.name.setTextColor(getColorRes(R.color.white))
            }
        }
    }

    /**
     * Looks up each required child in order and keeps id pointing at the one being looked up, so
     * the failure message names the first missing view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialRepoViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.material_repo_item, parent, false)
        // 依次查找必需的子 View，记录缺失的 id
        var id = R.id.cover
        val cover = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.cover)
        if (cover != null) {
            id = R.id.cover_layout
            val coverLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.cover_layout)
            if (coverLayout != null) {
                id = R.id.download
                val download = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.download)
                if (download != null) {
                    id = R.id.folder
                    val folder = ViewBindings.findChildViewById<ItemFolderView>(view, R.id.folder)
                    if (folder != null) {
                        id = R.id.mask
                        val mask = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.mask)
                        if (mask != null) {
                            id = R.id.name
                            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                            if (name != null) {
                                id = R.id.progress
                                val progress =
                                    ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.progress)
                                if (progress != null) {
                                    id = R.id.subtitle
                                    val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
                                    if (subtitle != null) {
                                        // The root is cast to LinearLayout, so the layout's root
                                        // must be one.
                                        return MaterialRepoViewHolder(
                                            MaterialRepoItemBinding(
                                                view as LinearLayout,
                                                cover,
                                                coverLayout,
                                                download,
                                                folder,
                                                mask,
                                                name,
                                                progress,
                                                subtitle
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that view's resource ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * For resource rows, a non-empty payload list puts its first element straight into the
     * progress bar before the full rebind; a payload that is not an Int throws ClassCastException.
     */
    override fun onBindViewHolder(holder: MaterialRepoViewHolder, position: Int, payloads: List<Any>) {
        val item = data[position]
        // Folder rows (type 1) ignore the payload and just go through the normal bind.
        if ((item.type == null || item.type?.toInt() != 1)) {
            if (payloads.isNotEmpty()) {
                holder.binding.progress.setProgressCompat(payloads[0] as Int, true)
            }
        }
        // A full bind always follows, so the mask, spinner and colours stay in line with
        // downloadingMapping.
        onBindViewHolder(holder, position)
    }

    /**
     * Animates the row background over 200 ms between the flat colour and the brand gradient.
     * Newly selected rows go toward the gradient; deselected rows go back to the flat colour.
     */
    private fun animateSelection(
        item: MaterialRepoDataItem,
        binding: MaterialRepoItemBinding
    ) {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 200
        valueAnimator.repeatCount = 0
        valueAnimator.removeAllUpdateListeners()
        // On phones, text colours jump to their end values at once; only the background is
        // animated.
        if (!isTablet()) {
            binding.subtitle.changeTextAnimator(
                toColor =
                getColorRes(
                    if (selectorMold.contains(item)) {
                        R.color.black_60percent
                    } else {
                        R.color.white_55percent
                    }
                ), ignoreTextContent = true, useAlphaChannel = false
            )
            binding.name.changeTextAnimator(
                toColor =
                getColorRes(
                    if (selectorMold.contains(item)) {
                        R.color.black_90percent
                    } else {
                        R.color.white
                    }
                ), ignoreTextContent = true, useAlphaChannel = false
            )
        }
        //noinspection UseKtx
        binding.root.background.let { backGround ->
            if (backGround is GradientDrawable) {
                backGround.mutate()
                // The flat colour matches the unselected colour used in onBindViewHolder, so the
                // animation starts or ends exactly where a rebind would paint.
                val color =
                    if (isTablet()) normalColorForPad else getColorRes(R.color.color_232326)
                if (selectorMold.contains(item)) {
                    valueAnimator.addUpdateListener {
                        val animatedFraction = it.animatedFraction
                        // Each gradient stop is blended on its own: at fraction 0.5 each stop is
                        // halfway, per ARGB channel, between the flat colour and its brand colour.
                        val startColorInt = evaluator.evaluate(
                            animatedFraction, color, getColorRes(R.color.major_color_start)
                        ) as Int
                        val endColorInt = evaluator.evaluate(
                            animatedFraction, color, getColorRes(R.color.major_color_end)
                        ) as Int
                        backGround.colors = intArrayOf(startColorInt, endColorInt)
                        binding.root.background = backGround as Drawable
                    }
                } else {
                    // This reverse path starts at the brand stops and fades both back to the flat
                    // colour.
                    valueAnimator.addUpdateListener {
                        val animatedFraction = it.animatedFraction
                        val startColorInt = evaluator.evaluate(
                            animatedFraction, getColorRes(R.color.major_color_start), color
                        ) as Int
                        val endColorInt = evaluator.evaluate(
                            animatedFraction, getColorRes(R.color.major_color_end), color
                        ) as Int
                        backGround.colors = intArrayOf(startColorInt, endColorInt)
                        binding.root.background = backGround as Drawable
                    }
                }
                // Each call starts a new animator on the row's shared drawable.
                valueAnimator.start()
            }
        }
    }

    /**
     * The row count is data.size, and the selection code uses it as the total in CreatorRefreshTab
     * and to detect select-all.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Appends rows and updates the matching local ResourceDB record for each new item.
     */
    fun addRepoData(list: List<MaterialRepoDataItem>) {
        // The old size is the first new index: 10 existing rows plus 5 new ones give notifyItemRangeInserted(10, 5).
        val position = data.size
        data.addAll(list)
        val db = ObjectBox.store.boxFor(ResourceDB::class.java)
        // The query keeps records whose moldId equals the item's; only the first match is updated.
        list.forEach { materialRepoDataItem ->
            val resourceDBQuery = db.query()
                .filter { it.moldId == materialRepoDataItem.moldId }.build().find()
            if (resourceDBQuery.isNotEmpty()) {
                val resourceDB = resourceDBQuery[0]
                //追加当前用户 uid
                resourceDB.userUid +=
                    "${PofiApplication.instance.getLocalValue("uid", 0L)},"
                db.put(resourceDB)
            }
        }
        notifyItemRangeInserted(
            position,
            list.size
        )
    }

    /**
     * Runs on the main thread, because it changes the selection and the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun allSelect(
        e: CreatorAllSelectContent
    ) {
        // A full selection clears; anything less selects every row. With 5 rows, 3 selected
        // becomes 5, and 5 selected becomes 0.
        if (selectorMold.size == itemCount) {
            selectorMold.clear()
        } else {
            selectorMold.clear()
            data.forEach {
                selectorMold.add(it)
            }
        }
        // The new selection state is sent out the same way a single click sends it.
        EventBus.getDefault().post(
            CreatorRefreshTab(selectorMold, data, itemCount)
        )
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Keeping the RecyclerView lets onBindViewHolder read its measured width for tablet sizing.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.rcy = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.rcy = null
    }

    /**
     * The selection is cleared together with the data so that no stale items stay selected; the
     * event then reports a count of 0.
     */
    fun clearAll() {
        selectorMold.clear()
        data.clear()
        EventBus.getDefault().post(
            CreatorRefreshTab(selectorMold, data, itemCount)
        )
        notifyDataSetChanged()
    }

    /**
     * Does nothing when the mode is unchanged, so register and unregister are called only on a real change.
     */
    fun setSelectMode(enabled: Boolean) {
        if (selectMode != enabled) {
            this.selectMode = enabled
            if (enabled) {
                //事件总线注册
                EventBus.getDefault().register(this)
            } else {
                // The selection is cleared before unregister is called, so re-entering select mode starts
                // with no rows selected.
                selectorMold.clear()
                EventBus.getDefault().unregister(this)
            }
            // notifyItemRangeChanged is called over every row so that each background and text colour is repainted for
            // the new mode.
            notifyItemRangeChanged(0, itemCount)
        }
    }
}

/*
 * Lists download entries in a RecyclerView with cover, title, progress bar and a status subtitle.
 * From here the user can pause or resume one entry or all of them, select entries, and delete
 * entries after a confirmation dialog. In init the adapter registers a DownloadFactory listener;
 * its status and progress callbacks find the bound holder in viewHolderMap and refresh only that
 * row, while cancel callbacks drop the entry from selectMap and data. Selection is kept in
 * selectMap under getItemKey, and pauseCount is reported to the fragment through updatePauseText.
 * Every notification to the fragment casts onListener to CachingFragmentListener, so the listener
 * must be that type.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemCachingBinding
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.download.DownloadFactory.DownloadQueueStatus
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.ui.fragment.CachingFragment
import com.renlefen.create.ui.fragment.CachingFragmentListener
import com.renlefen.create.utils.formatFileSizeForCaching
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.dialog.TipsDialog

class CachingAdapter(private val context: Context, private val onListener: OnListener) :
    RecyclerView.Adapter<CachingAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemCachingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Backing list for the rows; an entry's index here is the position passed to notifyItemChanged
     * and notifyItemRemoved.
     */
    val data = arrayListOf<DownloadInfo>()
    // Bound holders keyed by item id, used to refresh progress without rebinding
    private val viewHolderMap = hashMapOf<String?, ViewHolder>()
    @JvmField
    var selectMode = false
    /**
     * Selected entries keyed by getItemKey; a key is present only while its row is selected.
     */
    val selectMap = hashMapOf<String?, DownloadInfo>()
    // Number of items currently paused
    var pauseCount = 0

    init {
        // Registered once per adapter instance under the fixed key "cache", so every status and
        // progress event for any queued download reaches this adapter.
        DownloadFactory.instance.addOnDownloadListenerList("cache",
            object : DownloadFactory.DownloadFactoryListener {
                override fun onDownloadStatusChange(
                    status: DownloadQueueStatus,
                    downloadInfo: DownloadInfo
                ) {
                    when (status) {
                        DownloadQueueStatus.DOWNLOADING,
                        DownloadQueueStatus.DOWNLOAD_PAUSE,
                        DownloadQueueStatus.DOWNLOAD_QUEUE,
                        DownloadQueueStatus.DOWNLOAD_PAUSING -> {
                            // The percent comes from the byte counts, e.g. 30 of 120 bytes gives
                            // 30 * 100 / 120 = 25f.
                            updateProgress(
                                this@CachingAdapter,
                                downloadInfo,
                                if (downloadInfo.allSize > 0) (downloadInfo.currentDownLoadSize * 100f) / downloadInfo.allSize else null
                            )
                        }

                        DownloadQueueStatus.DOWNLOAD_CANCEL,
                        DownloadQueueStatus.DOWNLOAD_CANCEL -> {
                            // The entry leaves the selection before removeItem runs, so the
                            // selection info that removeItem reports to the fragment no longer
                            // counts it.
                            selectMap.remove(getItemKey(downloadInfo))
                            removeItem(downloadInfo)
                        }

                        else -> {}
                    }
                }

                // The integer progress goes to the bar unchanged, unlike the status path, which
                // derives the percent from the sizes.
                override fun onDownloadProgress(progress: Int, downloadInfo: DownloadInfo) {
                    updateProgress(this@CachingAdapter, downloadInfo, progress.toFloat())
                }
            })
    }

    companion object {
        /**
         * Formats a state-specific string with a "downloaded/total" size argument; for any other
         * state it returns early and the previous subtitle stays.
         */
        private fun updateStatusText(downloadInfo: DownloadInfo, binding: ItemCachingBinding) {
            val statusStr = when (downloadInfo.state) {
                DownloadQueueStatus.DOWNLOADING -> {
                    String.format(
                        getResString(R.string.caching),
                        formatFileSizeForCaching(downloadInfo.currentDownLoadSize) + "/" + formatFileSizeForCaching(
                            downloadInfo.allSize
                        )
                    )
                }

                DownloadQueueStatus.DOWNLOAD_QUEUE -> {
                    String.format(
                        getResString(R.string.waiting),
                        formatFileSizeForCaching(downloadInfo.currentDownLoadSize) + "/" + formatFileSizeForCaching(
                            downloadInfo.allSize
                        )
                    )
                }

                DownloadQueueStatus.DOWNLOAD_PAUSING,
                DownloadQueueStatus.DOWNLOAD_PAUSE -> {
                    String.format(
                        getResString(R.string.pausing),
                        formatFileSizeForCaching(downloadInfo.currentDownLoadSize) + "/" + formatFileSizeForCaching(
                            downloadInfo.allSize
                        )
                    )
                }

                else -> return
            }
            binding.tvSubTitle.text = statusStr
        }

        /**
         * In select mode a click toggles the entry in selectMap, rebinds that row and refreshes
         * the selection info. Otherwise it pauses a waiting or downloading entry, or resumes a
         * paused or pausing one.
         */
        fun onItemClick(adapter: CachingAdapter, downloadInfo: DownloadInfo) {
            if (adapter.selectMode) {
                if (adapter.selectMap.containsKey(getItemKey(downloadInfo))) {
                    adapter.selectMap.remove(getItemKey(downloadInfo))
                } else {
                    adapter.selectMap[getItemKey(downloadInfo)] = downloadInfo
                }
                adapter.notifyItemChanged(adapter.data.indexOf(downloadInfo))
                CachingFragment.updateSelectInfo((adapter.onListener as CachingFragmentListener).fragment)
            } else {
                when (downloadInfo.state) {
                    DownloadQueueStatus.DOWNLOAD_QUEUE,
                    DownloadQueueStatus.DOWNLOADING -> {
                        DownloadFactory.instance.pauseDownloadQueue(downloadInfo)
                        // pauseCount changes here on the click itself, not when the listener later
                        // reports the new state.
                        adapter.pauseCount++
                        (adapter.onListener as CachingFragmentListener).updatePauseText(adapter.pauseCount)
                    }

                    DownloadQueueStatus.DOWNLOAD_PAUSE,
                    DownloadQueueStatus.DOWNLOAD_PAUSING -> {
                        DownloadFactory.instance.resumeDownloadQueue(downloadInfo)
                        adapter.pauseCount--
                        (adapter.onListener as CachingFragmentListener).updatePauseText(adapter.pauseCount)
                    }

                    else -> {}
                }
            }
        }

        /**
         * Removes each selected row from data and then cancels its download. The selection is
         * cleared only after the loop, and the fragment's selection info is refreshed last.
         */
        fun deleteSelected(dialog: TipsDialog, adapter: CachingAdapter) {
            dialog.dismiss()
            for (entry in adapter.selectMap.entries) {
                adapter.removeItem(entry.value)
                DownloadFactory.instance.cancelDownloadQuest(entry.value)
            }
            adapter.selectMap.clear()
            CachingFragment.updateSelectInfo((adapter.onListener as CachingFragmentListener).fragment)
        }

        /**
         * Touches only rows that have a holder in viewHolderMap and returns silently otherwise.
         * Lesson entries are looked up by leId as a string, mold entries by moId. A null progress
         * leaves the bar as it is but still refreshes the subtitle.
         */
        private fun updateProgress(
            adapter: CachingAdapter,
            downloadInfo: DownloadInfo,
            progress: Float?
        ) {
            val viewHolder = if (downloadInfo.lessonInfo != null) {
                adapter.viewHolderMap[downloadInfo.lessonInfo?.leId.toString()] ?: return
            } else {
                val moldInfo = downloadInfo.moldInfo ?: return
                adapter.viewHolderMap[moldInfo.moId] ?: return
            }
            if (progress != null) viewHolder.binding.seekBar.setProgress(progress)
            updateStatusText(downloadInfo, viewHolder.binding)
        }

        // Mold id when present, otherwise the lesson id
        fun getItemKey(downloadInfo: DownloadInfo): String? {
            return if (downloadInfo.moldInfo != null && downloadInfo.moldInfo!!.moId != null) {
                downloadInfo.moldInfo!!.moId
            } else downloadInfo.lessonInfo?.leId
        }
    }

    /**
     * Does nothing when the mode is unchanged. Leaving select mode clears the selection, and the
     * full rebind shows or hides the markers on every row.
     */
    fun setSelectMode(isMode: Boolean) {
        if (isMode != selectMode) {
            selectMode = isMode
            if (!isMode) {
                selectMap.clear()
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Selecting all fills selectMap from every entry in data; entries whose getItemKey is the same
     * share one map slot.
     */
    fun selectAll(isAll: Boolean) {
        if (isAll) {
            for (downloadInfo in data) {
                selectMap[getItemKey(downloadInfo)] = downloadInfo
            }
        } else {
            selectMap.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * indexOf gives -1 for an entry that is not in data, and the range check skips it. The
     * fragment's selection info is refreshed either way.
     */
    fun removeItem(downloadInfo: DownloadInfo) {
        val index = data.indexOf(downloadInfo)
        if (index in data.indices) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
        CachingFragment.updateSelectInfo((onListener as CachingFragmentListener).fragment)
    }

    /**
     * Entries already downloading are skipped, and the counter is reset to zero regardless of how
     * many resumes were issued.
     */
    fun resumeAll() {
        for (downloadInfo in data) {
            if (downloadInfo.state != DownloadQueueStatus.DOWNLOADING) {
                DownloadFactory.instance.resumeDownloadQueue(downloadInfo)
            }
        }
        pauseCount = 0
    }

    /**
     * Every entry gets a pause call, and pauseCount becomes the list size no matter what state
     * each entry was in.
     */
    fun pauseAll() {
        for (downloadInfo in data) {
            DownloadFactory.instance.pauseDownloadQueue(downloadInfo)
        }
        pauseCount = data.size
    }

    override fun getItemCount() = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<DownloadInfo>) {
        pauseCount = 0
        for (downloadInfo in list) {
            if (downloadInfo.state == DownloadQueueStatus.DOWNLOAD_PAUSING || downloadInfo.state == DownloadQueueStatus.DOWNLOAD_PAUSE) {
                pauseCount++
            }
        }
        (onListener as CachingFragmentListener).updatePauseText(pauseCount)
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Inflated with attachToRoot false so the RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCachingBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.item_caching, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val downloadInfo = data[position]
        // The select marker is shown only in select mode; unselected rows get the transparent
        // drawable.
        binding.ivSelect.switchVisible(selectMode)
        binding.ivSelect.setImageResource(if (selectMap.containsKey(getItemKey(downloadInfo))) {
            R.mipmap.ic_avatar_selected
        } else {
            R.drawable.transparent
        })
        // Same percent formula as the status callback, so a freshly bound row matches what later
        // updates would show.
        binding.seekBar.setProgress(if (downloadInfo.allSize > 0) (downloadInfo.currentDownLoadSize * 100f) / downloadInfo.allSize else 0f)
        viewHolderMap.values.remove(holder)
        binding.run {
            val lessonInfo = data[position].lessonInfo
            if (lessonInfo != null) {
                ivCover.load(
                    lessonInfo.cover, if (isTablet()) 4 else 8, scaleType = ImageView.ScaleType.CENTER_CROP
                )
                tvTitle.text = lessonInfo.title
                // Registers this holder so later download callbacks for this lesson update the row
                // without a rebind.
                viewHolderMap[lessonInfo.leId.toString()] = holder
            } else {
                // An entry with neither lesson nor mold info leaves this block early, so its
                // cover, title and subtitle keep whatever the holder showed before.
                val moldInfo = data[position].moldInfo ?: return@run
                ivCover.load(
                    moldInfo.a0Image, if (isTablet()) 4 else 8, scaleType = ImageView.ScaleType.CENTER_CROP
                )
                tvTitle.text = moldInfo.moldName
                viewHolderMap[moldInfo.moId] = holder
            }
            updateStatusText(data[position], binding)
        }
        // The lambda captures the entry bound at this moment and passes it to onItemClick.
        binding.content.setOnClickListener { onItemClick(this, downloadInfo) }
        binding.tvDelete.setOnAvoidShakeClickListener {
            // Per-row delete: confirm dismisses the dialog, removes the row, then cancels the
            // download, the same order deleteSelected uses.
            val dialog = TipsDialog(
                context,
                TipsDialog.Type.DOUBLE,
                getResString(R.string.delete_confirm),
                "",
                getResString(R.string.delete)
            )
            dialog.setCanceledOnTouchOutside(true)
            dialog.binding.submit.setTextColor(getColorRes(R.color.red_fe3b30))
            dialog.binding.submit.setOnClickListener {
                dialog.dismiss()
                removeItem(downloadInfo)
                DownloadFactory.instance.cancelDownloadQuest(downloadInfo)
            }
            dialog.binding.cancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
        // The divider is hidden on the last row, e.g. with 3 entries, position 2 has no line.
        binding.viewLine.switchVisible(
            holder.bindingAdapterPosition != data.size - 1
        )
    }

    /**
     * Bulk delete for the current selection; confirm hands the dialog and this adapter to
     * deleteSelected.
     */
    fun showDeleteDialog() {
        val dialog = TipsDialog(
            context,
            TipsDialog.Type.DOUBLE,
            getResString(R.string.delete_confirm),
            "",
            getResString(R.string.delete)
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.binding.submit.setTextColor(getColorRes(R.color.red_fe3b30))
        dialog.binding.submit.setOnClickListener { deleteSelected(dialog, this) }
        dialog.binding.cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Declares no members; the adapter only uses it after casting it to CachingFragmentListener.
     */
    interface OnListener
}

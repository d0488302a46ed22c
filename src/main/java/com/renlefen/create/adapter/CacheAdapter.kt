/*
 * Backs a RecyclerView of cached downloads that holds three ObjectBox entity types, ResourceDB,
 * CourseDetailDB and LessonDB, in one untyped list, and branches by type when binding, selecting
 * and deleting. Setting data recomputes totalSize, which only the first row shows as a header, and
 * points selectMap entries at the new objects. selectMode and selectMap hold a multi-select state:
 * setSelectMode shows the check icons, onSelect toggles one key and selectAll fills or clears the
 * map. Deletion, from a row's dialog or from deleteSelected, removes files from disk, then
 * removeItem drops the row and its database records, and OnListener is told how many bytes were
 * freed.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemCacheBinding
import com.renlefen.create.db.LessonDB
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.net.data.CourseDetailDB
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.formatFileSize
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientColorPure
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.dialog.TipsDialog
import java.io.File

/**
 * Items are keyed in selectMap by moldId, coId or leId depending on their type, so ids of all
 * three types share one map.
 */
class CacheAdapter(
    private val context: Context,
    private val onListener: OnListener,
    private val onCourseClickListener: ((coId: String, title: String) -> Unit)? = null,
    private val onLessonClickListener: ((leId: String, filePath: String) -> Unit)? = null
) : RecyclerView.Adapter<CacheAdapter.ViewHolder>() {

    /**
     * The setter copies the given list into the existing field instead of keeping the caller's
     * reference, so later changes to the caller's list don't reach the adapter.
     */
    var data = ArrayList<Any>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Recomputed from zero each time: a ResourceDB counts its file's current length on
            // disk (File.length gives 0 for a missing file), a CourseDetailDB counts its stored
            // allFileSize, and a LessonDB adds nothing. For example, a 2 MB resource file plus a
            // course with allFileSize 5 MB gives 7 MB.
            totalSize = 0L
            value.forEach {
                when (it) {
                    is ResourceDB -> {
                        // Only ids that are already selected are touched. The entry is replaced
                        // with the new object, so the selection survives a refresh and later
                        // deletes use the new paths and sizes.
                        if (selectMap.containsKey(it.moldId)) {
                            selectMap[it.moldId] = it
                        }
                        File(it.filePath).length().also { size -> totalSize += size }
                    }

                    is CourseDetailDB -> {
                        if (selectMap.containsKey(it.coId)) {
                            selectMap[it.coId] = it
                        }
                        it.allFileSize.also { size -> totalSize += size }
                    }

                    is LessonDB -> {
                        if (selectMap.containsKey(it.leId)) {
                            selectMap[it.leId] = it
                        }
                    }
                }
            }
            field.clear()
            field.addAll(value)
            // A full refresh is needed because the header on row 0 and every row's divider may
            // change.
            notifyDataSetChanged()
        }

    private val loadingDialog by lazy {
        LoadingDialogUtil(context)
    }

    /**
     * While false, a click opens or plays the item. While true, a click toggles its selection.
     */
    @JvmField var selectMode = false
    /**
     * Maps an item's id to the item. deleteSelected reads the values. The map is public, so the
     * host sees the same map.
     */
    val selectMap = HashMap<String?, Any>()
    /**
     * Selecting adds every current row whatever selectMode is. Deselecting clears every key.
     * Unlike onSelect, it does not call onSelectionChanged.
     */
    fun selectAll(select: Boolean) {
        if (select) {
            data.forEach {
                when (it) {
                    is ResourceDB -> selectMap[it.moldId] = it
                    is CourseDetailDB -> selectMap[it.coId] = it
                    is LessonDB -> selectMap[it.leId] = it
                }
            }
        } else {
            selectMap.clear()
        }
        notifyDataSetChanged()
    }


    class ViewHolder(val binding: ItemCacheBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCacheBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            ivArrow.gradientColorPure(getColorRes(R.color.gray_7a7a81))

            // 只显示在第一个
            tvAllSize.switchVisible(position == 0)
            // Every row formats the header text, but it is visible only at position 0, so the
            // header always reads the adapter's current totalSize.
            getResString(R.string.had_cache).format(formatFileSize(totalSize)).apply {
                tvAllSize.text = this
            }
            when (val item = data[position]) {
                is ResourceDB -> {
                    item.apply {
                        tvNum.gone()
                        ivSelect.run {
                            switchVisible(selectMode)
                            // The selected image depends only on selectMap, while the icon's
                            // visibility follows selectMode.
                            setImageResource(if (selectMap.containsKey(moldId)) R.mipmap.ic_avatar_selected else R.drawable.transparent)
                        }
                        ivCover.load(
                            cover,
                            radius = if (isTablet()) 4 else 8,
                            scaleType = ImageView.ScaleType.CENTER_CROP,
                            placeholderColor = if (isTablet()) getColorRes(R.color.white_10percent) else getColorRes(
                                R.color.gray_4d4d4d_50percent
                            )
                        )
                        tvTitle.text = moldName
                        // The size is read from disk at bind time, so it reflects the file as it
                        // is now rather than a stored figure.
                        File(filePath).apply {
                            if (exists()) {
                                tvSubTitle.show()
                                tvSubTitle.text =
                                    formatFileSize(this@apply.length())
                            } else {
                                tvSubTitle.gone()
                            }
                        }

                        content.setOnClickListener {
                            // The detail screen receives only the moldId, under the extra key
                            // "moid".
                            if (selectMode) onSelect(item, holder.bindingAdapterPosition) else {
                                val intent = Intent(context, ResourceDetailActivity::class.java)
                                intent.putExtra("moid", moldId)
                                context.startActivity(intent)
                            }
                        }
                    }

                }

                is CourseDetailDB -> {
                    item.apply {
                        // Course rows size the cover at 110x110 dp on tablets and 160x90 dp
                        // otherwise. On tablets, tvDelete is also set to 110x110 dp.
                        ivCover.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = (if (isTablet()) 110f.dpToPixels() else 160f.dpToPixels()).toInt()
                            height = (if (isTablet()) 110f.dpToPixels() else 90f.dpToPixels()).toInt()
                        }
                        if (isTablet()) tvDelete.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = 110f.dpToPixels().toInt()
                            height = 110f.dpToPixels().toInt()
                        }
                        tvNum.show()
                        // Shows the number of lessons in the course, not a file count.
                        tvNum.text = lessonList.size.toString()
                        ivSelect.run {
                            switchVisible(selectMode)
                            setImageResource(if (selectMap.containsKey(coId)) R.mipmap.ic_avatar_selected else R.drawable.transparent)
                        }
                        ivCover.load(
                            cover,
                            radius = if (isTablet()) 4 else 8,
                            scaleType = ImageView.ScaleType.CENTER_CROP,
                            placeholderColor = getColorRes(if (isTablet()) R.color.white_10percent else R.color.gray_4d4d4d_50percent)
                        )
                        tvTitle.text = title
                        // Uses the stored allFileSize, the same figure that totalSize and deletion
                        // use, rather than measuring the files.
                        tvSubTitle.text = formatFileSize(allFileSize)
                        content.setOnClickListener {
                            if (selectMode) onSelect(item, holder.bindingAdapterPosition) else {
                                // With no course listener, a click outside select mode does
                                // nothing.
                                if (this@CacheAdapter.onCourseClickListener != null) {
                                    this@CacheAdapter.onCourseClickListener.invoke(
                                        this@apply.coId,
                                        this@apply.title
                                    )
                                }
                            }
                        }
                    }
                }

                is LessonDB -> {
                    item.apply {
                        tvAllSize.gone()
                        tvNum.gone()
                        ivSelect.run {
                            switchVisible(selectMode)
                            setImageResource(if (selectMap.containsKey(leId)) R.mipmap.ic_avatar_selected else R.drawable.transparent)
                        }
                        ivCover.load(
                            lessonCover,
                            radius = if (isTablet()) 4 else 8,
                            scaleType = ImageView.ScaleType.CENTER_CROP,
                            placeholderColor = getColorRes(if (isTablet()) R.color.white_10percent else R.color.gray_4d4d4d_50percent)
                        )
                        tvTitle.text = lessonName
                        // The lesson size is measured from its file at bind time.
                        tvSubTitle.text = formatFileSize(File(filePath).length())
                        content.setOnClickListener {
                            if (selectMode) onSelect(item, holder.bindingAdapterPosition) else {
                                if (this@CacheAdapter.onLessonClickListener != null) {
                                    this@CacheAdapter.onLessonClickListener.invoke(
                                        this@apply.leId!!,
                                        this@apply.filePath
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The confirm handler reads the holder's current position, so a confirmed delete acts
            // on the row that was clicked.
            tvDelete.setOnAvoidShakeClickListener {
                TipsDialog(
                    context,
                    TipsDialog.Type.DOUBLE,
                    getResString(R.string.delete_confirm),
                    "",
                    getResString(R.string.delete)
                ).apply {
                    setCanceledOnTouchOutside(true)
                    binding.submit.setTextColor(getColorRes(R.color.red_fe3b30))
                    binding.submit.setOnClickListener {
                        dismiss()
                        // delete the cached files of this item
                        val cacheItem = data.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                        // For a course this is its stored allFileSize. For single files it is
                        // their length, read just before deletion.
                        var deleteFileSize = 0L
                        when (cacheItem) {
                            is ResourceDB -> File(cacheItem.filePath).apply {
                                deleteFileSize += length()
                                delete()
                            }

                            is CourseDetailDB -> {
                                deleteFileSize += cacheItem.allFileSize
                                cacheItem.lessonList.forEach { lesson ->
                                    File(lesson.filePath).delete()
                                }
                            }

                            is LessonDB -> File(cacheItem.filePath).apply {
                                deleteFileSize += length()
                                delete()
                            }
                        }
                        // Order matters: files are deleted first, then removeItem drops the row
                        // and the records, then the host is told the freed bytes and totalSize is
                        // lowered.
                        removeItem(cacheItem)
                        onListener.onCacheCleared(deleteFileSize)
                        totalSize -= deleteFileSize
                        if (data.isNotEmpty()) {
                            notifyItemChanged(0)
                        }
                    }
                    binding.cancel.setOnClickListener { dismiss() }
                    show()
                }
            }
            // Hides the divider on the last row only.
            viewLine.switchVisible(holder.bindingAdapterPosition != data.size - 1)
        }
    }

    override fun getItemCount() = data.size
    /**
     * Bytes of cached content. The data setter computes it and each deletion lowers it. It is
     * public so the host can read it.
     */
    var totalSize = 0L

    /**
     * Returns early when the mode is unchanged, which avoids a full rebind. Leaving select mode
     * clears selectMap, so entering it again starts with nothing selected.
     */
    fun setSelectMode(select: Boolean) {
        if (select == selectMode) return
        selectMode = select
        if (!select) {
            selectMap.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Toggles one id, redraws only that row and then tells the host. The position is the holder's
     * adapter position at click time. Types other than the three still trigger onSelectionChanged
     * but change nothing.
     */
    private fun onSelect(item: Any, position: Int) {
        when (item) {
            is ResourceDB -> {
                if (selectMap.containsKey(item.moldId)) {
                    selectMap.remove(item.moldId)
                } else {
                    selectMap[item.moldId] = item
                }
                notifyItemChanged(position)
            }

            is CourseDetailDB -> {
                if (selectMap.containsKey(item.coId)) {
                    selectMap.remove(item.coId)
                } else {
                    selectMap[item.coId] = item
                }
                notifyItemChanged(position)
            }

            is LessonDB -> {
                if (selectMap.containsKey(item.leId)) {
                    selectMap.remove(item.leId)
                } else {
                    selectMap[item.leId] = item
                }
                notifyItemChanged(position)
            }

            else -> {}
        }

        onListener.onSelectionChanged()
    }

    /**
     * Finds the item with indexOf, so matching follows equals. An item not in data skips the list
     * update, but its database records are still removed below.
     */
    fun removeItem(item: Any?) {
        val index = data.indexOf(item)
        if (index >= 0 && index < this.data.size) {
            data.removeAt(index)
            notifyItemRemoved(index)
            // Example: with 3 rows, removing index 2 leaves size 2. The index now equals the size,
            // so row 1, now last, is rebound to hide its divider.
            if (index == data.size && data.isNotEmpty()) {
                notifyItemChanged(index - 1)
            }
            // Removing row 0 creates a new first row, which is rebound so it shows the total-size
            // header.
            if (index == 0 && data.isNotEmpty()) {
                notifyItemChanged(0)
            }
        }
        // Each query matches records by id with a predicate and removes every match. This runs
        // even when the item was not in data.
        when (item) {
            is ResourceDB -> {
                resourceBox.remove(resourceBox.query().filter {
                    it.moldId == (item).moldId
                }.build().find())
            }

            is CourseDetailDB -> {
                // Removing a course deletes every LessonDB whose coId matches.
                lessonBox.remove(lessonBox.query().filter {
                    it.coId == (item).coId
                }.build().find())
            }

            is LessonDB -> {
                lessonBox.remove(lessonBox.query().filter {
                    it.leId == item.leId
                }.build().find())
            }
        }
    }

    /**
     * For each selected item, deletes its files and then its row and records through removeItem.
     * The total freed is reported once, after the loop. removeItem changes only data and the
     * boxes, never selectMap, so iterating selectMap stays valid. The map is cleared at the end
     * without calling onSelectionChanged.
     */
    fun deleteSelected() {
        var deleteFileSize = 0L
        selectMap.forEach {
            when (val item = it.value) {
                is ResourceDB -> {
                    File(item.filePath).apply {
                        deleteFileSize += this.length()
                        delete()
                    }
                }

                is CourseDetailDB -> {
                    // Adds the course's stored allFileSize, then deletes each lesson's file.
                    it.value.apply {
                        deleteFileSize += item.allFileSize
                    }.let {
                        item.lessonList.forEach { lesson ->
                            File(lesson.filePath).delete()
                        }
                    }
                }

                is LessonDB -> {
                    File(item.filePath).apply {
                        deleteFileSize += this.length()
                        delete()
                    }
                }
            }
            removeItem(it.value)
        }
        selectMap.clear()
        onListener.onCacheCleared(deleteFileSize)
        totalSize -= deleteFileSize

        // Row 0 is rebound so its header shows the lowered totalSize.
        if (data.isNotEmpty()) {
            notifyItemChanged(0)
        }
    }

    /**
     * Runs deleteSelected and then hands the lesson rows it removed to onDeleted.
     */
    fun deleteSelection(onDeleted: (List<LessonDB>) -> Unit) {
        val deleted = selectMap.values.filterIsInstance<LessonDB>()
        deleteSelected()
        onDeleted(deleted)
    }

    /**
     * Both boxes are opened lazily from the shared ObjectBox store, on first use in removeItem.
     */
    private val lessonBox by lazy {
        ObjectBox.store.boxFor(LessonDB::class.java)
    }
    private val resourceBox by lazy {
        ObjectBox.store.boxFor(ResourceDB::class.java)
    }
    
    /**
     * onSelectionChanged fires after each single toggle. onCacheCleared receives the bytes freed
     * by one delete action, before totalSize is lowered.
     */
    interface OnListener {
        fun onSelectionChanged()
        fun onCacheCleared(fileSize: Long)
    }
}

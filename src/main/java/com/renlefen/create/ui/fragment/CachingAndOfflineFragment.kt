/*
 * Shows how much storage the app uses and lets the user browse and delete cached content under
 * three tabs: resources, lessons and temporary cache. initFragment measures free device space and
 * the sizes of the resource, lesson and app cache directories. It then wires the selection,
 * delete, clean and tab listeners, and subscribes to download progress and EventBus refresh
 * events. The two CacheAdapter instances report selection changes and freed byte counts back
 * through their listeners, which adjust the stored directory sizes and the combined usage figure.
 * Which list an action targets is decided each time by which RecyclerView is visible, not by a
 * stored tab index, so visibility must be kept in step with the selected tab.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Rect
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.CacheAdapter
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.databinding.EmptyCachingAndOfflineBinding
import com.renlefen.create.databinding.FragmentCachingAndOfflineBinding
import com.renlefen.create.db.LessonDB
import com.renlefen.create.db.LessonDB_
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.db.ResourceDB_
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.download.DownloadFactory.DownloadFactoryListener
import com.renlefen.create.download.DownloadFactory.DownloadQueueStatus
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.event.RefreshCachingLessonEvent
import com.renlefen.create.net.data.CourseDetailDB
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.CachingLessonActivity
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.formatFileSize
import com.renlefen.create.utils.formatFileSizePair
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.CachingSlideView
import io.objectbox.query.QueryBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class CachingAndOfflineFragment : BaseFragment<FragmentCachingAndOfflineBinding>() {

    /**
     * Built lazily so requireActivity is only called once the fragment is attached. Its listener
     * keeps the selection footer, the resource byte total and the empty state in step as items are
     * selected or cleared.
     */
    private val adapterResource: CacheAdapter by lazy {
        CacheAdapter(requireActivity(), object : CacheAdapter.OnListener {
            override fun onSelectionChanged() {
                updateSelectionInfo(this@CachingAndOfflineFragment)
            }

            override fun onCacheCleared(clearedSize: Long) {
                updateSelectionInfo(this@CachingAndOfflineFragment)
                // Subtracts the bytes reported as freed instead of rescanning the resource folder,
                // then refreshes the combined usage text.
                resourceDirSize -= clearedSize
                updateCacheSizeText()
                // Once the last resource is gone, switch to the empty view, which also leaves
                // select mode and hides the selection controls.
                if (adapterResource.data.isEmpty()) {
                    showResourceEmptyState()
                }
            }
        })
    }
    /**
     * Shared by both delete flows and the temporary-cache clean; shown before each delete call and
     * hidden right after it returns.
     */
    val loading by lazy { LoadingDialogUtil(requireActivity()) }

    /**
     * Same listener handling as the resource adapter, plus a click callback that opens
     * CachingLessonActivity with a course's id string and title.
     */
    private val adapterLesson: CacheAdapter by lazy {
        CacheAdapter(requireActivity(), object : CacheAdapter.OnListener {
            override fun onSelectionChanged() {
                updateSelectionInfo(this@CachingAndOfflineFragment)
            }

            override fun onCacheCleared(clearedSize: Long) {
                updateSelectionInfo(this@CachingAndOfflineFragment)
                lessonDirSize -= clearedSize
                updateCacheSizeText()
                if (adapterLesson.data.isEmpty()) {
                    showLessonEmptyState()
                }
            }
        }, { idStr: String, title: String ->
            CachingLessonActivity.start(requireContext(), idStr, title)
        })
    }
    /**
     * Per-tab toggle for the all-select button, so pressing twice selects everything and then
     * clears it. The button reads each flag from the real selection before it acts, so items
     * selected one by one count too.
     */
    private var isResourceAllSelected = false
    private var isLessonAllSelected = false
    /**
     * Set after each list's first ObjectBox query so that switching tabs queries only once. Later
     * reloads come from download-complete callbacks or the refresh event.
     */
    private var resourcesLoaded = false
    private var lessonsLoaded = false
    /**
     * Only set on tablets, where a custom empty view is inflated; on phones it stays null and the
     * ?. updates skip it.
     */
    private var emptyViewSubTitleTv: TextView? = null

    /**
     * Byte counts for each storage area; updateCacheSizeText shows their sum as the app's usage.
     */
    private var resourceDirSize = 0L
    private var lessonDirSize = 0L
    var cacheDirSize = 0L

    /**
     * Names that calculateDirSize counts as zero bytes. Only the bare file name is compared, so a
     * match at any folder depth is excluded.
     */
    private val filterFileNameSet = run {
        val set = HashSet<String>()
        set.add("bg_theme_12_android.pmf")
        set.add("pro_theme_00_android.pmf")
        set.add("pro_theme_10_android.pmf")
        set.add("sky_default_android.pmf")
        set
    }

    /**
     * Sizes are measured first so the summary text is right on first draw. Listeners and
     * RecyclerViews are set up next. The resource list loads near the end, once the default
     * visibility has been applied. EventBus registration comes last.
     */
    override fun initFragment() {
        //统计手机容量
        val root = Environment.getDataDirectory()
        val sf = StatFs(root.path)
        val blockSize = sf.blockSizeLong
        val blockCount = sf.availableBlocksLong
        // Free bytes are available blocks times block size; for example, 1,000,000 blocks of 4096
        // bytes gives 4,096,000,000 bytes. formatFileSizePair splits the formatted value into a
        // number and a unit for two TextViews.
        val availableSpace = blockCount * blockSize
        val spaceStr = formatFileSizePair(availableSpace)
        binding.tvDeviceCapacity.text = spaceStr.first
        binding.tvDeviceCapacityUnit.text = spaceStr.second

        updateResourceDirSize()
        updateLessonDirSize()

        //计算caching文件夹大小
        val cacheDirSize = if (requireActivity().cacheDir.exists() && requireActivity().cacheDir.isDirectory) {
            0L + calculateDirSize(requireActivity().cacheDir)
        } else {
            0L
        }
        // The field is assigned from the local only here, after the directory scan.
        "getPofiUsedMemorySize cacheDir ${this.cacheDirSize}".loggerE()
        this.cacheDirSize = cacheDirSize

        // The clean button label embeds the temporary cache size that was just measured.
        binding.tvClean.text = String.format(getResString(R.string.one_click_cleaning), formatFileSize(this.cacheDirSize))

        updateCacheSizeText()

        // Tablets use one button that toggles between select and complete, while phones swap the
        // select icon for a separate finish button.
        if (isTablet()) {
            //选择/完成
            binding.tvFinish.setOnAvoidShakeClickListener {
                // The footer's visibility doubles as the current select-mode flag for this toggle.
                if (binding.clBot.visibility == View.VISIBLE) {
                    binding.clBot.gone()
                    // Only the visible list changes mode; the hidden tab's adapter keeps whatever
                    // mode it had.
                    if (binding.rcyResources.visibility == View.VISIBLE) {
                        adapterResource.setSelectMode(false)
                    }
                    if (binding.rcyLesson.visibility == View.VISIBLE) {
                        adapterLesson.setSelectMode(false)
                    }
                    binding.tvFinish.setText(getResString(R.string.select))
                } else {
                    binding.clBot.show()
                    if (binding.rcyResources.visibility == View.VISIBLE) {
                        adapterResource.setSelectMode(true)
                    }
                    if (binding.rcyLesson.visibility == View.VISIBLE) {
                        adapterLesson.setSelectMode(true)
                    }
                    binding.tvFinish.setText(getResString(R.string.complete))
                    updateSelectionInfo(this)
                }
            }
        } else {
            //选择
            binding.ivSelect.setOnAvoidShakeClickListener {
                binding.clBot.show()
                if (binding.rcyResources.visibility == View.VISIBLE) {
                    adapterResource.setSelectMode(true)
                }
                if (binding.rcyLesson.visibility == View.VISIBLE) {
                    adapterLesson.setSelectMode(true)
                }
                binding.ivSelect.gone()
                binding.tvFinish.show()
                updateSelectionInfo(this)
            }
            //完成
            binding.tvFinish.setOnAvoidShakeClickListener {
                binding.clBot.gone()
                if (binding.rcyResources.visibility == View.VISIBLE) {
                    adapterResource.setSelectMode(false)
                }
                if (binding.rcyLesson.visibility == View.VISIBLE) {
                    adapterLesson.setSelectMode(false)
                }
                binding.ivSelect.show()
                binding.tvFinish.gone()
            }
        }
        // Acts on whichever list is visible, using that tab's own toggle flag, then refreshes the
        // footer count and size.
        binding.tvAllSelect.setOnAvoidShakeClickListener {
            if (binding.rcyResources.visibility == View.VISIBLE) {
                isResourceAllSelected = adapterResource.data.size == adapterResource.selectMap.size && adapterResource.selectMap.isNotEmpty()
                if (!isResourceAllSelected) {
                    adapterResource.selectAll(true)
                } else {
                    adapterResource.selectAll(false)
                }
                isResourceAllSelected = !isResourceAllSelected
            } else {
                isLessonAllSelected = adapterLesson.data.size == adapterLesson.selectMap.size && adapterLesson.selectMap.isNotEmpty()
                if (!isLessonAllSelected) {
                    adapterLesson.selectAll(true)
                } else {
                    adapterLesson.selectAll(false)
                }
                isLessonAllSelected = !isLessonAllSelected
            }
            updateSelectionInfo(this)
        }
        // Opens a two-button confirmation dialog. The right button runs the delete for the visible
        // list, and the left button only closes the dialog.
        binding.tvDelete.setOnAvoidShakeClickListener {
            val dialog = TipsDialog(
                requireActivity(),
                TipsDialog.Type.DOUBLE,
                getResString(R.string.delete_confirm),
                "",
                getResString(R.string.delete)
            )
            dialog.setCanceledOnTouchOutside(true)
            dialog.binding.submit.setTextColor(getColorRes(R.color.red_fe3b30))
            dialog.binding.submit.setOnClickListener {
                // Resources are cleared with resultSelectFiles and lessons with
                // resultSelectFolders, each wrapped by the loading dialog.
                if (binding.rcyResources.visibility == View.VISIBLE) {
                    loading.show()
                    adapterResource.deleteSelected()
                    loading.dismiss()
                } else {
                    loading.show()
                    adapterLesson.deleteSelected()
                    loading.dismiss()
                }
                dialog.dismiss()
            }
            dialog.binding.cancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

        //设置顶部bar
        val tabBar = binding.tabBar
        tabBar.categoryIcon.gone()
        tabBar.tabLayout.tabMode = TabLayout.MODE_FIXED
        // Tab positions 0, 1 and 2 match the three branches of the tab listener below.
        tabBar.addTab(getResString(R.string.resource_cache), TabLayout.MODE_FIXED)
        tabBar.addTab(getResString(R.string.course_cache), TabLayout.MODE_FIXED)
        tabBar.addTab(getResString(R.string.temp_cache), TabLayout.MODE_FIXED)

        //多种状态
        if (isTablet()) {
            // Only tablets replace the layout's default empty view. Its subtitle TextView is found
            // by the id button so the empty-state methods can update its text.
            val emptyBind = EmptyCachingAndOfflineBinding.inflate(LayoutInflater.from(requireActivity()), binding.multiply)
            binding.multiply.emptyView = emptyBind
            emptyViewSubTitleTv = binding.multiply.emptyView!!.root.findViewById(R.id.button)
        }
        // Deferred until the layout has been attached. The first tab is selected, the content
        // state is forced to complete and the clean group is hidden.
        binding.multiply.post {
            val tabLayout = binding.tabBar.tabLayout
            tabLayout.selectTab(tabLayout.getTabAt(0))
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            binding.groupClean.gone()
        }
        // Shows the chosen tab's list and controls. Each tab is loaded on its first visit, and its
        // select-mode controls are restored from its adapter.
        tabBar.onTabSelectedListener = setOnTabSelectedListener@{
            val selectedPosition = binding.tabBar.selectedTabPosition
            if (selectedPosition == 0) {// 资源缓存
                // The load runs while the previous tab's list may still be visible, because
                // visibility is switched only afterwards.
                if (!resourcesLoaded) {
                    loadResourceCache()
                }
                if (adapterResource.data.isEmpty()) {
                    showResourceEmptyState()
                } else {
                    binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                    updateSelectionUi(this, adapterResource.selectMode)
                }
                binding.rcyResources.show()
                binding.rcyLesson.gone()
            } else if (selectedPosition == 1) { // 课程缓存
                if (!lessonsLoaded) {
                    loadLessonCache()
                }
                if (adapterLesson.data.isEmpty()) {
                    showLessonEmptyState()
                } else {
                    binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                    updateSelectionUi(this, adapterLesson.selectMode)
                }
                binding.rcyResources.gone()
                binding.rcyLesson.show()
            } else { // 临时缓存
                // The temporary cache tab hides both lists and every selection control, then
                // returns early. This skips the shared steps below, which would hide this tab's
                // own group again.
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                binding.rcyResources.gone()
                binding.rcyLesson.gone()
                binding.groupTempCache.show()
                binding.groupClean.show()

                binding.clBot.gone()
                binding.tvFinish.gone()
                binding.ivSelect.gone()
                return@setOnTabSelectedListener
            }

            // Hides the temporary cache views when a list tab is selected.
            binding.groupTempCache.gone()
            binding.groupClean.gone()
            // Recomputes the footer for the list that was just made visible, since visibility
            // decides which adapter updateSelectionInfo reads.
            updateSelectionInfo(this)
        }

        //清空临时缓存
        binding.tvClean.setOnAvoidShakeClickListener {
            val dialog = TipsDialog(
                requireActivity(),
                TipsDialog.Type.DOUBLE,
                getResString(R.string.delete_confirm),
                "",
                getResString(R.string.delete)
            )
            dialog.setCanceledOnTouchOutside(true)
            dialog.binding.submit.setTextColor(getColorRes(R.color.red_fe3b30))
            // Clearing removes files under the app cache directory and sets the stored size to
            // zero instead of rescanning.
            dialog.binding.submit.setOnClickListener {
                loading.show()
                // Only files are deleted. The directory tree stays in place, as deleteRecursively
                // shows.
                deleteRecursively(requireActivity().cacheDir)
                this.cacheDirSize = 0L
                binding.tvTempCacheSize.text = formatFileSize(this.cacheDirSize)
                binding.tvClean.text = String.format(getResString(R.string.one_click_cleaning), formatFileSize(this.cacheDirSize))
                updateCacheSizeText()
                loading.dismiss()
                dialog.dismiss()
            }
            dialog.binding.cancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

        //recyclerview
        //设置资源缓存默认显示
        val layoutManagerResources = LinearLayoutManager(requireActivity())
        // Both lists use a vertical layout with a 76dp bottom spacing decoration on the last item.
        layoutManagerResources.orientation = LinearLayoutManager.VERTICAL
        binding.rcyResources.layoutManager = layoutManagerResources
        binding.rcyResources.adapter = adapterResource
        binding.rcyResources.addItemDecoration(
            SpaceItemDecoration(lastItemRect = Rect().apply { bottom = 76.dpToPxInt().toInt() })
        )

        //设置课程缓存
        val layoutManagerLesson = LinearLayoutManager(requireActivity())
        layoutManagerLesson.orientation = LinearLayoutManager.VERTICAL
        binding.rcyLesson.layoutManager = layoutManagerLesson
        binding.rcyLesson.adapter = adapterLesson
        binding.rcyLesson.addItemDecoration(
            SpaceItemDecoration(lastItemRect = Rect().apply { bottom = 76.dpToPxInt().toInt() })
        )

        // Starts with the resource wording because the resource tab is shown by default.
        binding.multiply.setDefaultEmptyText(
            getResString(R.string.no_cache),
            getResString(R.string.no_resource_cache_tips)
        )

        //默认显示资源缓存
        binding.rcyResources.show()
        // Default visibility that later decides which adapter receives selection and delete
        // actions.
        binding.rcyLesson.gone()
        binding.groupTempCache.gone()

        //临时缓存大小
        binding.tvTempCacheSize.text = formatFileSize(this.cacheDirSize)
        // Tapping the download banner opens the CachingSlideView panel.
        binding.clCaching.setOnAvoidShakeClickListener {
            CachingSlideView.showNewInstance(requireActivity() as BaseActivity<*>)
        }
        //正在缓存的progress
        DownloadFactory.instance
            .addOnDownloadListenerList("cacheActivity", object : DownloadFactoryListener {
                // Registered with DownloadFactory under the key cacheActivity. It drives the
                // progress banner and reloads lists as downloads finish.
                override fun onDownloadProgress(progress: Int, downloadInfo: DownloadInfo) {
                    updateDownloadProgress(progress, downloadInfo)
                }

                override fun onDownloadStatusChange(status: DownloadQueueStatus, downloadInfo: DownloadInfo) {
                    // On completion, the banner is hidden when the queue is empty, and only the
                    // area the finished item belongs to is rescanned and reloaded. A lessonInfo
                    // means a lesson; otherwise a moldInfo means a resource.
                    if (status == DownloadQueueStatus.DOWNLOAD_COMPLETE) {
                        if (DownloadFactory.instance.getResourceOrLessonQueue().size == 0) {
                            // 当队列结束，则隐藏缓存状态
                            binding.clCaching.gone()
                        }
                        //下载完成刷新UI
                        val lessonInfo = downloadInfo.lessonInfo
                        if (lessonInfo != null) {
                            // 更新课程资源
                            updateLessonDirSize()
                            updateCacheSizeText()
                            loadLessonCache()
                        } else if (downloadInfo.moldInfo != null) {
                            // 课程是上面逻辑，所以这里更新绘本资源
                            updateResourceDirSize()
                            updateCacheSizeText()
                            loadResourceCache()
                        }
                    }
                    // A cancel only hides the banner once the queue is empty; no sizes or lists
                    // are reloaded.
                    if (status == DownloadQueueStatus.DOWNLOAD_CANCEL) {
                        if (DownloadFactory.instance.getResourceOrLessonQueue().size == 0) {
                            // 当队列结束，则隐藏缓存状态
                            binding.clCaching.gone()
                        }
                    }
                }
            })
        // Restores the banner if a download was already running when the fragment opened, showing
        // 0 percent until the first progress callback arrives.
        if (DownloadFactory.instance.getResourceOrLessonQueue().size > 0
            && DownloadFactory.instance.currDownloadingInfo != null
        ) {
            binding.clCaching.show()
            if (DownloadFactory.instance.currDownloadingInfo?.moldInfo != null
                || DownloadFactory.instance.currDownloadingInfo?.lessonInfo != null
            ) {
                updateDownloadProgress(
                    0,
                    DownloadFactory.instance.currDownloadingInfo,
                )
            }
        }
        // The resource list is loaded up front because its tab is visible by default.
        loadResourceCache()
        // Registered last, so refresh events only arrive after views and adapters are ready.
        EventBus.getDefault().register(this)
    }

    /**
     * Updates the footer for the visible list. For resources, the total is the on-disk length of
     * each selected ResourceDB file, and the count is the number of selected items. For lessons,
     * the total is each selected course's allFileSize, and the count is the number of lessons in
     * the selected courses; for example, selecting two courses with 3 and 2 lessons shows 5.
     */
    fun updateSelectionInfo(fragment: CachingAndOfflineFragment) {
        val binding = fragment.binding
        val totalSize: Long
        if (binding.rcyResources.visibility == View.VISIBLE) {
            totalSize = fragment.adapterResource.selectMap.entries.sumOf {
                File((it.value as ResourceDB).filePath).length()
            }
            val deleteTitle = String.format(
                getResString(R.string.caching_delete),
                fragment.adapterResource.selectMap.size
            )
            binding.tvDelete.text = deleteTitle
            binding.tvDelete.isEnabled = fragment.adapterResource.selectMap.size > 0
            // The all-select icon fills only when every item is selected and at least one exists,
            // so an empty list always shows the transparent icon.
            binding.ivAllSelect.setImageResource(
                if (fragment.adapterResource.data.size == fragment.adapterResource.selectMap.size
                    && fragment.adapterResource.selectMap.isNotEmpty()
                ) R.drawable.bg_major_r4 else R.drawable.transparent
            )
        } else {
            var allSize = 0L
            // 计算文件大小和文件夹数量
            fragment.adapterLesson.selectMap.entries.forEach { entry ->
                allSize += (entry.value as CourseDetailDB).allFileSize
            }

            val selectCount =  fragment.adapterLesson.selectMap.entries.sumOf {
                (it.value as CourseDetailDB).lessonList.size
            }
            val deleteTitle = String.format(
                getResString(R.string.caching_delete),
                selectCount
            )
            binding.tvDelete.text = deleteTitle
            binding.tvDelete.isEnabled = selectCount > 0
            binding.ivAllSelect.setImageResource(
                if (fragment.adapterLesson.data.size == fragment.adapterLesson.selectMap.size
                    && fragment.adapterLesson.selectMap.isNotEmpty()
                ) R.drawable.bg_major_r4 else R.drawable.transparent
            )
            totalSize = allSize
        }
        // With nothing selected, the size text is cleared rather than showing zero.
        binding.tvSelectInfo.text = if (totalSize == 0L) "" else String.format(
            getResString(R.string.had_select_size),
            formatFileSize(totalSize)
        )
    }

    /**
     * Matches the EventBus registration made at the end of initFragment, and the download
     * listener it adds.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        DownloadFactory.instance.removeDownloadListener("cacheActivity")
    }

    /**
     * Helpers take the fragment or the file as an argument and keep no state of their own.
     */
    companion object {
        /**
         * Sets the header and footer controls from an adapter's select mode when switching tabs.
         * In select mode the footer is shown; otherwise it is hidden. Tablets keep tvFinish
         * visible and change its label, while phones swap ivSelect and tvFinish.
         */
        fun updateSelectionUi(
            fragment: CachingAndOfflineFragment,
            isMultiselect: Boolean
        ) {

            val binding = fragment.binding
            val isTablet = isTablet()
            if (isMultiselect) {
                binding.tvFinish.show()
                if (isTablet) {
                    binding.tvFinish.setText(getResString(R.string.complete))
                } else {
                    binding.ivSelect.gone()
                }
                binding.clBot.show()
            } else {
                if (isTablet) {
                    binding.tvFinish.show()
                    binding.tvFinish.setText(getResString(R.string.select))
                } else {
                    binding.ivSelect.show()
                    binding.tvFinish.gone()
                }
                binding.clBot.gone()
            }
        }

        /**
         * Walks the tree and deletes files only; every directory, including the root, stays in
         * place. A null listFiles result, such as for a missing directory, is skipped. Any
         * exception stops the walk and prints its stack trace.
         */
        fun deleteRecursively(file: File){
            try {
                file.listFiles()?.forEach {
                    if (it.isDirectory) {
                        deleteRecursively(it)
                    } else {
                        it.delete()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sums file lengths recursively, counting zero for names in filterFileNameSet and for files
     * ending in .tmp. For example, a folder with a 10 KB file, a 5 KB .tmp file and a subfolder
     * holding a 3 KB file totals 13 KB. After an exception, the bytes summed so far are returned.
     */
    private fun calculateDirSize(file: File): Long {
        var total = 0L
        try {
            file.listFiles()?.forEach {
                total += when {
                    it.isDirectory -> calculateDirSize(it)
                    filterFileNameSet.contains(it.name) -> 0L
                    it.name.endsWith(".tmp") -> 0L
                    else -> it.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return total
    }

    override fun getViewBinding(): FragmentCachingAndOfflineBinding {
        return FragmentCachingAndOfflineBinding.inflate(inflater)
    }

    /**
     * Rescans the lesson folder into lessonDirSize. A missing path, or one that is not a
     * directory, counts as zero.
     */
    private fun updateLessonDirSize() {
        val dirLesson = File(PofiDataStorage.LESSON_FOLDER)
        val lessonDirSize = if (dirLesson.exists() && dirLesson.isDirectory) {
            0L + calculateDirSize(dirLesson)
        } else {
            0L
        }

        "getPofiUsedMemorySize dirLesson ${this.lessonDirSize}".loggerE()
        this.lessonDirSize = lessonDirSize
    }

    /**
     * Rescans the resource folder into resourceDirSize the same way, counting zero when the folder
     * is absent.
     */
    private fun updateResourceDirSize() {
        val dirResource = File(PofiDataStorage.RESOURCE_MOLD_FOLDER)
        val resourceDirSize = if (dirResource.exists() && dirResource.isDirectory) {
            0L + calculateDirSize(dirResource)
        } else {
            0L
        }

        "getPofiUsedMemorySize resourceDir ${this.resourceDirSize}".loggerE()
        this.resourceDirSize = resourceDirSize
    }

    /**
     * Does nothing for a null item. Otherwise the banner is shown and the label is chosen from the
     * state ordinal: 0 is waiting, 1 is caching, and 2 or 3 is pausing. Any other ordinal keeps
     * the previous label. The seek bar takes the raw percent.
     */
    private fun updateDownloadProgress(progress: Int, downloadInfo: DownloadInfo?) {
        if (downloadInfo == null) {
            return
        }

        binding.clCaching.show()
        // Items with neither lessonInfo nor moldInfo still reveal the banner but leave its text
        // and progress unchanged.
        if (downloadInfo.lessonInfo != null || downloadInfo.moldInfo != null) {
            when (downloadInfo.state.ordinal) {
                0 -> {
                    binding.tvCachingProgress.text =
                        String.format(getResString(R.string.waiting), "$progress%")
                }

                1 -> {
                    binding.tvCachingProgress.text =
                        String.format(getResString(R.string.caching), "$progress%")
                }

                2, 3 -> {
                    binding.tvCachingProgress.text =
                        String.format(getResString(R.string.pausing), "$progress%")
                }
            }
            binding.seekBar.setProgress(progress)
            binding.tvCachingTitle.text = if (downloadInfo.lessonInfo != null) {
                downloadInfo.lessonInfo!!.title
            } else {
                downloadInfo.moldInfo?.moldName
            }
            binding.tvCachingNum.text =
                DownloadFactory.instance.getResourceOrLessonQueue().size.toString()
        }
    }

    /**
     * Sets the lesson empty wording on both the layout and the tablet subtitle. It also replaces
     * the adapter data with an empty list and turns off select mode, so no stale selection
     * survives.
     */
    private fun showLessonEmptyState() {
        binding.multiply.setDefaultEmptyText(
            getResString(R.string.no_cache),
            getResString(R.string.no_lesson_cache_tips)
        )
        emptyViewSubTitleTv?.text = getResString(R.string.no_lesson_cache_tips)
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
        adapterLesson.data = ArrayList()
        adapterLesson.setSelectMode(false)
        binding.clBot.gone()
        binding.tvFinish.gone()
        binding.ivSelect.gone()
    }

    /**
     * Unlike the lesson version, the adapter's data is left as it is; only select mode and the
     * controls are reset.
     */
    private fun showResourceEmptyState() {
        binding.multiply.setDefaultEmptyText(
            getResString(R.string.no_cache),
            getResString(R.string.no_resource_cache_tips)
        )
        emptyViewSubTitleTv?.text = getResString(R.string.no_resource_cache_tips)
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
        adapterResource.setSelectMode(false)
        binding.clBot.gone()
        binding.tvFinish.gone()
        binding.ivSelect.gone()
    }

    /**
     * Reads this user's lessons newest first and removes any record whose video file is gone. The
     * rest are grouped by coId into CourseDetailDB entries, which are handed to the lesson
     * adapter.
     */
    private fun loadLessonCache() {
        /**
         * 1.查询该用户全部存入的lessonDB
         * 2.判断文件是否存在，不存在那么删除该记录
         * 3.课程表分类完结
         * 4.设置空界面
         */
        ("id : ${PofiApplication.instance.getLocalValue("uid", 0L)}").loggerE()
        val lessonBox = ObjectBox.store.boxFor(LessonDB::class.java)
        val lessonQueryBuilder = lessonBox.query().apply {
            // The filter runs on each row as it is read, with 0 used when no uid is stored.
            filter { it.userUid == PofiApplication.instance.getLocalValue("uid", 0L).toString() }
            order(LessonDB_.createTime, QueryBuilder.DESCENDING)
        }
        val allLessonListSource = lessonQueryBuilder.build().find()
        val allLessonList = mutableListOf<LessonDB>()
        allLessonListSource.forEach {
            // Existence is checked on leId.mp4 in the lesson folder, while the sizes below read
            // each record's own filePath.
            val file = File(PofiDataStorage.LESSON_FOLDER, "${it.leId}.mp4")
            if (file.exists()) {
                allLessonList.add(it)
            }else{
                lessonBox.remove(it)
            }
        }
        lessonsLoaded = true

        // The empty state only applies while the lesson list is visible. When it is hidden, an
        // empty result falls through and the adapter gets an empty list.
        if (allLessonList.isEmpty() && binding.rcyLesson.visibility == View.VISIBLE) {
            showLessonEmptyState()
            return
        }
        if (binding.rcyLesson.visibility == View.VISIBLE) {
            if (isTablet()) {
                binding.tvFinish.show()
                binding.tvFinish.text = getResString(R.string.select)
            } else {
                binding.ivSelect.show()
            }
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
        }

        // The LinkedHashMap keeps first-seen order, so courses are ordered by their newest lesson.
        // For example, A (course 1, 4 MB), B (course 2, 2 MB) and C (course 1, 1 MB) give course 1
        // with [A, C] and 5 MB, then course 2 with [B] and 2 MB.
        val lessonMap = LinkedHashMap<String, CourseDetailDB>()
        val lessonList = mutableListOf<CourseDetailDB>()
        allLessonList.forEach {
            if (lessonMap.containsKey(it.coId)) {
                lessonMap[it.coId]?.allFileSize =
                    lessonMap[it.coId]?.allFileSize?.plus(File(it.filePath).length())!!
                lessonMap[it.coId]!!.lessonList.add(it)
            } else {
                lessonMap[it.coId] = CourseDetailDB(
                    it.coId, it.courseName, File(it.filePath).length(), it.courseCover,
                    ArrayList<LessonDB>().apply {
                        add(it)
                    }
                )
            }

        }

        lessonMap.entries.forEach {
            lessonList.add(it.value)
        }

        // A new ArrayList copy is handed over, so the adapter does not hold the local list.
        adapterLesson.data = ArrayList(lessonList)

    }

    /**
     * Reads this user's resources newest first, removes any record whose moldId.pmf file is
     * missing from the resource folder, and sets the rest on the adapter.
     */
    private fun loadResourceCache() {
        /**
         * 1.查询该用户全部存入的resourceDB
         * 2.判断文件是否存在，不存在那么删除该记录
         * 3.设置空界面
         */
        ("id : ${PofiApplication.instance.getLocalValue("uid", 0L)}").loggerE()
        val resourceBox = ObjectBox.store.boxFor(ResourceDB::class.java)
        val query = resourceBox.query().apply {
            filter { it.userUid.split(",").contains(PofiApplication.instance.getLocalValue("uid", 0L).toString()) }
            order(ResourceDB_.createTime, QueryBuilder.DESCENDING)
        }
        val allResourceListSource = query.build().find()
        val allResourceList = mutableListOf<ResourceDB>()
        allResourceListSource.forEach {
            // A missing file also removes its record from the box, so it won't show up again on
            // later loads.
            val file = File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "${it.moldId}.pmf")
            if (file.exists()) {
                allResourceList.add(it)
            }else{
                resourceBox.remove(it)
            }
        }
        resourcesLoaded = true

        if (allResourceList.isEmpty() && binding.rcyResources.visibility == View.VISIBLE) {
            showResourceEmptyState()
            return
        }

        if (binding.rcyResources.visibility == View.VISIBLE) {
            if (isTablet()) {
                binding.tvFinish.show()
                binding.tvFinish.text = getResString(R.string.select)
            } else {
                binding.ivSelect.show()
            }
        }
        // Like loadLessonCache, the state is set to complete only when the resource list is
        // visible.
        adapterResource.data = ArrayList(allResourceList)
        if (binding.rcyResources.visibility == View.VISIBLE) {
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
        }

    }

    /**
     * App usage is the sum of the lesson, resource and temporary cache byte counts. For example,
     * 300 MB + 200 MB + 24 MB is passed to formatFileSizePair as 524 MB worth of bytes.
     */
    fun updateCacheSizeText() {
        val pofiSize = lessonDirSize + resourceDirSize + cacheDirSize
        val sizeStr = formatFileSizePair(pofiSize)
        binding.tvPofiCapacity.text = sizeStr.first
        binding.tvPofiCapacityUnit.text = sizeStr.second
    }

    /**
     * Delivered on the main thread, so the lesson query and view updates can touch the views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCachingLesson(e: RefreshCachingLessonEvent) {
        loadLessonCache()
    }

}

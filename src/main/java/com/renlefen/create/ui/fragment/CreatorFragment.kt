/*
 * Drives a two-section creation screen. A ViewPager2 shows pages 0–2 for the 3D creator section
 * (currentCategoryType 1) and pages 3 onward for the material repository (type 2). A top tabView
 * picks the section, and a categoryTabLayout holds tab indices equal to the page index minus the
 * section's offset. The tabView listener, the categoryTabLayout listener and the page callback all
 * go through switchCategory and selectCategoryTab, and share the isSwitchingTab flag so that one
 * programmatic change does not re-enter the others. Edit mode replaces the category tabs with a
 * per-section action bar whose buttons are enabled from selections carried by the @Subscribe
 * handlers, which EventBus runs on the main thread.
 */
package com.renlefen.create.ui.fragment

import android.animation.ArgbEvaluator
import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import app.listener.ActionClickListener
import app.listener.ArchiveSpaceRefreshClickListener
import app.listener.Creator3DOperateClickListener
import app.listener.CreatorClickListener
import app.listener.MaterialOperateClickListener
import app.listener.TipsDialogClickListener2

import com.fenredex.common.utils.gone
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.show
import com.fenredex.common.utils.switchVisible
import com.fenredex.common.utils.switchVisibleNotGone

import com.renlefen.create.R
import com.renlefen.create.adapter.viewpager.MyCreatorAdapter
import com.renlefen.create.databinding.FragmentCreatorBinding
import com.renlefen.create.event.CheckArchiveSpaceEvent
import com.renlefen.create.event.Creator3DRefreshFilter
import com.renlefen.create.event.Creator3DRefreshTab
import com.renlefen.create.event.CreatorRefreshTab
import com.renlefen.create.event.FolderAccessEvent
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.event.MaterialRepoRefreshFilter
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ArchiveSpaceBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.Creator3DOperateHelp
import com.renlefen.create.utils.MaterialOperateHelp
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.Creator3DFilterSlideView
import com.renlefen.create.widget.slideview.MaterialRepoCategoryFilterSlideView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreatorFragment : BaseFragment<FragmentCreatorBinding>() {
    /**
     * categoryBarAnimating and categoryBarHidden are written by CategoryBarAnimatorListener when a
     * category bar animation ends: hidden takes the final state and animating is cleared.
     */
    var categoryBarAnimating = false
    var categoryBarHidden = false

    // 是否正在切换标签，防止循环触发
    var isSwitchingTab = false
    // 编辑模式
    @set:JvmName("updateEditMode") var isEditMode = false
    var hasPendingRefresh = false

    // 页面滚动结束状态
    var scrollSettled = false
    /**
     * Holds the last state passed to the page callback's a; scrollSettled is set to true once that
     * state equals SCROLL_STATE_IDLE.
     */
    var pageScrollState = ViewPager2.SCROLL_STATE_IDLE

    // 每个分类保存各自选中的位置
    private val typeIndexMapping = HashMap<Int, Int>()

    // 3D筛选
    var creator3DFilterIndex = 1
    /**
     * Starts at "0", and materialRepoFilterIndex starts at 1, the same values initFragment passes
     * to creatorAdapter.filterMoType and selectedTab, so the filter panel opens on what the
     * adapter already shows.
     */
    private var materialRepoCategoryFilterValue = "0"

    // 素材仓库筛选
    var materialRepoFilterIndex = 1

    /**
     * The evaluators are shared and reused on every animation frame.
     */
    private val floatEvaluator = FloatEvaluator()
    private val intEvaluator = IntEvaluator()
    private val argbEvaluator = ArgbEvaluator()

    // 类别栏动画更新
    private fun updateCategoryBarAnimation(hidden: Boolean, it: ValueAnimator) {
        // The animator's value is a Float margin in pixels; it is truncated to Int, and the params
        // are reassigned so that the view requests a new layout.
        val params = binding.categoryBar.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = (it.animatedValue as Float).toInt()
        binding.categoryBar.layoutParams = params

        "binding.categoryBar : ${(binding.categoryBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0}".loggerE()

        // Alpha runs from 1 to 0 when hiding and from 0 to 1 when showing; at animatedFraction
        // 0.25 a hiding bar has alpha 0.75.
        binding.categoryBar.alpha = floatEvaluator.evaluate(
            it.animatedFraction,
            if (hidden) 1f else 0f,
            if (!hidden) 1f else 0f
        )

        // 动态修改 ConstraintLayout 中 syncBar 的 topMargin
        binding.syncBar?.let { syncBar ->
            val syncBarParams = syncBar.layoutParams as ConstraintLayout.LayoutParams
            // The sync bar's top margin moves from 15dp to 0 while hiding and back up while
            // showing, so at fraction 0.5 it sits at half of 15dp.
            syncBarParams.topMargin = intEvaluator.evaluate(
                it.animatedFraction,
                (if (hidden) 15.dpToPx() else 0).toInt(),
                (if (!hidden) 15.dpToPx() else 0).toInt()
            )
            syncBar.layoutParams = syncBarParams
        }
    }

    /**
     * Listeners are wired before the pager adapter is set and the first category tabs are built
     * for the default type 1 (All, Local, Cloud). CreatorClickListener gets this fragment plus a
     * code: 0 select-all, 1 edit mode, 2 back, and 3 the cloud-space tip in checkArchiveSpace.
     */
    override fun initFragment() {
        // 全选
        binding.includeMaterialEditLayout.all.setOnClickListener(CreatorClickListener(this,0))

        binding.tabView.apply {
            setTitles(getResString(R.string.index_3d_creator), getResString(R.string.material_repo))
            onTabSelectedListener = setOnTabSelectedListener@{ title ->
                if (isSwitchingTab) return@setOnTabSelectedListener

                // Titles are compared against the resource strings, so this branch handles the 3D
                // creator tab and the else branch handles the material repository tab.
                if (title == getResString(R.string.index_3d_creator)) {
                    // In edit mode no switch happens here; a confirmation dialog is shown, and its
                    // confirm listener receives 0 for the 3D tab or 1 for the material tab.
                    if (isEditMode) {
                        TipsDialog(
                            requireContext(),
                            TipsDialog.Type.DOUBLE,
                            getResString(R.string.tips),
                            getResString(R.string.confirm_quit_edit_mode)
                        ).apply {
                            binding.submit.setOnClickListener(TipsDialogClickListener2(this@CreatorFragment,this,0))
                            show()
                        }
                    } else {
                        isSwitchingTab = true
                        
                        if (currentCategoryType == 2) {
                            // Leaving the material section stores its category index taken from
                            // the page, so page 4 is saved as 1. switchCategory(1) then also
                            // writes the category tab position under key 2 before it rebuilds the
                            // tabs.
                            typeIndexMapping[2] = binding.vp.currentItem - 3
                        }

                        switchCategory(1)
                        // typeIndexMapping is keyed by type 1 or 2, and a missing key falls back
                        // to 0. Type 1 pages start at 0, so the saved index is used directly as
                        // the page.
                        val targetPosition = typeIndexMapping[1] ?: 0
                        binding.vp.setCurrentItem(targetPosition)

                        // 强制更新TabLayout
                        syncCategoryTabToPager()
                        // Cleared only after the pager move and the tab sync, so the page
                        // callback's onPageSelected and the category tab listener return early on the changes
                        // those steps cause; the guard covers only callbacks that fire during this
                        // block.
                        isSwitchingTab = false
                    }
                } else {
                    if (isEditMode) {
                        TipsDialog(
                            requireContext(),
                            TipsDialog.Type.DOUBLE,
                            getResString(R.string.tips),
                            getResString(R.string.confirm_quit_edit_mode)
                        ).apply {
                            binding.submit.setOnClickListener(TipsDialogClickListener2(this@CreatorFragment,this,1))
                            show()
                        }
                    } else {
                        isSwitchingTab = true
                        
                        if (currentCategoryType == 1) {
                            // The 3D section's page equals its category index, so it is stored
                            // without an offset.
                            typeIndexMapping[1] = binding.vp.currentItem
                        }

                        switchCategory(2)
                        val materialType = typeIndexMapping[2] ?: 0
                        // Material pages are offset by 3, so a saved index 2 opens page 5.
                        val targetPosition = materialType + 3
                        binding.vp.setCurrentItem(targetPosition)

                        // 强制更新TabLayout
                        syncCategoryTabToPager()
                        isSwitchingTab = false
                    }
                }
            }
        }

        // The icon opens the filter panel of the current section. Each callback keeps the chosen
        // value and index, so reopening the panel starts from them, and then builds a
        // refresh-filter event from the same values.
        binding.categoryTabLayout.onCategoryIconClickListener = {
            if (currentCategoryType==2){
                MaterialRepoCategoryFilterSlideView(activity as BaseActivity<*>, materialRepoCategoryFilterValue, materialRepoFilterIndex) { value, index ->
                    materialRepoCategoryFilterValue = value
                    materialRepoFilterIndex = index
                    EventBus.getDefault().post(MaterialRepoRefreshFilter(materialRepoCategoryFilterValue, materialRepoFilterIndex))
                }.display()
            }else if (currentCategoryType==1){
                Creator3DFilterSlideView(activity as BaseActivity<*>, creator3DFilterIndex) { index ->
                    creator3DFilterIndex = index
                    EventBus.getDefault().post(Creator3DRefreshFilter(creator3DFilterIndex))
                }.display()
            }

        }
        // The FolderAccessEvent with folder id -1, which refreshFolder treats as leaving a folder,
        // is passed to EventBus.getDefault().post before the isSwitchingTab check, so that call happens on
        // every selection, including programmatic ones.
        binding.categoryTabLayout.onTabSelectedListener = setOnTabSelectedListener@{
            // 文件夹访问设为-1时，tab点击按钮，即退出文件夹
            EventBus.getDefault().post(FolderAccessEvent(-1, "",3))
            if (isSwitchingTab) return@setOnTabSelectedListener
            
            if (currentCategoryType == 2) {
                // Converts the category tab index back to a page: material tab 1 becomes page 4,
                // and 3D tab 1 becomes page 1.
                binding.vp.setCurrentItem(binding.categoryTabLayout.selectedTabPosition + 3)
            } else if (currentCategoryType == 1) {
                binding.vp.setCurrentItem(binding.categoryTabLayout.selectedTabPosition)
            }
        }

        // vp
        creatorAdapter.filterMoType = "0"
        creatorAdapter.selectedTab = 1
        binding.vp.apply {
            adapter = creatorAdapter
            // The callback's onPageScrollStateChanged only records the scroll state; onPageSelected receives the new page position and
            // derives the section from it.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    pageScrollState = state
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        scrollSettled = true
                    }
                    "state111 $state".loggerE()
                }

                override fun onPageSelected(position: Int) {
                    // Returns while a tab listener is moving the pager, so that move is not
                    // answered by a second section switch.
                    if (isSwitchingTab) return

                    isSwitchingTab = true

                    // 根据页面索引自动切换TabLayout
                    if (position < 3) {
                        // Any page below 3 belongs to the 3D section, so a swipe from page 2 to
                        // page 3 switches to the material section, rebuilds the category tabs and
                        // moves tabView to index 1.
                        switchCategory(1) // 3D创作
                        binding.tabView.setCurrentIndex(0)
                    } else {
                        switchCategory(2) // 素材仓库
                        binding.tabView.setCurrentIndex(1)
                    }

                    // 选中对应的tab
                    selectCategoryTab(position)

                    // selectCategoryTab runs after switchCategory, so its offset uses the new
                    // type: page 3 selects material tab 0.
                    isSwitchingTab = false
                }
            })
        }

        // 初始加载分类
        refreshCategoryTabs()

        // 编辑模式
        binding.editMode.setOnClickListener(CreatorClickListener(this,1))
        // 返回
        binding.ivBack.setOnClickListener(CreatorClickListener(this,2))
    }

    override fun getViewBinding(): FragmentCreatorBinding {
        return FragmentCreatorBinding.inflate(inflater)
    }

    /**
     * 刷新分类标签
     */
    fun refreshCategoryTabs() {
        // All tabs are removed first, so switching sections never leaves the other section's tabs
        // behind; a type other than 1 or 2 leaves the layout empty.
        binding.categoryTabLayout.removeAllTabs()
        if (currentCategoryType == 1) {
            binding.categoryTabLayout.addTab(getResString(R.string.all), 1)
            binding.categoryTabLayout.addTab(getResString(R.string.local), 1)
            binding.categoryTabLayout.addTab(getResString(R.string.cloud), 1)
        } else if (currentCategoryType == 2) {
            binding.categoryTabLayout.addTab(getResString(R.string.all), 1)
            binding.categoryTabLayout.addTab(getResString(R.string.doll_warehouse), 1)
            binding.categoryTabLayout.addTab(getResString(R.string.pose_warehouse), 1)
        }

    }

    /**
     * 切换分类
     */
    fun switchCategory(type: Int) {
        // For the same type it returns early, so the tabs are not rebuilt and the saved tab
        // position is not overwritten.
        if (currentCategoryType == type) return

        // syncBar is nullable because view binding generates nullable fields for views missing
        // from some layout variants. The bar is shown at once only when logged in and entering the
        // 3D section.
        binding.syncBar?.let { syncBar ->
            syncBar.switchVisible(requireContext().isLogin() && type == 1)
        }

        // 保存当前分类的位置
        typeIndexMapping[currentCategoryType] = binding.categoryTabLayout.selectedTabPosition
        
        // 切换分类
        currentCategoryType = type
        
        // 刷新分类Tab
        refreshCategoryTabs()
    }

    /**
     * 根据页面索引选中分类标签，素材仓库的页面从索引3开始
     */
    fun selectCategoryTab(position: Int) {
        // Material pages map to tabs starting at 0, so page 5 with type 2 gives index 2.
        var index = position
        if (currentCategoryType == 2) {
            index -= 3
        }
        // Indices past the last tab are ignored, and an already selected tab is not selected
        // again, so the tab listener fires only on a real change.
        if (index < binding.categoryTabLayout.tabCount && binding.categoryTabLayout.selectedTabPosition != index) {
            binding.categoryTabLayout.selectTabAt(index)
        }
    }

    /**
     * 按当前页面同步分类标签
     */
    fun syncCategoryTabToPager() {
        // Realigns the category tabs with the current pager page after a programmatic section
        // switch.
        selectCategoryTab(binding.vp.currentItem)
    }


// 创作 相关逻辑 start
// 创作 相关逻辑 start
// 创作 相关逻辑 start

    // 当前分类
    var currentCategoryType = 1
    // 自定义vp
    val creatorAdapter by lazy { MyCreatorAdapter(this) }
    /**
     * One instance of each helper lives with the fragment; the refreshTab handlers fill it, and
     * the same instance is handed to the click listeners they create.
     */
    private val materialOperateHelp: MaterialOperateHelp by lazy { MaterialOperateHelp() }
    private val creator3DOperateHelp : Creator3DOperateHelp by lazy { Creator3DOperateHelp() }

    companion object {
        const val defaultTabIndex = 0
    }

    // 检查归档空间
    fun checkArchiveSpace() {
        // The capacity request is made only on tablets when logged in; otherwise the sync bar is
        // hidden.
        if (isTablet() && requireContext().isLogin()) {
            ApiService.instance.getArchiveCapacity(object : PofiNetCallback<ArchiveSpaceBean>(ArchiveSpaceBean::class.java) {
                override fun onSuccess(response: ArchiveSpaceBean) {
                    super.onSuccess(response)
                    // Shows count over capacity, for example "3/10"; each nullable view step is
                    // skipped when the layout lacks that view.
                    binding.archiveCount?.let {tv->
                        tv.text = String.format("%d/%d", response.data.my, response.data.max)
                    }

                    // 根据数量设置背景
                    binding.cloudSync?.let { ll->
                        ll.setBackgroundResource(if (response.data.my==0) R.drawable.white_50percent_17dp else R.drawable.bg_major_r17)
                    }
                    // 云空间提示
                    binding.cloudSpaceTips?.setOnClickListener(CreatorClickListener(this@CreatorFragment,3))
                    // The cloud sync listener receives the whole response with code 1, and the
                    // sync bar is shown only after its text, background and listeners are in
                    // place.
                    binding.cloudSync?.setOnClickListener(ArchiveSpaceRefreshClickListener(response, 1))
                    binding.syncBar?.show()
                }

                // Errors go only to the base callback, so the sync bar keeps whatever visibility
                // it had.
                override fun onError(msg: String) {
                    super.onError(msg)
                }
            })
        } else {
            binding.syncBar?.gone()
        }
    }

    /**
     * 重置所有按钮状态
     */
    fun resetActionButtons() {
        // Disables and greys every action in both edit bars; this is the state used when nothing
        // is selected and when edit mode starts.
        binding.includeCreator3dEditLayout.apply {
            delete.isEnabled = false
            sync.isEnabled = false
            preview.isEnabled = false
            rename.isEnabled = false
            delete.setTextColor(getColorRes(R.color.white_55percent))
            sync.setTextColor(getColorRes(R.color.white_55percent))
            preview.setTextColor(getColorRes(R.color.white_55percent))
            rename.setTextColor(getColorRes(R.color.white_55percent))
        }

        binding.includeMaterialEditLayout.apply {
            download.isEnabled = false
            delete.isEnabled = false
            delete.setTextColor(getColorRes(R.color.white_55percent))
            download.setTextColor(getColorRes(R.color.white_55percent))

            // 重置为全选状态
            all.changeTextAnimator(getResString(R.string.all_select), toColor = getColorRes(R.color.white), useAlphaChannel = false)
            // refreshTab reuses the download button for rename and delete-download, so its label
            // is put back to download here.
            download.changeTextAnimator(getResString(R.string.download), toColor = getColorRes(R.color.white_55percent), useAlphaChannel = false)
        }
    }

    /**
     * 设置编辑模式
     */
    fun setEditMode(editMode: Boolean) {
        // Swiping is turned off so that the page, and with it the section, cannot change while
        // items are being picked.
        isEditMode = editMode
        // 禁止滑动切换
        binding.vp.isUserInputEnabled = !isEditMode

        // Only the current page's adapter item, identified by its pager index, is told to change
        // selection mode.
        creatorAdapter.setSelectMode(binding.vp.currentItem,isEditMode)

        if (isEditMode) {
            binding.categoryTabLayout.gone(200)

            binding.editMode.changeTextAnimator(
                str = getResString(R.string.cancel),
                toColor = getColorRes(R.color.white), useAlphaChannel = false
            )

            // 显示编辑操作栏
            if (currentCategoryType == 1) {
                // Only the current section's action bar is shown, and it starts fully disabled
                // until a selection event arrives.
                binding.creator3dEditScrollview.show(200)
            } else if (currentCategoryType == 2) {
                binding.materialEditScrollview.show(200)
            }

            resetActionButtons()
        } else {
            binding.editMode.changeTextAnimator(
                str = getResString(R.string.select),
                toColor = getColorRes(R.color.white), useAlphaChannel = false
            )

            // 显示分类栏，隐藏编辑操作栏
            binding.categoryTabLayout.show(200)
            // Both edit bars are hidden regardless of section.
            binding.creator3dEditScrollview.gone(200)
            binding.materialEditScrollview.gone(200)
        }
    }

    /**
     * 刷新文件夹
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFolder(e: FolderAccessEvent) {
        // Folder id -1 means outside any folder: folderLinear is shown for any other id, and
        // tabView is shown only at -1.
        val id = e.folderId

        // 仅在显示状态需要切换时执行
        val changeNeeded =
            (id == -1 && binding.folderLinear.visibility == View.VISIBLE) ||
                    (id != -1 && binding.folderLinear.visibility == View.GONE)
        // Skips the update when folderLinear is already in the wanted state, so the repeated -1
        // events from tab clicks do not restart the 200 ms animations or overwrite the folder
        // name.
        if (!changeNeeded) return

        binding.folderLinear.switchVisible(id != -1,200)

        binding.tabView.switchVisibleNotGone(id==-1, 200)

        // A null folder name is shown as empty text.
        binding.tvFolderName.text = e.folderName ?: ""
    }

    /**
     * 刷新素材仓库分类筛选过滤数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMaterialRepoFilter(e: MaterialRepoRefreshFilter) {
        // Events marked isFolder are ignored, so only the repository-level filter and sort reach
        // the adapter.
        if (!e.isFolder) {
            creatorAdapter.filterMoType = e.filter
            creatorAdapter.selectedTab = e.sort
        }
    }

    /**
     * 刷新 Tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTab(e: CreatorRefreshTab) {
        // A non-empty selection rebuilds the material action bar; an empty one falls back to
        // resetActionButtons.
        if (e.data.isNotEmpty()){
            materialOperateHelp.setData(requireContext(),e.data,e.itemCount)
            // When hasTypeOne is false, delete is enabled and the second button acts on downloads;
            // when it is true, delete is disabled and the second button becomes rename.
            if (!materialOperateHelp.hasTypeOne){
                binding.includeMaterialEditLayout.delete.isEnabled = true
                binding.includeMaterialEditLayout.delete.setTextColor(getColorRes(R.color.white))
                binding.includeMaterialEditLayout.delete.setOnClickListener(ActionClickListener(6,this,e))
                // 下载
                if (materialOperateHelp.noDownloadMold.isEmpty()||e.data.size != materialOperateHelp.noDownloadMold.size) {
                    if (materialOperateHelp.noDownloadMold.isEmpty()){
                        binding.includeMaterialEditLayout.download.changeTextAnimator(
                            str = getResString(R.string.delete_download),
                            toColor = getColorRes(R.color.white), useAlphaChannel = false
                        )

                        binding.includeMaterialEditLayout.download.setTextColor(getColorRes(R.color.white))
                        binding.includeMaterialEditLayout.download.isEnabled = true
                        binding.includeMaterialEditLayout.download.setOnClickListener(MaterialOperateClickListener(materialOperateHelp,1))
                    }else{
                        binding.includeMaterialEditLayout.download.isEnabled = false
                        binding.includeMaterialEditLayout.download.setTextColor(getColorRes(R.color.white_55percent))
                    }
                }else{
                    binding.includeMaterialEditLayout.download.changeTextAnimator(
                        str = getResString(R.string.download),
                        toColor = getColorRes(R.color.white), useAlphaChannel = false
                    )

                    binding.includeMaterialEditLayout.download.setTextColor(getColorRes(R.color.white))
                    binding.includeMaterialEditLayout.download.isEnabled = true
                    binding.includeMaterialEditLayout.download.setOnClickListener(MaterialOperateClickListener(materialOperateHelp,0))
                }
            }else{
                binding.includeMaterialEditLayout.delete.isEnabled = false
                binding.includeMaterialEditLayout.delete.setTextColor(getColorRes(R.color.white_55percent))
                binding.includeMaterialEditLayout.delete.setOnClickListener(null)
                // 重命名
                if (e.data.size != 1){
                    // Rename needs exactly one selected item; with 2 selected it is shown greyed
                    // out and disabled.
                    binding.includeMaterialEditLayout.download.changeTextAnimator(
                        str = getResString(R.string.rename),
                        toColor = getColorRes(R.color.white_55percent), useAlphaChannel = false
                    )

                    binding.includeMaterialEditLayout.download.setTextColor(getColorRes(R.color.white_55percent))
                    binding.includeMaterialEditLayout.download.isEnabled = false
                }else{
                    binding.includeMaterialEditLayout.download.changeTextAnimator(
                        str = getResString(R.string.rename),
                        toColor = getColorRes(R.color.white), useAlphaChannel = false
                    )

                    binding.includeMaterialEditLayout.download.setTextColor(getColorRes(R.color.white))
                    binding.includeMaterialEditLayout.download.isEnabled = true
                    binding.includeMaterialEditLayout.download.setOnClickListener(MaterialOperateClickListener(materialOperateHelp,2))
                }
            }

            // The label flips to cancel-select-all when every item is selected (5 of 5); 4 of 5
            // shows select-all.
            binding.includeMaterialEditLayout.all.changeTextAnimator(
                str = if(e.data.size == e.itemCount) getResString(R.string.cancel_all_select) else getResString(R.string.all_select),
                toColor = getColorRes(R.color.white), useAlphaChannel = false
            )
        }else{
            resetActionButtons()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTab(e: Creator3DRefreshTab) {
        if (e.data.isNotEmpty()){
            // Listeners are attached even to buttons that end up disabled; the enabled state and
            // colour both come from the helper's flags.
            creator3DOperateHelp.setData(requireContext(),e.data)

            // 同步
            binding.includeCreator3dEditLayout.sync.setTextColor(getColorRes(R.color.white))
            // The label reads sync when hasLocalPose is true and cancel-sync otherwise.
            binding.includeCreator3dEditLayout.sync.changeTextAnimator(
                str = if(creator3DOperateHelp.hasLocalPose) getResString(R.string.sync) else getResString(R.string.cancel_sync),
                toColor = getColorRes(R.color.white), useAlphaChannel = false
            )
            binding.includeCreator3dEditLayout.sync.setOnClickListener(Creator3DOperateClickListener(creator3DOperateHelp,3))
            binding.includeCreator3dEditLayout.rename.setOnClickListener(Creator3DOperateClickListener(creator3DOperateHelp,4))
            binding.includeCreator3dEditLayout.preview.setOnClickListener(Creator3DOperateClickListener(creator3DOperateHelp,5))
            binding.includeCreator3dEditLayout.delete.setOnClickListener(ActionClickListener(7,this,e))

            binding.includeCreator3dEditLayout.sync.isEnabled = creator3DOperateHelp.hasItems
            binding.includeCreator3dEditLayout.preview.isEnabled = creator3DOperateHelp.hasSingleItem
            // Rename's enabled state comes from canSync, while preview's comes from hasSingleItem.
            binding.includeCreator3dEditLayout.rename.isEnabled = creator3DOperateHelp.canSync
            binding.includeCreator3dEditLayout.delete.isEnabled = creator3DOperateHelp.hasData

            // The colours mirror the enabled flags: white when enabled, white_55percent otherwise.
            binding.includeCreator3dEditLayout.sync.setTextColor(getColorRes(if (creator3DOperateHelp.hasItems) R.color.white else R.color.white_55percent))
            binding.includeCreator3dEditLayout.preview.setTextColor(getColorRes(if (creator3DOperateHelp.hasSingleItem) R.color.white else R.color.white_55percent))
            binding.includeCreator3dEditLayout.rename.setTextColor(getColorRes(if (creator3DOperateHelp.canSync) R.color.white else R.color.white_55percent))
            binding.includeCreator3dEditLayout.delete.setTextColor(getColorRes(if (creator3DOperateHelp.hasData) R.color.white else R.color.white_55percent))
        }else{
            resetActionButtons()
        }
    }

    /**
     * Both the archive-space event and the login event re-run the capacity check, so the sync bar
     * follows the login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkArchiveSpaceEvent(e: CheckArchiveSpaceEvent) {
        checkArchiveSpace()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(e: LoginEvent) {
        checkArchiveSpace()
    }

    /**
     * Pairs with the EventBus.getDefault().register(this) call in onCreateView, so the two calls bracket the
     * view's lifetime.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
// 创作 相关逻辑 end
// 创作 相关逻辑 end
// 创作 相关逻辑 end

}

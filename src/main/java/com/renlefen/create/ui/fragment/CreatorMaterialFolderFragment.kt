/*
 * Shows the materials inside one folder of a material library as a paged grid, loaded from
 * ApiService with a cursor mark plus a type and sort index picked in a filter fragment. The
 * pull-to-refresh and load-more listeners both lead into loadResource: the first page replaces the
 * adapter's contents, and later pages are appended to it. The multi-state layout switches between
 * loading, login, empty, error and complete. EventBus events, registered for in onCreateView and
 * dropped in onDestroyView, refresh the list and rebuild the edit bar's move, download and rename buttons from
 * the current selection.
 */
package com.renlefen.create.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.GridLayoutManager

import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.ui.recycerview.GridSpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.MaterialRepoAdapter
import com.renlefen.create.databinding.FragmentCreatorMaterialFolderBinding
import com.renlefen.create.event.CreatorRefreshTab
import com.renlefen.create.event.RefreshMaterialRepo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.MaterialRepoBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.MaterialOperateHelp
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.MultipleStateLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreatorMaterialFolderFragment : MainBaseFragment<FragmentCreatorMaterialFolderBinding>() {
    /**
     * Read once from the argument bundle set by newInstance; it falls back to 0 when the fragment
     * has no arguments.
     */
    val library by lazy {
        arguments?.getInt("library") ?: 0
    }
    private val folderName by lazy {
        arguments?.getString("folderName") ?: ""
    }
    /**
     * Falls back to -1 when the fragment has no arguments. Both 0 and -1 get special handling in
     * initFragment, and loadResource sends -1 to the server as 0.
     */
    val folderId by lazy {
        arguments?.getInt("folderId") ?: -1
    }

    companion object {
        /**
         * Packs the three values under the same keys the lazy fields read. A fragment created any
         * other way keeps the fallback values.
         */
        fun newInstance(library: Int, folderId: Int, folderName: String) =
            CreatorMaterialFolderFragment().apply {
                arguments = Bundle().apply {
                    putInt("library", library)
                    putInt("folderId", folderId)
                    putString("folderName", folderName)
                }
            }
    }

    /**
     * Only tablets re-span on rotation: 3 columns in landscape, 2 in portrait. The change is
     * posted to the root view, so it runs after this callback returns rather than inside it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTablet()) {
            binding.apply {
                root.post {
                    // 旋转后按横竖屏调整列数
                    (mainContentRecycler.layoutManager as? GridLayoutManager)?.spanCount =
                        if (requireContext().isLandscape()) 3 else 2
                }
            }
        }

    }

    /**
     * Paging cursor. Empty means the next request fetches the first page. After each non-empty
     * page it holds the server's mark, so load-more continues from there.
     */
    private var mark = ""

    var isDataLoaded = false
    /**
     * Filter values sent with every request. They start as "0" and 1 and are replaced by the
     * filter fragment's result. A moType of "0" is also the case in which an empty folder leaves
     * the screen in loadResource.
     */
    private var moType = "0"

    var filterIndex = 1

    /**
     * Built lazily because requireContext needs an attached fragment. It is only set on the
     * recycler once the first non-empty page arrives.
     */
    val materialRepoAdapter: MaterialRepoAdapter by lazy {
        MaterialRepoAdapter(
            requireContext(),
            library,
            3,
            2,
            hSpace = 60f.dpToPx(),
            vSpace = 40f.dpToPx(),
            normalColorForPad = getColorRes(R.color.white_10percent)
        )
    }

    /**
     * Holds the selection passed in by refreshTab, and carries out the move, download,
     * delete-download and rename actions on it.
     */
    private val materialOperateHelp by lazy {
        MaterialOperateHelp()
    }

    /**
     * Runs on the main thread for each RefreshMaterialRepo event posted while this fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshRepo(e: RefreshMaterialRepo) {
        binding.refresh.autoRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers before the view is built, so events posted from then on reach refreshRepo and
        // refreshTab. The matching unregister happens in onDestroyView.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Rebuilds the edit bar from a selection event. event.data holds the selected items and
     * event.itemCount the total number shown. An empty selection disables the whole bar and skips
     * the helper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTab(event: CreatorRefreshTab) {
        if (event.data.isEmpty()) {
            updateEditBarDisabled()
            return
        }

        // 更新数据源到 Helper
        materialOperateHelp.setData(requireContext(), event.data, event.itemCount)

        // The click listeners below capture this same helper instance, so they act on whatever
        // selection it was last given.
        val helper = materialOperateHelp

        // ========== 移动按钮处理 ==========
        if (!helper.hasTypeOne) {
            // 可移动
            binding.includeMaterialEditLayout.moveButton.apply {
                // When no selected item is flagged hasTypeOne, move is allowed. Its listener
                // captures this event's data, so each new event replaces the list it moves.
                isEnabled = true
                setTextColor(getColorRes(R.color.white))
                setOnClickListener(app.listener.ActionClickListener(8, this@CreatorMaterialFolderFragment, event))
            }

            // ========== 下载按钮处理 ==========
            when {
                // 所选全部未下载：可下载
                helper.noDownloadMold.isNotEmpty() && event.data.size == helper.noDownloadMold.size -> {
                    // Every selected item is undownloaded, for example 3 selected with
                    // noDownloadMold holding 3, so the slot becomes an enabled Download button.
                    binding.includeMaterialEditLayout.download.apply {
                        changeTextAnimator(
                            getResString(R.string.download),
                            toColor = getColorRes(R.color.white), useAlphaChannel = false
                        )
                        setTextColor(getColorRes(R.color.white))
                        isEnabled = true
                        setOnClickListener { helper.downloadAllMolds() }
                    }
                }

                // 已下载与未下载混选：不可操作
                helper.noDownloadMold.isNotEmpty() -> {
                    // Mixed selection, for example 3 selected with 1 not downloaded, so the button
                    // is dimmed and disabled.
                    binding.includeMaterialEditLayout.download.apply {
                        isEnabled = false
                        setTextColor(getColorRes(R.color.white_55percent))
                    }
                }

                // 所选全部已下载：显示"清除已下载"
                else -> {
                    // noDownloadMold is empty, meaning every selected item is downloaded, so the
                    // same slot clears the downloads instead.
                    binding.includeMaterialEditLayout.download.apply {
                        changeTextAnimator(
                            getResString(R.string.delete_download),
                            toColor = getColorRes(R.color.white), useAlphaChannel = false
                        )
                        setTextColor(getColorRes(R.color.white))
                        isEnabled = true
                        setOnClickListener { helper.clearDownloadedMolds() }
                    }
                }
            }
        } else {
            // 不可移动
            binding.includeMaterialEditLayout.moveButton.apply {
                // The listener is cleared so a dimmed move button cannot act on an older
                // selection.
                isEnabled = false
                setTextColor(getColorRes(R.color.white_55percent))
                setOnClickListener(null)
            }

            // ========== 重命名按钮处理 ==========
            if (event.data.size != 1) {
                // 多选不能重命名
                binding.includeMaterialEditLayout.download.apply {
                    // With hasTypeOne items selected, the download slot turns into a rename
                    // button. Rename needs exactly one item, so 0 or 2+ selected leaves it dimmed
                    // and disabled.
                    changeTextAnimator(
                        getResString(R.string.rename),
                        toColor = getColorRes(R.color.white_55percent), useAlphaChannel = false
                    )
                    setTextColor(getColorRes(R.color.white_55percent))
                    isEnabled = false
                }
            } else {
                binding.includeMaterialEditLayout.download.apply {
                    changeTextAnimator(
                        getResString(R.string.rename),
                        toColor = getColorRes(R.color.white), useAlphaChannel = false
                    )
                    setTextColor(getColorRes(R.color.white))
                    isEnabled = true
                    setOnClickListener { helper.showRenameDialog() }
                }
            }
        }

        // ========== 全选按钮文本更新 ==========
        val allButtonText = if (event.data.size == event.itemCount) {
            getResString(R.string.cancel_all_select)
        } else {
            getResString(R.string.all_select)
        }
        // The label flips once every shown item is selected. For example, 10 of 10 selected shows
        // cancel-all-select, while 9 of 10 shows all-select.
        binding.includeMaterialEditLayout.all.changeTextAnimator(
            allButtonText,
            toColor = getColorRes(R.color.white), useAlphaChannel = false
        )
    }



    override fun initFragment() {
        // Sets the title and the state layout's empty, login and error texts. The error retry
        // reloads from the first page.
        binding.toolbar.tvTitle.text = this.folderName
        binding.multiply.setDefaultEmptyText(getResString(R.string.state_empty_resource_notice))
        binding.multiply.setDefaultLoginText(getResString(R.string.state_login_resource_notice))
        binding.multiply.setDefaultError(listener = { reloadResource() })
        // The initial span count follows orientation on every device, whereas
        // onConfigurationChanged only adjusts it on tablets.
        binding.mainContentRecycler.layoutManager =
            if (requireContext().isLandscape()) {
                GridLayoutManager(context, 3)
            } else {
                GridLayoutManager(context, 2)
            }


        // The count check keeps a repeat setup on the same RecyclerView from stacking a second
        // decoration and doubling the 5dp gaps.
        if (binding.mainContentRecycler.itemDecorationCount == 0) {
            binding.mainContentRecycler.addItemDecoration(
                GridSpaceItemDecoration(
                    if (requireContext().isLandscape()) {
                        3
                    } else {
                        2
                    },
                    5f.dpToPx().toInt(),
                    5f.dpToPx().toInt(),
                    5f.dpToPx().toInt(),
                    5f.dpToPx().toInt(),
                    Rect(
                        5f.dpToPx().toInt(), 0, 5f.dpToPx().toInt(),
                        5f.dpToPx().toInt()
                    ),
                    Rect(
                        5f.dpToPx().toInt(),
                        5f.dpToPx().toInt(), 5f.dpToPx().toInt(), 20f.dpToPx().toInt()
                    )
                )
            )
        }


        // A pull refresh resets mark so the first page replaces the list. Load-more keeps mark and
        // appends the next page.
        binding.refresh.setOnRefreshListener {
            mark = ""
            loadResource()
        }
        binding.refresh.setOnLoadMoreListener {
            loadResource()
        }

        // Each tap flips edit mode and shows or hides the edit bar's scroll view to match.
        binding.editMode.setOnClickListener {
            isEditMode = !isEditMode
            binding.materialEditScrollview.visibility = if (isEditMode) View.VISIBLE else View.GONE
        }

        binding.categoryTabLayout.onCategoryIconClickListener = {
            // The filter screen opens with the current values. On finish, the chosen values
            // replace them and the list reloads from the first page with the loading state.
            val filterJumpHelp = CreatorMaterialFilterFragment.newInstance(moType, filterIndex)

            filterJumpHelp.onFinishListener = { f, index ->
                moType = f
                filterIndex = index

                reloadResource()
            }

            (requireActivity() as BaseActivity<*>).padJump(filterJumpHelp)
        }

        if (folderId == 0 || folderId == -1) {
            binding.refresh.setEnableLoadMore(false)
        }

        // A tap only flips this button's selected state.
        binding.includeMaterialEditLayout.all.setOnClickListener {
            it.isSelected = !it.isSelected
        }

        // First load, showing the loading state while it runs.
        reloadResource()

    }

    /**
     * Puts the edit bar into its no-selection look: move and download are dimmed and disabled, and
     * the labels go back to all-select and download.
     */
    fun updateEditBarDisabled() {
        binding.includeMaterialEditLayout.apply {
            download.isEnabled = false
            moveButton.isEnabled = false
            moveButton.setTextColor(getColorRes(R.color.white_55percent))
            download.setTextColor(getColorRes(R.color.white_55percent))
            all.changeTextAnimator(
                getResString(R.string.all_select),
                toColor = getColorRes(R.color.white), useAlphaChannel = false
            )
            download.changeTextAnimator(
                getResString(R.string.download),
                toColor = getColorRes(R.color.white_55percent), useAlphaChannel = false
            )
        }
    }


    /**
     * Reinstalls the same refresh and load-more listeners as initFragment, shows loading, and
     * clears mark so the request fetches the first page. It is used for the first load, the error
     * retry and the filter result.
     */
    fun reloadResource() {
        binding.refresh.setOnRefreshListener {
            mark = ""
            loadResource()
        }
        binding.refresh.setOnLoadMoreListener {
            loadResource()
        }
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        mark = ""
        loadResource()
    }

    /**
     * Unregisters from EventBus before calling super.onDestroyView, pairing with the register in onCreateView.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun getViewBinding(): FragmentCreatorMaterialFolderBinding =
        FragmentCreatorMaterialFolderBinding.inflate(inflater)

    /**
     * Calls are ignored while an animation runs or when the bar is already in the requested state.
     * Hiding slides the top margin from 15dp to -40dp and fades alpha from 1 to 0 over 200 ms;
     * showing does the reverse.
     */
    override fun setBarCollapsed(hidden: Boolean) {

        if (isCategoryBarAnimating || hidden == isCategoryBarHidden) return

        if (!hidden) {
            binding.categoryBar.show()
        }
        isCategoryBarAnimating = true

        val animator = ValueAnimator.ofFloat(
            if (hidden) 15f.dpToPx() else (-40f).dpToPx(), if (!hidden) 15f.dpToPx() else (-40f).dpToPx()
        )
        animator.duration = 200L
        animator.interpolator = DecelerateInterpolator()

        // Each frame writes the margin back through layoutParams so the bar re-lays out. Alpha
        // tracks the animated fraction: at fraction 0.5 while hiding, alpha is 0.5.
        animator.addUpdateListener {
            (binding.categoryBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = (it.animatedValue as Float).toInt()
            }.apply {
                binding.categoryBar.layoutParams = this
            }
            "binding.categoryBar : ${(binding.categoryBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0}".loggerE()
            binding.categoryBar.alpha = floatEvaluator.evaluate(
                it.animatedFraction,
                if (hidden) 1f else 0f,
                if (!hidden) 1f else 0f
            ).toFloat()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // isCategoryBarHidden only changes here at the end, so calls made mid-animation are
            // dropped by the isCategoryBarAnimating guard rather than compared with a
            // half-finished state.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (hidden) {
                    binding.categoryBar.gone()
                }
                isCategoryBarHidden = hidden
                isCategoryBarAnimating = false
            }
        })

        animator.start()
    }

    /**
     * Toggled by the edit-mode button; it drives whether the edit bar is visible.
     */
    var isEditMode = false

    var isCategoryBarAnimating = false
    var isCategoryBarHidden = false
    private val floatEvaluator = FloatEvaluator()

    /**
     * Logged-out users get the login state and no request. The request uses the current mark, so
     * an empty mark always means page one.
     */
    fun loadResource() {

        if (!(requireContext()).isLogin()) {
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOGIN)
            return
        }

        ApiService.instance.materialRepo(
            library,
            if (folderId == -1) {
                0
            } else {
                folderId
            },
            mark,
            filterIndex, moType, object : PofiNetCallback<MaterialRepoBean>(MaterialRepoBean::class.java) {
                // An empty page while on the first page clears the list and shows the empty state.
                // If the adapter is then still empty and no type filter is set,
                // requireActivity().onBackPressed() is called.
                override fun onSuccess(response: MaterialRepoBean) {
                    super.onSuccess(response)
                    binding.refresh.setEnableLoadMore(
                        !(response.data?.data ?: ArrayList()).isEmpty()
                    )

                    if ((response.data?.data ?: ArrayList<MaterialRepoBean.MaterialRepoDataItem>()).isNotEmpty()) {
                        //数据不为空

                        if (binding.mainContentRecycler.adapter == null) {
                            // The adapter is attached once, on the first page that has data.
                            binding.mainContentRecycler.adapter = materialRepoAdapter
                        }

                        // A blank mark means this is the first page, so old items are dropped
                        // before adding. Later pages append.
                        if (mark.isBlank()) {
                            materialRepoAdapter.clearAll()
                        }

                        materialRepoAdapter.addRepoData(
                            response.data?.data ?: ArrayList<MaterialRepoBean.MaterialRepoDataItem>()
                        )

                        // A missing mark becomes empty, so the next load-more fetches page one
                        // again and replaces the list.
                        mark = response.data?.mark ?: ""

                        binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                    } else {
                        if (mark.isBlank()) {
                            materialRepoAdapter.clearAll()
                            binding.multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
                        }
                        if (materialRepoAdapter.itemCount == 0 && moType == "0") {
                            requireActivity().onBackPressed()
                        }
                    }
                }

                override fun onComplete() {
                    binding.refresh.finishLoadMore()
                    binding.refresh.finishRefresh()
                }

                // A failed first page shows the error state, whose retry shows loading and keeps
                // the current mark; a failed later page keeps the list and only gets a toast.
                override fun onError(msg: String) {
                    super.onError(msg)
                    if (mark.isBlank()) binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                    binding.multiply.setDefaultError(
                        listener = {
                            if (mark.isBlank()) {
                                binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
                            }
                            loadResource()
                        })
                    if (!mark.isBlank()) {
                        ToastUtil.instance
                            .showDefaultError(msg)
                    }
                }
            })
    }


}

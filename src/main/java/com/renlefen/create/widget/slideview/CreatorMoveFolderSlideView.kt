/*
 * Shows a slide-up panel that lists the user's material folders and moves a chosen batch of
 * repository items into one of them, out of their current folder, or into a newly named folder.
 * The caller hands over the items with setMoldFolders before the panel opens. Each showing then
 * fetches folders page by page into MoveFolderAdapter and marks the items' current folder as
 * moveOutAny. The confirm button's label and action follow the adapter's selection. A move runs
 * through ApiService; on success it posts RefreshMaterialRepo on EventBus and hides the panel.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import app.richtext.ClickListener
import app.slide.listeners.MoveFolderClickListener
import app.slide.listeners.OwnFolderFilter
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.MoveFolderAdapter
import com.renlefen.create.callback.ConfirmListener
import com.renlefen.create.databinding.CreatorRepoFolderSlideViewBinding
import com.renlefen.create.event.RefreshMaterialRepo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.AllFolderBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.MaterialRepoBean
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

class CreatorMoveFolderSlideView(baseActivity: BaseActivity<*>, var listener: ConfirmListener? = null) :
    BaseSlideView<CreatorRepoFolderSlideViewBinding>(
        baseActivity, -1, isTablet(),
        isTablet()
    ) {

    /**
     * Gap above the panel, 40dp converted to pixels.
     */
    override var topMargin: Float = 40.dpToPx().toFloat()

    private val adapter = MoveFolderAdapter(context)
    /**
     * The batch to move, filled only by setMoldFolders; doMoveFolder reads it to build the
     * request.
     */
    private val willMoveItems = arrayListOf<MaterialRepoBean.MaterialRepoDataItem>()
    /**
     * Parent of the first item in the batch, used to preselect that folder after each load; it
     * stays -1 until a non-empty batch arrives.
     */
    private var folderId: Long? = -1

    // The folder the items currently live in; selecting it moves them out
    private var moveOutAny: MaterialRepoBean.MaterialRepoDataItem? = null
    /**
     * Folder page to request next; the error retry resets it to 1.
     */
    var page = 1

    /**
     * Created on first use; doMoveFolder shows it and the request's onComplete dismisses it.
     */
    val loading: LoadingDialogUtil by lazy {
        LoadingDialogUtil(context)
    }

    companion object {
        const val INITIAL_VALUE2 = 0
    }

    override fun getViewBinding(): CreatorRepoFolderSlideViewBinding {
        return CreatorRepoFolderSlideViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.creator_repo_folder_slide_view, null, false)
        )
    }

    override fun setupContentView() {
        // Returns null when it does not claim the gesture, so only a downward drag at the list top
        // sets hookScroll.
        innerViewTouchCheckSlideFunction = {
            var result: Boolean? = null
            // Let the slide view take over a downward drag once the list is scrolled to the top
            if (interceptStartY < it.rawY && contentBinding.includeMultiRec.recycler.computeVerticalScrollOffset() == 0) {
                hookScroll = true
                result = true
            }
            result
        }
        slideDuration = 500L
        contentBinding.rod.setOnClickListener(MoveFolderClickListener(this, 1))
        // Bottom spacing between folder rows is 10dp on large screens and 5dp otherwise.
        contentBinding.includeMultiRec.recycler.addItemDecoration(
            SpaceItemDecoration(
                0,
                0,
                0,
                (
                    if (isLargeScreen())
                        10
                    else
                        5
                ).dpToPx().toInt()
            )
        )
        contentBinding.includeMultiRec.refreshLayout.setEnableRefresh(false)
        contentBinding.includeMultiRec.refreshLayout.setOnLoadMoreListener(OwnFolderFilter(this))
        contentBinding.cancel.setOnClickListener(MoveFolderClickListener(this, 2))
        contentBinding.cancel.setDefaultElasticityEffect()
        contentBinding.complete.setDefaultElasticityEffect()
    }


    /**
     * Does nothing unless the list has finished loading. With no folder selected it opens the name
     * dialog, and its submit listener is replaced on every call. With the current folder selected
     * it moves the items out. Otherwise it sends the selected folder's id, and returns silently
     * when that id is null.
     */
    fun onConfirmClick() {
        if (contentBinding.includeMultiRec.multiply.currentState == MultipleStateLayout.STATE.COMPLETE) {
            val currSelected = adapter.currSelected
            if (currSelected == null) {
                newFolderDialog.binding.submit.setOnClickListener(
                    ClickListener(
                        newFolderDialog,
                        this,
                        4
                    )
                )
                newFolderDialog.show()
            } else {
                // Parent 0 moves the items out of their current folder
                val id = if (moveOutAny != null && adapter.currSelected == moveOutAny) {
                    0
                } else {
                    currSelected.id ?: return
                }
                doMoveFolder(null, id)
            }
        }
    }

    /**
     * Built once and reused, so any text typed before a cancel is still there on the next open.
     */
    private val newFolderDialog by lazy {
        TipsDialog(
            context, TipsDialog.Type.INPUT_CONFIRM_DOUBLE,
            getResString(R.string.edit_folder_name)
        ).apply {
            // Submit starts disabled and grey to match the empty field.
            binding.submit.setEnabled(false)
            binding.submit.setTextColor(getColorRes(R.color.gray_99999f))
            // Remembers the last blank state, so the style and enabled flag change only when the
            // text crosses between blank and non-blank. Typing "a" flips it, and typing "ab" after
            // that changes nothing.
            var inputBlank = true
            binding.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (binding.input.text.isBlank() != inputBlank) {
                        inputBlank = binding.input.text.isBlank()
                        binding.submit.changeTextAnimator(
                            toColor = getColorRes(if (binding.input.text.isBlank()) R.color.gray_99999f else R.color.major_color),
                            ignoreTextContent = true, useAlphaChannel = false
                        )
                        binding.submit.setEnabled(!binding.input.text.isBlank())
                    }
                }

            })
            binding.input.hint = getResString(R.string.input_folder_name_pls)
            binding.submit.setOnClickListener(MoveFolderClickListener(this@CreatorMoveFolderSlideView, 0))
        }
    }

    /**
     * Sends either a new folder title or a target parent, as the callers pass. An item missing its
     * id or parent is dropped from the request without notice, so a batch of three with one null
     * id sends two entries. The request is sent even when every item was dropped.
     */
    fun doMoveFolder(title: String? = null, parent: Int? = null) {
        val mutableList = mutableListOf<HashMap<String, Long>>()
        willMoveItems.forEach {
            val map = hashMapOf<String, Long>()
            if (it.id != null && it.parent != null) {
                map["id"] = it.id!!.toLong()
                map["parent"] = it.parent
                mutableList.add(map)
            }
        }
        // Shown before the call and dismissed in onComplete, which runs whether the move succeeds
        // or fails.
        loading.show()
        ApiService.instance.moveItemToFolder(
            title, parent,
            mutableList,
            object : PofiNetCallback<GlobalBean>(
                GlobalBean::class.java
            ) {
                override fun onSuccess(response: GlobalBean) {
                    super.onSuccess(response)
                    // Tells repository screens to reload, then closes the panel; on error the
                    // panel stays open and a toast shows the message.
                    EventBus.getDefault().post(RefreshMaterialRepo())
                    this@CreatorMoveFolderSlideView.hide()
                }

                override fun onComplete() {
                    loading.dismiss()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.showDefaultError(msg)
                }
            })
    }

    /**
     * Folders are fetched again on every showing, and the confirm listener is attached here rather
     * than in setupContentView.
     */
    override fun onShowStart() {
        loadFolder()
        contentBinding.complete.setOnClickListener(MoveFolderClickListener(this, 3))
    }

    /**
     * The LOADING state and retry handler are set only on the first load, while no adapter is
     * attached. Later pages leave the visible list as it is.
     */
    fun loadFolder() {
        if (contentBinding.includeMultiRec.recycler.adapter == null) {
            contentBinding.includeMultiRec.multiply.currentState = MultipleStateLayout.STATE.LOADING
            contentBinding.includeMultiRec.multiply.setDefaultError {
                page = 1
                loadFolder()
            }
        }
        ApiService.instance.getMaterialAllFolders(page, object : PofiNetCallback<AllFolderBean>(
            AllFolderBean::class.java
        ) {
            override fun onSuccess(response: AllFolderBean) {
                super.onSuccess(response)
                // The adapter and its selection listener are attached once, on the first
                // successful response, so an empty or error state never shows a bound list.
                if (contentBinding.includeMultiRec.recycler.adapter == null) {
                    contentBinding.includeMultiRec.recycler.adapter = adapter
                    adapter.listener = object : ConfirmListener {
                        override fun onConfirm() {
                            this@CreatorMoveFolderSlideView.updateCompleteButton()
                        }
                    }
                }
                // Page 1 replaces the list. Later pages append and pass the size before the append
                // and the number added: 20 folders plus 20 new gives 20 and 20.
                if (page == 1) {
                    adapter.folders.clear()
                }
                val originCount = adapter.itemCount
                adapter.folders.addAll(response.data)
                if (page != 1) {
                    adapter.notifyItemRangeInserted(originCount, adapter.itemCount - originCount)
                } else {
                    adapter.notifyDataSetChanged()
                }
                // Reapplies the preselection after every page, because the items' current folder
                // may arrive on a later page.
                moveOutAny = adapter.setCurrentSelect(folderId)
                // Right after a load the label reads move-out whenever the current folder was
                // found. It reads make-folder when nothing is selected and move-in otherwise.
                contentBinding.complete.changeTextAnimator(
                    getResString(
                        if (moveOutAny != null) R.string.move_out else
                            (if (adapter.currSelected == null) R.string.mkdir_plus else R.string.move_in)
                    ), useAlphaChannel = false
                )
                // Only the first load moves the state out of LOADING, so a failed later page keeps
                // the loaded list instead of showing the error view.
                if (contentBinding.includeMultiRec.multiply.currentState == MultipleStateLayout.STATE.LOADING) {
                    contentBinding.includeMultiRec.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                }
                contentBinding.includeMultiRec.refreshLayout.setEnableLoadMore(
                    !response.data.isNullOrEmpty()
                )
            }

            override fun onComplete() {
                contentBinding.includeMultiRec.refreshLayout.finishLoadMore()
                contentBinding.includeMultiRec.refreshLayout.finishRefresh()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                if (contentBinding.includeMultiRec.multiply.currentState == MultipleStateLayout.STATE.LOADING) {
                    contentBinding.includeMultiRec.multiply.currentState = MultipleStateLayout.STATE.ERROR
                }
            }
        })
    }

    /**
     * Runs on each selection change. It shows move-out only while the current folder itself is
     * selected, because another folder may be chosen after loading.
     */
    private fun updateCompleteButton() {
        contentBinding.complete.changeTextAnimator(
            getResString(
                if (moveOutAny != null && adapter.currSelected == moveOutAny) R.string.move_out else
                    (if (adapter.currSelected == null) R.string.mkdir_plus else R.string.move_in)
            ), useAlphaChannel = false
        )
    }

    override fun hideAnimation(): AnimatorSet {
        // Hiding travels the content height plus a top-margin term, further than showing, with the
        // same duration.
        return getSlideViewDefaultAnimator(false, contentViewHeight + topMargin, slideDuration)
    }

    override fun showAnimation(): AnimatorSet {
        return getSlideViewDefaultAnimator(true, contentViewHeight.toFloat(), slideDuration)
    }

    /**
     * Call this before showing, because loadFolder reads folderId. The first item's parent stands
     * for the whole batch; an empty list clears the batch but keeps the previous folderId.
     */
    fun setMoldFolders(items: ArrayList<MaterialRepoBean.MaterialRepoDataItem>) {
        willMoveItems.clear()
        if (items.isNotEmpty()) {
            folderId = items[0].parent
        }
        willMoveItems.addAll(items)
    }
}

/*
 * A bottom slide panel that splits categoryData into two grids, lets the user drag to reorder the
 * first grid and move items between the grids, and then saves the first grid's order. Items with
 * display 0 fill the first grid and items with display 1 fill the second. The two adapters'
 * listeners are cross-wired, so an item reported by one adapter is added to the other. Saving
 * needs a login, sends the first grid's values as a comma-joined string together with library,
 * then notifies listener and closes. Set categoryData and library before the panel shows, because
 * onShowStart reads them.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.graphics.Rect
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.vibrateClick
import com.fenredex.common.utils.vibrateTick
import com.renlefen.create.adapter.IndexFilterAdapter
import com.renlefen.create.adapter.IndexFilterMoreAdapter
import com.renlefen.create.callback.ConfirmListener
import com.renlefen.create.callback.OnFilterAddedListener
import com.renlefen.create.databinding.IndexCategoryFilterSlideViewBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.IndexTopCategoryBean
import com.renlefen.create.net.data.MappingData
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.setDefaultElasticityEffect

/**
 * The panel closes itself through baseActivity.onBackPressed(), which is called from the rod, from
 * cancel, after the login redirect and after a save.
 */
class IndexCategoryFilterSlideView(val baseActivity: BaseActivity<*>, var listener: ConfirmListener? = null) :
    BaseSlideView<IndexCategoryFilterSlideViewBinding>(
        baseActivity,
        -1, isTablet(), isTablet()
    ) {
    /**
     * Lazy, so the loading dialog is only built the first time complete is tapped.
     */
    val load: LoadingDialogUtil by lazy {
        LoadingDialogUtil(context)
    }


    /**
     * Sent as is with the save request, so it stays -1 unless the caller sets it.
     */
    var library = -1
    /**
     * Read only in onShowStart, so changes made while the panel is open show up on the next
     * showing.
     */
    var categoryData: List<IndexTopCategoryBean.IndexCategoryItem> = ArrayList()
    override fun getViewBinding(): IndexCategoryFilterSlideViewBinding {
        return IndexCategoryFilterSlideViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupContentView() {
        // Returns null when the finger has not moved down, leaving the decision to the base class.
        // A downward move with the scroll view at its top intercepts the touch to drag the panel
        // and resets interceptStartY. Otherwise it returns false so the scroll view scrolls.
        innerViewTouchCheckSlideFunction = {
            var intercept: Boolean? = null
            if (interceptStartY < it.rawY) {
                if (interceptStartY < it.rawY) {
                    if (contentBinding.scrollView.scrollY == 0) {
                        intercept = true
                        interceptStartY = it.y
                        hookScroll = true
                    } else {
                        intercept = false
                    }
                } else {
                    if (contentBinding.scrollView.canScroll()) {
                        intercept = false
                    }
                }
            }
            intercept
        }
        // Used by both the show and hide animators.
        slideDuration = 500
        contentBinding.rod.setOnClickListener {
            baseActivity.onBackPressed()
        }
    }


    override fun showAnimation(): AnimatorSet {
        return getSlideViewDefaultAnimator(
            true,
            contentViewHeight.toFloat(), slideDuration
        )
    }

    /**
     * The hide distance is the content height plus topMargin, in pixels, so the panel travels
     * past its own height.
     */
    override fun hideAnimation(): AnimatorSet {
        return getSlideViewDefaultAnimator(
            false,
            contentViewHeight + topMargin, slideDuration
        )
    }

    /**
     * 40 dp converted to pixels.
     */
    override var topMargin: Float = 40.dpToPx().toFloat()

    /**
     * Both adapters are rebuilt on every showing from categoryData, so unsaved drags and moves
     * from an earlier showing are dropped.
     */
    override fun onShowStart() {
        var mapping1 = arrayListOf<MappingData>()
        categoryData.forEach {
            if (it.display == 0) {
                mapping1.add(MappingData(it.name ?: "", it.id.toString()))
            }
        }
        val adapter = IndexFilterAdapter(context, mapping1)
        // A new list is assigned so the second adapter does not share the first adapter's list.
        mapping1 = arrayListOf<MappingData>()
        categoryData.forEach {
            if (it.display == 1) {
                mapping1.add(MappingData(it.name ?: "", it.id.toString()))
            }
        }
        val adapter1 = IndexFilterMoreAdapter(context, mapping1)
        adapter.listener = (object : OnFilterAddedListener {
            override fun itemChanged(data: MappingData) {
                adapter1.addFilterItem(data)
            }
        })
        adapter1.listener = (object : OnFilterAddedListener {
            override fun itemChanged(data: MappingData) {
                adapter.addFilterItem(data)
            }
        })
        // Both grids use 5 columns on large screens and 3 otherwise.
        contentBinding.categoryFilter.layoutManager = if (isLargeScreen()) {
            GridLayoutManager(context, 5)
        } else {
            GridLayoutManager(context, 3)
        }
        contentBinding.categoryFilter.adapter = adapter
        contentBinding.displaySort.layoutManager = if (isLargeScreen()) {
            GridLayoutManager(context, 5)
        } else {
            GridLayoutManager(context, 3)
        }
        contentBinding.displaySort.adapter = adapter1
        if (!isLargeScreen()) {
            contentBinding.cancel.setDefaultElasticityEffect()
            contentBinding.complete.setDefaultElasticityEffect()
        }
        contentBinding.cancel.setOnClickListener {
            context?.let { it.vibrateTick() }
            baseActivity.onBackPressed()
        }
        contentBinding.complete.setOnClickListener {
            context?.let { it.vibrateClick() }
            // A user who is not logged in is sent to login and the panel closes with nothing
            // saved.
            if (!context.isLogin()) {
                LoginIndexActivity.start(context)
                baseActivity.onBackPressed()
                return@setOnClickListener
            }
            load.show()
            // Every value gets a leading comma and drop(1) removes the first one. For example,
            // values 3 and 7 give ",3,7", which becomes "3,7". An empty grid sends "".
            var content: String = ""
            adapter.mapping.forEach {
                content += "," + it.value
            }
            ApiService.instance
                .indexCategoryFilterSave(content.drop(1),
                    library,
                    object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                        // Dismissing the loader, confirming and closing all happen here, once the
                        // request completes.
                        override fun onComplete() {
                            load.dismiss()
                            listener?.onConfirm()
                            baseActivity.onBackPressed()
                        }

                    })
        }

        // Attached only to categoryFilter, so the displaySort grid cannot be dragged.
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            val location1 = IntArray(2)
            val rect = Rect()
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                var i = 0
                // The item at position 0 gets no movement flags, so it can never be picked up.
                if (viewHolder.absoluteAdapterPosition == 0) {
                    return i
                }
                // Drag is allowed in all four directions. Swipe flags are 0, so onSwiped is never
                // triggered.
                val dragFlags =
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                //获取设置好的flag
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {

                loggerE("viewHolder " + viewHolder.itemView.y)
                // Refusing position 0 as a target keeps the first item pinned even when another
                // item is dragged onto it.
                if (target.absoluteAdapterPosition == 0) {
                    return false
                }
                //开始位置
                adapter.apply {
                    // The adapter's mapping is reordered along with the view, so the saved string
                    // follows what is shown. For example, moving position 2 to 1 removes the item
                    // at 2 and inserts it at 1. The size check skips the list update when the
                    // position is past the end of mapping.
                    if (viewHolder.absoluteAdapterPosition < adapter.mapping.size) {
                        val data = mapping[viewHolder.absoluteAdapterPosition]
                        mapping.removeAt(viewHolder.absoluteAdapterPosition)
                        mapping.add(target.absoluteAdapterPosition, data)
                    }
                    notifyItemMoved(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition);
                }



                // Ticks once for every step the dragged item moves.
                context.vibrateTick() // 增加拖动item震动反馈
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {}

        }).attachToRecyclerView(contentBinding.categoryFilter)
    }


}

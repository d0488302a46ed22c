/*
 * Shows a paged, staggered grid of inspiration items for the mold held by the hosting
 * ResourceDetailActivity, and keeps that activity's header and category bar in step with
 * scrolling. initFragment wires the refresh, load-more and overscroll handlers and starts the
 * first load. refData fetches a page, tags each item with a style type, waits for image sizes and
 * passes the result to the shared success handler, which replaces or appends the adapter's list.
 * The page field is shared state: refresh resets it to 1, load-more raises it before the request,
 * and the error path lowers it again.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renlefen.create.R
import com.renlefen.create.adapter.RecommendAdapter
import com.renlefen.create.databinding.FragmentInspirationBinding
import com.renlefen.create.event.UpdateTranslationYEvent
import com.renlefen.create.event.UserExperienceRefreshEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.GetImageSizeHelp
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.scwang.smart.refresh.layout.util.SmartUtil
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InspirationFragment : BaseFragment<FragmentInspirationBinding>() {

    /**
     * One-based number of the last requested page; load-more raises it before calling refData, so
     * a failed request has to step it back.
     */
    var page = 1
    private var inspirationAdapter :RecommendAdapter ?=null

    /**
     * Copied from the activity in initFragment; its moId keys every request, and no first load
     * starts while it is null.
     */
    var mold: ResourceDetailBean.ResourceDetailData? = null
    private var resourceDetailActivity: ResourceDetailActivity? =null
    companion object {
        /**
         * The activity reference set here is replaced in onActivityCreated, so a fragment created
         * without this factory still gets one.
         */
        fun newInstance(resourceDetailActivity: ResourceDetailActivity): InspirationFragment {
            val fragment = InspirationFragment()
            fragment.resourceDetailActivity = resourceDetailActivity
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast assumes the fragment only ever lives inside ResourceDetailActivity.
        resourceDetailActivity = requireActivity() as ResourceDetailActivity
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)

        super.onDetach()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTopMargin(event: UpdateTranslationYEvent) {
        if(isTablet()){
            binding.refresh.run {
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                // The margin shrinks as the header moves away: with 55dp at 165px and a
                // translationY of -40, the margin becomes 125px.
                layoutParams.topMargin = (55f.dpToPx() - abs(event.translationY)).toInt()

                this.layoutParams = layoutParams
            }
            // Handled only on tablets; phones instead react through the scroll listener added in
            // initFragment.
            binding.root.currentHeaderTranslationY = event.translationY.toInt()
        }
    }

    override fun initFragment() {
        mold = resourceDetailActivity?.mold

        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        binding.multiply.setDefaultEmptyText(
            getResString(R.string.empty_content),
            getResString(R.string.experience_empty_tips)
        )

        binding.multiply.setDefaultError(listener = {
            refData(page, mold!!.moId)
        })

        // A pull-to-refresh always reloads page 1 and resets the counter so later load-more calls
        // continue from 2.
        binding.refresh.setOnRefreshListener(OnRefreshListener {
            page = 1
            refData(1, mold!!.moId)
        })
        binding.refresh.setOnLoadMoreListener {
            page++
            refData(page, mold!!.moId)
        }
        binding.refresh.setOnMultiListener(object : SimpleMultiListener() {

            //上次触发加载更多的时间
            var lastTriggerTime: Long = 0L
            override fun onFooterMoving(footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
                // Fires only when the footer is dragged past 1.5 times its height, and at most
                // once every 2000ms, so one long drag does not switch tabs repeatedly.
                if (System.currentTimeMillis() - lastTriggerTime > 2000 && percent > 1.5f) {
                    lastTriggerTime = System.currentTimeMillis()
                    binding.refresh.finishPending = true
                    resourceDetailActivity?.selectTab(3)
                    // A synthetic ACTION_CANCEL sent to the activity ends the ongoing touch
                    // sequence, so the drag does not carry on after the tab change.
                    val event = MotionEvent.obtain(
                        System.currentTimeMillis(),
                        System.currentTimeMillis(),
                        MotionEvent.ACTION_CANCEL,
                        0f,
                        0f,
                        0
                    )
                    resourceDetailActivity?.dispatchTouchEvent(event)
                }
            }
        })

        // On this first call no adapter is attached yet, so only the layout manager is set.
        updateLayoutManager()


        if (!isTablet()) {
            // Adding 0.5 before the Int conversion rounds the product to the nearest whole number
            // instead of truncating it.
            binding.refresh.setFooterHeightPx(SmartUtil.dp2px(50f))
            // 49dp of top space on phones, for the first two items only.
            binding.rvInspiration.addItemDecoration(SpaceItemDecoration((35f + 14).dpToPx()))
        }
        inspirationAdapter = RecommendAdapter(requireContext())
        binding.rvInspiration.adapter =inspirationAdapter
        // The detail's pager lays this page out ahead while it slides to the experience page and
        // drops it again inside a layout pass; the grid's request for a fresh layout on that detach
        // is discarded and its pending one cleared, so the list asks again each time it returns.
        binding.rvInspiration.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = v.requestLayout()
            override fun onViewDetachedFromWindow(v: View) {}
        })
        if (!isTablet()) {
            binding.rvInspiration.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Running sum of dy; it returns to 0 only when the list is back at its starting
                // offset.
                var totalScrollY = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    totalScrollY += dy

                    when {
                        // Only moves larger than 15dp in a single scroll step toggle the bar;
                        // smaller steps in either direction leave it as it is.
                        dy > 15f.dpToPx() -> {
                            resourceDetailActivity?.animateCategoryBar(true) // 上滑动画
                        }
                        dy <= (-15f).dpToPx() -> {
                            resourceDetailActivity?.animateCategoryBar(false) // 下滑动画
                        }
                    }
                    // Back at the top, the bar is always shown, whatever the last step's
                    // direction.
                    if (totalScrollY == 0) {
                        resourceDetailActivity?.animateCategoryBar(false)
                    }
                }
            })

        }

        if (mold != null) {
            refData(page, mold!!.moId)
        }
        EventBus.getDefault().register(this)

    }

    /**
     * With 5dp on both the left and the right of each item, neighbouring columns end up 10dp
     * apart.
     */
    inner class SpaceItemDecoration(val topSpace: Float) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the first row (two columns) gets the top space
            if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                outRect.top = topSpace.toInt()
            }
            outRect.left = 5f.dpToPx().toInt()
            outRect.right = outRect.left
        }

    }

    override fun getViewBinding(): FragmentInspirationBinding =
        FragmentInspirationBinding.inflate(inflater)

    /**
     * The moId is sent with a fixed third argument of 2; the callbacks read the fragment's page
     * field rather than the page parameter.
     */
    fun refData(page: Int, moId: String) {
        ApiService.instance
            .experienceAndInspirationList(page,moId,2,
                object :
                    PofiNetCallback<ExperienceAndInspirationBean>(ExperienceAndInspirationBean::class.java) {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onSuccess(response: ExperienceAndInspirationBean) {
                        super.onSuccess(response)
                        for (datum in response.data) {

                            // Items of type 1 always get style 0; all others get 1 or 2 at random
                            // (the range is inclusive), so styles can change on every reload.
                            if(datum.type==1){
                                datum.styleType = 0
                            }else{
                                datum.styleType =(1..2).random()
                            }
                        }
                        // Items reach the adapter only after their image sizes are known, so the
                        // staggered cells can be laid out at their final heights.
                        GetImageSizeHelp.getImageSize(ArrayList(response.data), back = {


                            handlerSuccess(binding.refresh, binding.multiply, it,{
                                it?.let {
                                    inspirationAdapter?.run {
                                        // True replaces the whole list and redraws everything;
                                        // false appends the page in place.
                                        if(it){
                                            dataList.clear()
                                            dataList.addAll(response.data)
                                            notifyDataSetChanged()
                                        }else{
                                            dataList.addAll(response.data)
                                            // The range starts where the new block begins: with 20
                                            // items already listed and 20 arriving, the size is
                                            // 40, so the start is 20 and the count is 20.
                                            notifyItemRangeInserted(
                                                dataList.size - response.data.size,
                                                response.data.size
                                            )
                                        }

                                    }
                                }
                            },page,20)
                        })

                    }

                    override fun onError(msg: String) {
                        super.onError(msg)

                        // The lambda lowers the fragment's page by one, undoing the increment made
                        // before a load-more request.
                        handlerError(binding.refresh, binding.multiply, msg, page

                        ) {this@InspirationFragment.page--}
                    }
                })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refAdapterItem(experience: UserExperienceRefreshEvent) {
        // Every item with a matching id is replaced in place; list positions and size stay the
        // same.
        inspirationAdapter!!.run {
            dataList.forEachIndexed { index, bean ->
                if(bean is ExperienceAndInspirationBean.Data && bean.id == experience.data.id){
                    dataList[index] = experience.data
                    notifyItemChanged(index)
                }
            }
        }

    }
    private fun updateLayoutManager() {
        // Three columns only on a tablet held in landscape; a phone in landscape keeps two.
        val layoutManager = if (isTablet() && requireContext().isLandscape()) {
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) // Tablet landscape as 3 columns
        } else {
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) // 2 columns for other cases
        }
        binding.rvInspiration.layoutManager = layoutManager

        // A new adapter is built over the old adapter's list, so the loaded items survive the
        // layout change without a new request.
        if (binding.rvInspiration.adapter != null) {
            inspirationAdapter = RecommendAdapter(requireContext())
            inspirationAdapter!!.dataList = (binding.rvInspiration.adapter as RecommendAdapter).dataList
            binding.rvInspiration.adapter = inspirationAdapter
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the grid so the column count follows the new orientation.
        updateLayoutManager()
    }
}

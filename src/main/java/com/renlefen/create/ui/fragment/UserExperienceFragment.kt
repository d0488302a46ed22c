/*
 * Shows a paged list of user experience posts for the resource (`mold`) taken from the hosting
 * ResourceDetailActivity, fetching pages through ApiService and merging them into
 * UserExperienceAdapter. initFragment wires retry, pull-to-refresh, load-more, a footer over-drag
 * gesture that hands control to the activity, and a scroll listener that drives the activity's
 * category bar on phones. pageIndex is the shared cursor: refresh resets it to 1, load-more
 * increments it, and the error path receives a decrement lambda. EventBus registration in initFragment
 * is paired with unregistration in onDestroyView. While registered, events resize the tablet
 * header area and replace edited items in place.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renlefen.create.adapter.UserExperienceAdapter
import com.renlefen.create.databinding.FragmentUserExperienceBinding
import com.renlefen.create.event.UpdateTranslationYEvent
import com.renlefen.create.event.UserExperienceRefreshEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.ui.UploadUserExperienceActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.MultipleStateLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.scwang.smart.refresh.layout.util.SmartUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserExperienceFragment : BaseFragment<FragmentUserExperienceBinding>() {
    var mold: ResourceDetailBean.ResourceDetailData? = null

    /**
     * Set by newInstance and set again in onActivityCreated from the attached activity. Every use
     * goes through `?.`, so calls are skipped while it is null.
     */
    private var resourceDetailActivity: ResourceDetailActivity? = null

    companion object {
        fun newInstance(activity: ResourceDetailActivity): UserExperienceFragment {
            return UserExperienceFragment().apply {
                this.resourceDetailActivity = activity
            }
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached. It is first built in
     * initFragment when it is assigned to the RecyclerView.
     */
    private val userExperienceAdapter: UserExperienceAdapter by lazy {
        UserExperienceAdapter(
            requireContext()
        )
    }

    /**
     * 1-based page cursor shared by retry, refresh, load-more and the error rollback lambda.
     */
    var pageIndex = 1
    var dataList: ArrayList<ExperienceAndInspirationBean.Data> = ArrayList()
    override fun initFragment() {
        // The listeners below dereference `mold!!`, so they rely on this value being non-null by
        // the time they fire.
        mold = (resourceDetailActivity ?: activity as? ResourceDetailActivity)?.mold

        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        // Retry requests whatever page pageIndex holds at the moment of the tap, not necessarily
        // page 1.
        binding.multiply.setDefaultError(title = null, listener = {
            loadExperienceList(pageIndex, mold!!.moId)
        })

        binding.refresh.setOnLoadMoreListener {
            // Incremented before the request. The `{ pageIndex-- }` lambda handed to handlerError
            // can undo the step so the same page is asked for again.
            pageIndex++
            loadExperienceList(pageIndex, mold!!.moId)
        }

        binding.refresh.setOnRefreshListener {
            pageIndex = 1
            loadExperienceList(pageIndex, mold!!.moId)
        }
        binding.refresh.setOnMultiListener(object : SimpleMultiListener() {
            private var lastFooterTriggerTime = 0L

            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
                // 防抖：距离上次触发大于2秒且拖动比例大于1.5时才触发
                if (System.currentTimeMillis() - lastFooterTriggerTime > 2000 && percent > 1.5f) {
                    // Worked example: a drag past 1.5 at t=10000 ms fires and stores 10000. A
                    // second drag at t=11500 is ignored because 1500 is not greater than 2000.
                    lastFooterTriggerTime = System.currentTimeMillis()
                    binding.refresh.finishPending = true

                    resourceDetailActivity?.selectTab(3)
                    // After the tab switch, a synthetic ACTION_CANCEL at (0,0) is sent through the
                    // activity. This ends the drag still in progress so it does not keep acting on
                    // the list.
                    resourceDetailActivity?.dispatchTouchEvent(
                        MotionEvent.obtain(
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            MotionEvent.ACTION_CANCEL,
                            0f, 0f, 0
                        )
                    )
                }
            }
        })

        if (!isTablet()) {
            val density = android.content.res.Resources.getSystem().displayMetrics.density
            val footerHeightDp = 50f
            // Converts dp to px with rounding, e.g. 50 × 3.0 + 0.5 = 150.5 → 150 px, or 50 × 2.625
            // + 0.5 = 131.75 → 131 px.
            val footerHeightPx = (footerHeightDp * density + 0.5f).toInt()
            binding.refresh.setFooterHeightPx(footerHeightPx)
        }

        binding.clExperienceAdd.setOnAvoidShakeClickListener {
            // A logged-out user is sent to the login screen and no upload starts. A null mold also
            // skips the upload screen.
            if (!requireContext().isLogin()) {
                LoginIndexActivity.start(requireContext())
                return@setOnAvoidShakeClickListener
            }
            mold?.let {
                UploadUserExperienceActivity.start(
                    requireContext(),
                    it
                )
            }
        }

        // The layout manager is set before the adapter is attached, so the
        // `adapter?.notifyDataSetChanged()` inside does nothing on this first call.
        updateLayoutManager()

        binding.rvUserExperience.adapter = userExperienceAdapter
        userExperienceAdapter.mold = mold

        System.currentTimeMillis()

        binding.rvUserExperience.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of dy since the listener was added. It returns to 0 only when upward and
            // downward scrolls cancel out.
            private var scrollY: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isTablet()) {
                    return
                }

                // Accumulate the vertical scroll offset
                scrollY += dy // dy is the vertical scroll amount

                "scrollY $scrollY dy $dy".loggerE()
                // Thresholds apply to a single callback's dy, not the running sum. At density 2,
                // dy of 31 px or more calls animateCategoryBar(true), dy of −30 px or less calls
                // it with false, and anything in between leaves the bar as it is.
                if (dy > 15f.dpToPx()) {
                    resourceDetailActivity?.animateCategoryBar(true)
                } else if (dy <= (-15f).dpToPx()) {
                    resourceDetailActivity?.animateCategoryBar(false)
                }

                // Whenever the running sum lands on exactly 0, the bar gets the `false` state,
                // even after a large positive dy in the same callback.
                if (scrollY == 0) {
                    resourceDetailActivity?.animateCategoryBar(false)
                }
            }
        })

        mold?.let {
            loadExperienceList(pageIndex, it.moId)
        }
        EventBus.getDefault().register(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The `as` cast throws ClassCastException unless the host is a ResourceDetailActivity.
        resourceDetailActivity = activity as ResourceDetailActivity
    }


    override fun onDestroyView() {
        // Undoes the registration made in initFragment before the view and its binding go away, so
        // later events are not delivered to this fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTopMargin(
        event: UpdateTranslationYEvent
    ) {
        // Only tablets react. Example at density 2 with translationY −40: topMargin = 110 − 40 =
        // 70 px, and the same translation is passed to the root view.
        if (isTablet()) {
            binding.refresh.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = (55f.dpToPx() - kotlin.math.abs(event.translationY)).toInt()
            }
            binding.root.currentHeaderTranslationY = event.translationY.toInt()
        }
    }

    override fun getViewBinding(): FragmentUserExperienceBinding {
        return FragmentUserExperienceBinding.inflate(inflater)
    }

    /**
     * Shared by initial load, retry, refresh and load-more. The `page` argument is also handed to
     * both result handlers, so they can tell the first page from later ones.
     */
    fun loadExperienceList(page: Int, moId: String) {
        ApiService.instance.experienceAndInspirationList(
            page,
            moId,
            1,
            callback = object :
                PofiNetCallback<ExperienceAndInspirationBean>(ExperienceAndInspirationBean::class.java) {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(response: ExperienceAndInspirationBean) {
                    super.onSuccess(response)
                    handlerSuccess(
                        refresh = binding.refresh,
                        multiply = binding.multiply,
                        dataList = response.data,
                        back = { isFirstPage ->
                            if (isFirstPage) {
                                // First page: the list is replaced wholesale, which also drops
                                // items left over from earlier pages after a refresh.
                                userExperienceAdapter.dataList.clear()
                                userExperienceAdapter.dataList.addAll(response.data)
                                userExperienceAdapter.notifyDataSetChanged()
                            } else {
                                userExperienceAdapter.dataList.addAll(response.data)
                                // Later pages: only the appended range is announced. Example: 20
                                // existing + 20 new gives size 40, so insertion starts at index 40
                                // − 20 = 20 with count 20.
                                userExperienceAdapter.notifyItemRangeInserted(
                                    userExperienceAdapter.dataList.size - response.data.size,
                                    response.data.size
                                )
                            }
                        },
                        page = page,
                        20
                    )
                    // When the helper reports EMPTY, the layout is switched to COMPLETE so this
                    // fragment's own clEmpty view is shown instead. Any other state hides clEmpty.
                    if (binding.multiply.currentState == MultipleStateLayout.STATE.EMPTY) {
                        binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                        binding.clEmpty.visibility = View.VISIBLE
                    } else {
                        binding.clEmpty.visibility = View.GONE
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)

                    handlerError(
                        refresh = binding.refresh,
                        multiply = binding.multiply,
                        msg = msg,
                        page = page,
                        back = { pageIndex-- }
                    )
                }
            })
    }

    fun updateLayoutManager() {
        // Landscape tablets get a two-column staggered grid and everything else gets a
        // single-column list. Runs from initFragment and on every configuration change, and
        // notifyDataSetChanged forces a rebind under the new manager.
        if (isTablet() && requireContext().isLandscape()) {
            binding.rvUserExperience.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.rvUserExperience.adapter?.notifyDataSetChanged()
        } else {
            binding.rvUserExperience.layoutManager = LinearLayoutManager(requireContext())
            binding.rvUserExperience.adapter?.notifyDataSetChanged()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutManager()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refAdapterItem(event: UserExperienceRefreshEvent) {
        // Every entry whose id matches is replaced by the event's item and refreshed on its own.
        // If no id matches, nothing changes.
        userExperienceAdapter.dataList.forEachIndexed { index, it ->
            if (it.id == event.data.id) {
                userExperienceAdapter.dataList[index] = event.data
                userExperienceAdapter.notifyItemChanged(index)
            }
        }
    }
}

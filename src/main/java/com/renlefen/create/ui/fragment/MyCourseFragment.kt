/*
 * Shows the signed-in user's course list page by page inside a pull-to-refresh and load-more
 * container, with a multi-state layout for the loading, error, empty and login screens.
 * initFragment sets up the listeners, the retry action, the empty view, the adapter and the item
 * spacing, then requests the first page and registers for login events. loadData either switches
 * to the login state or requests `currentPage`, and hands the result to shared success and error
 * helpers that append items to the adapter. `currentPage` is the one piece of state those paths
 * share.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import app.listener.MyCourseRefreshListener
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.MyCourseAdapter
import com.renlefen.create.databinding.EmptyMyCourseBinding
import com.renlefen.create.databinding.FragmentMyCourseBinding
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CourseDetailListBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess
import com.renlefen.create.utils.isLogin
import com.renlefen.create.widget.MultipleStateLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCourseFragment : BaseFragment<FragmentMyCourseBinding>() {

    /**
     * One-based page number sent to `myCourseList`. The retry action resets it to 1, and the error
     * callback decrements it.
     */
    var currentPage = 1

    override fun getViewBinding() = FragmentMyCourseBinding.inflate(inflater)

    override fun initFragment() {
        binding.refresh.setOnRefreshListener(MyCourseRefreshListener(this))
        binding.refresh.setOnLoadMoreListener(MyCourseRefreshListener(this))
        // Retry shows the loading state again and restarts from page 1, so the list is rebuilt
        // from the beginning.
        binding.multiply.setDefaultError(listener = {
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
            currentPage = 1
            loadData()
        })
        binding.multiply.emptyView = (
            EmptyMyCourseBinding.bind(
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.empty_my_course,
                    binding.multiply, false
                )
            )
        )
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        val adapter = MyCourseAdapter(requireContext())
        binding.rec.adapter = adapter
        // Converts 1dp and 16dp to whole pixels: the top gap and the bottom inset for each item.
        val gap = 1f.dpToPx().toInt()
        val bottom = 16f.dpToPx().toInt()
        binding.rec.addItemDecoration(SpaceItemDecoration(firstItemRect = Rect(0, bottom, 0, 0), top = gap))
        loadData()
        // The fragment is registered after the first load is started. onDestroy unregisters it, so
        // the EventBus does not keep a reference to a destroyed fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun loadData() {
        // When logged out, the code stops any refresh animation, turns off load-more and shows the
        // LOGIN state. It sends no request.
        if (!requireContext().isLogin()) {
            binding.refresh.finishRefresh()
            binding.refresh.setEnableLoadMore(false)
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOGIN)
            return
        }
        binding.refresh.setEnableLoadMore(true)
        ApiService.instance.myCourseList(currentPage,
            object : PofiNetCallback<CourseDetailListBean>(CourseDetailListBean::class.java) {
                override fun onError(msg: String) {
                    super.onError(msg)
                    // The helper receives the page that failed. Its callback lowers `currentPage`
                    // by one.
                    handlerError(binding.refresh, binding.multiply, msg, currentPage) {
                        currentPage--
                    }
                }

                override fun onSuccess(response: CourseDetailListBean) {
                    super.onSuccess(response)
                    // Passes the current page and a page size of 20 to the helper. The lambda
                    // appends `response.data` to the adapter, together with the value the helper
                    // supplies.
                    handlerSuccess(binding.refresh, binding.multiply,
                        response.data,
                        {
                            (binding.rec.adapter as MyCourseAdapter).addData(
                                response.data,
                                it
                            )
                        },
                        currentPage,
                        20)
                }
            })
    }

    /**
     * Delivered on the main thread because loadData changes views. After login, the current page
     * is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(e: LoginEvent) {
        loadData()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

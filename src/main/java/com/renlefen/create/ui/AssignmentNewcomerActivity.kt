/*
 * Shows the newcomer mission list from ApiService.eventMissions in a RecyclerView inside a
 * multi-state layout. initActivity wires the views, sets LOADING and calls loadData, whose
 * callback switches the layout to EMPTY, COMPLETE or ERROR and hands non-empty data to the
 * adapter. loadData also runs again on pull-to-refresh, on the error view's reload click, on
 * RefreshUserInfo events, and in onStart once the adapter has raised needRefresh.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlefen.create.R
import com.renlefen.create.adapter.AssignmentNewComerAdapter
import com.renlefen.create.databinding.ActivityAssignmentNewcomerBinding
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.AssignmentNewComerBean
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.getResString
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssignmentNewcomerActivity : BaseActivity<ActivityAssignmentNewcomerBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AssignmentNewcomerActivity::class.java))
        }
    }

    /**
     * The adapter's callback only raises needRefresh; the actual reload happens in the next
     * onStart.
     */
    private val adapter by lazy { AssignmentNewComerAdapter(this) { needRefresh = true } }
    private val loading by lazy { LoadingDialogUtil(this) }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true
        binding.apply {
            refresh.setEnableLoadMore(false)
            refresh.setOnRefreshListener { loadData() }
            toolbar.apply {
                ivRight.setOnClickListener { AssignmentCenterActivity.start(this@AssignmentNewcomerActivity) }
            }
            rcy.apply {
                layoutManager = LinearLayoutManager(this@AssignmentNewcomerActivity)
                adapter = this@AssignmentNewcomerActivity.adapter
            }
            EventBus.getDefault().register(this@AssignmentNewcomerActivity)
            multiply.setDefaultEmptyText(
                getResString(R.string.my_integral_empty_title),
                getResString(R.string.assignment_center_empty_sub_title)
            )
            multiply.setDefaultError(listener = { loadData() })
            // The title starts hidden and only appears through the scroll listener below.
            toolbar.tvTitle.alpha = 0f
            scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val d = resources.displayMetrics.densityDpi.toDouble() / 420
                var alpha = (scrollY / d).toInt()
                alpha = 255.coerceAtMost(alpha)
                val alphaPercent = alpha / 255f
                toolbar.tvTitle.alpha = alphaPercent
            })
            multiply.currentState = MultipleStateLayout.STATE.LOADING
            loadData()
        }
    }

    override fun getViewBinding(): ActivityAssignmentNewcomerBinding =
        ActivityAssignmentNewcomerBinding.inflate(layoutInflater)

    fun loadData() {
        ApiService.instance.eventMissions(1, callback = object : PofiNetCallback<AssignmentNewComerBean>(AssignmentNewComerBean::class.java) {
            override fun onSuccess(response: AssignmentNewComerBean) {
                super.onSuccess(response)
                binding.refresh.finishRefresh()
                // Only a non-empty response reaches the adapter; an empty one just shows the empty
                // texts set in initActivity.
                if (response.data.isEmpty()) binding.multiply.currentState = MultipleStateLayout.STATE.EMPTY
                else {
                    binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                    adapter.addData(response.data, true)
                }
            }

            override fun onError(msg: String) {
                super.onError(msg)
                binding.refresh.finishRefresh()
                // On failure the list is not touched; the error view's reload click, set in
                // initActivity, calls loadData again.
                binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
            }
        })
    }

    /**
     * Any RefreshUserInfo event delivered here reloads the missions on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun missionUpdate(@Suppress("UNUSED_PARAMETER") e: RefreshUserInfo) { loadData() }

    private var needRefresh = false
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The flag starts false, so the first onStart does not add a second load on top of the one
        // in initActivity.
        if (needRefresh) {
            loadData()
        }
    }
}

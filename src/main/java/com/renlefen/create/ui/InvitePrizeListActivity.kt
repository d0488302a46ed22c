/*
 * Shows the user's invite prize records in one list, loaded in a single request and reloaded when
 * a reward is claimed. initActivity sets up the screen, puts the multi-state layout into LOADING
 * and makes the first loadData call. Each response goes through handlerSuccess or handlerError,
 * which drive the refresh view and the multiply layout. The adapter's callback and rewardSuccess
 * both call loadData again. rewardSuccess also sets adapter.hasDrawn, which onDestroy checks
 * before sending a new InviteRewardSuccessEvent.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect

import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.InvitePrizeListAdapter
import com.renlefen.create.databinding.ActivityMyCourseBinding
import com.renlefen.create.event.InviteRewardSuccessEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.InviteDrawListBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InvitePrizeListActivity : BaseActivity<ActivityMyCourseBinding>() {
    /**
     * Page number sent to the server. loadData never raises it, and the page size is
     * Int.MAX_VALUE, so every request asks for page 1 and gets the whole list.
     */
    var pageNum = 1

    /**
     * Created on first use. The lambda lets the adapter ask for a full reload through loadData.
     */
    private val adapter by lazy {
        InvitePrizeListAdapter(this@InvitePrizeListActivity) {
            loadData()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InvitePrizeListActivity::class.java))
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        binding.multiply.setDefaultEmptyText(
            getResString(R.string.invite_draw_list_empty_title),
            getResString(R.string.invite_draw_list_empty_subtitle)
        )
        binding.toolbar.tvTitle.text="领奖记录"
        binding.rec.adapter = adapter
        val spaceItemDecoration=
            SpaceItemDecoration(top =1f.dpToPx().toInt(), firstItemRect = Rect( 0, 7f.dpToPx().toInt(), 0, 0))
        binding.rec.addItemDecoration(spaceItemDecoration)
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setEnableLoadMore(false)
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        loadData()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // The event below is sent only when hasDrawn was set, which in this screen happens in
        // rewardSuccess.
        if (adapter.hasDrawn) {
            EventBus.getDefault().post(InviteRewardSuccessEvent())
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread for each delivered InviteRewardSuccessEvent, so the view and adapter
     * updates here need no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rewardSuccess(event: InviteRewardSuccessEvent) {
        adapter.hasDrawn = true
        loadData()
    }

    override fun getViewBinding(): ActivityMyCourseBinding {
        return ActivityMyCourseBinding.inflate(layoutInflater);
    }


    fun loadData() {
        ApiService.instance.inviteDrawRecord(
            pageNum,
            Int.MAX_VALUE,
            object : PofiNetCallback<InviteDrawListBean>(InviteDrawListBean::class.java) {
                override fun onError(msg: String) {
                    super.onError(msg)
                    // handlerError gets pageNum and a lambda that lowers pageNum by one;
                    // handlerError decides whether that lambda runs.
                    handlerError(binding.refresh, binding.multiply, msg, pageNum) {
                        pageNum--
                    }
                }

                override fun onSuccess(response: InviteDrawListBean) {
                    super.onSuccess(response)
                    // addData receives the response list plus whatever value handlerSuccess passes
                    // into the lambda.
                    handlerSuccess(binding.refresh, binding.multiply, response.data, {
                        adapter.addData(response.data, it)
                    }, pageNum, Int.MAX_VALUE)
                }
            })
    }


    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}

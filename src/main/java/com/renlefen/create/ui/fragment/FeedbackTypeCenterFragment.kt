/*
 * Shows the feedback types the user can pick from, and a message button with a red dot for unread
 * replies. initFragment wires the retry and the message button (ClickRouter code 24), then loads
 * the types. onResume asks the server for the unread count, stores it and posts a
 * MessageUnreadEvent, which the red dot follows while the fragment is registered on EventBus.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import app.anim.fadeIn
import app.anim.fadeOutToGone
import app.listener.ClickRouter
import com.renlefen.create.adapter.FeedbackTypeAdapter
import com.renlefen.create.databinding.ActivityFeedbackCenterBinding
import com.renlefen.create.event.MessageUnreadEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.FeedbackTypeBean
import com.renlefen.create.net.data.MessageUnreadBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.widget.MultipleStateLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeedbackTypeCenterFragment : BaseFragment<ActivityFeedbackCenterBinding>() {

    override fun getViewBinding(): ActivityFeedbackCenterBinding =
        ActivityFeedbackCenterBinding.inflate(inflater)

    override fun initFragment() {
        binding.multiply.setDefaultError(listener = {
            loadReplyTypes()
        })
        binding.msg.setOnClickListener(ClickRouter(this, 24))
        loadReplyTypes()
        eventCheckPoint("uv_myaccount_feedback")
    }

    fun loadReplyTypes() {
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        ApiService.instance.feedbackType(object : PofiNetCallback<FeedbackTypeBean>(FeedbackTypeBean::class.java) {
            override fun onSuccess(response: FeedbackTypeBean) {
                super.onSuccess(response)
                binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                binding.recyclerView.adapter = FeedbackTypeAdapter(requireActivity(), response.data)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                // A list already on screen (e.g. from the cache) stays; only an empty screen
                // switches to the error state.
                if (binding.recyclerView.adapter == null) {
                    binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Starts from the stored count, so a failed request still shows the last known dot.
        var unreadCount = requireContext().getLocalValue("message_unread_count", 0)
        ApiService.instance.getFeedbackUnreadNumber(object : PofiNetCallback<MessageUnreadBean>(MessageUnreadBean::class.java) {
            override fun onSuccess(response: MessageUnreadBean) {
                super.onSuccess(response)
                unreadCount = response.data?.unreadNum ?: 0
                requireContext().updateLocalValue("message_unread_count", unreadCount)
            }

            override fun onComplete() {
                super.onComplete()
                EventBus.getDefault().post(MessageUnreadEvent(unreadCount))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Counts above 99 are shown as an ellipsis; zero or less hides the dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageUnreadRedDotEvent(e: MessageUnreadEvent) {
        if (e.unreadCount > 0) {
            binding.redDot.fadeIn()
            binding.redDot.text = if (e.unreadCount <= 99) e.unreadCount.toString() else "···"
        } else {
            binding.redDot.fadeOutToGone()
        }
    }
}

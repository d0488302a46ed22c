/*
 * Shows a paged list of feedback replies inside a multi-state layout with pull-to-refresh and
 * load-more. initFragment sets the loading state and a device-specific empty view, wires a
 * MessageRefreshListener to each gesture on refresh, and then requests the current page. loadPage calls
 * feedbackList with page. Its callback switches multiply between complete, empty and error only for page
 * 1 and appends items for any later page. When the call finishes, onComplete stops both the
 * refresh and the load-more indicators.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.FeedbackMessageAdapter
import com.renlefen.create.databinding.EmptyMessageBinding
import com.renlefen.create.databinding.FragmentMessageBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.FeedbackReplyListBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout
import app.listener.MessageRefreshListener

class MessageFragment : BaseFragment<FragmentMessageBinding>() {
    /**
     * The page number sent to feedbackList. Page 1 decides which state multiply shows; any other value
     * appends to the adapter.
     */
    var page = 1
    lateinit var adapter: FeedbackMessageAdapter

    override fun initFragment() {
        // Starts in the loading state, so the empty or error views are not shown before the first
        // response arrives.
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        // Tablets get a fully inflated empty layout. Phones get the default empty view with a
        // title and a subtitle.
        if (isTablet()) {
            binding.multiply.emptyView = (
                EmptyMessageBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.multiply,
                    false
                )
            )
        } else {
            binding.multiply.setDefaultEmptyText(
                getResString(R.string.empty_message),
                getResString(R.string.empty_message_subtitle)
            )
        }
        binding.refresh.setOnRefreshListener(MessageRefreshListener(this))
        binding.refresh.setOnLoadMoreListener(MessageRefreshListener(this))
        loadPage()
    }

    fun loadPage() {
        // Built on the first request only, so later pages append to the adapter the list shows.
        if (!::adapter.isInitialized) adapter = FeedbackMessageAdapter(requireActivity())
        ApiService.instance.feedbackList(page, object : PofiNetCallback<FeedbackReplyListBean>(
            FeedbackReplyListBean::class.java) {
            override fun onSuccess(response: FeedbackReplyListBean) {
                super.onSuccess(response)
                if (page == 1 && response.data?.detailBean?.isNotEmpty() == true) {
                    binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                    binding.mainContentRecycler.adapter = adapter
                    // This check stops repeated first-page loads, such as a refresh, from stacking
                    // extra spacing decorations.
                    if (binding.mainContentRecycler.itemDecorationCount == 0) {
                        // Tablets: the first item gets 20dp above, every item 20dp below. On phones,
                        // they get only 8dp below each item.
                        binding.mainContentRecycler.addItemDecoration(if (isTablet()) {
                            SpaceItemDecoration(firstItemRect = Rect(0, 20f.dpToPx().toInt(), 0, 0),
                                bottom = 20.dpToPxInt().toInt()
                            )
                        } else {
                            SpaceItemDecoration(bottom = 8.dpToPxInt().toInt() )
                        })
                    }
                    adapter.feedbackMessageList = response.data!!.detailBean
                }  else if (page == 1 && response.data?.detailBean?.isEmpty() == true) {
                    binding.multiply.currentState = MultipleStateLayout.STATE.EMPTY
                }
                if (page != 1) {
                    adapter.addItem(response.data!!.detailBean)
                }
                // a full page of 20 means more items may follow
                binding.refresh.setEnableLoadMore(response.data!!.detailBean.size >= 20)
            }

            // On a failed later page the current list stays visible; only a failed first page
            // switches multiply to the error state.
            override fun onError(msg: String) {
                super.onError(msg)
                if (page == 1) {
                    binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                }
            }

            // Both indicators are finished because the same callback serves both refresh and
            // load-more requests.
            override fun onComplete() {
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
        })
    }

    override fun getViewBinding(): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater)
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }
}

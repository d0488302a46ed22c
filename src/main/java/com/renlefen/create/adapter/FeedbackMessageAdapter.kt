package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.convertTimeText
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.MessageItemBinding
import com.renlefen.create.net.data.FeedbackReplyListBean
import com.renlefen.create.ui.FeedbackDetailActivity
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.load

class FeedbackMessageAdapter(
    private val context: Context
) : RecyclerView.Adapter<FeedbackMessageAdapter.FeedbackMessageViewHolder>() {

    // Only entries that already have a reply are kept
    var feedbackMessageList: List<FeedbackReplyListBean.FeedbackDetailBean>? = null
        set(value) {
            val list = if (value.isNullOrEmpty())
                value
            else
                value.filter { it.reply != null }
            field = list
        }

    class FeedbackMessageViewHolder(
        val binding: MessageItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
    override fun onBindViewHolder(holder: FeedbackMessageViewHolder, position: Int) {
        holder.binding.avatar.load(
            feedbackMessageList!![position].reply?.replyAvatar
        )
        holder.binding.contentName.text = feedbackMessageList!![position].reply?.name
        holder.binding.content.text = feedbackMessageList!![position].reply?.replyContent
        holder.binding.title.text = String.format(
            getResString(R.string.question_feedback_append_title),
            feedbackMessageList!![position].content
        )
        holder.binding.time.text =
            feedbackMessageList!![position].reply?.replyTime?.takeIf { feedbackMessageList!![position].reply != null }
                ?.let { it.convertTimeText(false) }
        val redDotNum = feedbackMessageList!![position].readNum ?: 0
        if (redDotNum != 0) {
            holder.binding.redDot.show()
        } else {
            holder.binding.redDot.gone()
        }
        holder.binding.redDot.text = redDotNum.toString()
        holder.binding.root.setOnClickListener {
            feedbackMessageList!![position].readNum = 0
            notifyItemChanged(position)
            FeedbackDetailActivity.start(
                context,
                feedbackMessageList!![position].id
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackMessageViewHolder {
        val binding = MessageItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeedbackMessageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return feedbackMessageList?.size ?: 0
    }

    fun addItem(list: List<FeedbackReplyListBean.FeedbackDetailBean>) {
        if (feedbackMessageList == null) {
            feedbackMessageList = list
            return
        }
        val size = itemCount
        feedbackMessageList = feedbackMessageList?.toMutableList()!!.apply {
            addAll(list)
        }.toList()
        notifyItemRangeInserted(size, itemCount - size)
    }
}

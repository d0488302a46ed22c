/*
 * Binds membership cards into a RecyclerView: each position gets a title, an English tag and
 * colors picked cyclically from a fixed palette, while every card after the first also shows the
 * user's avatar and a validity line. The validity line is built from vipInfo, which is read when
 * the adapter is created and replaced by RefreshVipInfoCallback after a refresh, so binds that
 * happen later use the new record.
 */
package com.renlefen.create.adapter.viewpager

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.changeBackgroundColor
import com.fenredex.common.utils.gradient
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.MemberCardItemBinding
import com.renlefen.create.net.data.MemberCenterCardBean
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getPofiVipInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.load
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * context is internal so RefreshVipInfoCallback can reach it to store and reload the VIP record.
 */
class MemberCardAdapter(internal val context: Context, var dataList: List<MemberCenterCardBean.MemberOuterCardBean>) :
    RecyclerView.Adapter<MemberCardAdapter.MemberCardViewHolder>(){
    companion object {
        /**
         * Each entry pairs a solid color, used for the title text and the expiry tag, with the two
         * end colors of the gradient applied to the tag and the logo.
         */
        private val FREE_BACKGROUND_COLOR = 0xFF99999F.toInt() to intArrayOf(0xFF99999F.toInt(), 0xFF99999F.toInt())
        private val PRO_BACKGROUND_COLOR = 0xFFFF9500.toInt() to intArrayOf(0xFFFF5F01.toInt(), 0xFFFFC600.toInt())
        private val PLUS_BACKGROUND_COLOR = 0xFFFD285A.toInt() to intArrayOf( 0xFFFD285A.toInt(), 0xFFF5AC68.toInt())
        /**
         * Indexed by position modulo 3, so positions 0, 1 and 2 map to free, pro and plus, and
         * position 3 wraps back to free.
         */
        private val ORDER_ARRAY: Array<Pair<Int, IntArray>> = arrayOf(
            FREE_BACKGROUND_COLOR,
            PRO_BACKGROUND_COLOR,
            PLUS_BACKGROUND_COLOR
        )
    }

    internal var vipInfo = context.getPofiVipInfo()

    class MemberCardViewHolder(val binding: MemberCardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MemberCardViewHolder, position: Int) {
        val box = dataList[position]
        holder.binding.functionName.text = box.vipName
        holder.binding.functionTag.text = box.enName

        // The first card never shows the user row, so none of the VIP lookup runs for it.
        if (position == 0) {
            holder.binding.userLayout.gone()
        } else {
            holder.binding.userLayout.show()
            var valueFlag = false

            if (context.isLogin()) {
                holder.binding.avatar.show()
                holder.binding.avatar.load(context.getPofiUserInfo()?.user?.head ?: "")
                // Only entries whose funcType equals the card position apply; every matching entry
                // rewrites the texts and the flag, so the last match decides what is shown.
                vipInfo?.data?.forEach {
                    if(it.funcType != position)
                        return@forEach
                    if (it.active) {
                        val endTime = it.endTime
                        // A null endTime counts as 0 and so as already ended, which leaves the
                        // flag false and falls back to the default texts below.
                        if ((endTime ?: 0L) > System.currentTimeMillis()) {
                            holder.binding.expTag.text = getResString(R.string.validity_to)
                            val df: DateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                            holder.binding.expTime.text = df.format(endTime ?: 0L)
                            valueFlag = true
                        } else {
                            valueFlag = false
                        }
                    } else {
                        // For an inactive entry, a positive remainingDay such as 5 shows the
                        // remaining label with append_day formatted with 5; otherwise the end date
                        // is shown under the expired label.
                        if ((it.remainingDay ?: 0) > 0) {
                            holder.binding.expTag.text = getResString(R.string.remaining_day_of)
                            holder.binding.expTime.text =
                                getResString(R.string.append_day).format(
                                    it.remainingDay ?: 0
                                )
                            valueFlag = true
                        } else {
                            holder.binding.expTag.text = getResString(R.string.expired_day_of)
                            val df: DateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                            holder.binding.expTime.text =
                                df.format(it.endTime ?: 0L)
                            valueFlag = true
                        }
                    }
                }
            }
            // Also reached when not logged in or when no entry matches; the avatar is hidden and
            // fixed texts replace whatever a recycled holder still showed.
            if (!valueFlag) {
                holder.binding.avatar.gone()
                holder.binding.expTag.text = getResString(R.string.validity)
                holder.binding.expTime.text = getResString(R.string.one_year_has_day)
            }
            // recolor the tag only when its background is a GradientDrawable
            if(holder.binding.expTag.background is GradientDrawable) {
                holder.binding.expTag.changeBackgroundColor(
                    ORDER_ARRAY[position % ORDER_ARRAY.size].first
                )
            }
        }
        // Runs for every position, including 0, so the title color and the gradients are reset on
        // each rebind.
        val pair = ORDER_ARRAY[position % ORDER_ARRAY.size]
        holder.binding.functionName.setTextColor(pair.first)
        holder.binding.functionTag.gradient(pair.second[0], pair.second[1])
        holder.binding.logo.gradient(pair.second[0], pair.second[1])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberCardViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return MemberCardViewHolder(
            MemberCardItemBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.member_card_item, parent, false)
            )
        )
    }

    override fun getItemCount() = dataList.size
}

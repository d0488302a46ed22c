/*
 * Shows the invite prizes as a list of rounded rows and lets the user draw or view each one.
 * addData fills the backing list, and onBindViewHolder picks each row's label, icon and click
 * actions from the prize's state and prizeType. A row still to be drawn either opens the address
 * screen or calls receive. receive posts the draw request, reports the prize id through
 * onRewardListener and shows the result in a dialog. showPrizeCards passes the won prizes from
 * this same list, plus the index of the chosen one, to the card screen.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemInvitePrizeListBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.InviteDrawBean
import com.renlefen.create.net.data.InviteIndexBean
import com.renlefen.create.ui.InviteAddressActivity
import com.renlefen.create.ui.InvitePrizeCardActivity
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.copyToClipboard
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.dialog.InviteDrawDialog
import app.adapter.AdapterClickListener
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * onRewardListener receives the prize id after a draw returns data, so the owner can react, for
 * example by reloading the list.
 */
class InvitePrizeListAdapter(
    private val context: Context,
    private val onRewardListener: ((String) -> Unit)
) : RecyclerView.Adapter<InvitePrizeListAdapter.ViewHolder>() {

    /**
     * Backing list for every row; addData changes it, and showPrizeCards reads it to build the
     * card list.
     */
    private val data = arrayListOf<InviteIndexBean.Prize>()
    private val dp22 by lazy { 22.dpToPx() }
    /**
     * Created on the first draw; receive shows it before the request and onComplete hides it.
     */
    private val loadingDialog by lazy { LoadingDialogUtil(context) }
    /**
     * Set to true after a draw that returns data and never set back to false here.
     */
    var hasDrawn = false // 是否抽过奖

    class ViewHolder(val binding: ItemInvitePrizeListBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<InviteIndexBean.Prize>, refresh: Boolean) {
        if (refresh) {
            data.clear()
        }
        data.addAll(list)
        if (refresh) notifyDataSetChanged()
        else notifyItemRangeInserted(data.size - list.size, list.size)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemInvitePrizeListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Holders are recycled, so every branch below sets or clears the text, color, icon and
        // click listeners left over from the previous item.
        val item = data[position]
        binding.tvInviteTitle.text = item.ename
        binding.ivCover.load(
            item.prizeCover,
            16,
            scaleType = ImageView.ScaleType.CENTER_CROP,
            placeholderColor = getColorRes(R.color.gray_4d4d4d_50percent)
        )
        binding.tvTitle.text = item.prizeName
        binding.tvTime.text = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(item.createTime)
        // Only state 0 counts as not yet drawn; any other state is drawn as won. showPrizeCards
        // accepts only state 1, so a row with some other state shows a view button but is left out
        // of the cards.
        when (item.state) {
            0 -> {  // 待抽奖
                binding.ivIcon.gone()
                binding.tvState.text = getResString(R.string.no_draw)
                binding.tvState.setTextColor(getColorRes(R.color.white_55percent))
                binding.tvState.setOnClickListener(null)
                binding.tvExchange.text = getResString(R.string.receive)
                binding.tvExchange.setBackgroundResource(R.drawable.bg_major_r14)
                // When prizeType is 8, the row opens the address screen instead of drawing here;
                // every other type draws at once through receive.
                binding.tvExchange.setOnAvoidShakeClickListener {
                    // 待抽奖跳转填地址页 / 领取按钮
                    if (item.prizeType == 8) {
                        InviteAddressActivity.start(context, item.pid.toString())
                    } else {
                        receive(item.pid.toString())
                    }
                }
            }
            else -> {  // 已获奖
                when (item.prizeType) {
                    8 -> {  // 实物奖品
                        binding.ivIcon.show()
                        binding.ivIcon.setImageResource(R.mipmap.ic_copy)
                        // While express is null the row shows a waiting text and both copy actions
                        // are cleared. Once express is set, tapping the text or the icon copies
                        // its orderNo.
                        if (item.express == null) {
                            binding.tvState.text = getResString(R.string.wait_express)
                            binding.tvState.setOnClickListener(null)
                            binding.ivIcon.setOnClickListener(null)
                        } else {
                            binding.tvState.text = String.format(getResString(R.string.express_num), item.express.orderNo)
                            binding.tvState.setOnAvoidShakeClickListener {
                                copyToClipboard(item.express.orderNo, getResString(R.string.copy_success))
                            }
                            binding.ivIcon.setOnAvoidShakeClickListener {
                                copyToClipboard(item.express.orderNo, getResString(R.string.copy_success))
                            }
                        }
                        binding.tvState.setTextColor(getColorRes(R.color.white))
                    }
                    // Shows prizeValue in the exchange-code text; the text and the icon both copy
                    // it.
                    14 -> {  // 卡密
                        binding.ivIcon.show()
                        binding.ivIcon.setImageResource(R.mipmap.ic_copy)
                        binding.tvState.text = String.format(getResString(R.string.exchange_code), item.prizeValue)
                        binding.tvState.setTextColor(getColorRes(R.color.white))
                        binding.tvState.setOnAvoidShakeClickListener {
                            copyToClipboard(item.prizeValue, getResString(R.string.copy_success))
                        }
                        binding.ivIcon.setOnAvoidShakeClickListener {
                            copyToClipboard(item.prizeValue, getResString(R.string.copy_success))
                        }
                    }
                    // prizeValue is opened as a jump link, not displayed; the text and the icon do
                    // the same thing.
                    15 -> {  // 链接
                        binding.ivIcon.show()
                        binding.ivIcon.setImageResource(R.mipmap.ic_link)
                        binding.tvState.text = getResString(R.string.open_link)
                        binding.tvState.setTextColor(getColorRes(R.color.white))
                        binding.tvState.setOnAvoidShakeClickListener {
                            item.prizeValue.globalJumpLink(context)
                        }
                        binding.ivIcon.setOnAvoidShakeClickListener {
                            item.prizeValue.globalJumpLink(context)
                        }
                    }
                    else -> {
                        // Other prize types show a plain received text with no icon and no tap on
                        // the state text.
                        binding.ivIcon.gone()
                        binding.tvState.text = getResString(R.string.had_reward)
                        binding.tvState.setTextColor(getColorRes(R.color.white_55percent))
                        binding.tvState.setOnClickListener(null)
                    }
                }
                binding.tvExchange.text = getResString(R.string.cache_toast_look)
                binding.tvExchange.setBackgroundResource(R.drawable.bg_white_25percent_r14)
                // Opens the card screen at this prize among all won prizes.
                binding.tvExchange.setOnAvoidShakeClickListener {
                    // 展开当前奖品，显示已领取的奖品列表，默认显示当前奖品大图
                    showPrizeCards(item.pid.toString())
                }
            }
        }
        // 圆角
        if (data.size == 1) {
            binding.root.changeBackgroundCornerRadii(floatArrayOf(dp22, dp22, dp22, dp22, dp22, dp22, dp22, dp22))
        } else if (position == 0) {
            binding.root.changeBackgroundCornerRadii(floatArrayOf(dp22, dp22, dp22, dp22, 0f, 0f, 0f, 0f))
        } else if (position == data.size - 1) {
            binding.root.changeBackgroundCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, dp22, dp22, dp22, dp22))
        } else {
            binding.root.changeBackgroundCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))
        }
        // Every row also gets the shared AdapterClickListener with code 13, the item and this
        // adapter.
        holder.binding.root.setOnClickListener(
            AdapterClickListener(
                13,
                item,
                this
            )
        )
    }

    /* 邀请抽奖 */
    private fun receive(prizeId: String) {
        // The loading dialog stays up until onComplete, whatever the result.
        loadingDialog.show()
        ApiService.instance.inviteDraw(prizeId, object : PofiNetCallback<InviteDrawBean>(InviteDrawBean::class.java) {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: InviteDrawBean) {
                // A success without data changes nothing, and no dialog is shown.
                if (response.data != null) {
                    hasDrawn = true
                    onRewardListener.invoke(prizeId)
                    // This local data is the draw result and hides the adapter's list here;
                    // showPrizeCards still reads the adapter's list.
                    val data = response.data!!
                    val prizeDialog = InviteDrawDialog(context)
                    // 展示奖品卡牌
                    prizeDialog.binding.tvLeft.setOnAvoidShakeClickListener {
                        showPrizeCards(prizeId)
                        prizeDialog.dismiss()
                    }
                    prizeDialog.binding.tvLeft.text = getResString(R.string.show_off)
                    // isRePrize is checked first, so a replaced reward always uses the replacement
                    // texts whatever its type.
                    when {
                        data.isRePrize == 1 -> {  // 替换奖励
                            prizeDialog.binding.tvTitle.text = getResString(R.string.invite_reward_had)
                            prizeDialog.binding.tvTitle.setTextColor(getColorRes(R.color.major_color))
                            prizeDialog.binding.tvSubTitle.text = String.format(getResString(R.string.invite_reward_replace), data.name)
                        }
                        // The code is shown as the subtitle with a copy icon, and the right button
                        // is hidden.
                        data.type == 14 -> {  // 卡密
                            prizeDialog.binding.tvTitle.text = data.name
                            prizeDialog.binding.ivCopy.show()
                            prizeDialog.binding.ivCopy.setOnAvoidShakeClickListener {
                                copyToClipboard(data.value, getResString(R.string.copy_success))
                            }
                            prizeDialog.binding.tvSubTitle.text = data.value
                            prizeDialog.binding.tvRight.gone()
                        }
                        // The subtitle is hidden and the right button opens value as a jump link.
                        data.type == 15 -> {  // 链接奖励
                            prizeDialog.binding.tvTitle.text = data.name
                            prizeDialog.binding.tvSubTitle.gone()
                            prizeDialog.binding.tvRight.show()
                            prizeDialog.binding.tvRight.setOnAvoidShakeClickListener {
                                data.value.globalJumpLink(prizeDialog.context)
                            }
                        }
                        else -> {
                            prizeDialog.binding.tvTitle.text = data.name
                        }
                    }
                    prizeDialog.show()
                }
            }

            // Keeps the base error handling and also shows the message as a toast.
            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtil.instance.show(msg)
            }

            override fun onComplete() {
                loadingDialog.dismiss()
            }
        })
    }

    /* 展示奖品卡牌 */
    public fun showPrizeCards(showPrizeId: String) {
        // Builds the card list from won prizes only, in list order. currentIndex is that prize's
        // position in the filtered list. For states [1,0,1,1] with the last item matching, the
        // list holds 3 cards and the index is 2. If no prize matches, the index stays 0, and an
        // empty list is still passed on.
        val cardList = arrayListOf<InviteIndexBean.Prize>()
        var currentIndex = 0
        data.forEach {
            if (it.state == 1) { // 已获奖
                cardList.add(it)
                if (it.pid.toString() == showPrizeId) currentIndex = cardList.size - 1
            }
        }
        InvitePrizeCardActivity.start(context, cardList, currentIndex)
    }
}

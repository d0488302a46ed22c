/*
 * A RecyclerView adapter that lists coupon tickets. A coupon with num above 1 is a group and shows
 * as one row with stacked covers. Tapping a group reports its showType through onExpandListener
 * and records its position, and the caller then passes the group's coupons to addExpandData, which
 * animates the stack and inserts them below. Tapping a single coupon records selectedPosition for
 * a later removeSelected. The give-away button opens a share sheet that previews the coupon
 * through a second instance of this adapter.
 */
package com.renlefen.create.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.CouponTicketShareDialogBinding
import com.renlefen.create.databinding.ItemCouponTicketBinding
import com.renlefen.create.net.data.ControlConfigBean
import com.renlefen.create.net.data.CouponTicketBean.CouponTicketData
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.net.data.ShareBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.slideview.MoreOrShareSlideView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * With hideUse true, the use group is hidden and rows get no root click listener, and hideGiveAway
 * hides the give-away button; the share preview sets both to true so that its row does nothing.
 */
class CouponTicketAdapter constructor(
    private val context: BaseActivity<*>,
    val hideUse: Boolean = false,
    val hideGiveAway: Boolean = false,
    private val onExpandListener: ((Int) -> Unit)? = null,
    private val onClickListener: ((String) -> Unit)? = null,
) :
    RecyclerView.Adapter<CouponTicketAdapter.ViewHolder>() {

    /**
     * Only addData, addExpandData and removeSelected change this list, and each of them follows
     * the change with the matching notify call.
     */
    private val data = ArrayList<CouponTicketData>()
    /**
     * The init block reads this field, so the lazy value is built when the adapter is constructed,
     * and every instance makes its own, including the nested preview adapter.
     */
    private val moreOrShareSlideView by lazy {
        MoreOrShareSlideView(
            context,
            8,
            2
        )
    }
    /**
     * Holds the position of the group tapped last; addExpandData inserts after it, so a tap has to
     * come before each expansion.
     */
    var expandedPosition = 0
    private var lastViewHolder: ViewHolder? = null
    /**
     * A value of -1 means nothing is selected, and removeSelected then does nothing.
     */
    var selectedPosition = -1

    init {
        moreOrShareSlideView.initConfig()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val coupon = data[holder.bindingAdapterPosition]
            // Stacked covers hint at how many coupons are grouped in this item
            when (coupon.num) {
                // With num 0 or 1 no layer is shown; with num 2 only ivCover2 is shown, and
                // with num 3 or more both ivCover1 and ivCover2 are.
                0, 1 -> {
                    ivCover1.gone()
                    ivCover2.gone()
                }

                else -> {
                    if (coupon.num != 2) {
                        ivCover1.show()
                    } else {
                        ivCover1.gone()
                    }
                    ivCover2.show()
                }
            }
            // showType 1 gives pink and 2 gives blue, while any other value, such as 0 or 5, gives
            // orange; all three cover layers use the same image.
            val res = when (coupon.showType.toInt()) {
                1 -> R.mipmap.coupon_ticket_bg_pink
                2 -> R.mipmap.coupon_ticket_bg_blue
                else -> R.mipmap.coupon_ticket_bg_orange
            }
            ivCover1.setImageResource(res)
            ivCover2.setImageResource(res)
            ivCover3.setImageResource(res)
            tvNum.text = coupon.value
            tvUnit.text = coupon.unit
            tvTitle.text = coupon.name
            // endTime is in epoch milliseconds and is formatted in the default locale and time
            // zone.
            tvExpiresTime.text = getResString(R.string.coupon_ticket_expire).format(
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm",
                    Locale.getDefault()
                ).format(coupon.endTime)
            )

            // Expiring today: same year, month and day as now
            val now = Calendar.getInstance()
            // The fields are compared in the default time zone, so a coupon that ends at 23:59
            // today shows the expiring label and one that ends at 00:00 tomorrow does not.
            val end = Calendar.getInstance()
            end.timeInMillis = coupon.endTime
            tvExpiring.switchVisible(
                now.get(Calendar.YEAR) == end.get(Calendar.YEAR) &&
                    now.get(Calendar.MONTH) == end.get(Calendar.MONTH) &&
                    now.get(Calendar.DAY_OF_MONTH) == end.get(Calendar.DAY_OF_MONTH)
            )

            groupUse.switchVisible(!hideUse)
            tvGiveAway.switchVisible(!hideGiveAway)
            // Because hideUse is fixed for each adapter, a recycled holder never carries a click
            // listener from another mode.
            if (!hideUse) {
                root.setOnAvoidShakeClickListener {
                    // expandedPosition is set only after the callback returns, so the caller has
                    // to call addExpandData later, for example after an async load, or it will
                    // expand the wrong row.
                    if (coupon.num > 1) {
                        onExpandListener?.invoke(coupon.showType)
                        expandedPosition = holder.bindingAdapterPosition
                        lastViewHolder = holder
                    } else {
                        // The position is kept for removeSelected, and the id is passed on as a
                        // string.
                        selectedPosition = holder.bindingAdapterPosition
                        onClickListener?.invoke(coupon.id.toString())
                    }
                }
            }

            // A group expands just as it does from a root click; a single coupon opens the share
            // sheet only when isTrans is 1 and otherwise shows the coupon_ticket_cant_give toast.
            tvGiveAway.setOnClickListener {
                if (coupon.num > 1) {
                    onExpandListener?.invoke(coupon.showType)
                    expandedPosition = holder.bindingAdapterPosition
                    lastViewHolder = holder
                } else if (coupon.isTrans == 1) {
                    // The preview row and the ShareBean both use the coupon bound to this row.
                    val binding = CouponTicketShareDialogBinding.inflate(LayoutInflater.from(context))
                    binding.rcyCoupon.layoutManager = LinearLayoutManager(context)
                    val adapter = CouponTicketAdapter(context, hideUse = true, hideGiveAway = true)
                    val list = ArrayList<CouponTicketData>().apply {
                        add(coupon)
                    }
                    adapter.addData(list, true)
                    binding.rcyCoupon.adapter = adapter
                    // The more list is empty, and the four share entries are keyed by
                    // their string ids; the ShareBean carries the coupon's shareUrl and name.
                    moreOrShareSlideView.realShow(
                        ArrayList<MoreBean>(),
                        ArrayList<MoreBean>().apply {
                            add(MoreBean("couponshareFb", R.mipmap.ic_facebook_white))
                            add(MoreBean("couponshareLine", R.mipmap.ic_line_white))
                            add(MoreBean("couponshareUrl", R.mipmap.ic_link_white))
                            add(MoreBean("couponshareMore", R.mipmap.ic_more_white))
                        },
                        null,
                        binding.root,
                        ShareBean(coupon.shareUrl, coupon.name)
                    )
                } else {
                    ToastUtil.instance.show(getResString(R.string.coupon_ticket_cant_give))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCouponTicketBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * When refresh is true, the whole list is replaced. Otherwise the items are appended and only
     * the new range is reported; with 5 items and 3 added, positions 5 to 7 are notified.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<CouponTicketData>, refresh: Boolean) {
        if (refresh) {
            data.clear()
        }
        data.addAll(list)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(data.size - list.size, list.size)
        }
    }

    /**
     * The caller's list is changed in place; an empty list inserts nothing.
     */
    fun addExpandData(list: ArrayList<CouponTicketData>) {
        data[expandedPosition].resetNum()
        lastViewHolder?.apply {
            // The top margin of ivCover3 moves from its current value to -8dp, or to 0 when
            // ivCover1 is hidden, over 300 ms; at the end it is set to 8dp and the cover filters
            // are cleared.
            val moveAnimator = ValueAnimator().apply {
                setIntValues(
                    (binding.ivCover3.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0,
                    if (binding.ivCover1.visibility == View.VISIBLE) -8f.dpToPixels()
                        .toInt() else 0
                )
                duration = 300
                addUpdateListener { animation ->
                    val params = binding.ivCover3.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = animation.animatedValue as Int
                    binding.ivCover3.layoutParams = params
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        val params = binding.ivCover3.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(
                            params.leftMargin,
                            8f.dpToPixels().toInt(),
                            params.rightMargin,
                            params.bottomMargin
                        )
                        binding.ivCover2.gone()
                        binding.ivCover1.gone()
                        binding.ivCover3.layoutParams = params
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                })
            }
            moveAnimator.start()
        }
        // The first coupon is dropped because the group row stays in place as that coupon. For a
        // group at position 2 and a list of 4, three rows are inserted at positions 3 to 5.
        if (list.isNotEmpty()) list.removeAt(0)
        data.addAll(expandedPosition + 1, list)
        notifyItemRangeInserted(expandedPosition + 1, list.size)
    }

    /**
     * Removes the row recorded by the last single-coupon click and leaves selectedPosition
     * unchanged.
     */
    fun removeSelected() {
        if (selectedPosition != -1) {
            data.removeAt(selectedPosition)
            notifyItemRemoved(selectedPosition)
        }
    }

    /**
     * The binding is exposed so that onBindViewHolder and the expand animation can reach the item
     * views.
     */
    class ViewHolder(val binding: ItemCouponTicketBinding) :
        RecyclerView.ViewHolder(binding.root)
}

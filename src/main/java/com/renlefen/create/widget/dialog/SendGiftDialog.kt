/*
 * Builds a full-screen gift-sending dialog that shows the recipient's name, avatar and id, and
 * lets the user pick one prize from a drop-down list before adding or sending it. Tapping the
 * selector toggles the list. Picking a row stores its prizeId, updates the label and closes the
 * list. The add and send buttons then pass that id to onListener with action 0 or 1. Taps on the
 * backdrop close an open list first, and only dismiss the dialog once the list is already hidden.
 */
package com.renlefen.create.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.fenredex.ui.widget.BaseDialog
import com.renlefen.create.R
import com.renlefen.create.adapter.SendGiftItemAdapter
import com.renlefen.create.databinding.DialogSendGiftBinding
import com.renlefen.create.net.data.GiftIndexBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.utils.load

@SuppressLint("SetTextI18n")
class SendGiftDialog(
    context: Context,
    private val pofiId: String,
    private val giftIndexData: GiftIndexBean.GiftIndexData,
    private val onListener: (action: Int, selectId: String) -> Unit
) :
    BaseDialog(context) {
    /**
     * Empty until a row is picked in the list, and both add and send do nothing while it stays
     * blank.
     */
    private var selectPrizeId = ""

    val binding: DialogSendGiftBinding

    init {
        DialogSendGiftBinding.inflate(LayoutInflater.from(context)).apply {
            binding = this
        }
        // The window is stretched over the whole screen with no padding and a transparent
        // background, so the layout's own backdrop views receive the taps around the card.
        this.window?.let { window ->
            val decorView = window.decorView
            decorView.setPadding(0, 0, 0, 0)

            //获得窗口属性
            val attributes = window.attributes
            if (attributes != null) {
                //宽高填充
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                //窗口位置居中
                attributes.gravity = Gravity.CENTER
            }
            window.attributes = attributes
            window.decorView.setBackgroundColor(Color.TRANSPARENT)
        }
        setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Taps around the card are handled by the cl and viewBg listeners below, while the back
        // key still cancels the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        binding.tvSelectPrize.setOnAvoidShakeClickListener {
            if (binding.rcy.visibility == View.GONE) {
                binding.rcy.show()
            } else {
                binding.rcy.gone()
            }
        }

        // The first tap on cl closes an open list, and a second tap with the list hidden dismisses
        // the dialog.
        binding.cl.setOnAvoidShakeClickListener {
            if(binding.rcy.visibility == View.GONE){
                dismiss()
            }else{
                binding.rcy.gone()
            }
        }
        //点击空白区域
        binding.viewBg.setOnAvoidShakeClickListener {
            // Unlike cl, viewBg only closes the list and never dismisses the dialog.
            if (binding.rcy.visibility == View.VISIBLE) {
                binding.rcy.gone()
            }
        }

        binding.tvCancel.setOnAvoidShakeClickListener { dismiss() }
        binding.ivCancel.setOnAvoidShakeClickListener { dismiss() }

        binding.tvName.text = giftIndexData.user.name
        binding.tvPofiId.text = "${getResString(R.string.pofi_id)}：$pofiId"
        binding.ivAvatar.load(
            giftIndexData.user.head,
            width = 32,
            scaleType = ImageView.ScaleType.CENTER_CROP,
            placeholderColor = getColorRes(R.color.white)
        )

        binding.rcy.layoutManager = LinearLayoutManager(context)
        val adapter = SendGiftItemAdapter(context) { bean ->
            binding.tvSelectPrize.text = bean.name
            selectPrizeId = bean.prizeId
            binding.rcy.gone()
            // A prize whose prizeType is 14 or 15 dims send to 0.5. The send handler below
            // requires alpha to be exactly 1.0f, so such a prize can be added but not sent.
            binding.tvSend.alpha =
                if (bean.prizeType == 14 || bean.prizeType == 15) 0.5f else 1.0f
        }
        adapter.addData(giftIndexData.prizes, true)
        binding.rcy.adapter = adapter
        // Adds 8 dp of space above the first row and below the last row of the list.
        binding.rcy.addItemDecoration(
            SpaceItemDecoration(
                firstItemRect = Rect().apply { top = 8.dpToPx().toInt() },
                lastItemRect = Rect().apply { bottom = 8.dpToPx().toInt() }
            ))
        // Reports action 1 with the selected id, but only when a prize is chosen and send is at
        // full alpha.
        binding.tvSend.setOnAvoidShakeClickListener {
            if (selectPrizeId.isNotBlank() && binding.tvSend.alpha == 1.0f) {
                onListener.invoke(1, selectPrizeId)
            }
        }
        // Reports action 0 and ignores alpha, so a prize that dims send still gets through here.
        binding.tvAdd.setOnAvoidShakeClickListener {
            if (selectPrizeId.isNotBlank()) {
                onListener.invoke(0, selectPrizeId)
            }
        }
    }
}

/*
 * Shows the result after a gift has been claimed. start puts the claimed item into the intent as a
 * serializable extra. initActivity reads it back, or closes the screen when it is absent. The
 * item's type then chooses the texts and what the main button does.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivityGiftReceiveSuccessBinding
import com.renlefen.create.net.data.GiftReceiveBean
import com.renlefen.create.utils.copyToClipboard
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen

class GiftReceiveSuccessActivity : BaseActivity<ActivityGiftReceiveSuccessBinding>() {
    companion object {
        /**
         * A null item may be passed in, and the screen then closes itself as soon as it starts.
         */
        fun start(context: Context, giftReceiveData: GiftReceiveBean.GiftReceiveData?) {
            val intent = Intent(context, GiftReceiveSuccessActivity::class.java)
            intent.putExtra("giftReceiveData", giftReceiveData)
            context.startActivity(intent)
        }
    }

    /**
     * Set once in initActivity and read by the click listeners afterwards.
     */
    private var giftReceiveData: GiftReceiveBean.GiftReceiveData? = null
    private var idStr = ""

    override fun initActivity() {
        this.toggleFullScreen()
        this.setStatusBarColor(Color.TRANSPARENT)
        this.backgroundHold = true

        // A cast to a nullable type, so a missing extra gives null here rather than an exception.
        giftReceiveData = intent.getSerializableExtra("giftReceiveData") as GiftReceiveBean.GiftReceiveData?
        if (giftReceiveData == null) {
            finish()
            return
        }

        binding.apply {
            // The non-null assertions rely on the null check above.
            when (giftReceiveData!!.getType()) {
                // Type 14 carries a code. The item's name and code are shown, the copy icon
                // appears, and the button copies the code to the clipboard and shows the
                // copy-success text.
                14 -> {
                    ivCopy.show()
                    // The label is followed by a full-width colon.
                    tvReceiveSuccessTitle1.text = getResString(R.string.get) + "："
                    tvReceiveSuccessTitle2.text = giftReceiveData!!.name
                    tvReceiveSuccessSubtitle.text = giftReceiveData!!.code
                    tvReceiveSuccess.text = getResString(R.string.copy_exchange_code)
                    tvReceiveSuccess.setOnAvoidShakeClickListener {
                        copyToClipboard(giftReceiveData!!.code, getResString(R.string.copy_success))
                    }
                }
                // Type 15 shows the item's name and a notice instead of a code, hides the copy
                // icon, and the button opens the item's value as a link.
                15 -> {
                    ivCopy.gone()
                    tvReceiveSuccessTitle1.text = getResString(R.string.get) + "："
                    tvReceiveSuccessTitle2.text = giftReceiveData!!.name
                    tvReceiveSuccessSubtitle.text = getResString(R.string.no_permission_notice_subtitle)
                    tvReceiveSuccess.text = getResString(R.string.immediately_open)
                    tvReceiveSuccess.setOnAvoidShakeClickListener {
                        giftReceiveData!!.value.globalJumpLink(this@GiftReceiveSuccessActivity)
                    }
                }
                else -> {
                    ivCopy.gone()
                    tvReceiveSuccessTitle1.text = getResString(R.string.receive_success) + "！"
                    tvReceiveSuccessTitle2.text = getResString(R.string.had_give_gift)
                    tvReceiveSuccessSubtitle.text = getResString(R.string.gift_get_notice)
                    tvReceiveSuccess.setOnAvoidShakeClickListener {
                        finish()
                    }
                }
            }
        }
    }

    override fun getViewBinding(): ActivityGiftReceiveSuccessBinding = ActivityGiftReceiveSuccessBinding.inflate(layoutInflater)
}

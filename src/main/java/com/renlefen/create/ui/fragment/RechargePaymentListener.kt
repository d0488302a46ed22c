/*
 * Finishes a payment: it closes the fragment's loading dialog, posts a RefreshUserInfo event, and
 * shows any non-blank message as a single-button tips dialog or a toast.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.R
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.utils.GooglePaymentListener
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.clearListener
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog
import app.listener.RechargeBalanceDismissListener
import app.listener.TipsDialogClickListener
import org.greenrobot.eventbus.EventBus

/**
 * 支付结果回调
 */
class RechargePaymentListener(private val fragment: RechargeCenterFragment) : GooglePaymentListener {
    override fun onPaymentCallback(tipsText: String, isDialog: Boolean) {
        fragment.load.dismiss()
        EventBus.getDefault().post(RefreshUserInfo())
        // A blank message returns here, so clearListener at the end runs only when a message was
        // shown.
        if (tipsText.isBlank()) return
        if(isDialog) {
            TipsDialog(fragment.requireActivity(), TipsDialog.Type.SINGLE, getResString(R.string.tips), tipsText).apply {
                // Dismissing the dialog hands the fragment to RechargeBalanceDismissListener, and
                // its confirm button gets its own click listener.
                setOnDismissListener(RechargeBalanceDismissListener(fragment))
                binding.submit.setOnClickListener(TipsDialogClickListener(this, 20))
                show()
            }
        } else {
            ToastUtil.instance.show(tipsText)
        }
        clearListener()
    }
}

/*
 * Forwards each confirm event to the fragment, which recomputes the confirm button's state.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.callback.ConfirmListener

/**
 * 刷新确认按钮状态的回调
 */
class RechargeConfirmListener(private val fragment: RechargeCenterFragment) : ConfirmListener{
    override fun onConfirm() {
        fragment.updateConfirmButton()
    }
}

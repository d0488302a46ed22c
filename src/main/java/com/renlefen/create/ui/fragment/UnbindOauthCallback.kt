/*
 * Handles the server reply to an unbind request made for AccountSecurityFragment. Success shows an
 * unbind-success dialog whose confirm refreshes the fragment through AccountRefreshClickListener.
 * Errors show the default error toast, and completion closes the fragment's shared loading dialog.
 */
package com.renlefen.create.ui.fragment

import app.listener.AccountRefreshClickListener
import com.renlefen.create.R
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog

// 解绑
class UnbindOauthCallback(private val ctl:AccountSecurityFragment): PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
    /**
     * Closes the loading dialog the fragment opened before the request.
     */
    override fun onComplete() {
        ctl.load.dismiss()
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
    }

    override fun onSuccess(response: GlobalBean) {
        super.onSuccess(response)
        val dialog = TipsDialog(
            ctl.requireActivity(), TipsDialog.Type.SINGLE,
            content = getResString(R.string.unbind_success),
            confirmText = getResString(R.string.good)
        )
        dialog.binding.submit.setOnClickListener(
            AccountRefreshClickListener(ctl, dialog, 0)
        )
        dialog.show()
    }
}

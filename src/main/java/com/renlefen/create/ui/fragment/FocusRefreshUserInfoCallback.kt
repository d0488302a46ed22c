/*
 * Handles a fresh user-info reply for AccountSecurityFragment. The reply's data is first saved as
 * JSON under userInfo, and then the screen is rebuilt. A failure shows the error and leaves the
 * page with a back press. Completion always closes the shared loading dialog.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.updateLocalValue

// 需要刷新用户信息的API所持有的回调
class FocusRefreshUserInfoCallback(private val ctl:AccountSecurityFragment) :
    PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
    override fun onSuccess(response: UserSelfBean) {
        super.onSuccess(response)
        // 通知更新本地响应数据
        (ctl.requireActivity()).updateLocalValue(
            "userInfo",
            GsonUtil.instance.toJson(response.data)
        )
        ctl.refreshUserInfoUI()
    }

    override fun onComplete() {
        ctl.load.dismiss()
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
        // 加载失败时关闭本页面
        ctl.requireActivity().onBackPressed()
    }
}

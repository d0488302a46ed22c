/*
 * Handles the VIP-info request. On success it hides loading, stores the whole response as JSON
 * under userVipInfo, and only then runs onVipLoaded, so the continuation sees the saved value. On
 * error it clears loginKey and uid, then reports the message and hides loading.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.VipBean
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.updateLocalValue

class VipCheckCallback(
    private val fragment: LoginIndexActFragment,
    private val onVipLoaded: () -> Unit
) :
    PofiNetCallback<VipBean>(VipBean::class.java) {
    override fun onSuccess(response: VipBean) {
        super.onSuccess(response)
        fragment.run {
            load.dismiss()
            requireActivity().updateLocalValue(
                "userVipInfo",
                GsonUtil.instance.toJson(response)
            )
            onVipLoaded()
        }
    }

    // Failing to load VIP info drops the stored login
    override fun onError(msg: String) {
        super.onError(msg)
        fragment.run {
            requireActivity().updateLocalValue("loginKey", "")
            requireActivity().updateLocalValue("uid", 0L)
            ToastUtil.instance.showDefaultError(msg)
            load.dismiss()
        }
    }
}

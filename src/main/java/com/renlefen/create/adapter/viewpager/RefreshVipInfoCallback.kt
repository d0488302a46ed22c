/*
 * Handles the VIP refresh response for a MemberCardAdapter. On success it stores
 * GsonUtil.instance.g(response) under the userVipInfo key, reloads the adapter's vipInfo, then
 * calls i on the adapter across all items; on error it shows the message as a toast.
 */
package com.renlefen.create.adapter.viewpager

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.VipBean
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getPofiVipInfo
import com.renlefen.create.utils.updateLocalValue

class RefreshVipInfoCallback(private val adapter: MemberCardAdapter): PofiNetCallback<VipBean>(VipBean::class.java) {
    override fun onSuccess(response: VipBean) {
        super.onSuccess(response)
        adapter.context.updateLocalValue(
            "userVipInfo",
            GsonUtil.instance.toJson(response)
        )
        adapter.vipInfo = adapter.context.getPofiVipInfo()
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
    }

    /**
     * The body is empty and has no super call, so the base onComplete is not run.
     */
    override fun onComplete() {
    }
}

/*
 * Callback for a request returning GlobalBean, used by a LogoutFragment. On success it calls
 * logOut with the fragment's activity and then shows a LogoutSuccessDialog; on failure it shows
 * the error as a toast.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.logOut
import com.renlefen.create.widget.dialog.LogoutSuccessDialog
import app.listener.ActionClickListener

class LogoutSuccessCallback(private val fragment: LogoutFragment) : PofiNetCallback<GlobalBean>(GlobalBean::class.java){
    override fun onSuccess(response: GlobalBean) {
        super.onSuccess(response)
        fragment.requireActivity().logOut()
        with(LogoutSuccessDialog(fragment.requireActivity())){
            // Action 12 receives the dialog itself, unlike action 11 in the fragment, which
            // receives the binding.
            binding.tvSure.setOnClickListener(ActionClickListener(12, this, fragment))
            show()
        }
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
    }
}

/*
 * Receives storage credentials and uploads the given bitmap with them. On failure it hides the
 * loader and toasts the message.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Bitmap
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.OSSCredentialsBean
import com.renlefen.create.utils.ToastUtil
import kotlinx.coroutines.runBlocking

class GetCredentialsCallback(private val fragment: LoginIndexActFragment, private val bitmap: Bitmap) :
    PofiNetCallback<OSSCredentialsBean>(OSSCredentialsBean::class.java) {
    override fun onError(msg: String) {
        super.onError(msg)
        fragment.load.dismiss()
        ToastUtil.instance.showDefaultError(msg)
    }

    override fun onSuccess(response: OSSCredentialsBean) {
        super.onSuccess(response)
        // Blocks the calling thread until the upload finishes. response.data must be non-null, or
        // the !! throws.
        runBlocking {
            fragment.uploadImageToOss(response.data!!, bitmap)
        }
    }
}

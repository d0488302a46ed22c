/*
 * Receives the bitmap from the camera-and-crop flow, shows the fragment's loading indicator and
 * requests upload credentials for one png, handing the bitmap to GetCredentialsCallback; a null
 * bitmap does nothing.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Bitmap
import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.BaseActivity

class CaptureBitmapListener(private val fragment: LoginIndexActFragment) : BaseActivity.OnBitmapCallbackListener {
    override fun onBitmapCreated(bitmap: Bitmap?) {
        bitmap?.run {
            fragment.load.show()
            ApiService.instance.getOssCredentials("png", 1, GetCredentialsCallback(fragment, this))
        }
    }
}

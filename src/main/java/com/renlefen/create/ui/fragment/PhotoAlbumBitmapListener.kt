/*
 * Receives the bitmap from the album pick-and-crop flow and, like the camera path, shows loading
 * and requests png upload credentials, handing the bitmap to GetCredentialsCallback; a null bitmap
 * is ignored.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Bitmap
import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.BaseActivity

class PhotoAlbumBitmapListener(private val fragment: LoginIndexActFragment) : BaseActivity.OnBitmapCallbackListener{
    override fun onBitmapCreated(bitmap: Bitmap?) {
        bitmap?.run {
            fragment.load.show()
            ApiService.instance.getOssCredentials("png", 1,GetCredentialsCallback(fragment ,this))
        }
    }
}

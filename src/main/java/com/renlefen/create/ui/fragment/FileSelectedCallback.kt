/*
 * Handles the bytes read for a picked image. On failure it dismisses loading and reports the image
 * as too large. On success it passes the uri, its file name and the bytes to addImageIfValid,
 * which checks the image's size.
 */
package com.renlefen.create.ui.fragment

import android.net.Uri

import com.renlefen.create.R
import com.renlefen.create.callback.ByteArrayListener
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getFileName
import com.renlefen.create.utils.getResString

class FileSelectedCallback(
    private val fragment: UploadUserExperienceFragment,
    private val uri: Uri
) : ByteArrayListener {
    override fun onFailed() {
        fragment.run {
            load.dismiss()
            ToastUtil.instance.show(getResString(R.string.image_size_too_large))
        }
    }

    override fun byteArrays(byteArray: ByteArray) {
        UploadUserExperienceFragment.addImageIfValid(fragment, uri, uri.getFileName().orEmpty(), byteArray)
    }
}

/*
 * Callback handed to requestPermissions when a download is confirmed; it works on the activity's
 * shared fields, creating a timestamped .png target under PofiDataStorage.DOWNLOAD_TMP and
 * queueing a DownloadFactory task for the activity's listener to finish.
 */
package com.renlefen.create.ui

import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.download.DownloadFactory
import java.io.File

internal class ImagePreviewStartDownloadCallback(
    private val activity: ImagePreviewActivity,
    private val url: String,
) : PermissionCallback {

    override fun onPermissionGranted() {
        // The download below runs whichever way the request ends.
        onPermissionDenied()
    }

    override fun onPermissionDenied() {
        activity.apply {
            imgDownloadSlideView.hide()
            loadingDialog.show()
            val file = File(PofiDataStorage.DOWNLOAD_TMP)
            // Creates the temp directory if it is missing; a task is recorded only when
            // addDownloadQuest returns non-null.
            if (!file.exists()) file.mkdirs()
            currentFile =
                File(file, "${System.currentTimeMillis()}.png")
            DownloadFactory.getInstance().addDownloadQuest(
                currentFile!!, url, true, null, null
            )?.let {
                downloadQueue.add(it)
            }
        }
    }

}

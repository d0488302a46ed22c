/*
 * Handles the end of an image download for FeedbackDetailFragment in the same way as the file
 * listener. Each outcome dismisses the fragment's loading dialog; a failure shows a toast, and a
 * finished download opens with ACTION_VIEW.
 */
package com.renlefen.create.ui.fragment

import android.content.Intent
import androidx.core.content.FileProvider
import com.renlefen.create.R
import com.renlefen.create.utils.DownloadListener
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import java.io.File

class FeedbackImageDownloadListener(
    val fragment: FeedbackDetailFragment, val file: File
) : DownloadListener {
    override fun onDownloadProgress() {
    }

    override fun onDownloadFailed() {
        fragment.load.dismiss()
        ToastUtil.instance.show(getResString(R.string.download_failed))
    }

    override fun downloadFinish(file: File) {
        fragment.load.dismiss()
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // Read permission is granted on the content URI so that the receiving app can open the
        // file without storage access of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val uri = FileProvider.getUriForFile(
            fragment.requireActivity(), "com.renlefen.create.provider", this.file
        )
        intent.data = uri
        fragment.startActivity(intent)
    }
}

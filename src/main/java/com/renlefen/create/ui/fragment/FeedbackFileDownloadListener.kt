/*
 * Reports the end of an attachment download for FeedbackDetailFragment. Both outcomes dismiss the
 * fragment's shared loading dialog; a failure shows a toast, and a success opens the file in
 * another app.
 */
package com.renlefen.create.ui.fragment

import android.content.Intent
import androidx.core.content.FileProvider
import com.renlefen.create.R
import com.renlefen.create.utils.DownloadListener
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import java.io.File

class FeedbackFileDownloadListener(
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
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Builds a content URI for the file given to the constructor, not the callback's argument;
        // the authority must match a declared FileProvider.
        val uri = FileProvider.getUriForFile(
            fragment.requireActivity(), "com.renlefen.create.provider", this.file
        )
        intent.data = uri
        fragment.startActivity(intent)
    }
}

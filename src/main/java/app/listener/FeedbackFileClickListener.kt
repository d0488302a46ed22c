/*
 * Opens a feedback attachment given by its URL text, using a local copy in the feedback_tmp_file
 * folder under the external cache. If the copy exists, it is handed to a viewer through
 * FileProvider. Otherwise a loader is shown and downloadFile fetches the attachment, passing the
 * result to a callback built from the fragment and the target file. The two modes differ only in
 * which callback class they use.
 */
package app.listener

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.renlefen.create.ui.fragment.FeedbackDetailFragment
import com.renlefen.create.ui.fragment.FeedbackFileDownloadListener
import com.renlefen.create.ui.fragment.FeedbackImageDownloadListener
import com.renlefen.create.utils.downloadFile
import java.io.File

class FeedbackFileClickListener(
    val fragment: FeedbackDetailFragment,
    val text: String,
    val mode: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Opens the cached attachment, or downloads it into the cache first
                val file = File(
                    (
                        fragment.requireActivity().externalCacheDir?.absolutePath +
                        "/feedback_tmp_file/"
                    ), text.drop(
                        text.lastIndexOf("/")
                    )
                )
                // A cached copy avoids downloading again. FLAG_GRANT_READ_URI_PERMISSION lets the
                // viewer read the content URI, and getUriForFile throws if the file is outside the
                // paths configured for that provider authority.
                if (file.exists()) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val contentUri = FileProvider.getUriForFile(
                        fragment.requireActivity(),
                        "com.renlefen.create.provider",
                        file
                    )
                    intent.data = contentUri
                    fragment.startActivity(intent)
                } else {
                    // The loader is shown before downloadFile receives the target file, the source
                    // text and the mode-specific callback.
                    fragment.load.show()
                    downloadFile(file, text, FeedbackFileDownloadListener(fragment, file))
                }
            }
            else -> {
                val file = File(
                    (
                        fragment.requireActivity().externalCacheDir?.absolutePath +
                        "/feedback_tmp_file/"
                    ), text.drop(
                        text.lastIndexOf("/")
                    )
                )
                if (file.exists()) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val contentUri = FileProvider.getUriForFile(
                        fragment.requireActivity(),
                        "com.renlefen.create.provider",
                        file
                    )
                    intent.data = contentUri
                    fragment.startActivity(intent)
                } else {
                    fragment.load.show()
                    downloadFile(file, text, FeedbackImageDownloadListener(fragment, file))
                }
            }
        }
    }
}

/*
 * Runnable that reports the result of a file upload on the experience screen: kind 1 goes on to
 * submit, and every other kind ends the upload with an error.
 */
package app.listener

import com.renlefen.create.R
import com.renlefen.create.ui.fragment.UploadUserExperienceFragment
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.ToastUtil

class UploadExperienceRunnable : Runnable {
    val fragment: UploadUserExperienceFragment
    val kind    : Int

    constructor(fragment: UploadUserExperienceFragment, kind: Int) {
        this.fragment = fragment
        this.kind     = kind
    }

    override fun run() {
        when (kind) {
            // Passes true to submit; the load dialog is not dismissed in this branch.
            1 -> fragment.submit(true)
            0 -> {
                // Kind 0 and the else branch behave the same: close the load dialog and show the
                // upload-failed error.
                fragment.load.dismiss()
                ToastUtil.instance.showDefaultError(getResString(R.string.file_upload_failed))
            }
            else -> {
                fragment.load.dismiss()
                ToastUtil.instance.showDefaultError(getResString(R.string.file_upload_failed))
            }
        }
    }
}

/*
 * Handles the two buttons of a TipsDialog on the upload-experience screen: type 0 closes the
 * dialog and goes back, and any other type closes it and calls submit(false) on the fragment.
 */
package app.listener

import android.view.View
import com.renlefen.create.ui.fragment.UploadUserExperienceFragment
import com.renlefen.create.widget.dialog.TipsDialog

class UploadDialogClickListener : View.OnClickListener {
    val dialog: TipsDialog

    val fragment: UploadUserExperienceFragment

    val type: Int

    constructor(dialog: TipsDialog, fragment: UploadUserExperienceFragment, type: Int) {
        this.type = type
        this.dialog = dialog
        this.fragment = fragment
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                this.dialog.dismiss()
                this.fragment.requireActivity().onBackPressed()
            }

            else -> {
                this.dialog.dismiss()
                this.fragment.submit(false)
            }
        }
    }
}

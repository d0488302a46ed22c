/*
 * Handles two clicks on the upload-experience screen: action 0 asks before discarding the edit,
 * and any other action opens this app's system details page.
 */
package app.listener

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import com.renlefen.create.R
import com.renlefen.create.ui.fragment.UploadUserExperienceFragment
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.jump2
import com.renlefen.create.widget.dialog.TipsDialog

class UploadExperienceClickListener(val fragment: UploadUserExperienceFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val dialog = TipsDialog(fragment.requireContext(), TipsDialog.Type.DOUBLE, getResString(R.string.tips), getResString(R.string.edit_give_up), getResString(R.string.back))
                // Touching outside cannot dismiss the dialog, but the back key still can.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(true)
                dialog.binding.submit.text = getResString(R.string.exit_confirm)
                dialog.binding.cancel.text = getResString(R.string.continue_edit)
                // Cancel keeps editing via TipsDialogClickListener(dialog, 21); confirm goes to
                // UploadDialogClickListener with this fragment.
                dialog.binding.cancel.setOnClickListener(TipsDialogClickListener(dialog, 21))
                dialog.binding.submit.setOnClickListener(UploadDialogClickListener(dialog, fragment, 0))
                dialog.show()
            }

            else -> fragment.requireActivity().jump2(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package: URI names this app's own package, so the settings screen opens the
                // details page for this app.
                data = Uri.parse("package:${fragment.requireActivity().packageName}")
            })
        }
    }
}

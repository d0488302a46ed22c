/*
 * Click handler for TipsDialog buttons. The action code is fixed when the listener is built, and
 * every code closes the dialog except 5, which copies the dialog's content text to the clipboard
 * instead.
 */
package app.listener

import android.view.View
import com.renlefen.create.R
import com.renlefen.create.utils.copyToClipboard
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog

class TipsDialogClickListener(val dialog: TipsDialog, val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            3 -> dialog.dismiss()
            4 -> dialog.dismiss()
            // Copies the text shown in the dialog's content view and passes the copy_success
            // string as the message; the dialog stays open.
            5 -> copyToClipboard(dialog.binding.content.text.toString(), getResString(R.string.copy_success))
            6 -> dialog.dismiss()
            7 -> dialog.dismiss()
            8 -> dialog.dismiss()
            9 -> dialog.dismiss()
            10 -> dialog.dismiss()
            11 -> dialog.dismiss()
            12 -> dialog.dismiss()
            13 -> dialog.dismiss()
            14 -> {
                dialog.dismiss()
            }
            15 -> dialog.dismiss()
            16 -> dialog.dismiss()
            17 -> dialog.dismiss()
            18 -> dialog.dismiss()
            19 -> dialog.dismiss()
            20 -> dialog.dismiss()
            else -> {
                // Any code outside 0 to 20, including negative ones, also dismisses the dialog.
                dialog.dismiss()
            }
        }
    }
}

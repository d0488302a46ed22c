/*
 * Closes the given tips dialog on click; every mode value does the same.
 */
package app.richtext

import android.view.View
import com.renlefen.create.widget.dialog.TipsDialog

class DismissClickListener(val dialog: TipsDialog, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}

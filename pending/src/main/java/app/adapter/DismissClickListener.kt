/*
 * Dismisses the given TipsDialog on click; every kind value, including those other than 0 and 1,
 * does the same.
 */
package app.adapter

import android.view.View
import com.renlefen.create.widget.dialog.TipsDialog

class DismissClickListener(
    dialog: TipsDialog,
    val kind: Int
) : View.OnClickListener {

    val dialog = dialog

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}

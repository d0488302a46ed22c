/*
 * On click, closes the tips dialog and also the adapter's loading dialog when one is set. Kind 0
 * and every other kind do exactly the same thing.
 */
package app.adapter

import android.view.View
import com.renlefen.create.adapter.Creator3DRepoAdapter
import com.renlefen.create.widget.dialog.TipsDialog

class DialogDismissListener(val dialog: TipsDialog, val adapter: Creator3DRepoAdapter, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when {
            kind == 0 -> {
                dialog.dismiss()
                adapter.load?.dismiss()
            }
            else -> {
                dialog.dismiss()
                adapter.load?.dismiss()
            }
        }
    }
}

/*
 * Dismisses the tips dialog on click; every type value, listed or not, takes the same single step.
 */
package app.ui.listeners

import android.view.View
import com.renlefen.create.widget.dialog.TipsDialog

class TipsDialogClickListener(private val dialog:TipsDialog,private val type: Int):View.OnClickListener {
    override fun onClick(p0: View?) {
        with(dialog){
            when(type){
                0->dismiss()
                1->dismiss()
                2->dismiss()
                else->{
                    dismiss()
                }
            }
        }
    }
}

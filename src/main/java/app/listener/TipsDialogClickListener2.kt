/*
 * Handles the three buttons of a tips dialog on the creator screen. Each leaves edit mode and
 * dismisses the dialog. Actions 0 and 1 then select that tab index, while any other action sends
 * FolderAccessEvent(-1, "", 3) through post on the default EventBus.
 */
package app.listener

import android.view.View

import com.renlefen.create.event.FolderAccessEvent
import com.renlefen.create.ui.fragment.CreatorFragment
import com.renlefen.create.widget.dialog.TipsDialog

import org.greenrobot.eventbus.EventBus

class TipsDialogClickListener2(val fragment: CreatorFragment, val dialog: TipsDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            when (action) {
                0 -> {
                    setEditMode(false)
                    dialog.dismiss()
                    binding.pagerTab.setCurrentIndex(0)
                }

                1 -> {
                    setEditMode(false)
                    dialog.dismiss()
                    binding.pagerTab.setCurrentIndex(1)
                }

                else -> {
                    setEditMode(false)
                    dialog.dismiss()
                    EventBus.getDefault().post(FolderAccessEvent(-1, "", 3))
                }
            }
        }
    }
}

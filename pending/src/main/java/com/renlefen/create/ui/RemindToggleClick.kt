/*
 * Handles taps on the remind switch. A checked switch turns reminders off directly. Otherwise a
 * confirm/cancel dialog opens, and its confirm button's DialogClickListener, given the dialog,
 * activity and binding, handles turning them on.
 */
package com.renlefen.create.ui

import android.view.View
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySignInBinding
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog
import app.ui.listeners.DialogClickListener

class RemindToggleClick(private val binding: ActivitySignInBinding, private val activity: SignInActivity): (View) -> Unit {
    override fun invoke(p1: View) {
        val selected = binding.remindSwitch.isChecked
        // Inside this branch selected is true, so remindOrCancel always receives false here.
        if (selected) {
            SignInActivity.remindOrCancel(activity, selected.not())
        } else {
            val dialog = TipsDialog(activity, TipsDialog.Type.DOUBLE, getResString(R.string.sign_remind_dialog_title),
                tipsSmall = getResString(R.string.sign_remind_dialog_confirm))
            dialog.binding.tvCancel.text = getResString(R.string.sign_remind_dialog_cancel)
            dialog.binding.tvConfirm.setOnClickListener(DialogClickListener(dialog, activity, binding))
            dialog.show()
        }
    }
}

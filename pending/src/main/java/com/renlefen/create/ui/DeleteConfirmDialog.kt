/*
 * Each call builds a new two-button delete confirmation TipsDialog, wires its buttons, shows it
 * and returns it to the caller. The confirm button is tinted red and wired to ActionClickListener
 * with code 0 and the activity. The cancel button is wired to TipsDialogClickListener with code 2.
 * The dialog is already visible when the caller receives it.
 */
package com.renlefen.create.ui

import com.renlefen.create.R
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog

import app.ui.listeners.ActionClickListener
import app.ui.listeners.TipsDialogClickListener

class DeleteConfirmDialog(
    val activity: ResourceDetailActivity
) : () -> TipsDialog {

    override fun invoke(): TipsDialog {
        val dialog = TipsDialog(
            activity,
            TipsDialog.Type.DOUBLE,
            getResString(R.string.delete_confirm),
            "",
            getResString(R.string.delete)
        )

        // A tap outside the dialog dismisses it without running either button's listener.
        dialog.setCanceledOnTouchOutside(true)
        dialog.binding.confirmButton.setTextColor(getColorRes(R.color.red_fe3b30))
        dialog.binding.confirmButton.setOnClickListener(ActionClickListener(0, dialog, activity))
        dialog.binding.cancelButton.setOnClickListener(
            TipsDialogClickListener(
                dialog,
                2
            )
        )
        dialog.show()

        return dialog
    }
}

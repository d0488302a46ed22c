/*
 * Builds, shows and returns a two-button delete confirmation dialog. The confirm button gets a
 * LessonDeleteListener that holds the dialog, the shared lesson list, the ObjectBox box and the
 * fragment, so the deletion itself runs in that listener when confirm is tapped.
 */
package com.renlefen.create.ui.fragment

import app.listener.LessonDeleteListener
import app.listener.TipsDialogClickListener
import com.renlefen.create.R
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog
import io.objectbox.Box

internal class MoreDeleteAction(
    private val fragment: CourseDetailFragment,
    private val items: MutableList<LessonData>,
    private val box: Box<LessonData>
) : () -> TipsDialog {
    override fun invoke(): TipsDialog {
        val activity = fragment.requireActivity()
        val tipsDialog = TipsDialog(
            activity,
            TipsDialog.Type.DOUBLE,
            getResString(R.string.delete_confirm),
            "",
            getResString(R.string.delete)
        )
        // A tap outside cancels the dialog without ever reaching the delete listener.
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.binding.confirmButton.setTextColor(getColorRes(R.color.red_fe3b30))
        tipsDialog.binding.confirmButton.setOnClickListener(
            LessonDeleteListener(
                tipsDialog,
                items,
                box,
                fragment
            )
        )
        tipsDialog.binding.cancelButton.setOnClickListener(TipsDialogClickListener(tipsDialog, 4))
        // Shown only after both buttons are wired, so no tap can reach a button without its
        // listener.
        tipsDialog.show()
        return tipsDialog
    }
}

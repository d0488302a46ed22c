/*
 * Dialogs opened from more than one place in the membership screens. subscribeAutoExplainDialog
 * explains the auto-renewing subscription in a single-button tips dialog that only closes itself.
 */
package com.renlefen.create.utils

import android.content.Context
import com.renlefen.create.R
import com.renlefen.create.widget.dialog.TipsDialog

object DialogUtils {

    //轻订阅描述弹窗
    fun subscribeAutoExplainDialog(context: Context) {
        TipsDialog(
            context,
            type = TipsDialog.Type.SINGLE,
            title = getResString(R.string.subscribe_auto_explain_title),
            content = getResString(R.string.subscribe_auto_explain_content)
        ).run {
            binding.submit.setOnClickListener { dismiss() }
            show()
        }
    }
}

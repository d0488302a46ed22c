/*
 * Shows one notification alert from a NotifyAltersBean. The init inflates the layout, verifies
 * that submit, tips_content and title exist, and builds the binding at a 290 dp width. It then
 * sets the title as plain text and passes the content through richTextWithDefaults.
 */
package com.renlefen.create.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.fenredex.ui.widget.BaseDialog
import com.renlefen.create.R
import com.renlefen.create.databinding.PofiNotifyAlertDialogBinding
import com.renlefen.create.net.data.PofiNotifyBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.richText

class PofiNotifyDialog(
    context: Context, bean: PofiNotifyBean.NotifyAltersBean
) : BaseDialog(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding: PofiNotifyAlertDialogBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pofi_notify_alert_dialog, null, false)
        // ----- auto generate binding class code -----
        // com.renlefen.create.databinding.PofiNotifyAlertDialogBinding
        val submit = ViewBindings.findChildViewById<TextView>(view, R.id.submit)
        val tipsContent = ViewBindings.findChildViewById<TextView>(view, R.id.tips_content)
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
        // The first null, in the order submit, tipsContent, title, decides which resource name the
        // exception reports.
        val __missingId = when {
            submit == null -> R.id.submit
            tipsContent == null -> R.id.tips_content
            title == null -> R.id.title
            else -> null
        }
        if (__missingId != null) {
            val __missingIds = view.resources.getResourceName(__missingId)
            throw NullPointerException("Missing required view with ID: ".plus(__missingIds))
        }
        binding = PofiNotifyAlertDialogBinding(view as ConstraintLayout, submit!!, tipsContent!!, title!!)
        // ----- auto generate binding class code -----
        setContentView(binding.root, ViewGroup.LayoutParams(290.dpToPx().toInt(), WRAP_CONTENT))
        // With outside touches and the back key both disabled, the submit listener below is the
        // only closing path this dialog wires itself.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.title.text = bean.title
        binding.tipsContent.richText(bean.content)
        // Tapping submit just dismisses the dialog; it passes nothing back from the bean.
        binding.submit.setOnClickListener {
            dismiss()
        }
    }

}

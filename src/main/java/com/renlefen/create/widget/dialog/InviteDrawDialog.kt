/*
 * A cancellable invite dialog. Its init inflates the layout, confirms that all five required child
 * views exist, wraps them in the binding and sets the content at a fixed 294 dp width. The dialog
 * sets no text or listeners itself, so callers fill the title, subtitle, copy icon and left and
 * right text views through binding.
 */
package com.renlefen.create.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.fenredex.ui.widget.BaseDialog
import com.renlefen.create.R
import com.renlefen.create.databinding.InviteDrawDialogBinding
import com.renlefen.create.utils.dpToPx

class InviteDrawDialog(context: Context) :
    BaseDialog(context) {

    val binding: InviteDrawDialogBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.invite_draw_dialog, null, false)
        // ----- auto generate binding class code -----
        // com.renlefen.create.databinding.InviteDrawDialogBinding
        val ivCopy = ViewBindings.findChildViewById<ImageView>(view, R.id.ivCopy)
        val tvLeft = ViewBindings.findChildViewById<TextView>(view, R.id.tvLeft)
        val tvRight = ViewBindings.findChildViewById<TextView>(view, R.id.tvRight)
        val tvSubTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubTitle)
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
        // The checks run in declaration order and the first null wins. If several views are
        // missing, the error names only the earliest, for example ivCopy before tvTitle.
        val __missingId = when {
            ivCopy == null -> R.id.ivCopy
            tvLeft == null -> R.id.tvLeft
            tvRight == null -> R.id.tvRight
            tvSubTitle == null -> R.id.tvSubTitle
            tvTitle == null -> R.id.tvTitle
            else -> null
        }
        if (__missingId != null) {
            val __missingIds = view.resources.getResourceName(__missingId)
            throw NullPointerException("Missing required view with ID: ".plus(__missingIds))
        }
        // The !! assertions cannot throw here, because every null case has already raised the
        // exception above.
        binding = InviteDrawDialogBinding(
            view as ConstraintLayout, ivCopy!!, tvLeft!!, tvRight!!, tvSubTitle!!, tvTitle!!
        )
        // ----- auto generate binding class code -----
        setContentView(binding.root, ViewGroup.LayoutParams(294.dpToPx().toInt(), WRAP_CONTENT))
        // Together with setCancelable, this lets both a touch outside the content and the back key
        // cancel the dialog.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

}

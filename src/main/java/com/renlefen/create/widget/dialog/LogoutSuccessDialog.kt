/*
 * Builds a notice that the user cannot dismiss directly. After checking that the submit and title
 * views exist, it wraps them in the binding and sets a 290 dp wide content. It blocks both outside
 * touches and the back key, and fills the title from a string resource. No click listener is set
 * on submit here, so closing it depends on a caller attaching one through binding or calling
 * dismiss.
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
import com.renlefen.create.databinding.LogoutSuccessDialogBinding
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString

/**
 * 退出登录成功弹窗
 */
class LogoutSuccessDialog(context: Context) :
    BaseDialog(context) {

    val binding: LogoutSuccessDialogBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.logout_success_dialog, null, false)
        // ----- auto generate binding class code -----
        // com.renlefen.create.databinding.LogoutSuccessDialogBinding
        val submit = ViewBindings.findChildViewById<TextView>(view, R.id.submit)
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
        // submit is checked before title, so if both are absent the error names submit.
        val __missingId = when {
            submit == null -> R.id.submit
            title == null -> R.id.title
            else -> null
        }
        if (__missingId != null) {
            val __missingIds = view.resources.getResourceName(__missingId)
            throw NullPointerException("Missing required view with ID: ".plus(__missingIds))
        }
        binding = LogoutSuccessDialogBinding(view as ConstraintLayout, submit!!, title!!)
        // ----- auto generate binding class code -----
        setContentView(binding.root, ViewGroup.LayoutParams(290.dpToPx().toInt(), WRAP_CONTENT))
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.title.text = getResString(R.string.logout_success)
    }

}

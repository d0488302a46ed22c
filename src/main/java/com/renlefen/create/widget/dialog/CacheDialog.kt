/*
 * A short, undimmed, toast-like dialog. It inflates its layout, checks that the required child
 * views exist and builds the binding. It then makes the window non-focusable, optionally pins it
 * to the bottom, and dismisses itself two seconds later unless the host Activity is finishing.
 */
package com.renlefen.create.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.fenredex.ui.widget.BaseDialog
import com.renlefen.create.R
import com.renlefen.create.databinding.CacheToastViewBinding

class CacheDialog(context: Context, marginWindowBot: Int = DEFAULT_VALUE) :
    BaseDialog(context, dimAmount = 0f) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding: CacheToastViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cache_toast_view, null, false)
        // ----- auto generate binding class code -----
        // com.renlefen.create.databinding.CacheToastViewBinding
        val toastText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.toast_text)
        val tvLook = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvLook)
        val viewChild = ViewBindings.findChildViewById<View>(view, R.id.view)
        // Picks the first missing required view in this order, so the exception names only that
        // one. All three are checked, though the binding keeps only the root and tvLook.
        val __missingId = when {
            toastText == null -> R.id.toast_text
            tvLook == null -> R.id.tvLook
            viewChild == null -> R.id.view
            else -> null
        }
        if (__missingId != null) {
            val __missingIds = view.resources.getResourceName(__missingId)
            throw NullPointerException("Missing required view with ID: ".plus(__missingIds))
        }
        binding = CacheToastViewBinding(view as ConstraintLayout, tvLook!!)
        // ----- auto generate binding class code -----

        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.apply {
            // 不抢占焦点；指定底部间距时贴底显示
            this.attributes?.also {
                // Assigning flags replaces whatever flags the window already had rather than
                // adding to them. With FLAG_NOT_FOCUSABLE, focus and key events stay with the
                // window underneath.
                it.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                // A value of DEFAULT_VALUE (0) means no margin was given, so gravity is left
                // unchanged. For example, 120 pins the window to the bottom, 120 pixels up from
                // it.
                if (marginWindowBot != DEFAULT_VALUE) {
                    it.gravity = Gravity.BOTTOM
                    it.y = marginWindowBot
                }
            }.also {
                this.attributes = it
            }
        }

        setContentView(binding.root, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        binding.root.postDelayed({
            // The finishing check only applies when the context is an Activity; any other context
            // is dismissed unconditionally.
            if ((context as? Activity)?.isFinishing != true) {
                dismiss()
            }
        }, 2_000L)
    }
}

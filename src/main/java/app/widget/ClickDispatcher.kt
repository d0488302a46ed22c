/*
 * One click listener serves several views, and its mode decides how the untyped target is used.
 * Mode 0 forwards to CategoryTabView and mode 1 runs a callback. Mode 2 opens the login screen
 * from a MultipleStateLayout's context, and mode 3 finishes the toolbar's activity. Any other mode
 * treats the target as an Activity and triggers back. A target that does not match its mode throws
 * ClassCastException.
 */
package app.widget

import android.app.Activity
import android.content.Context
import android.view.View
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.widget.CategoryTabView
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.ToolbarView
import kotlin.jvm.functions.Function0

class ClickDispatcher(private val target: Any?, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                (target as CategoryTabView).onCategoryIconClickListener?.invoke()
            }
            1 -> {
                // A null callback makes the click a no-op.
                val func = target as Function0<Unit>?
                func?.invoke()
            }
            2 -> {
                val context = (target as MultipleStateLayout).context
                LoginIndexActivity.start(context)
            }
            3 -> {
                (target as ToolbarView).context.let {
                    (it as Activity).finish()
                }
            }
            else -> {
                (target as Context).let {
                    (it as Activity).onBackPressed()
                }
            }
        }
    }
}

/*
 * Click listener whose mode chooses a dialog or slide-view action, with first and second as
 * untyped arguments cast per mode; other modes do nothing. Modes 0 and 4 dismiss the tips dialog
 * themselves. A wrong argument type for
 * the chosen mode fails with ClassCastException only when the view is clicked, not at
 * construction.
 */
package app.richtext

import android.view.View
import androidx.activity.DeferredActionRunnable
import com.renlefen.create.utils.copyToClipboard
import com.renlefen.create.utils.getQueryParam
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.BaseSlideView
import com.renlefen.create.widget.slideview.CreatorMoveFolderSlideView
import kotlin.jvm.internal.Ref

class ClickListener(val mode: Int, val first: Any, val second: Any) : View.OnClickListener {

    private val clickCounter = Ref.IntRef()

    /**
     * The view becomes first and the dialog second, which matches the casts in mode 4.
     */
    constructor(dialog: TipsDialog, view: BaseSlideView<*>, mode: Int) : this(mode, view, dialog)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Takes the "recipient" query parameter of the string in first and copies it,
                // passing an empty second argument, then closes the dialog.
                copyToClipboard((first as String).getQueryParam("recipient"), "")
                (second as TipsDialog).dismiss()
            }
            2 -> {
                val target = first as View
                // The cast only checks that the value is a one-argument function; its parameter
                // types are not checked at runtime.
                val action = second as ((View) -> Unit)
                // Counter reset by the delayed runnable to swallow repeated taps
                val clickCount = clickCounter
                if (clickCount.element == 0) {
                    clickCount.element++
                    target.handler.postDelayed(DeferredActionRunnable(clickCount, 24), 300L)
                    // The action runs right after the reset is scheduled on the view's handler 300
                    // ms ahead.
                    action.invoke(target)
                }
            }
            4 -> {
                (second as TipsDialog).dismiss()
                (first as CreatorMoveFolderSlideView).doMoveFolder(second.binding.input.text.toString())
            }
        }
    }
}

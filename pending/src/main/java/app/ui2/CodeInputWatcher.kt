/*
 * Mirrors a hidden verification-code input into a row of code boxes and drives the confirm button.
 * After each edit it reads the hidden field's full text and animates each character into the box
 * at its index, then blanks the boxes that are left. Once every box is filled it submits through
 * the parent. Whenever the confirm button's enabled state flips, its background color fades.
 */
package app.ui2

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.anim.animateTextChange
import com.renlefen.create.R
import app.common.getColor
import app.listeners.BackgroundColorListener
import com.renlefen.create.databinding.FragmentVerifyAccountBinding

class CodeInputWatcher(val parent: VerifyAccountFragment, val codeViews: Array<TextView>) : TextWatcher {
override fun afterTextChanged(s: Editable?) {
    // Reads the binding's hidden input rather than s, and assumes it is never longer than
    // codeViews, or the indexing throws. Example: six boxes and "123" fill boxes 0–2 and clear
    // boxes 3–5.
    val string =
        (parent.binding as FragmentVerifyAccountBinding).hiddenVerifyInput.text.toString().toList()
    string.forEachIndexed { index, c ->
        codeViews[index].animateTextChange(
            c.toString(),
            getColor(R.color.white)
        )
    }
    for (i in string.size until codeViews.size) {
        codeViews[i].animateTextChange(
            "",
            getColor(R.color.white)
        )
    }
    // Runs on every edit that leaves the input full, before the confirm state below is updated.
    if (string.size == codeViews.size) {
        parent.submitCode()
    }
    val original = (parent.binding as FragmentVerifyAccountBinding).confirm.isEnabled
    (parent.binding as FragmentVerifyAccountBinding).confirm.isEnabled = string.size == codeViews.size
    if (original != (parent.binding as FragmentVerifyAccountBinding).confirm.isEnabled) {
        val drawable =
            (parent.binding as FragmentVerifyAccountBinding).confirm.background as GradientDrawable
        drawable.mutate()

        val animator = ValueAnimator.ofArgb(
            if (original) getColor(R.color.major_color)
            else getColor(R.color.white_transparent_30percent),
            if (original) getColor(R.color.white_transparent_30percent)
            else getColor(R.color.major_color)
        )
        animator.duration = 200L

        animator.addUpdateListener(BackgroundColorListener(parent, drawable, 1))
        animator.start()
    }
}

override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

}

override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
}
}

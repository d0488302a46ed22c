/*
 * Mirrors the typed verification code onto a row of per-digit TextViews, submits it through the
 * activity once every view holds a character, and enables the confirm button only while the code
 * is complete. On each enabled-state flip, LoginBackgroundColorListener fades the button's
 * background between two colors over 200 ms.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.anim.animateTextChange
import app.common.getColor
import com.renlefen.create.R
import com.renlefen.create.ui.CheckVerifyCodeActivity

class CodeInputWatcher(private val activity: CheckVerifyCodeActivity, private val codeViews: Array<TextView>): TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // The text is reread from binding.codeInput rather than the editable parameter. Its length
        // must not exceed codeViews.size, because each character's index selects a view directly.
        val codeList: ArrayList<String> =
            activity.binding.codeInput.text.toString().map { it.toString() } as ArrayList<String>
        codeList.forEachIndexed { index, s ->
            codeViews[index].animateTextChange(s, textColor = getColor(R.color.white))
        }
        // Clear the views that have no digit yet
        for (i in codeList.size until codeViews.size) {
            codeViews[i].animateTextChange("", textColor = getColor(R.color.white))
        }
        if (codeList.size == codeViews.size) {
            activity.submitVerifyCode()
        }
        val isComplete = codeList.size == codeViews.size
        // This is read before the assignment below so the fade runs only on a transition. For
        // example, typing the last digit turns false into true and fades from
        // white_transparent_30percent to major_color.
        val previousState = activity.binding.confirmButton.isEnabled
        with(activity) {
            with(binding) {
                confirmButton.isEnabled = isComplete
                if (previousState != confirmButton.isEnabled) {
                    val drawable = confirmButton.background as GradientDrawable
                    // The button's drawable is mutated so its color change does not spread to
                    // other views sharing the same drawable state.
                    drawable.mutate()
                    ValueAnimator.ofArgb(
                        if (previousState) app.common.getColor(R.color.major_color) else app.common.getColor(
                            R.color.white_transparent_30percent
                        ),
                        if (!previousState) app.common.getColor(R.color.major_color) else app.common.getColor(
                            R.color.white_transparent_30percent
                        )
                    ).apply {
                        duration = 200
                        addUpdateListener(LoginBackgroundColorListener(activity, drawable))
                        start()
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

/*
 * Shows a confirmation step for changing a binding: the user must type an exact phrase before the
 * submit button turns on. onShowStart fills both explanation texts and wires the input watcher and
 * submit click. initContent sets the back action and a gradient background read from stored local
 * values. getViewBinding builds the binding by hand, and the two animators fade the content in and
 * out. Submitting does not act here: it hands the target and typed text to a ChangeBindSlideDialog
 * looked up from the activity.
 */
package app.slide

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlefen.create.databinding.ConfirmChangeBindSlideViewBinding
import app.common.ColoredLinkSpan
import app.common.getColor
import com.renlefen.create.utils.getLocalValue
import app.listeners.ActionListener
import app.listeners.BaseBindingActivity
import com.fenredex.common.utils.SpannableFormat
import androidx.viewbinding.ViewBindings
import com.renlefen.create.R
import com.renlefen.create.utils.getResString

/**
 * bindTarget fills the first text and is passed on at submit, accountName is formatted into the
 * warning span, and bindListener is told to refresh its button state when the user backs out.
 */
class ConfirmChangeBindView(
    baseActivity: BaseBindingActivity<*>,
    private val bindTarget: String,
    private val accountName: String,
    private val bindListener: ActionListener
) : BaseSlideDialog<ConfirmChangeBindSlideViewBinding>(baseActivity, -1, false) {

    /**
     * A color int of 0 is fully transparent, so using it as the highlight color keeps tapped link
     * spans from drawing a highlight background.
     */
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onShowStart() {
        contentBinding.confirmChangeBindText1.setHighlightColor(DEFAULT_VALUE)
        contentBinding.confirmChangeBindText2.setHighlightColor(DEFAULT_VALUE)
        // The format string gets bindTarget and a span holding the warning with accountName filled
        // in, so only that warning phrase is drawn in the major color.
        contentBinding.confirmChangeBindText1.text =
            SpannableFormat(
                getResString(R.string.change_bind_confirm_append_text),
                bindTarget, SpannableString(
                    getResString(R.string.account_will_can_not_login).format(
                        accountName
                    )
                ).apply {
                    // The span runs from 0 to length, so the whole warning phrase is colored;
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
                    setSpan(
                        ColoredLinkSpan(
                            context,
                            getColor(R.color.major_color),
                            null
                        ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
        // The phrase the user has to type is embedded and colored here, and that same string
        // resource is what the input is compared against below.
        contentBinding.confirmChangeBindText2.text = SpannableFormat(
            getResString(R.string.input_do_change_bind),
            SpannableString(getResString(R.string.confirm_not_login_this_account)).apply {
                setSpan(
                    ColoredLinkSpan(
                        context,
                        getColor(R.color.major_color),
                        null
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
        contentBinding.confirmChangeBindInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Runs after every edit, so the button state always matches the current text.
            override fun afterTextChanged(s: android.text.Editable?) {
                val oldEnable = contentBinding.changeBindSubmit.isEnabled
                // The match is exact and case-sensitive with no trimming, so a trailing space
                // leaves submit disabled.
                contentBinding.changeBindSubmit.isEnabled = contentBinding.confirmChangeBindInput.text.toString() ==
                        getResString(R.string.confirm_not_login_this_account)
                // Comparing with the state saved before the edit means the color animation runs
                // only on an actual enable or disable change, not on every keystroke.
                if (oldEnable != contentBinding.changeBindSubmit.isEnabled) {
                    // The cast assumes the layout gives the button a GradientDrawable background;
                    // any other drawable type throws ClassCastException here.
                    val draw = contentBinding.changeBindSubmit.background as GradientDrawable
                    // mutate gives this button its own drawable state, so changing its color does
                    // not recolor other views that share the same drawable resource.
                    draw.mutate()
                    // From and to are chosen by the old state: going from disabled to enabled
                    // animates from the 30 percent white color to the major color, and the reverse
                    // when the text stops matching.
                    ValueAnimator.ofArgb(
                        if (oldEnable) getColor(R.color.major_color) else getColor(R.color.white_transparent_30percent),
                        if (!oldEnable) getColor(R.color.major_color) else getColor(R.color.white_transparent_30percent)
                    ).apply {
                        duration = 200L
                        addUpdateListener{ va ->
                            contentBinding.changeBindSubmit.background = draw.apply {
                                setColor(va.animatedValue as Int)
                            }
                        }
                    }.start()
                }
            }
        })
        // If no ChangeBindSlideDialog is found, the safe call makes the click do nothing.
        contentBinding.changeBindSubmit.setOnClickListener {
            baseActivity.getWindowView<ChangeBindSlideDialog>()
                ?.submit(ActionListener.CHANGE_BIND, bindTarget, contentBinding.confirmChangeBindInput.text.toString())
        }
    }

    override fun initContent() {
        // An empty listener makes the root clickable, so taps on blank areas are consumed and do
        // not reach views underneath.
        contentBinding.root.setOnClickListener { }
        // Backing out hides this view and then asks the listener to refresh its button state.
        contentBinding.back.setOnClickListener {
            hide()
            bindListener.refreshButtonState()
        }
        // Orientation.valueOf throws IllegalArgumentException if the stored name is not an
        // Orientation constant; both colors default to black, giving a solid black background when
        // nothing is stored.
        contentBinding.root.background = GradientDrawable(
            GradientDrawable.Orientation.valueOf(context.getLocalValue("background_color_type", "BR_TL")),
            intArrayOf(
                context.getLocalValue("background_color_start", Color.BLACK), context.getLocalValue(
                    "background_color_end",
                    Color.BLACK
                )
            )
        )
    }

    override fun getViewBinding(): ConfirmChangeBindSlideViewBinding {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        val view = LayoutInflater.from(context).inflate(R.layout.confirm_change_bind_slide_view, null, false)
        // Bind every required child view; the last id tried names the missing one
        var missingId = R.id.back
        val back = ViewBindings.findChildViewById(view, R.id.back) as AppCompatImageView?
        if (back != null) {
            missingId = R.id.change_bind_submit
            val submit = ViewBindings.findChildViewById(view, R.id.change_bind_submit) as TextView?
            if (submit != null) {
                missingId = R.id.confirm_change_bind_input
                val input = ViewBindings.findChildViewById(view, R.id.confirm_change_bind_input) as AppCompatEditText?
                if (input != null) {
                    missingId = R.id.confirm_change_bind_text1
                    val text1 = ViewBindings.findChildViewById(view, R.id.confirm_change_bind_text1) as TextView?
                    if (text1 != null) {
                        missingId = R.id.confirm_change_bind_text2
                        val text2 = ViewBindings.findChildViewById(view, R.id.confirm_change_bind_text2) as TextView?
                        if (text2 != null) {
                            missingId = R.id.confirm_change_bind_title
                            if ((ViewBindings.findChildViewById(view, R.id.confirm_change_bind_title) as TextView?) != null) {
                                return ConfirmChangeBindSlideViewBinding(view as ConstraintLayout, back, submit, input, text1, text2)
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId holds the id tried last, so the message
        // names the first view that is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun createHideAnimator(): AnimatorSet {
        // Fades the whole content from opaque to transparent over slideDuration at constant speed.
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = LinearInterpolator()
            playTogether(
                ObjectAnimator.ofFloat(contentBinding.root, "alpha", 1f, 0f)
            )
        }
    }

    override fun createShowAnimator(): AnimatorSet {
        // Mirror of the hide animator: alpha goes from 0 to 1 over the same duration.
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = LinearInterpolator()
            playTogether(
                ObjectAnimator.ofFloat(contentBinding.root, "alpha", 0f, 1f)
            )
        }
    }

}

/*
 * Shows a screen where the user enters an email or phone number to recover a password.
 * createBinding checks the layout and builds FragmentForgotPasswordBinding. initViews attaches a
 * watcher that enables the confirm button only for input shaped like an email or phone number,
 * animating the button's colour when that state changes. It then fills in initialAccount and sets
 * the button's click handler.
 */
package app.ui2

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.renlefen.create.databinding.FragmentForgotPasswordBinding
import app.common.getColor
import app.listeners.BaseBindingFragment
import app.listeners.MultiActionClickListener3
import com.fenredex.common.utils.checkPhoneNumber
import com.renlefen.create.R

/**
 * Both arguments have defaults, so the fragment can be built with none; the input then starts
 * empty.
 */
class ForgotPasswordFragment(
    val initialAccount: String = "",
    val listener: OnSubmitListener? = null
) : BaseBindingFragment<ViewBinding>() {

    interface OnSubmitListener {
        fun onSubmit(account: String)
    }

    // Binds the layout by id and fails with the name of the first missing view.
    override fun createBinding(): ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_forgot_password, null, false)
        // Title and subtitle only have to exist. They are not passed into FragmentForgotPasswordBinding.
        var id = R.id.account_input_layout
        if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.account_input_layout) != null) {
            id = R.id.confirm
            val button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.confirm)
            if (button != null) {
                id = R.id.input_account
                val inputAccount = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.input_account)
                if (inputAccount != null) {
                    id = R.id.subtitle
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.subtitle) != null) {
                        id = R.id.title
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title) != null) {
                            return FragmentForgotPasswordBinding(view as ConstraintLayout, button, inputAccount)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The watcher is attached before setText, so a prefilled initialAccount sets the button's
     * enabled state right away.
     */
    override fun initViews() {
        (binding as FragmentForgotPasswordBinding).inputAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reads the field again rather than using s; both hold the same text.
                val text = (binding as FragmentForgotPasswordBinding).inputAccount.text.toString()
                val previousEnabled = (binding as FragmentForgotPasswordBinding).button.isEnabled
                (binding as FragmentForgotPasswordBinding).button.isEnabled = if (text.contains("@")) {
                    Patterns.EMAIL_ADDRESS.matcher(text).matches()
                } else {
                    checkPhoneNumber(text) && text.length >= 5
                }
                // Animates only when the enabled state flips, so typing further into an already
                // valid address starts no new animation.
                if (previousEnabled != (binding as FragmentForgotPasswordBinding).button.isEnabled) {
                    val bg = (binding as FragmentForgotPasswordBinding).button.background as GradientDrawable
                    // mutate() keeps the colour change from reaching other views that share this
                    // background's state.
                    bg.mutate()
                    // Going from enabled to disabled fades from major_color to 30% white over 200
                    // ms; going from disabled to enabled runs the reverse.
                    val fromColor = if (previousEnabled) getColor(R.color.major_color) else getColor(R.color.white_transparent_30percent)
                    val toColor = if (previousEnabled) getColor(R.color.white_transparent_30percent) else getColor(R.color.major_color)
                    val colorAnimation = ValueAnimator.ofArgb(fromColor, toColor)
                    colorAnimation.duration = 200
                    colorAnimation.addUpdateListener { animator ->
                        bg.setColor(animator.animatedValue as Int)
                    }
                    colorAnimation.start()
                }
            }
        })
        (binding as FragmentForgotPasswordBinding).inputAccount.setText(initialAccount)
        (binding as FragmentForgotPasswordBinding).button.setOnClickListener(MultiActionClickListener3(this, 4))
    }
}

/*
 * Builds the reset-password screen, which has a password field, a repeat field and a visibility
 * toggle. createBinding inflates and checks the layout. initViews hides the password, hooks up the
 * toggle and confirm clicks, and attaches one watcher to both fields. Confirm is enabled only when
 * both entries match and are at least six characters long, and its color fades whenever that state
 * flips. setPasswordVisible keeps the toggle icon in step with the field's input type.
 */
package app.ui2

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.anim.changeImageWithFade
import com.renlefen.create.R
import app.common.getColor
import com.renlefen.create.databinding.FragmentResetPasswordBinding
import app.listeners.ActionClickListener
import app.listeners.BaseBindingFragment
import app.listeners.TipsClickListener
import app.listeners.BackgroundColorListener

class ResetPasswordFragment(
    val forgotPasswordToken: String = "",
    val listener: ResetPasswordListener? = null
) : BaseBindingFragment<FragmentResetPasswordBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(): FragmentResetPasswordBinding {
        // Inflated without a parent; the root must be a ConstraintLayout for the binding cast
        // below.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_reset_password, null, false)
        // Each required child is checked in turn; the id of the first missing one is reported
        var missingId = R.id.confirm
        val confirm = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.confirm)
        if (confirm != null) {
            missingId = R.id.input_password
            val inputPassword = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.input_password)
            if (inputPassword != null) {
                missingId = R.id.input_repeat_password
                val inputRepeatPassword =
                    ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.input_repeat_password)
                if (inputRepeatPassword != null) {
                    missingId = R.id.password_input_layout
                    // Like repeat_password_layout, subtitle and title, this layout must exist but
                    // is not passed to the binding.
                    if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.password_input_layout) != null) {
                        missingId = R.id.password_toggle
                        val passwordToggle =
                            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.password_toggle)
                        if (passwordToggle != null) {
                            missingId = R.id.repeat_password_layout
                            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.repeat_password_layout) != null) {
                                missingId = R.id.subtitle
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.subtitle) != null) {
                                    missingId = R.id.title
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title) != null) {
                                        return FragmentResetPasswordBinding(
                                            view as ConstraintLayout,
                                            confirm,
                                            inputPassword,
                                            inputRepeatPassword,
                                            passwordToggle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Starts true so that the setPasswordVisible(false) call in initViews gets past the equality
     * guard and flips the field's input type and icon.
     */
    var passwordVisible = true   // 当前密码是否显示中（首次为false表示密码隐藏）

    override fun initViews() {
        setPasswordVisible(false)
        binding.inputRepeatPassword.apply {
            // XOR flips the password variation bit on the repeat field once, apart from the
            // toggle; later toggles change only inputPassword.
            inputType = inputType xor InputType.TYPE_TEXT_VARIATION_PASSWORD
        }


        binding.passwordToggle.setOnClickListener(ActionClickListener(this, 4))

        binding.confirm.setOnClickListener(TipsClickListener(this, 3))

        // 状态更新
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val original = binding.confirm.isEnabled
                // Example: "abc123" in both fields enables confirm; "abc12" twice, or "abc123"
                // against "abc124", leaves it disabled.
                binding.confirm.isEnabled =
                    binding.inputPassword.text.toString() == binding.inputRepeatPassword.text.toString() &&
                            binding.inputPassword.text.toString().length >= 6
                // The same watcher sits on both fields, so editing either one re-evaluates, and
                // the fade starts only when the enabled state changes.
                if (original != binding.confirm.isEnabled) {
                    val drawable =
                        binding.confirm.background as GradientDrawable
                    // Gives this button its own drawable state, so the color change does not
                    // spread to other views that share that background.
                    drawable.mutate()

                    // Enabling fades from the 30% transparent white to major_color, and disabling
                    // goes the other way, over 200 ms.
                    val animator = ValueAnimator.ofArgb(
                        if (original) getColor(R.color.major_color)
                        else getColor(R.color.white_transparent_30percent),
                        if (original) getColor(R.color.white_transparent_30percent)
                        else getColor(R.color.major_color)
                    )
                    animator.duration = 200L

                    animator.addUpdateListener(BackgroundColorListener(this@ResetPasswordFragment, drawable, 1))
                    animator.start()
                }
            }
        }
        binding.inputPassword.addTextChangedListener(textWatcher)
        binding.inputRepeatPassword.addTextChangedListener(textWatcher)
    }

    // 密码显示/隐藏切换
    fun setPasswordVisible(isVisible: Boolean) {
        // The input type is toggled with XOR rather than set, so asking for the current state must
        // do nothing, or the field and the icon would fall out of step.
        if (passwordVisible == isVisible) return
        passwordVisible = isVisible

        // The caret and selection are saved before the input type changes and restored afterward,
        // so toggling keeps the cursor where it was.
        val start = binding.inputPassword.selectionStart
        val end = binding.inputPassword.selectionEnd

        binding.passwordToggle.apply {
            // The icon matches the state the field is now in: ic_password_show when visible and
            // ic_password_hide when hidden, swapped with a fade.
            val newImageId = if (passwordVisible) {
                R.mipmap.ic_password_show
            } else {
                R.mipmap.ic_password_hide
            }
            changeImageWithFade(
                this,
                newImageId,
            )
        }

        binding.inputPassword.apply {
            inputType = inputType xor InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.inputPassword.setSelection(start, end)
    }

    // 供外部调用的方法
    interface ResetPasswordListener {
        /**
         * Callback for a completed reset; an implementation is held in listener.
         */
        fun onResetSuccess()
    }
}

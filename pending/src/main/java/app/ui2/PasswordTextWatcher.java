package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import app.anim.ViewAnimator;
import app.binding.FragmentLoginPhoneBinding;

/**
 * Keeps the login button and both password icons in step with the password field.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final LoginPhoneFragment owner;

    public PasswordTextWatcher(LoginPhoneFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The login button state is refreshed on every edit, before the icons change.
        owner.updateLoginButton();
        CharSequence text = ((FragmentLoginPhoneBinding) owner.getBinding()).password.getText();
        // Null or empty text fades out both the clear icon and the visibility toggle, so neither
        // shows without a password. Any text fades both in over 200ms.
        if (text == null || text.length() == 0) {
            AppCompatImageView clearPwd = ((FragmentLoginPhoneBinding) owner.getBinding()).clearPwd;
            ViewAnimator.fadeOutToGone(clearPwd, 200L);
            AppCompatImageView passwordToggle = ((FragmentLoginPhoneBinding) owner.getBinding()).passwordToggle;
            ViewAnimator.fadeOutToGone(passwordToggle, 200L);
        } else {
            AppCompatImageView clearPwd = ((FragmentLoginPhoneBinding) owner.getBinding()).clearPwd;
            ViewAnimator.fadeIn(clearPwd, 200L);
            AppCompatImageView passwordToggle = ((FragmentLoginPhoneBinding) owner.getBinding()).passwordToggle;
            ViewAnimator.fadeIn(passwordToggle, 200L);
        }
    }
}

package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import app.anim.ViewAnimator;
import app.binding.FragmentLoginPhoneBinding;

/**
 * Keeps the login button and the clear-account icon in step with the account field.
 */
public final class AccountTextWatcher implements TextWatcher {
    public final LoginPhoneFragment owner;

    public AccountTextWatcher(LoginPhoneFragment owner) {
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
        owner.updateLoginButton();
        CharSequence text = ((FragmentLoginPhoneBinding) owner.getBinding()).account.getText();
        AppCompatImageView clearAccount = ((FragmentLoginPhoneBinding) owner.getBinding()).clearAccount;
        // Null or empty text fades the clear icon out to gone. Any text fades it in, both over
        // 200ms.
        if (text == null || text.length() == 0)
            ViewAnimator.fadeOutToGone(clearAccount, 200L);
        else ViewAnimator.fadeIn(clearAccount, 200L);
    }
}

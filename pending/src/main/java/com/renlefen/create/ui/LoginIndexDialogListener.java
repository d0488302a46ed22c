/*
 * Drives the profile-setup step of the login activity. Both finishing paths replace the content of
 * the activity's fragment container with a LoginWelcomeFragment built from the activity's
 * verifyLoginBean, using slide-right enter and exit animations. They then move the activity to
 * step 8. The transaction is committed before showStep runs.
 */
package com.renlefen.create.ui;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.binding.ActivityLoginIndexBinding;
import app.common.ContentHelper;
import app.ui2.LoginWelcomeFragment;
import app.ui2.ProfileSetFragment;

import com.renlefen.create.R;

/**
 * Profile-setup outcomes. Skip and confirm both move on to the welcome screen, while an avatar
 * click only shows the getAppleLoginHelper sheet.
 */
public final class LoginIndexDialogListener implements ProfileSetFragment.ProfileSetListener {
    public final LoginIndexActivity this$0;

    public LoginIndexDialogListener(LoginIndexActivity loginIndexActivity) {
        this.this$0 = loginIndexActivity;
    }

    @Override
    public final void onSkip() {
        // Only skip logs its event; confirm logs nothing.
        ContentHelper.logEvent("n_register_profile_set_skip");
        FragmentManager supportFragmentManager = this.this$0.getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
        // replace removes whatever fragment is in the container, so the profile fragment does not
        // stay under the welcome one; verifyLoginBean is read now, not when the listener was
        // created.
        beginTransaction.replace(((ActivityLoginIndexBinding) this.this$0.getBinding()).fragmentContainer.getId(), new LoginWelcomeFragment(this.this$0.verifyLoginBean));
        beginTransaction.commit();
        this.this$0.showStep(8);
    }

    @Override
    public final void onAvatarClick() {
        // There is no fragment swap and no step change here, so the profile step stays current.
        LoginIndexActivity.getAppleLoginHelper(this.this$0).show2();
    }

    @Override
    public final void onConfirm() {
        FragmentManager supportFragmentManager = this.this$0.getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
        beginTransaction.replace(((ActivityLoginIndexBinding) this.this$0.getBinding()).fragmentContainer.getId(), new LoginWelcomeFragment(this.this$0.verifyLoginBean));
        beginTransaction.commit();
        this.this$0.showStep(8);
    }
}

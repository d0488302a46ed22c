/*
 * Routes the phone login screen's actions on the login activity. For both login and register, an
 * empty password sends a verification code instead of doing a password login. The send-code action
 * builds a ForgotPasswordFragment wired to CheckCodeCallback and then shows step 5.
 */
package com.renlefen.create.ui;

import app.ui2.ForgotPasswordFragment;
import app.ui2.LoginPhoneFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneLoginListener implements LoginPhoneFragment.LoginPhoneListener {
    public final LoginIndexActivity this$0;

    public PhoneLoginListener(LoginIndexActivity loginIndexActivity) {
        this.this$0 = loginIndexActivity;
    }

    @Override
    public final void onPasswordLogin(String account, String password) {
        if (password.length() == 0) {
            // The login path passes an empty area code; the register path passes its areaCode
            // argument.
            this.this$0.sendVerifyCode(account, "");
            return;
        }
        LoginIndexActivity.loginWithPassword(this.this$0, account, password);
    }

    @Override
    public final void onRegister(String areaCode, String account, String password) {
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        if (password.length() == 0) {
            this.this$0.sendVerifyCode(account, areaCode);
            return;
        }
        LoginIndexActivity.loginWithPassword(this.this$0, account, password);
    }

    @Override
    public final void onSendCode(String areaCode) {
        // The fragment is stored on the activity before showStep, so step 5 can find it.
        this.this$0.forgotFragment = new ForgotPasswordFragment(areaCode, new CheckCodeCallback(this.this$0));
        this.this$0.showStep(5);
    }
}

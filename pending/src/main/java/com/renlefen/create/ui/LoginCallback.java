/*
 * Finishes a code login after an account is verified. It holds the area code chosen earlier and
 * the activity, shows the activity's shared loading dialog, and posts the account and code through
 * the PofiApi singleton.
 */
package com.renlefen.create.ui;

import app.ui2.VerifyAccountFragment;
import app.listeners.LoginCallback2;
import app.listeners.LoginVerifyCallback;
import app.net.PofiApi;
import app.net.RequestParams;

public final class LoginCallback implements VerifyAccountFragment.OnVerifiedListener {
    public final String areaCode;
    public final LoginIndexActivity activity;

    public LoginCallback(final String areaCode, final LoginIndexActivity activity) {
        super();
        this.areaCode = areaCode;
        this.activity = activity;
    }

    @Override
    public final void onVerified(final String account, final String code, final String forgotPasswordToken) {
        // An empty area code marks an email account, so email and checkCode go to the email
        // endpoint with a LoginVerifyCallback. Otherwise areaCode, phone and checkCode go to the
        // phone endpoint with a LoginCallback2, and both callbacks get the activity.
        if (areaCode.length() == 0) {
            activity.getLoadingDialog().show();
            final var api = PofiApi.holder.getInstance();
            final var body = RequestParams.Companion.of(new Object[]{"email", account, "checkCode", code});
            final var callback = new LoginVerifyCallback(activity);
            api.post("/api/user/login/email", body, callback);
        }
        else {
            activity.getLoadingDialog().show();
            final var api = PofiApi.holder.getInstance();
            final var body = RequestParams.Companion.of(new Object[]{"areaCode", areaCode, "phone", account, "checkCode", code});
            final var callback = new LoginCallback2(activity);
            api.post("/api/user/login/phone", body, callback);
        }
    }
}

/*
 * Sends the account entered in the forgot-password flow to the mixCheckCode endpoint; a
 * LoginIndexCallback built from the activity and that same account handles the reply.
 */
package com.renlefen.create.ui;

import java.util.Arrays;
import java.util.Objects;

import app.listeners.LoginIndexCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.ui2.ForgotPasswordFragment;

public final class CheckCodeCallback implements ForgotPasswordFragment.OnSubmitListener {
    public final LoginIndexActivity this$0;

    public CheckCodeCallback(LoginIndexActivity loginIndexActivity) {
        this.this$0 = loginIndexActivity;
    }

    @Override
    public final void onSubmit(String account) {
        LoginIndexActivity loginIndexActivity = this.this$0;
        Objects.requireNonNull(loginIndexActivity);
        PofiApi api = PofiApi.holder.getInstance();
        LoginIndexCallback callback = new LoginIndexCallback(loginIndexActivity, account);
        Objects.requireNonNull(api);
        // The params come from a two-element key/value array, account and its value; copying with
        // length 2 keeps the array as it is.
        api.sendRequest("/api/user/info/mixCheckCode", RequestParams.Companion.of(Arrays.copyOf(new Object[]{"account", account}, 2)), callback);
    }
}

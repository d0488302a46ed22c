/*
 * Handles the reply to a request for the current user's profile on behalf of
 * AccountSecurityActivity. On success the payload's data is turned into JSON with the shared Gson
 * and saved in local preferences under "userInfo", and then the activity redraws its account info.
 * On error the message is toasted and the activity is closed. The view model's dismiss in
 * onComplete covers both outcomes.
 */
package app.listeners;

import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.AccountSecurityActivity;

import app.common.GsonHolder;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;

/**
 * Stores the fetched user info and refreshes the account page.
 */
public final class AccountSecurityCallback extends PofiNetCallback<UserSelfBean> {
    /**
     * Every handler reaches the page through this reference, for as long as the request is
     * pending.
     */
    public final AccountSecurityActivity accountSecurityActivity;

    public AccountSecurityCallback(AccountSecurityActivity accountSecurityActivity) {
        super(UserSelfBean.class);
        this.accountSecurityActivity = accountSecurityActivity;
    }

    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onComplete() {
        // The loading indicator is dismissed once the reply is in, whatever the result.
        accountSecurityActivity.getViewModel().dismiss();
    }

    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onSuccess(UserSelfBean data) {
        // Only data.getData() is serialized, not the wrapper. A null data throws here, before
        // refreshAccountInfo runs.
        PreferenceUtils.updateLocalValue(accountSecurityActivity, "userInfo", GsonHolder.accessor.getGson().toJson(data.getData()));
        AccountSecurityActivity accountSecurityActivity = this.accountSecurityActivity;
        int defaultRequestCode2 = AccountSecurityActivity.DEFAULT_REQUEST_CODE2;
        // Runs after the preference write, so the value saved under "userInfo" is already updated
        // when the page refreshes.
        accountSecurityActivity.refreshAccountInfo();
    }

    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onError(String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
        // A failed fetch closes the page instead of leaving it without account info.
        this.accountSecurityActivity.finish();
    }
}

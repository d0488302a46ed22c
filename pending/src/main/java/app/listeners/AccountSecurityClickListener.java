/*
 * Click handler for a confirmation dialog on the account security screen. A click logs the user
 * out through the activity and then closes the dialog.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.AccountSecurityActivity;
import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSecurityClickListener implements View.OnClickListener {
    public final AccountSecurityActivity activity;
    public final TipsDialog dialog;

    public AccountSecurityClickListener(AccountSecurityActivity accountSecurityActivity, TipsDialog tipsDialog) {
        this.activity = accountSecurityActivity;
        this.dialog = tipsDialog;
    }

    @Override
    public final void onClick(View view) {
        AccountSecurityActivity securityActivity = this.activity;
        TipsDialog tipsDialog = this.dialog;
        Intrinsics.checkNotNullParameter(securityActivity, "this$0");
        Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
        // Logout runs before dismiss, so the dialog stays up until the activity's logout call
        // returns. If either captured reference is null, checkNotNullParameter throws before
        // either step runs.
        AccountSecurityActivity.logout(securityActivity);
        tipsDialog.dismiss();
    }
}

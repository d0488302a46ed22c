/*
 * Dismiss listener for the invite draw dialog that finishes InviteAddressActivity, so closing the
 * dialog also closes that screen.
 */
package app.listeners;

import com.renlefen.create.ui.InviteAddressActivity;

import app.slide2.DimmedDialog;

public final class InviteDismissListener implements DimmedDialog.DismissListener {
    public final InviteAddressActivity activity;

    public InviteDismissListener(InviteAddressActivity inviteAddressActivity) {
        this.activity = inviteAddressActivity;
    }

    @Override
    public final void onDismiss() {
        this.activity.finish();
    }
}

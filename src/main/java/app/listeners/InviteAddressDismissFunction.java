/*
 * Click action for an InviteDrawDialog shown on InviteAddressActivity. It opens the prize list
 * screen from that activity, then dismisses the dialog.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.InviteAddressActivity;
import com.renlefen.create.ui.InvitePrizeListActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.dialog.InviteDrawDialog;
import kotlin.Unit;

public final class InviteAddressDismissFunction extends Lambda implements Function1 {
    public final InviteAddressActivity activity;
    public final InviteDrawDialog dialog;

    public InviteAddressDismissFunction(InviteAddressActivity inviteAddressActivity, InviteDrawDialog inviteDrawDialog) {
        super(1);
        this.activity = inviteAddressActivity;
        this.dialog = inviteDrawDialog;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // The prize list is launched while the dialog is still showing, and the dismissal follows
        // right after.
        InvitePrizeListActivity.Companion.start(this.activity);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}

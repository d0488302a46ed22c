package app.listeners;

import android.view.View;

import jh.Function1;
import kh.Intrinsics;
import kh.Lambda;
import app.ui.dialog.InviteDrawDialog;
import yg.Unit;

/**
 * Click callback that only dismisses the given dialog. The clicked view is not used.
 */
public final class DialogDismissFunction extends Lambda implements Function1 {
    public final InviteDrawDialog dialog;

    public DialogDismissFunction(InviteDrawDialog inviteDrawDialog) {
        super(1);
        this.dialog = inviteDrawDialog;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.e((View) o, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * One-argument click action that dismisses the InviteDrawDialog it was built with and returns
 * Unit.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.dialog.InviteDrawDialog;
import kotlin.Unit;

public final class DialogDismissFunction extends Lambda implements Function1 {
    public final InviteDrawDialog dialog;

    public DialogDismissFunction(InviteDrawDialog inviteDrawDialog) {
        super(1);
        this.dialog = inviteDrawDialog;
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument throws here, so the dialog stays open.
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}

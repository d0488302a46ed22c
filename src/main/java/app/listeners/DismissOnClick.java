/*
 * One-argument Kotlin function for click handlers that dismisses its InviteDrawDialog. The
 * argument must be a non-null View: any other type fails the cast, and null fails the parameter
 * check, both before dismiss.
 */
package app.listeners;

import android.view.View;

import app.ui.dialog.InviteDrawDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissOnClick extends Lambda implements Function1 {
    public final InviteDrawDialog dialog;

    public DismissOnClick(InviteDrawDialog inviteDrawDialog) {
        super(1);
        this.dialog = inviteDrawDialog;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * Click action that opens the invite prize list screen from the invite screen and then dismisses
 * the draw dialog. The clicked view is only checked for null.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.InviteIndexActivity;
import com.renlefen.create.ui.InvitePrizeListActivity;
import app.ui.dialog.InviteDrawDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvitePrizeListAction extends Lambda implements Function1 {
    public final InviteIndexActivity activity;
    public final InviteDrawDialog dialog;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        InvitePrizeListActivity.Companion.start(activity);
        // Dismissed after the start call, so the dialog closes on both the way to the prize list
        // and any later return.
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public InvitePrizeListAction(InviteIndexActivity activity, InviteDrawDialog dialog) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
    }
}

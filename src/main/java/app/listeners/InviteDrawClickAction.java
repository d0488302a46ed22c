/*
 * Click action that sends the draw entry's value to the deep-link router, with the invite screen
 * as context. The clicked view is only checked for null.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.net.data.InviteDrawBean;
import com.renlefen.create.ui.InviteIndexActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.common.DeepLinkRouter;

public final class InviteDrawClickAction extends Lambda implements Function1 {
    public final InviteDrawBean.InviteDrawData data;
    public final InviteIndexActivity activity;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The value goes to openLink as it is, with no check here for empty or unknown links.
        DeepLinkRouter.openLink(data.getValue(), activity);
        return Unit.INSTANCE;
    }

    public InviteDrawClickAction(InviteDrawBean.InviteDrawData data, InviteIndexActivity activity) {
        super(1);
        this.data = data;
        this.activity = activity;
    }
}

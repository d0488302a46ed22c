/*
 * When called, passes the invite data's value string and the host dialog's context to
 * globalJumpLink; the callback's argument is ignored and it returns Unit.
 */
package app.ui;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.content.Context;

import app.common.DeepLinkRouter;
import app.ui.dialog.InviteDrawDialog;

import com.renlefen.create.net.data.InviteDrawBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareInviteClick extends Lambda implements Function1 {

    public final InviteDrawBean.InviteDrawData inviteData;
    public final InviteDrawDialog hostView;

    public ShareInviteClick(InviteDrawBean.InviteDrawData inviteData, InviteDrawDialog hostView) {
        super(1);
        this.inviteData = inviteData;
        this.hostView = hostView;
    }

    @Override
    public Object invoke(Object o) {
        String str = inviteData.getValue();
        // The context is read from the dialog when the callback runs, not when it is built.
        Context context = hostView.getContext();
        GlobalJumpLinkUtilKt.globalJumpLink(str, context);
        return Unit.INSTANCE;
    }
}

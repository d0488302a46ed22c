package app.listeners;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.net.data.InviteDrawBean;

import app.common.ContentHelper;
import com.renlefen.create.utils.TextUtilKt;

public final class CopyInviteCodeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final InviteDrawBean.InviteDrawData data;

    public CopyInviteCodeAction(InviteDrawBean.InviteDrawData inviteDrawData) {
        super(1);
        this.data = inviteDrawData;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        ContentHelper.copyToClipboard(this.data.getValue(), TextUtilKt.getResString(R.string.copy_success));
        return kotlin.Unit.INSTANCE;
    }
}

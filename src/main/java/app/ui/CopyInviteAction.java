/*
 * Kotlin one-argument click callback that copies the invite draw data's value to the clipboard,
 * passing the copy-success string to ContentHelper with it.
 */
package app.ui;

import android.view.View;

import app.common.ContentHelper;
import com.renlefen.create.R;
import com.renlefen.create.net.data.InviteDrawBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.renlefen.create.utils.TextUtilKt;

public final class CopyInviteAction extends Lambda implements Function1 {
    public final InviteDrawBean.InviteDrawData data;

    public CopyInviteAction(InviteDrawBean.InviteDrawData inviteDrawData) {
        super(1);
        this.data = inviteDrawData;
    }

    @Override
    public final Object invoke(Object o) {
        // The clicked view is only null-checked; what is copied depends solely on the data
        // captured at construction.
        Intrinsics.checkNotNullParameter((View) o, "it");
        ContentHelper.copyToClipboard(this.data.getValue(), TextUtilKt.getResString(R.string.copy_success));
        return Unit.INSTANCE;
    }
}

/*
 * Handles a click by copying a prize's value to the clipboard through
 * ContentHelper.copyToClipboard, with the copy_success string as the message. The View argument is
 * only null-checked.
 */
package app.ui;

import android.view.View;

import app.common.ContentHelper;
import com.renlefen.create.R;
import com.renlefen.create.net.data.InviteIndexBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.renlefen.create.utils.TextUtilKt;

public final class PrizeCopyAction extends Lambda implements Function1 {

    public final InviteIndexBean.Prize $prize;

    public PrizeCopyAction(InviteIndexBean.Prize prize) {
        super(1);
        this.$prize = prize;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ContentHelper.copyToClipboard(this.$prize.getPrizeValue(), TextUtilKt.getResString(R.string.copy_success));
        return Unit.INSTANCE;
    }
}

/*
 * Copies the prize's express order number to the clipboard and shows the copy-success text.
 */
package app.ui;

import com.renlefen.create.R;
import com.renlefen.create.net.data.InviteIndexBean;

import app.common.ContentHelper;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CopyPrizeClickAction extends Lambda implements Function1 {
    public final InviteIndexBean.Prize prize;

    @Override
    public final Object invoke(Object it) {
        ContentHelper.copyToClipboard(prize.getExpress().getOrderNo(), TextUtilKt.getResString(R.string.copy_success));
        return Unit.INSTANCE;
    }

    public CopyPrizeClickAction(InviteIndexBean.Prize prize) {
        super(1);
        this.prize = prize;
    }
}

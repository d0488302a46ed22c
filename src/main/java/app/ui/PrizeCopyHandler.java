/*
 * Function object bound to one invite prize. When invoked, it ignores its argument and calls
 * ContentHelper.copyToClipboard with the prize value and the localized copy-success string, then
 * returns Unit.
 */
package app.ui;

import com.renlefen.create.R;
import com.renlefen.create.net.data.InviteIndexBean;
import com.renlefen.create.utils.TextUtilKt;
import app.common.ContentHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PrizeCopyHandler extends Lambda implements Function1 {
    public final InviteIndexBean.Prize prize;

    @Override
    public final Object invoke(Object view) {
        ContentHelper.copyToClipboard(this.prize.getPrizeValue(), TextUtilKt.getResString(R.string.copy_success));
        return Unit.INSTANCE;
    }

    public PrizeCopyHandler(InviteIndexBean.Prize prize) {
        super(1);
        this.prize = prize;
    }
}

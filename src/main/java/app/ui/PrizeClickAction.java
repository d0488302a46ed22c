/*
 * One-argument callback that, when a prize is tapped, passes the prize's value to globalJumpLink
 * together with the adapter's context.
 */
package app.ui;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.view.View;

import app.common.DeepLinkRouter;
import com.renlefen.create.net.data.InviteIndexBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PrizeClickAction extends Lambda implements Function1 {
    public final InviteIndexBean.Prize $prize;
    public final PrizeListAdapter this$0;

    public PrizeClickAction(InviteIndexBean.Prize prize, PrizeListAdapter prizeListAdapter) {
        super(1);
        this.$prize = prize;
        this.this$0 = prizeListAdapter;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // The view argument is only checked for null; the prize captured at construction decides
        // where the jump goes.
        GlobalJumpLinkUtilKt.globalJumpLink(this.$prize.getPrizeValue(), this.this$0.context);
        return Unit.INSTANCE;
    }
}

/*
 * Handles a click on an invite prize row. Given the clicked View, it passes the prize's value to
 * globalJumpLink with the owning PrizeListAdapter's context, then returns Unit. It does no
 * clipboard work.
 */
package app.ui;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.view.View;

import app.common.DeepLinkRouter;
import com.renlefen.create.net.data.InviteIndexBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvitePrizeCopyAction extends Lambda implements Function1 {

    public final InviteIndexBean.Prize $prize;
    public final PrizeListAdapter this$0;

    public InvitePrizeCopyAction(InviteIndexBean.Prize prize, PrizeListAdapter prizeListAdapter) {
        super(1);
        this.$prize = prize;
        this.this$0 = prizeListAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        GlobalJumpLinkUtilKt.globalJumpLink(this.$prize.getPrizeValue(), this.this$0.context);
        return Unit.INSTANCE;
    }
}

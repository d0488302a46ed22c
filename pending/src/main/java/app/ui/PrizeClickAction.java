package app.ui;

import android.view.View;

import app.common.DeepLinkRouter;
import com.renlefen.create.net.data.InviteIndexBean;

/**
 * Click handler for a prize item. It opens the prize value as a deep link, using the adapter's
 * context.
 */
public final class PrizeClickAction extends kh.k_2 implements jh.l_2 {
    public final InviteIndexBean.Prize $prize;
    public final PrizeListAdapter this$0;

    public PrizeClickAction(InviteIndexBean.Prize prize, PrizeListAdapter prizeListAdapter) {
        super(1);
        this.$prize = prize;
        this.this$0 = prizeListAdapter;
    }

    @Override
    public final Object d(Object o) {
        kh.j_2.e((View) o, "it");
        DeepLinkRouter.open(this.$prize.getPrizeValue(), this.this$0.context);
        return yg.j_2.a;
    }
}

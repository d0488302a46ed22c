/*
 * Function object that ignores its argument when invoked. It asks the owning PrizeListAdapter to
 * open the card for this prize, passing the prize id converted to a string.
 */
package app.ui;

import com.renlefen.create.net.data.InviteIndexBean;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PrizeInviteClickHandler extends Lambda implements Function1 {
    public final PrizeListAdapter owner;
    public final InviteIndexBean.Prize prize;

    @Override
    public final Object invoke(Object p1) {
        owner.openPrizeCard(String.valueOf(prize.getPid()));
        return Unit.INSTANCE;
    }

    public PrizeInviteClickHandler(PrizeListAdapter owner, InviteIndexBean.Prize prize) {
        super(1);
        this.owner = owner;
        this.prize = prize;
    }
}

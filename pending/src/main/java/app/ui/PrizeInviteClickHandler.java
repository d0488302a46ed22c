package app.ui;

import com.renlefen.create.net.data.InviteIndexBean;

/**
 * Opens the prize card for the prize's pid, passed as a string.
 */
public final class PrizeInviteClickHandler extends kh.k_2 implements jh.l_2 {
    public final PrizeListAdapter owner;
    public final InviteIndexBean.Prize prize;

    @Override
    public final Object d(Object p1) {
        owner.openPrizeCard(String.valueOf(prize.getPid()));
        return yg.j_2.a;
    }

    public PrizeInviteClickHandler(PrizeListAdapter owner, InviteIndexBean.Prize prize) {
        super(1);
        this.owner = owner;
        this.prize = prize;
    }
}

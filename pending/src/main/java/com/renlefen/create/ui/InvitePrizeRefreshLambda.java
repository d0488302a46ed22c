/*
 * Reloads the prize records whenever it receives a string. The string's content does not change
 * what happens: loadRecords is called for any value.
 */
package com.renlefen.create.ui;

public final class InvitePrizeRefreshLambda extends kh.k_2 implements jh.l_2 {
    public final InvitePrizeListActivity activity;

    public InvitePrizeRefreshLambda(InvitePrizeListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // jh.l_2
    public final Object d(Object obj) {
        String str = (String) obj;
        kh.j_2.e(str, "it");
        InvitePrizeListActivity invitePrizeListActivity = this.activity;
        InvitePrizeListActivity.Companion companion = InvitePrizeListActivity.companion;
        invitePrizeListActivity.loadRecords();
        return yg.j_2.a;
    }
}

/*
 * Applies one page of draw records to the prize list adapter. A true flag clears the prizes first;
 * otherwise the page is appended. Then either f() or k(start, count) is called.
 */
package com.renlefen.create.ui;

import app.ui.PrizeListAdapter;

import com.renlefen.create.net.data.InviteDrawListBean;
import com.renlefen.create.net.data.InviteIndexBean;

import java.util.ArrayList;

public final class InvitePrizeDrawLambda extends kh.k_2 implements jh.l_2 {
    public final InvitePrizeListActivity activity;
    public final InviteDrawListBean bean;

    public InvitePrizeDrawLambda(InvitePrizeListActivity activity, InviteDrawListBean bean) {
        super(1);
        this.activity = activity;
        this.bean = bean;
    }

    @Override // jh.l_2
    public final Object d(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        InvitePrizeListActivity invitePrizeListActivity = this.activity;
        InvitePrizeListActivity.Companion companion = InvitePrizeListActivity.companion;
        PrizeListAdapter adapter = invitePrizeListActivity.getAdapter();
        ArrayList<InviteIndexBean.Prize> list = this.bean.getData();
        adapter.getClass();
        kh.j_2.e(list, "list");
        if (booleanValue) {
            // Because clearing comes before adding, a refresh with an empty page leaves the list
            // empty.
            adapter.prizes.clear();
        }
        adapter.prizes.addAll(list);
        if (booleanValue) {
            adapter.f();
        } else {
            // Example: 10 prizes are shown and 10 more arrive, so prizes.size() is 20 and k
            // receives start 10 and count 10.
            adapter.k(adapter.prizes.size() - list.size(), list.size());
        }
        return yg.j_2.a;
    }
}

/*
 * Holds a list of InviteIndexBean.Prize records, created empty once and returned as the same
 * instance on every getData call.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;

import tc.b_2;

public final class InviteDrawListBean extends GlobalBean {

    @b_2("data")
    private final ArrayList<InviteIndexBean.Prize> data = new ArrayList<>();

    public InviteDrawListBean() {
        super(null, 0, false, 7, null);
    }

    public final ArrayList<InviteIndexBean.Prize> getData() {
        return this.data;
    }
}

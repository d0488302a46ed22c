/*
 * Puts one page of mold results into the category child content adapter. When the received flag is
 * true, the old items are cleared first; otherwise the page is appended after them. The adapter is
 * then called with either f() or k(start, count).
 */
package com.renlefen.create.ui;

import app.ui.CategoryChildContentAdapter;

import com.renlefen.create.net.data.MoldListBean;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.ArrayList;

public final class CategoryChildMoldLambda extends kh.k_2 implements jh.l_2 {
    public final CategoryChildActivity activity;
    public final MoldListBean bean;

    public CategoryChildMoldLambda(CategoryChildActivity activity, MoldListBean bean) {
        super(1);
        this.activity = activity;
        this.bean = bean;
    }

    @Override // jh.l_2
    public final Object d(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CategoryChildContentAdapter moldAdapter = (CategoryChildContentAdapter) this.activity.moldAdapterLazy.a();
        ArrayList<ResourceDetailBean.ResourceDetailData> list = this.bean.getData();
        moldAdapter.getClass();
        kh.j_2.e(list, "list");
        if (booleanValue) {
            moldAdapter.items.clear();
        }
        moldAdapter.items.addAll(list);
        // a refresh redraws everything, a further page only the appended range
        if (booleanValue) {
            moldAdapter.f();
        } else {
            // Passes the start and the count of the new page: with 20 items already shown and 10
            // added, the size is 30, so this passes 20 and 10.
            moldAdapter.k(moldAdapter.items.size() - list.size(), list.size());
        }
        return yg.j_2.a;
    }
}

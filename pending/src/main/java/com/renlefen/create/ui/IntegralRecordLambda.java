/*
 * Applies one page of integral records to the record adapter. A true flag clears the old records
 * first, while a false one appends after them. Then either f() or k(start, count) is called on the
 * adapter.
 */
package com.renlefen.create.ui;

import app.ui.IntegralRecordAdapter;

import com.renlefen.create.net.data.IntegralRecordBean;

import java.util.ArrayList;

public final class IntegralRecordLambda extends kh.k_2 implements jh.l_2 {
    public final IntegralRecordActivity activity;
    public final IntegralRecordBean bean;

    public IntegralRecordLambda(IntegralRecordActivity activity, IntegralRecordBean bean) {
        super(1);
        this.activity = activity;
        this.bean = bean;
    }

    @Override // jh.l_2
    public final Object d(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        IntegralRecordAdapter integralRecordAdapter = (IntegralRecordAdapter) this.activity.adapterLazy.a();
        ArrayList<IntegralRecordBean.IntegralRecordData> list = this.bean.getData();
        IntegralRecordAdapter integralRecordAdapter2 = integralRecordAdapter;
        integralRecordAdapter.getClass();
        kh.j_2.e(list, "list");
        if (booleanValue) {
            integralRecordAdapter2.records.clear();
        }
        integralRecordAdapter2.records.addAll(list);
        if (booleanValue) {
            integralRecordAdapter2.f();
        } else {
            // With 15 records before and 5 new ones, records.size() is 20, so k gets start 15 and
            // count 5.
            integralRecordAdapter2.k(integralRecordAdapter2.records.size() - list.size(), list.size());
        }
        return yg.j_2.a;
    }
}

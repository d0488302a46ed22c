/*
 * Receives a key and its values. The key is saved on the invite address activity before
 * updateValues is given the values array, so the update runs with the new key already set.
 */
package com.renlefen.create.ui;

public final class InviteAddressHeaderLambda extends kh.k_2 implements jh.p_2 {
    public final InviteAddressActivity activity;

    public InviteAddressHeaderLambda(InviteAddressActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override // jh.p_2
    public final Object k(Object obj, Object obj2) {
        String str = (String) obj;
        String[] strArr = (String[]) obj2;
        kh.j_2.e(str, "key");
        kh.j_2.e(strArr, "values");
        this.activity.key = str;
        InviteAddressActivity.updateValues(this.activity, strArr);
        return yg.j_2.a;
    }
}

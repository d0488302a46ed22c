package app.ui2;

import android.view.View;

/**
 * Click handler that calls MyAccountFragment.refresh(). The clicked view is checked for null but
 * not otherwise used.
 */
public final class RefreshClickListener extends kh.k_2 implements jh.l_2 {
    public final MyAccountFragment fragment;

    public RefreshClickListener(MyAccountFragment myAccountFragment) {
        super(1);
        this.fragment = myAccountFragment;
    }

    @Override
    public final Object d(Object obj) {
        kh.j_2.e((View) obj, "it");
        MyAccountFragment myAccountFragment = this.fragment;
        myAccountFragment.refresh();
        return yg.j_2.a;
    }
}

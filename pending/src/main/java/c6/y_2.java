/*
 * Holds one target and casts it per method: d hands a holder field to a listener, r asks a
 * fragment for its next page, and t reloads an activity's integral and sign-ad data.
 */
package c6;

import app.ui2.PagedListFragment;
import com.renlefen.create.ui.MyIntegralActivity;

public final class y_2 implements c8.p_2.a_2, ef.g_2, ef.e_2 {
    // Target of the callback; its type depends on the method called
    public final Object u;

    public y_2(Object obj) {
        this.u = obj;
    }

    @Override
    public final void d(Object obj) {
        r1_2 holder = (r1_2) this.u;
        ((u1.c_2) obj).T(holder.n);
    }

    @Override
    public final void r(bf.e_2 refreshLayout) {
        PagedListFragment fragment = (PagedListFragment) this.u;
        int i = PagedListFragment.ZERO;
        // The incremented page is saved on the fragment before loadEntities is called.
        int i2 = fragment.page + 1;
        fragment.page = i2;
        fragment.loadEntities();
    }

    @Override
    public final void t(bf.e_2 refreshLayout) {
        MyIntegralActivity activity = (MyIntegralActivity) this.u;
        int i = MyIntegralActivity.START_PAGE;
        activity.loadIntegral();
        activity.loadSignAds();
    }
}

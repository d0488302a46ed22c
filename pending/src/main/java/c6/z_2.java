/*
 * Dispatches each interface method to one stored target, cast per method: a time conversion, a
 * holder field passed to a listener, a release completer registered on a session, and a refresh
 * that zeroes a coin balance and reloads user info.
 */
package c6;

import app.ui2.MyAccountFragment;

public final class z_2 implements c8.p_2.a_2, h6.a_2.d_2, f6.h_2.a_2, i0.b_2.c_2, ef.g_2 {
    // Target of the callback; its type depends on the method called
    public final Object u;

    public z_2(Object obj) {
        this.u = obj;
    }

    @Override
    public long a(long time) {
        return ((h6.q_2) this.u).f(time);
    }

    @Override
    public void d(Object obj) {
        r1_2 holder = (r1_2) this.u;
        ((u1.c_2) obj).b0(holder.e);
    }

    @Override
    public Object j(i0.b_2.a_2 completer) {
        s.y0 session = (s.y0) this.u;
        // Holding session.a keeps the null check of n and the store from interleaving with any
        // other code that holds that lock.
        synchronized (session.a) {
            f0.b_2.i(session.n == null, "Release completer expected to be null");
            session.n = completer;
            return "Release[session=" + session + "]";
        }
    }

    @Override
    public void t(bf.e_2 refreshLayout) {
        MyAccountFragment fragment = (MyAccountFragment) this.u;
        int i = MyAccountFragment.defaultState;
        fragment.lastCoinBalance = 0L;
        fragment.loadUserInfo();
    }
}

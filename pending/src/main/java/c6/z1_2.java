/*
 * Declares what an implementer must provide: lifecycle calls such as start, stop and reset, state
 * and name queries, and g and t, which take formats, a stream and position offsets. The nested a_2
 * is a separate two-method callback.
 */
package c6;

import c8.s_2;

public interface z1_2 extends v1_2.b_2 {
    boolean a();

    void d();

    boolean e();

    void g(c2_2 configuration, x0_2[] formats, e7.m0_2 stream, long positionUs, boolean joining, boolean mayRender, long startPositionUs, long offsetUs) throws p_2;

    String getName();

    int getState();

    void h(int index, d6.c1_2 id);

    boolean i();

    void k(long positionUs, long elapsedRealtimeUs);

    e7.m0_2 m();

    void n();

    void o() throws j7.p_2;

    long p();

    void q(long positionUs) throws p_2;

    boolean r();

    void reset();

    s_2 s();

    void start();

    void stop();

    void t(x0_2[] formats, e7.m0_2 stream, long startPositionUs, long offsetUs);

    int u();

    b2_2 v();

    void x(float currentSpeed, float targetSpeed) throws p_2;

    interface a_2 {
        void a();

        void b();
    }
}

package app.player.api;

import app.media.q1_2;
import app.media.q_2;
import app.media.u1;

import com.renlefen.create.widget.player.PofiVideoPlayer;

import d8.t_2;

import e7.u_2;

import f6.e_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes player events to the PofiVideoPlayer. Only the state callback and the video size callback
 * act; every other override is empty.
 */
public final class PlayerEventListener implements d6.b_2 {

    public final PofiVideoPlayer player;
    public final q_2 exoPlayer;

    @Override
    public final void x() {
    }

    /**
     * State 2 calls onPrepared on the listener if one is set. State 3 recomputes the seek factor
     * and refreshes progress. Other states are ignored.
     */
    @Override
    public final void Q(d6.b_2.a_2 eventTime, int state) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        if (state != 2) {
            if (state == 3) {

                PofiVideoPlayer player = this.player;
                // Durations are in milliseconds. Under 360 s the factor is 0.33. Above 360 s and
                // below 1200 s it grows linearly from 0 toward 0.27: 780 s gives (780000 - 360000)
                // / 840000 * 0.27 = 0.135. At exactly 360 s, or at 1200 s and above, it is 0.06.
                long duration = exoPlayer.getDuration();
                TimeUnit unit = TimeUnit.SECONDS;
                // factor depends on how long the media is
                player.seekFactor = duration > unit.toMillis(360L) && exoPlayer.getDuration() < unit.toMillis(1200L) ? ((((float) exoPlayer.getDuration()) - unit.toMillis(360L)) / unit.toMillis(840L)) * 0.27F : exoPlayer.getDuration() < unit.toMillis(360L) ? 0.33F : 0.06F;
                // Called only after seekFactor has been set for the current duration.
                player.updateProgress();
            }
        } else {
            PofiVideoListener pofiVideoPlayer = this.player.getPofiVideoListener();
            if (pofiVideoPlayer != null) {
                pofiVideoPlayer.onPrepared();
            }
        }
    }

    @Override
    public final void j() {
    }

    @Override
    public final void b(e_2 data) {
    }

    @Override
    public final void a0() {
    }

    @Override
    public final void K(int value) {
    }

    @Override
    public final void V() {
    }

    @Override
    public final void X() {
    }

    @Override
    public final void Z() {
    }

    @Override
    public final void I(d6.b_2.a_2 eventTime, u_2 data) {
    }

    @Override
    public final void b0() {
    }

    @Override
    public final void E0() {
    }

    @Override
    public final void x0() {
    }

    @Override
    public final void U() {
    }

    @Override
    public final void S(u_2 data) {
    }

    @Override
    public final void h0() {
    }

    @Override
    public final void t0() {
    }

    @Override
    public final void k0() {
    }

    @Override
    public final void L0() {
    }

    @Override
    public final void R() {
    }

    @Override
    public final void d0() {
    }

    @Override
    public final void z0() {
    }

    @Override
    public final void p0() {
    }

    @Override
    public final void N() {
    }

    @Override
    public final void y0() {
    }

    @Override
    public final void M0() {
    }

    @Override
    public final void c0() {
    }

    @Override
    public final void O() {
    }

    @Override
    public final void H() {
    }

    @Override
    public final void I0() {
    }

    @Override
    public final void f0() {
    }

    @Override
    public final void i0() {
    }

    @Override
    public final void F0() {
    }

    @Override
    public final void e0() {
    }

    @Override
    public final void u0() {
    }

    @Override
    public final void P() {
    }

    @Override
    public final void E() {
    }

    @Override
    public final void A0() {
    }

    @Override
    public final void F() {
    }

    @Override
    public final void o0() {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void G() {
    }

    @Override
    public final void Y(d6.b_2.a_2 eventTime, int count, long time) {
    }

    @Override
    public final void H0() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void J0() {
    }

    @Override
    public final void Q0() {
    }

    @Override
    public final void J() {
    }

    @Override
    public final void B0() {
    }

    @Override
    public final void j0() {
    }

    @Override
    public final void K0() {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void s0() {
    }

    @Override
    public final void r0() {
    }

    @Override
    public final void q0() {
    }

    @Override
    public final void l0(u1 source, d6.b_2.b_3 events) {
    }

    @Override
    public final void L() {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void N0() {
    }

    @Override
    public final void O0() {
    }

    @Override
    public final void P0() {
    }

    /**
     * Stores the reported size on the player first, then asks the player to lay out the video
     * again.
     */
    @Override
    public final void w0(d6.b_2.a_2 eventTime, t_2 size) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(size, "size");
        PofiVideoPlayer player = this.player;
        player.videoSize = size;
        Objects.requireNonNull(player);
        this.player.updateVideoLayout();
    }

    @Override
    public final void C0() {
    }

    @Override
    public final void D0() {
    }

    @Override
    public final void T() {
    }

    @Override
    public final void W() {
    }

    @Override
    public final void g0() {
    }

    @Override
    public final void v0() {
    }

    @Override
    public final void G0() {
    }

    @Override
    public final void B(q1_2 value) {
    }

    @Override
    public final void M() {
    }

    @Override
    public final void m0() {
    }

    @Override
    public final void n0() {
    }

    /**
     * Neither argument is checked for null. A null player fails on the first event that uses it.
     */
    public PlayerEventListener(PofiVideoPlayer player, q_2 exoPlayer) {
        this.player = player;
        this.exoPlayer = exoPlayer;
    }
}

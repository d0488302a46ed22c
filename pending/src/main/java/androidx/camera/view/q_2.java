/*
 * Completion callback that, whatever result it receives, logs and runs the pending releaser of the
 * r_2 reached through the callback's outer instance. It clears that field afterwards, so a repeat
 * call skips the release.
 */
package androidx.camera.view;

import java.util.Objects;

import app.camera.task.m1;
import app.camera.task.s0_2;

public final class q_2 implements c1.a_2 {
    public final r_2.a_2 a;

    @Override
    public final void a(Object value) {
        r_2.a_2 callback = a;
        m1.f_2 result = (m1.f_2) value;
        Objects.requireNonNull(callback);
        s0_2.a("SurfaceViewImpl", "Safe to release surface.", null);
        r_2 surfaceView = callback.this$0;
        l_2.a_2 releaser = surfaceView.f;
        if (releaser != null) {
            ((j_2) releaser).a();
            surfaceView.f = null;
        }
    }

    public q_2(r_2.a_2 callback) {
        a = callback;
    }
}

/*
 * Cleanup run once a texture view's Surface may be released: it runs and clears the pending
 * releaser, then releases the Surface. It clears the view's future and request only when they are
 * still the ones captured at construction.
 */
package androidx.camera.view;

import android.view.Surface;

import java.util.Objects;

import app.camera.task.m1;
import app.camera.task.s0_2;

public final class v_2 implements Runnable {
    public final x_2 u;
    public final Surface v;
    public final bb.a_2 w;
    public final m1 x;

    @Override
    public final void run() {
        x_2 textureView = this.u;
        Surface surface = this.v;
        bb.a_2 future = this.w;
        m1 request = this.x;
        Objects.requireNonNull(textureView);
        s0_2.a("TextureViewImpl", "Safe to release surface.", null);
        l_2.a_2 releaser = textureView.k;
        if (releaser != null) {
            ((j_2) releaser).a();
            textureView.k = null;
        }
        surface.release();
        // Identity comparisons keep a newer future or request set after this runnable was created;
        // only the exact captured objects are cleared.
        if (textureView.f == future) {
            textureView.f = null;
        }
        if (textureView.g == request) {
            textureView.g = null;
        }
    }

    public v_2(x_2 textureView, Surface surface, bb.a_2 future, m1 request) {
        this.u = textureView;
        this.v = surface;
        this.w = future;
        this.x = request;
    }
}

/*
 * Runnable that dispatches on u. Case 0 detaches a texture view's request and future only when the
 * request is still current, then runs and clears its pending releaser. The default case delivers
 * the stored event to the listener held as the map entry's key.
 */
package androidx.camera.view;

import java.util.Map;

import app.camera.task.m1;

public final class u_2 implements Runnable {
    public final int u;
    public final Object v;
    public final Object w;

    @Override
    public final void run() {
        switch (u) {
            case 0: {
                x_2 textureView = (x_2) this.v;
                m1 request = (m1) this.w;
                m1 current = textureView.g;
                // The identity check leaves alone a newer request that was installed after this
                // task was created.
                if (current != null && current == request) {
                    textureView.g = null;
                    textureView.f = null;
                }
                // The releaser is run whether or not the request matched.
                l_2.a_2 releaser = textureView.k;
                if (releaser != null) {
                    ((j_2) releaser).a();
                    textureView.k = null;
                }
                return;
            }
            default: {
                Map.Entry entry = (Map.Entry) this.v;
                fc.a_2 event = (fc.a_2) this.w;
                ((fc.b_2) entry.getKey()).a(event);
                return;
            }
        }
    }

    public u_2(Object first, Object second, int type) {
        u = type;
        v = first;
        w = second;
    }
}

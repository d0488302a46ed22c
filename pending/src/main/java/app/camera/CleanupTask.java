/*
 * Runs one of three actions chosen by id on two references. Id 0 releases a Surface and its
 * SurfaceTexture. Id 1 passes a Typeface to a u0.f_2.e_2. Any other id passes an f6.e_2 to the
 * listener held by a d8.s_2.a_2.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;

public final class CleanupTask implements Runnable {
    public final int id;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                Surface surface = (Surface) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                // The Surface is released first and its SurfaceTexture second.
                surface.release();
                surfaceTexture.release();
                return;
            case 1:
                ((u0.f_2.e_2) this.first).e((Typeface) this.second);
                return;
            // Any id other than 0 or 1 lands here.
            default:
                d8.s_2.a_2 dispatcher = (d8.s_2.a_2) this.first;
                f6.e_2 counters = (f6.e_2) this.second;
                d8.s_2 listener = dispatcher.b;
                int staticValue = c8.g0_2.a;
                listener.s(counters);
                return;
        }
    }

    public CleanupTask(Object obj, Object obj2, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }
}

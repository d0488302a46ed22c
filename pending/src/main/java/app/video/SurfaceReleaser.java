/*
 * Runnable that tears down the Surface and SurfaceTexture held by a SphericalGLSurfaceView. It
 * notifies the view's listeners first, releases both objects, and then clears the fields so a
 * later run finds nothing to release.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.util.Iterator;

public final class SurfaceReleaser implements Runnable {

    public final SphericalGLSurfaceView view;

    public SurfaceReleaser(SphericalGLSurfaceView sphericalGLSurfaceView){
        this.view = sphericalGLSurfaceView;
    }

    @Override
    public final void run() {
        SphericalGLSurfaceView sphericalGLSurfaceView = this.view;
        Surface surface = sphericalGLSurfaceView.h;
        // Listeners are called only when a Surface exists, and they are called before it is
        // released.
        if (surface != null) {
            Iterator it = sphericalGLSurfaceView.a.iterator();
            while (it.hasNext()) {
                ((SphericalGLSurfaceView.VideoSurfaceListener) it.next()).p();
            }
        }
        SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        if (surface != null) {
            surface.release();
        }
        // Both fields are cleared even if they were already null. A second run therefore skips the
        // notification and both releases.
        sphericalGLSurfaceView.g = null;
        sphericalGLSurfaceView.h = null;
    }
}

/*
 * Singleton PixelCopy listener that only logs the copy result: success goes to s0_2.a, and any
 * other code goes to s0_2.b with the code appended.
 */
package androidx.camera.view;

import android.view.PixelCopy;

import app.camera.task.s0_2;

public final class o implements PixelCopy.OnPixelCopyFinishedListener {
    /**
     * The listener holds no per-call state, so this one shared instance can serve every copy
     * request.
     */
    public static final o u = new o();

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            s0_2.a("SurfaceViewImpl",
                    "PreviewView.SurfaceViewImplementation.getBitmap() succeeded", null);
        } else {
            s0_2.b("SurfaceViewImpl",
                    "PreviewView.SurfaceViewImplementation.getBitmap() failed with error "
                            + copyResult, null);
        }
    }
}

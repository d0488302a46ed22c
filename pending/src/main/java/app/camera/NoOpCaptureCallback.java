/*
 * Capture result callback that ignores every result and always returns false from onCaptureResult.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

public final class NoOpCaptureCallback implements ArchiveSyncFragment.CaptureResultCallback {
    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        return false;
    }
}

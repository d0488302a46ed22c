/*
 * Ignores every completed capture; other capture events fall back to the platform's default
 * CaptureCallback methods.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class NoOpCaptureCallback2 extends CameraCaptureSession.CaptureCallback {

    @Override
    public final void onCaptureCompleted(final CameraCaptureSession cameraCaptureSession, final CaptureRequest request,
                                         final TotalCaptureResult result) {
    }
}

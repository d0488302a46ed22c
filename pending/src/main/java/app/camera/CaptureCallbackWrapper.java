/*
 * Holds a camera2 CaptureCallback as an e_2, so CallbackUtils.addCallback can unwrap it and add
 * the original to its list directly.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

import java.util.Objects;

import pofi.ui.view.e_2;

public final class CaptureCallbackWrapper extends e_2 {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        // A null callback is rejected here, so captureCallback is never null.
        Objects.requireNonNull(captureCallback, "captureCallback is null");
        this.captureCallback = captureCallback;
    }
}

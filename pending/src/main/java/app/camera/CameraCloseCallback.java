/*
 * Handles a finished close on a capture session. It drops the session key from the controller's
 * pending closes and, if the controller's state allows it, closes and clears the controller's
 * camera device.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import app.camera.futures.ResultCallback;

public final class CameraCloseCallback implements ResultCallback<Void> {
    public final CaptureSessionController controller;
    public final SessionKey key;

    public CameraCloseCallback(CaptureSessionController captureSessionController, SessionKey sessionKey) {
        this.controller = captureSessionController;
        this.key = sessionKey;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Void r2) {
        this.controller.pendingCloses.remove(this.key);
        boolean z = false;
        // toIndex subtracts one, so state 5 gives index 4 and state 7 gives index 6, and both
        // always qualify; state 6 (index 5) qualifies only while pendingDisconnects is non-zero.
        int matchingIndex = CameraStateMapper.toIndex(this.controller.state);
        if (matchingIndex == 4) {
            z = true;
        } else if (matchingIndex == 5) {
            CaptureSessionController captureSessionController = this.controller;
            if (captureSessionController.pendingDisconnects != 0) {
                z = true;
            }
        } else if (matchingIndex == 6) {
            z = true;
        }
        if (z && this.controller.shouldClose()) {
            CameraDevice cameraDevice = this.controller.cameraDevice;
            // The null check stops a device that was already closed and cleared from being closed
            // twice; clearing the field after close keeps later callbacks from reaching it.
            if (cameraDevice != null) {
                cameraDevice.close();
                this.controller.cameraDevice = null;
            }
        }
    }
}

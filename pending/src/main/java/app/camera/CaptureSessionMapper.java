/*
 * Applying this function ignores its input and calls w1_2.t with the session, camera device and
 * config captured at construction, returning that call's bb.a_2 result unchanged.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import app.camera.w1_2;

public final class CaptureSessionMapper implements c0.a_2 {
    public final w1_2 owner;
    public final CameraDevice device;
    public final u.g_2 sessionConfig;

    public CaptureSessionMapper(w1_2 captureSession, CameraDevice cameraDevice, u.g_2 config) {
        this.owner = captureSession;
        this.device = cameraDevice;
        this.sessionConfig = config;
    }

    @Override
    public final bb.a_2 apply(Object obj) {
        return w1_2.t(this.owner, this.device, this.sessionConfig);
    }
}

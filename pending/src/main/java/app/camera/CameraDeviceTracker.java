/*
 * Tracks a camera device's listeners, pending and active sessions and stream configurations, with
 * one shared lock object, and moves device disconnect and error events off the camera callback
 * onto the tracker's executor.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class CameraDeviceTracker {
    public final Executor executor;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final LinkedHashSet pendingSessions = new LinkedHashSet();
    public final LinkedHashSet activeSessions = new LinkedHashSet();
    public final HashMap streamConfigs = new HashMap();
    public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            CameraDeviceTracker cameraDeviceTracker = CameraDeviceTracker.this;
            // Disconnect and error are both handled by the same CameraTaskRunnable with id 0,
            // which runs on the executor rather than on the thread that delivers the callback.
            cameraDeviceTracker.executor.execute(new CameraTaskRunnable(cameraDeviceTracker, 0));
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int i) {
            CameraDeviceTracker cameraDeviceTracker = CameraDeviceTracker.this;
            cameraDeviceTracker.executor.execute(new CameraTaskRunnable(cameraDeviceTracker, 0));
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
        }
    };

    public CameraDeviceTracker(Executor executor) {
        this.executor = executor;
    }
}

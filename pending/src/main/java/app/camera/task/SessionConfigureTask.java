/*
 * Error listener that rebuilds a preview capture session. When a() is called, it checks that the
 * controller still has a camera and that the controller's camera id equals the stored one. Only
 * then does it build a new session from the stored config and size, and call configure.
 */
package app.camera.task;

import android.util.Size;

import java.util.Objects;

import pofi.ui.view.PreviewConfig;
import pofi.ui.view.SessionConfig;

public final class SessionConfigureTask implements SessionConfig.ErrorListener{

    public SessionConfigureTask(CameraDeviceStateHolder cameraController, String cameraId,
                                     PreviewConfig previewConfig, Size surfaceSize) {
        this.owner = cameraController;
        this.cameraId = cameraId;
        this.config = previewConfig;
        this.resolution = surfaceSize;
    }

    public final CameraDeviceStateHolder owner;
    public final String cameraId;
    public final PreviewConfig config;
    public final Size resolution;

    // Rebuilds the session only while this camera is still the one attached.
    @Override
    public final void a() {
            CameraDeviceStateHolder cameraController = owner;
            String cameraId = this.cameraId ;
            PreviewConfig config = this.config;
            Size resolution = this.resolution;

            // Objects.equals treats two null ids as equal, so a null stored id matches only a null
            // current id.
            if ((cameraController.getCamera() == null ? false : true)
                    && Objects.equals(cameraId, cameraController.getCameraId())) {

                // The new session is assigned before configure is called, so configure runs after
                // the field holds it.
                cameraController.session = cameraController.createSession(cameraId, config, resolution).build();
                cameraController.configure();
            }
    }
}

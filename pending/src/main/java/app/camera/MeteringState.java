/*
 * Holds metering regions for each kind in plain and sensor-prefixed versions, plus a region
 * callback and a pending completer, all tied to one ArchiveSyncFragment.
 */
package app.camera;

import android.hardware.camera2.params.MeteringRectangle;

import app.camera.task.CallbackFutures;

public final class MeteringState {
    public final ArchiveSyncFragment control;
    /**
     * Volatile, so a change made on one thread is seen by readers on other threads.
     */
    public volatile boolean meteringTriggered = false;
    public NoOpCaptureCallback afRegionCallback = null;
    /**
     * All region arrays start empty rather than null.
     */
    public MeteringRectangle[] afRegions = new MeteringRectangle[0];
    public MeteringRectangle[] aeRegions = new MeteringRectangle[0];
    public MeteringRectangle[] awbRegions = new MeteringRectangle[0];
    public MeteringRectangle[] sensorAfRegions = new MeteringRectangle[0];
    public MeteringRectangle[] sensorAeRegions = new MeteringRectangle[0];
    public MeteringRectangle[] sensorAwbRegions = new MeteringRectangle[0];
    public CallbackFutures.CompleterCallback<Void> pendingAction = null;

    public MeteringState(ArchiveSyncFragment archiveSyncFragment) {
        this.control = archiveSyncFragment;
    }
}

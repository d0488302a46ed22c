/*
 * Picks a zoom backend from the camera characteristics and builds the initial zoom state from its
 * range. It then publishes that state through LiveData and subscribes to capture results so the
 * backend sees each one, all in that order inside the constructor.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import app.camera.compat.CharacteristicsReader;
import app.camera.options.CaptureOptions;
import app.camera.state.ZoomStates;
import app.camera.task.ZoomState;

public final class ZoomController {
    public boolean zoomSupported = false;
    /**
     * Created by the field initializer before the constructor body runs, so it exists when
     * registered below; it reads zoomImpl at call time and always returns false.
     */
    public ArchiveSyncFragment.CaptureResultCallback captureListener = new ArchiveSyncFragment.CaptureResultCallback() {
        @Override
        public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
            ZoomController.this.zoomImpl.updateCaptureResult(totalCaptureResult);
            return false;
        }
    };
    public final ArchiveSyncFragment control;
    public final ZoomImpl zoomImpl;
    public final ZoomStateImpl zoomState;
    public final MutableLiveData<ZoomState> zoomStateLiveData;

    public interface ZoomImpl {
        void applyToRequest(CaptureOptions.Builder builder);

        float getMaxZoom();

        float getMinZoom();

        void reset();

        void updateCaptureResult(TotalCaptureResult totalCaptureResult);
    }

    public ZoomController(ArchiveSyncFragment archiveSyncFragment, CharacteristicsReader characteristicsReader) {
        this.control = archiveSyncFragment;
        boolean z = false;
        // The zoom ratio backend is used only on API 30 and later, and only when the camera
        // reports a zoom ratio range; otherwise digital zoom is used.
        if (Build.VERSION.SDK_INT >= 30 && characteristicsReader.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null) {
            z = true;
        }
        this.zoomImpl = z ? new ZoomRatioImpl(characteristicsReader) : new DigitalZoomImpl(characteristicsReader);
        // Arguments go in as maximum then minimum, matching ZoomStateImpl's constructor;
        // initialize() throws if 1.0 lies outside the range.
        ZoomStateImpl zoomStateImpl = new ZoomStateImpl(this.zoomImpl.getMaxZoom(), this.zoomImpl.getMinZoom());
        this.zoomState = zoomStateImpl;
        zoomStateImpl.initialize();
        this.zoomStateLiveData = new MutableLiveData<>(ZoomStates.create(this.zoomState));
        archiveSyncFragment.addCaptureListener(this.captureListener);
    }
}

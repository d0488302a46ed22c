/*
 * Zoom backend built on the camera's maximum digital zoom, with a fixed minimum of 1.0 and a
 * maximum of at least 1.0.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

import app.camera.compat.CharacteristicsReader;
import app.camera.options.CaptureOptions;

public final class DigitalZoomImpl implements ZoomController.ZoomImpl {
    public final CharacteristicsReader characteristics;

    public DigitalZoomImpl(CharacteristicsReader characteristicsReader) {
        this.characteristics = characteristicsReader;
    }

    @Override
    public final void applyToRequest(CaptureOptions.Builder builder) {
    }

    @Override
    public final float getMaxZoom() {
        // A missing value or one below 1.0 falls back to 1.0, so a reading of 4.0 gives 4.0 and
        // 0.5 gives 1.0; the range therefore always contains 1.0, which ZoomStateImpl.initialize
        // requires.
        Float f = this.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (f == null) {
            return 1.0f;
        }
        if (f.floatValue() < 1.0f) {
            return 1.0f;
        }
        return f.floatValue();
    }

    @Override
    public final float getMinZoom() {
        return 1.0f;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void updateCaptureResult(TotalCaptureResult totalCaptureResult) {
    }
}

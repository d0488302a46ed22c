/*
 * Zoom backend driven by the camera's zoom ratio range. It keeps a current ratio that starts at
 * 1.0, returns to 1.0 on reset, and is written into each request by applyToRequest.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import app.camera.compat.CharacteristicsReader;
import app.camera.options.CaptureOptions;

public final class ZoomRatioImpl implements ZoomController.ZoomImpl {
    public float zoomRatio = 1.0f;
    public final Range<Float> zoomRange;

    public ZoomRatioImpl(CharacteristicsReader characteristicsReader) {
        // Can be null if the camera lacks this key; ZoomController builds this class only when it
        // is non-null, so getMaxZoom and getMinZoom can read it.
        this.zoomRange = characteristicsReader.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public final void applyToRequest(CaptureOptions.Builder builder) {
        builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, this.zoomRatio);
    }

    @Override
    public final float getMaxZoom() {
        return this.zoomRange.getUpper().floatValue();
    }

    @Override
    public final float getMinZoom() {
        return this.zoomRange.getLower().floatValue();
    }

    @Override
    public final void reset() {
        this.zoomRatio = 1.0f;
    }

    @Override
    public final void updateCaptureResult(TotalCaptureResult totalCaptureResult) {
    }
}

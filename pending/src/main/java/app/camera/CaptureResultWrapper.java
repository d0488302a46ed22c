/*
 * Pairs a ViewRequest with a camera CaptureResult behind the ViewResult interface; both are fixed
 * when the wrapper is built.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;

import app.camera.core.ViewRequest;
import app.camera.core.ViewResult;

public final class CaptureResultWrapper implements ViewResult {
    public final ViewRequest request;
    public final CaptureResult result;

    public CaptureResultWrapper(ViewRequest viewRequest, CaptureResult captureResult) {
        this.request = viewRequest;
        this.result = captureResult;
    }
}

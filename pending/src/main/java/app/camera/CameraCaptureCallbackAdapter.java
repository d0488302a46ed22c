/*
 * Adapts camera2 capture events to an e_2 callback. A completed capture is passed on as a
 * CaptureResultWrapper that pairs the request's tag bundle with the result. A failed capture is
 * passed on as a new a0.c_2.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

import pofi.ui.view.e_2;
import pofi.ui.view.i1_2;

public final class CameraCaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final e_2 cameraCaptureCallback;

    public CameraCaptureCallbackAdapter(e_2 cameraCaptureCallback) {
        Objects.requireNonNull(cameraCaptureCallback, "cameraCaptureCallback is null");
        this.cameraCaptureCallback = cameraCaptureCallback;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
        Object tag = captureRequest.getTag();
        // i1_2.b is the default bundle, used when the request carries no tag.
        i1_2 tagBundle = i1_2.b;
        if (tag != null) {
            boolean isTagBundle = tag instanceof i1_2;
            // The outcome of the type check and a message go to f0.b_2.e before the cast; a tag
            // that is not an i1_2 would fail at the cast with a ClassCastException if that call
            // returns.
            f0.b_2.e(isTagBundle, "The tagBundle object from the CaptureResult is not a TagBundle object.");
            tagBundle = (i1_2) tag;
        }
        this.cameraCaptureCallback.b(new CaptureResultWrapper(tagBundle, totalCaptureResult));
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
        // Nothing from the CaptureFailure is carried over; the callback gets only a newly built
        // a0.c_2.
        a0.c_2 failureInfo = new a0.c_2();
        this.cameraCaptureCallback.c(failureInfo);
    }
}

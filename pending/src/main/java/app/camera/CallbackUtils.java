/*
 * Turns an e_2 callback into a camera2 CaptureCallback and appends it to the given list.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;
import java.util.Objects;

import pofi.ui.view.e_2;
import pofi.ui.view.f_2;

public final class CallbackUtils {
    public static void addCallback(e_2 callback, List<CameraCaptureSession.CaptureCallback> list) {
        // An f_2 callback always ends in a NullPointerException and adds nothing to the list.
        if (callback instanceof f_2) {
            Objects.requireNonNull((f_2) callback);
            throw null;
        } else if (callback instanceof CaptureCallbackWrapper) {
            list.add(((CaptureCallbackWrapper) callback).captureCallback);
        } else {
            list.add(new CameraCaptureCallbackAdapter(callback));
        }
    }
}

/*
 * Fans out CameraDevice.StateCallback events to a list of callbacks. The constructor fills a new
 * list once from the given one, leaving out any s0_2 entries. Each of the four overridden events
 * is then forwarded to every kept callback, in list order.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.camera.s0_2;

public final class MultiStateCallback extends CameraDevice.StateCallback {
    public final ArrayList callbacks;

    /**
     *  camera 回调扩展列表
     */
    public MultiStateCallback(List<CameraDevice.StateCallback> list) {
        // Events iterate this new list, so changes made later to the list passed in are not seen
        // here.
        this.callbacks = new ArrayList();
        for (Object next : list) {
            // Entries that are s0_2 never receive events through this object; all other entries
            // are cast back to StateCallback as they are added.
            if (!(next instanceof s0_2)) {
                this.callbacks.add((CameraDevice.StateCallback) next);
            }
        }
    }


    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        // A callback that throws stops delivery to the callbacks after it in the list.
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onClosed(cameraDevice);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onDisconnected(cameraDevice);
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onError(cameraDevice, i);
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onOpened(cameraDevice);
        }
    }
}

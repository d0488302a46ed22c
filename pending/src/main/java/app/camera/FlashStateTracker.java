/*
 * Holds a flash flag and a capture result callback that the constructor registers with the
 * fragment.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

import androidx.lifecycle.MutableLiveData;

import compat.CharacteristicsReader;

/**
 * Reads the flash availability of a camera and registers a capture result callback on the given fragment.
 */
public final class FlashStateTracker {

    public final ArchiveSyncFragment.CaptureResultCallback stateCallback = new ArchiveSyncFragment.CaptureResultCallback() {
        @Override
        public final boolean onCaptureResult(TotalCaptureResult result) {
            // Returns false for every result without reading it.
            return false;
        }
    };

    public boolean flashOn = false;

    public FlashStateTracker(ArchiveSyncFragment fragment, CharacteristicsReader reader) {
        Boolean flashAvailable = reader.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A missing FLASH_INFO_AVAILABLE value is read as no flash.
        boolean hasFlash = flashAvailable == null ? false : flashAvailable.booleanValue();
        new MutableLiveData<>(Integer.valueOf(0));
        fragment.addCallback(stateCallback);
    }
}

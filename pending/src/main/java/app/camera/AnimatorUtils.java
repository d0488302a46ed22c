package app.camera;

import android.animation.AnimatorSet;

import java.util.Set;

import app.camera.core.CameraHost;
import app.camera.core.CameraRegistry;

/**
 * Small helpers. The registry ones delegate to cameraHost.registry().
 */
public final class AnimatorUtils {
    public static AnimatorSet createAnimatorSet(long j) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(j);
        return animatorSet;
    }

    /**
     * Ints are appended in decimal, e.g. ("cam", 1, "_", 2) gives "cam1_2".
     */
    public static String concatKey(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static void addListener(CameraHost cameraHost, CameraRegistry.CameraListener cameraListener) {
        cameraHost.registry().add(cameraListener);
    }

    public static Set getCameraListeners(CameraHost cameraHost) {
        return cameraHost.registry().listeners();
    }

    public static Object getCameraValue(CameraHost cameraHost, CameraRegistry.CameraKey cameraKey) {
        return cameraHost.registry().get(cameraKey);
    }
}

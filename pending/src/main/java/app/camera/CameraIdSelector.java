package app.camera;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

/**
 * When cameras "0" and "1" are both listed, returns "1" if the requested facing is 1 and camera "0"
 * has it, or "0" if the requested facing is 0 and camera "1" has it; otherwise null.
 */
public final class CameraIdSelector {
    /**
     * A null facing, or any value other than 0 or 1, gives null. IDs other than "0" and "1" are
     * never considered. The t.a_2 thrown by manager.b propagates.
     */
    public static String selectCameraId(t.k_2 manager, Integer num, List<String> list) throws t.a_2 {
        String str = null;

        if (num == null) {
            return null;
        }
        if (list.contains("0") && list.contains("1")) {
            if (num.intValue() == 1) {
                if (manager.b("0").a(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                    str = "1";
                }
            } else if (num.intValue() == 0 && manager.b("1").a(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                str = "0";
            }
        }
        return str;
    }
}

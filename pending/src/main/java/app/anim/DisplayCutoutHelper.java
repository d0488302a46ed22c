/*
 * Static helpers. createDisplayCutout builds a platform DisplayCutout from safe insets and
 * bounding rectangles, a constructor available from Android 9 (API 28).
 */
package app.anim;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public abstract class DisplayCutoutHelper {

    public static void doNothing() {
    }

    public static DisplayCutout createDisplayCutout(Rect safeInsets, List boundingRects) {
        return new DisplayCutout(safeInsets, boundingRects);
    }

}

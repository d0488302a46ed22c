/*
 * Static pass-throughs to Android framework constructors and an ActivityManager query. Each method
 * forwards its arguments unchanged and returns the result.
 */
package compat;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.view.DisplayCutout;

import java.util.List;

public abstract class PlatformCompat {
    public static Notification.BubbleMetadata.Builder createBubbleMetadataBuilder(PendingIntent pendingIntent, Icon icon) {
        return new Notification.BubbleMetadata.Builder(pendingIntent, icon);
    }

    /**
     * Takes a shortcut id instead of a PendingIntent and Icon.
     */
    public static Notification.BubbleMetadata.Builder createBubbleMetadataBuilderForShortcut(String str) {
        return new Notification.BubbleMetadata.Builder(str);
    }

    /**
     * The four bounding rectangles go in left, top, right, bottom order, followed by the waterfall
     * insets.
     */
    public static DisplayCutout createDisplayCutout(Insets safeInsets, Rect boundLeft, Rect boundTop, Rect boundRight, Rect boundBottom, Insets waterfallInsets) {
        return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom, waterfallInsets);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package name, pid 0 and maxNum 0 ask for the calling package's exit records from
        // all its processes, with no count limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}

/*
 * Stand-in for AndroidAutoSize's AutoSizeUtils (me.jessyan:autosize, not served here).
 * README: Stand-ins. dp to pixels with the density now in force on the context.
 */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}

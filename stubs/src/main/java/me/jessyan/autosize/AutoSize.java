/*
 * Stand-in for AndroidAutoSize's AutoSize (me.jessyan:autosize, not served here).
 * README: Stand-ins. Sets a screen's density so that the design size fills the screen: density =
 * screen width (or height) in pixels / design width (or height) in dp; the font scale the user
 * chose is kept. It is applied to the activity's and the application's display metrics.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        config.init(activity);
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        float density = config.isBaseOnWidth()
                ? config.getScreenWidth() * 1.0f / config.getDesignWidthInDp()
                : config.getScreenHeight() * 1.0f / config.getDesignHeightInDp();
        float fontScale = config.getInitDensity() > 0 ? config.getInitScaledDensity() / config.getInitDensity() : 1f;
        float scaledDensity = density * fontScale;
        int densityDpi = (int) (density * 160);
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}

/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize, not served here).
 * README: Stand-ins. The screen size in pixels, the design size in dp, whether the width or the
 * height is matched, and the listener. Until set, the screen size is the device's and the design
 * size comes from the manifest's meta-data design_width_in_dp / design_height_in_dp (else
 * 360 x 640 dp).
 */
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean initialized;
    private float initDensity;
    private float initScaledDensity;
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp;
    private int designHeightInDp;
    private boolean baseOnWidth = true;
    private onAdaptListener onAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the device's metrics and the manifest's design size, once. */
    synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        initDensity = system.density;
        initScaledDensity = system.scaledDensity;
        if (screenWidth == 0) {
            screenWidth = system.widthPixels;
        }
        if (screenHeight == 0) {
            screenHeight = system.heightPixels;
        }
        if (designWidthInDp == 0 || designHeightInDp == 0) {
            Bundle metaData = null;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                metaData = info.metaData;
            } catch (PackageManager.NameNotFoundException ignored) {
                // no meta-data: defaults below
            }
            if (designWidthInDp == 0) {
                designWidthInDp = metaData != null ? metaData.getInt("design_width_in_dp", 360) : 360;
            }
            if (designHeightInDp == 0) {
                designHeightInDp = metaData != null ? metaData.getInt("design_height_in_dp", 640) : 640;
            }
        }
    }

    float getInitDensity() {
        return initDensity;
    }

    float getInitScaledDensity() {
        return initScaledDensity;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        if (screenWidth <= 0) {
            throw new IllegalArgumentException("screenWidth must be > 0");
        }
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        if (screenHeight <= 0) {
            throw new IllegalArgumentException("screenHeight must be > 0");
        }
        this.screenHeight = screenHeight;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public void setDesignWidthInDp(int designWidthInDp) {
        if (designWidthInDp <= 0) {
            throw new IllegalArgumentException("designWidthInDp must be > 0");
        }
        this.designWidthInDp = designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public void setDesignHeightInDp(int designHeightInDp) {
        if (designHeightInDp <= 0) {
            throw new IllegalArgumentException("designHeightInDp must be > 0");
        }
        this.designHeightInDp = designHeightInDp;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public void setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    public void setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
    }
}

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

/**
 * One shared instance holds the overrides. Each getter falls back while its field is still 0: the
 * screen size comes from Resources.getSystem() and the design size from the manifest meta-data of
 * the context stored by init. These fallbacks are read again on every call. Before init stores a
 * context, the design size is always the default.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Context context;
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

    /** The app whose manifest gives the design size. */
    synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    /** The device's own density, which AutoSize never changes. */
    float getInitDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    float getInitScaledDensity() {
        return Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    private int metaData(String name, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null ? metaData.getInt(name, defaultValue) : defaultValue;
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }

    public int getScreenWidth() {
        return screenWidth != 0 ? screenWidth : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public void setScreenWidth(int screenWidth) {
        if (screenWidth <= 0) {
            throw new IllegalArgumentException("screenWidth must be > 0");
        }
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight != 0 ? screenHeight : Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public void setScreenHeight(int screenHeight) {
        if (screenHeight <= 0) {
            throw new IllegalArgumentException("screenHeight must be > 0");
        }
        this.screenHeight = screenHeight;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp != 0 ? designWidthInDp : metaData("design_width_in_dp", 360);
    }

    public void setDesignWidthInDp(int designWidthInDp) {
        if (designWidthInDp <= 0) {
            throw new IllegalArgumentException("designWidthInDp must be > 0");
        }
        this.designWidthInDp = designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp != 0 ? designHeightInDp : metaData("design_height_in_dp", 640);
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

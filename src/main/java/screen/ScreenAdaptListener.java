package screen;

import android.app.Activity;

import com.fenredex.common.utils.GlobalUtilKt;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

/**
 * Before AutoSize adapts a page, gives it the real size of the activity's display, so a rotation or
 * a resized window is measured from the current screen instead of the size read at start-up.
 */
public final class ScreenAdaptListener implements onAdaptListener {

    @Override
    public void onAdaptBefore(Object target, Activity activity) {
        int[] size = GlobalUtilKt.getRawScreenSize(activity);
        AutoSizeConfig.getInstance().setScreenWidth(size[0]);
        AutoSizeConfig.getInstance().setScreenHeight(size[1]);
    }

    @Override
    public void onAdaptAfter(Object target, Activity activity) {
    }
}

package app.slide;

import android.app.Activity;
import android.view.Window;

import app.slide2.SlidePanel;
import androidx.viewbinding.ViewBinding;

public abstract class BaseSlideDialog<T extends ViewBinding> extends SlidePanel<T> {
    // Bits of the last argument select default values for the optional parameters
    public BaseSlideDialog(Activity activity, int panelHeight, boolean dimBackgroundEnabled, boolean cancelTouchOutSide, Window window, int padding) {
        // Flag bits override arguments: 2 forces height -2, 4 forces dimming on, 8 turns off
        // cancel on outside touch, 128 drops the window, and 64 turns on slide-stack add and
        // remove. For example, 254 sets all five.
        super(activity, (padding & 2) != 0 ? -2 : panelHeight, (padding & 4) != 0 ? true : dimBackgroundEnabled, (padding & 8) != 0 ? false : cancelTouchOutSide, null, 0, (padding & 128) != 0 ? null : window, new SlideViewStackAdder((padding & 64) != 0, activity), new SlideViewRemover((padding & 64) != 0, activity));
    }

    // The forms Kotlin callers use: the omitted parameters take their defaults and the panel joins
    // the slide stack.
    public BaseSlideDialog(Activity activity, int panelHeight, boolean dimBackgroundEnabled, boolean cancelTouchOutSide) {
        this(activity, panelHeight, dimBackgroundEnabled, cancelTouchOutSide, null, 240);
    }

    public BaseSlideDialog(Activity activity, int panelHeight, boolean dimBackgroundEnabled) {
        this(activity, panelHeight, dimBackgroundEnabled, false, null, 248);
    }
}

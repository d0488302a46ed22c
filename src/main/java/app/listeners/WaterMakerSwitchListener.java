/*
 * Saves the 3d_water_maker switch state from the 3D settings screen as a local preference, then
 * passes the same boolean to the listener given at construction.
 */
package app.listeners;

import com.renlefen.create.utils.PreferenceUtils;
import com.fenredex.ui.widget.Switcher;
import com.renlefen.create.ui.Function3DSettingActivity;
import kotlin.jvm.functions.Function1;

public final class WaterMakerSwitchListener implements Switcher.OnSwitcherListener {

    public final Function3DSettingActivity activity;
    /**
     * Fixed to "3d_water_maker" in every instance; callers cannot choose the key.
     */
    public final String settingKey;
    public final Function1 listener;

    public WaterMakerSwitchListener(Function3DSettingActivity activity, Function1 listener) {
        this.activity = activity;
        this.settingKey = "3d_water_maker";
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(final boolean isChecked) {
        // The preference is written before the listener is called.
        PreferenceUtils.updateLocalValue(activity, settingKey, isChecked);
        listener.invoke(isChecked);
    }
}

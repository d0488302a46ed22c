package app.listeners;

import android.view.View;


import com.renlefen.create.event.CompareProFunctionEvent;
import org.greenrobot.eventbus.EventBus;
import app.ui2.MemberFunctionFragment;

/**
 * Shared listeners selected by kind. Kind 0 only reads a static value. Any other kind posts a
 * CompareProFunctionEvent on the default EventBus.
 */
public final class SettingClickAction implements View.OnClickListener {
    public static final SettingClickAction firstAction = new SettingClickAction(0);
    public static final SettingClickAction secondAction = new SettingClickAction(1);
    public final int kind;

    public SettingClickAction(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                return;
            default:
                int i2 = MemberFunctionFragment.DEFAULT_LEVEL;
                EventBus.getDefault().post(new CompareProFunctionEvent());
                return;
        }
    }
}

package appevents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renlefen.create.app.PofiApplication;

/**
 * Registered by PofiApplication for WeChat's ACTION_REFRESH_WXAPP broadcast, which WeChat sends when
 * it starts so that apps register with it again. Registering needs PofiApplication.wxApi and a
 * WeChat app id; this app creates neither (wxApi stays null), so the broadcast changes nothing.
 */
public final class WechatRefreshReceiver extends BroadcastReceiver {
    public final PofiApplication application;

    public WechatRefreshReceiver(PofiApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

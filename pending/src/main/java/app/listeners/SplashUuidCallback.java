/*
 * Handles the splash screen's uuid request. On success it saves the returned uuid in local
 * preferences under "uuid" and then has the activity check the version. On error it shows the
 * message and posts an ActionRunnable built with the activity and 3.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UUIDBean;
import com.renlefen.create.ui.SplashActivity;

import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import app.slide2.ActionRunnable;

public final class SplashUuidCallback extends PofiNetCallback {
    public final SplashActivity activity;

    public SplashUuidCallback(SplashActivity activity) {
        super(UUIDBean.class);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(GlobalBean data) {
        UUIDBean bean = (UUIDBean) data;
        // getData() must be non-null here, and the uuid is saved before checkVersion runs, so the
        // next step can already read it.
        PreferenceUtils.updateLocalValue(activity, "uuid", bean.getData().getUuid());
        SplashActivity activity1 = activity;
        int defaultFlag = SplashActivity.DEFAULT_FLAG;
        activity1.checkVersion();
    }

    @Override
    public final void onError(String msg) {
        ToastManager.holder.getInstance().showMessage(msg);
        Looper looper = Looper.myLooper();
        // The handler uses the current thread's looper, so onError must run on a thread that has
        // one, such as the main thread.
        Handler handler = new Handler(looper);
        // retry after one second
        handler.postDelayed(new ActionRunnable(activity, 3), 1000L);
    }
}

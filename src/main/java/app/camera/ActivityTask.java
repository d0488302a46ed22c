package app.camera;

import android.app.Activity;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;

/**
 * Runs, on the UI thread, what a web page asked for through the JS bridge. kind 3 (the bridge's
 * invokeInterface) treats the page's string as a jump link: web links open in the system viewer,
 * links in the app's own scheme open their screen, anything else is ignored.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String data;

    public ActivityTask(Activity activity, String data, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            GlobalJumpLinkUtilKt.globalJumpLink(this.data, this.activity);
        }
    }
}

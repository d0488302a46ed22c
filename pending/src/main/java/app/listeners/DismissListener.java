/*
 * Whenever the dialog it is attached to is dismissed, for any reason, it resumes the splash
 * activity's startup through SplashActivity.continueStartup.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renlefen.create.ui.SplashActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final SplashActivity splashActivity;

    public DismissListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SplashActivity splashActivity = this.splashActivity;
        SplashActivity.continueStartup(splashActivity);
    }

}

/*
 * Runs one deferred action on a single target, chosen by kind. Kind 0 quits a HandlerThread
 * safely. Kind 1 flushes queued app events for a reason, skipped while the queue class is flagged
 * as crashing. Kind 2 clears an adapter's pendingUpdate flag. Any other kind clicks an activity's
 * login button.
 */
package app.camera.task;

import android.os.HandlerThread;
import android.view.View;

import app.ui.CategoryFilterAdapter2;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import kotlin.jvm.internal.Intrinsics;

import com.renlefen.create.ui.AccountSecurityActivity;

public final class DeferredActionTask implements Runnable{

    public DeferredActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;

    @Override
    public final void run(){
        switch (this.kind) {
            // quitSafely lets messages already due run before the looper stops, then ends the
            // thread.
            case 0:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 1:
                FlushReason reason = (FlushReason) this.target;
                if (CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(reason, "$reason");
                    // Any throwable from the flush goes to the crash-shield handler instead of
                    // escaping run().
                    AppEventQueue.flushAndWait(reason);
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, AppEventQueue.class);
                }
                return;
            case 2:
                CategoryFilterAdapter2 adapter = (CategoryFilterAdapter2) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // This branch only writes the field; it triggers no other update.
                adapter.pendingUpdate = false;
                break;
            default:
                AccountSecurityActivity activity = (AccountSecurityActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View loginButton = activity.getFacebookLoginButton();
                if (loginButton == null) {
                    // The helper throws UninitializedPropertyAccessException; the following throw
                    // is never reached and only closes the path for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("facebookLoginButton");
                    throw null;
                }
                // performClick runs the button's click listener as if the user had tapped it.
                loginButton.performClick();
        }
    }
}

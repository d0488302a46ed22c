/*
 * Runs one of four actions chosen by id on a single target. Id 0 closes a CoinExchangeFragment. Id
 * 1 counts down a t6.g_2 under its lock. Id 2 clicks AvatarActivity's Facebook login button. Any
 * other id calls f5.c0_2.j.a().e() and then posts a DeferredActionTask to the main thread.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.avatar.AvatarActivity;
import app.camera.task.DeferredActionTask;
import com.renlefen.create.ui.AccountSecurityActivity;

public final class TaskRunner implements Runnable {
    public final int id;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                CoinExchangeFragment.finishClose((CoinExchangeFragment) this.target);
                return;
            case 1:
                t6.g_2 task = (t6.g_2) this.target;
                // Under lock a, and only while l is false, k drops by one. Landing on exactly 0
                // calls a(), while going below 0 stores an IllegalStateException in m instead. For
                // example, k=1 becomes 0 and triggers a(), but k=0 becomes -1 and only records the
                // exception.
                synchronized (task.a) {
                    if (!task.l) {
                        long remaining = task.k - 1;
                        task.k = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // This takes the same monitor that is already held, and Java
                                // monitors are reentrant, so it does not block.
                                synchronized (task.a) {
                                    task.m = illegalStateException;
                                }
                            } else {
                                task.a();
                            }
                        }
                    }
                }
                return;
            case 2:
                AvatarActivity activity = (AvatarActivity) this.target;
                int i = AvatarActivity.DEFAULT_MODE;
                kh.j_2.e(activity, "this$0");
                View view = activity.facebookLoginButton;
                // A null button is reported through kh.j_2.j, and if that call returns, throw null
                // raises a NullPointerException.
                if (view != null) {
                    view.performClick();
                    return;
                } else {
                    kh.j_2.j("facebookLoginButton");
                    throw null;
                }
            default:
                AccountSecurityActivity accountSecurityActivity = (AccountSecurityActivity) this.target;
                int requestCode = AccountSecurityActivity.DEFAULT_REQUEST_CODE2;
                kh.j_2.e(accountSecurityActivity, "this$0");
                f5.c0_2.j.a().e();
                // The DeferredActionTask with id 3 runs later on the main looper, after this run
                // has returned, while the call before it runs at once on the current thread.
                new Handler(Looper.getMainLooper()).post(new DeferredActionTask(accountSecurityActivity, 3));
                return;
        }
    }

    public TaskRunner(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }
}

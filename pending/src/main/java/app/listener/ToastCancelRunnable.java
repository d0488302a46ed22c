/*
 * Cancels the toast held by the ToastUtil singleton when run.
 */
package app.listener;

import com.renlefen.create.utils.ToastUtil;

public final class ToastCancelRunnable implements Runnable {
    public ToastCancelRunnable() {
    }

    @Override
    public final void run() {
        ToastUtil.cancelToast(ToastUtil.Companion.getInstance());
    }
}

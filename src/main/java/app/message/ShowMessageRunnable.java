package app.message;

import com.renlefen.create.R;

import app.common.ToastManager;
import com.renlefen.create.utils.TextUtilKt;

/**
 * Posted to the main looper by showMessage. Mode 2 shows the text toast with the message, or with
 * the network-failure text when the message is blank; any other mode shows the message as given.
 */
public final class ShowMessageRunnable implements Runnable {
    public final ToastManager manager;
    public final String msg;
    public final int mode;

    public ShowMessageRunnable(ToastManager toastManager, String msg, int mode) {
        this.manager = toastManager;
        this.msg = msg;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ToastManager toastManager = this.manager;
        String message = this.msg;
        if (this.mode == 2 && message.trim().isEmpty()) {
            message = TextUtilKt.getResString(R.string.network_failed);
        }
        toastManager.toastText.setText(message);
        toastManager.textToast.show();
    }
}

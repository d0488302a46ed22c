package app.toast;

import app.common.ToastManager;

/**
 * Posted to the main looper by showText. It sets the shared text toast's text, then shows it.
 */
public final class ShowTextRunnable implements Runnable {
    public final ToastManager manager;
    public final String text;
    public final int mode;

    public ShowTextRunnable(ToastManager toastManager, String str, int i) {
        this.manager = toastManager;
        this.text = str;
        this.mode = i;
    }

    @Override
    public final void run() {
        ToastManager toastManager = this.manager;
        toastManager.toastText.setText(this.text);
        toastManager.textToast.show();
    }
}

package app.toast;

import app.common.ToastManager;

/**
 * Posted to the main looper by showText. It sets the shared text toast's text, then shows it.
 */
public final class ShowTextRunnable implements Runnable {
    public final ToastManager manager;
    public final String text;
    public final int mode;

    public ShowTextRunnable(ToastManager toastManager, String text, int mode) {
        this.manager = toastManager;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ToastManager toastManager = this.manager;
        toastManager.toastText.setText(this.text);
        toastManager.textToast.show();
    }
}

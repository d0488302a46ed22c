package pofi.ui.view;

import app.callbacks.ResultCallback;

/**
 * Tells a ResultCallback, on the thread that runs it, that the file passed the size limit or could
 * not be read. kind is the outcome code the reader posts (4 for too large or unreadable).
 */
public final class CallbackRunnable implements Runnable {
    public final ResultCallback callback;
    public final int kind;

    public CallbackRunnable(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.callback.onFileTooLarge();
    }
}

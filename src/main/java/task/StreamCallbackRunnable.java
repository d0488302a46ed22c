package task;

import java.io.ByteArrayOutputStream;

import app.callbacks.ResultCallback;

/**
 * Hands the bytes gathered in stream to a ResultCallback, on the thread that runs it. kind is the
 * outcome code the reader posts (3 for a complete read).
 */
public final class StreamCallbackRunnable implements Runnable {
    public final ResultCallback callback;
    public final ByteArrayOutputStream stream;
    public final int kind;

    public StreamCallbackRunnable(ResultCallback callback, ByteArrayOutputStream stream, int kind) {
        this.callback = callback;
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.callback.onFileBytes(this.stream.toByteArray());
    }
}

/*
 * Reads a content Uri fully into memory on whichever thread runs it, with a byte limit. It reports
 * through a ResultCallback posted to the main looper: code 3 with the bytes on success, code 4 on
 * overflow or error. At most one result is posted per run.
 */
package app.common;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.renlefen.create.app.PofiApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.ResultCallback;
import pofi.ui.view.CallbackRunnable;
import task.StreamCallbackRunnable;

public final class UriBytesReader implements Runnable {
    public final Uri uri;
    /**
     * The limit is checked against the running total, so content of exactly maxBytes still
     * succeeds.
     */
    public final int maxBytes;
    public final ResultCallback callback;

    public UriBytesReader(Uri uri, int maxBytes, ResultCallback callback) {
        this.uri = uri;
        this.maxBytes = maxBytes;
        this.callback = callback;
    }

    @Override
    public void run() {
        Uri uri = this.uri;
        int maxBytes = this.maxBytes;
        ResultCallback callback = this.callback;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        boolean continueReading = true;

        // Try-with-resources closes the stream on every path, including when the limit is hit.
        try (InputStream inputStream = PofiApplication.holder.getInstance().getContentResolver().openInputStream(uri)) {
            // A null stream throws here and lands in the catch, which reports code 4.
            Intrinsics.checkNotNull(inputStream);

            byte[] buffer = new byte[1024];
            int len;
            int total_readed = 0;

            // Stop and report to the callback once the size limit is exceeded.
            while ((-1 != (len = inputStream.read(buffer)) && continueReading)) {
                // E.g. with maxBytes 2000, two full 1024-byte reads total 2048 > 2000, so code 4
                // is posted and the flag stops the loop.
                total_readed += len;
                if (total_readed > maxBytes) {
                    new Handler(Looper.getMainLooper())
                            .post(new CallbackRunnable(callback, 4));
                    continueReading = false;
                }
                outputStream.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A Uri that cannot be opened or read is reported as a failure (code 4), not as data.
            if (continueReading) {
                new Handler(Looper.getMainLooper())
                        .post(new CallbackRunnable(callback, 4));
                continueReading = false;
            }
        }
        // Reached after a whole read, so all the bytes are delivered with code 3.
        if (continueReading) {
            // The stream itself is handed to the callback runnable, not a copy of its bytes.
            new Handler(Looper.getMainLooper())
                    .post(new StreamCallbackRunnable(callback, outputStream, 3));
        }
    }
}

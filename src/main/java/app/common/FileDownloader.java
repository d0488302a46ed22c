/*
 * Downloads a URL to a file asynchronously with OkHttp. download prepares the target path, builds
 * a new client for each call with retry on connection failure and 10-second connect, read and
 * write timeouts, and enqueues the request. The callback streams the body into the file and
 * reports to the listener, which may be null. onFailure fires for transport errors and for
 * responses with no body or an unsuccessful status; onProgress fires after each chunk and
 * onSuccess after the file is flushed and closed. Listener calls run on OkHttp's callback thread,
 * not the caller's.
 */
package app.common;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okio.Okio;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSink;

public final class FileDownloader {

    public static final void download(File saveFile, String downloadUrl, DownloadListener listener) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        // Missing parent directories are created first; a path with no parent skips this step.
        if (saveFile.getParentFile() != null) {
            File parentFile = saveFile.getParentFile();
            Intrinsics.checkNotNull(parentFile);
            if (!parentFile.exists()) {
                File parentFile2 = saveFile.getParentFile();
                Intrinsics.checkNotNull(parentFile2);
                parentFile2.mkdirs();
            }
        }
        // An existing file is removed up front, so a request that then fails leaves nothing at
        // that path.
        if (saveFile.exists()) {
            saveFile.delete();
        }
        Request.Builder builderUrl = new Request.Builder();
        builderUrl.url(downloadUrl);
        Request request = builderUrl.build();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.retryOnConnectionFailure(true);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(10L, unit);
        clientBuilder.readTimeout(10L, unit);
        clientBuilder.writeTimeout(10L, unit);
        OkHttpClient client = clientBuilder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public final void onResponse(Call call, Response response) throws IOException {
                Intrinsics.checkNotNullParameter(call, "call");
                ResponseBody responseBody = response.body();
                // A response with no body, or with an error status, is reported as a failure.
                if (responseBody == null || !response.isSuccessful()) {
                    // The body is closed on failure too, so its connection is released.
                    if (responseBody != null) {
                        responseBody.close();
                    }
                    DownloadListener downloadListener = listener;
                    if (downloadListener == null) {
                        return;
                    }
                    downloadListener.onFailure();
                    return;
                }
                long contentLength = responseBody.contentLength();
                BufferedSource source = responseBody.source();
                File file = saveFile;
                RealBufferedSink sink = null;
                try {
                    // Passing false as the append flag writes the file from the start, replacing
                    // any content.
                    sink = (RealBufferedSink) Okio.buffer(Okio.sink(file, false));
                    Buffer buffer = sink.getBuffer();
                    long totalRead = 0L;
                    while (true) {
                        // Reading straight into the sink's own buffer avoids a copy; each read
                        // takes up to 8192 bytes, and -1 marks the end of the body.
                        long j = source.read(buffer, 8192L);
                        if (j != -1) {
                            // Writing out full segments after each read keeps the buffer from
                            // holding the whole body in memory.
                            sink.emitCompleteSegments();
                            long j2 = totalRead + j;
                            long progress = (j2 * 100) / contentLength;
                            DownloadListener downloadListener2 = listener;
                            totalRead = j2;
                            if (downloadListener2 != null) {
                                downloadListener2.onProgress();
                            }
                        } else {
                            // Flush and close come before onSuccess so the listener sees the
                            // complete file.
                            sink.flush();
                            sink.close();
                            source.close();
                            DownloadListener downloadListener3 = listener;
                            if (downloadListener3 != null) {
                                downloadListener3.onSuccess(file);
                            }
                            return;
                        }
                    }
                } finally {
                    // The finally closes the sink and body on every exit, including an exception
                    // from reading, writing or onSuccess. Such an exception leaves onFailure
                    // uncalled and propagates out of onResponse.
                    if (sink != null) {
                        sink.close();
                    }
                    responseBody.close();
                }
            }

            @Override
            public final void onFailure(Call call, IOException e) {
                Intrinsics.checkNotNullParameter(call, "call");
                DownloadListener downloadListener = listener;
                if (downloadListener != null) {
                    downloadListener.onFailure();
                }
            }
        });
    }
}

package app.common;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import a0.IoUtils;
import ai.Call;
import ai.Callback;
import ai.OkHttpClient;
import ai.Request;
import ai.Response;
import ai.ResponseBody;
import ei.RealCall;
import kotlin.jvm.internal.Intrinsics;
import mi.Buffer;
import mi.BufferedSource;
import mi.RealBufferedSink;

public final class FileDownloader {

    /**
     * Returns at once and reports through listener, which may be null. It downloads from
     * downloadUrl into saveFile.
     */
    public static final void download(File saveFile, String downloadUrl, DownloadListener listener) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        if (saveFile.getParentFile() != null) {
            File parentFile = saveFile.getParentFile();
            Intrinsics.checkNotNull(parentFile);
            // Missing parent directories are created before the file is opened.
            if (!parentFile.exists()) {
                File parentFile2 = saveFile.getParentFile();
                Intrinsics.checkNotNull(parentFile2);
                parentFile2.mkdirs();
            }
        }
        // Any existing file is deleted before the request is sent.
        if (saveFile.exists()) {
            saveFile.delete();
        }
        Request.Builder builderUrl = new Request.Builder();
        builderUrl.f(downloadUrl);
        Request request = builderUrl.b();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.f = true;
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.a(10L, unit);
        clientBuilder.c(10L, unit);
        clientBuilder.d(10L, unit);
        OkHttpClient client = new OkHttpClient(clientBuilder);
        // The callback runs on OkHttp's dispatcher thread, so the listener is called there.
        new RealCall(client, request, false).enqueue(new Callback() {
            @Override
            public final void onResponse(Call call, Response response) throws IOException {
                Intrinsics.checkNotNullParameter(call, "call");
                ResponseBody responseBody = response.body;
                // A response with no body is reported as a failure.
                if (responseBody == null) {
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
                Logger logger = mi.o.a;
                // Append is false, so the file is written from its start.
                RealBufferedSink sink = (RealBufferedSink) IoUtils.buffer(IoUtils.sink(file, false));
                Buffer buffer = sink.u;
                long totalRead = 0L;
                while (true) {
                    // Reads at most 8192 bytes per pass. A return of -1 marks the end of the body.
                    long j = source.read(buffer, 8192L);
                    if (j != -1) {
                        sink.b();
                        long j2 = totalRead + j;
                        long progress = (j2 * 100) / contentLength;
                        DownloadListener downloadListener2 = listener;
                        totalRead = j2;
                        if (downloadListener2 != null) {
                            downloadListener2.onProgress();
                        }
                    } else {
                        DownloadListener downloadListener3 = listener;
                        if (downloadListener3 != null) {
                            downloadListener3.onSuccess(file);
                        }
                        sink.flush();
                        sink.close();
                        source.close();
                        return;
                    }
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

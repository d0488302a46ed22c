package app.common;

import java.io.File;
import java.io.IOException;

/**
 * Callbacks through which FileDownloader reports a download; onProgress carries no amount.
 */
public interface DownloadListener {
    void onFailure();

    void onSuccess(File file) throws IOException;

    void onProgress();
}

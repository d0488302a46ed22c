package app.ui2;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Progress of one pose file upload. Each pose counts 300 steps, 100 per file, as the maximum set
 * before the upload: finished poses, finished files of this pose and the percentage of the current
 * file add up. The dialog update is posted to the main thread, because the storage SDK calls this
 * from its own thread.
 */
public final class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    public final CreatorFragment fragment;

    public UploadProgressCallback(CreatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // 512 of 2048 bytes gives 25.
        final int percent = (int) (currentSize * 100 / totalSize);
        fragment.mainHandler.post(() -> fragment.getLoadingDialog().setProgress(
                fragment.uploadedCount * 300 + percent + fragment.uploadedList.size() * 100));
    }
}

package app.ui2;

import app.common.ToastManager;

import com.renlefen.create.R;
import com.renlefen.create.utils.TextUtilKt;

/**
 * Runs on the main thread when a pose file upload ends without success: kind 2 after a transfer
 * failure, kind 3 after a reply other than 200. Either way the chain stops, the loading dialog
 * closes and the upload failure text is shown.
 */
public final class UploadFailureRunnable implements Runnable {
    public final CreatorFragment fragment;
    public final int kind;

    public UploadFailureRunnable(CreatorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.getLoadingDialog().dismiss();
        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.upload_fail));
    }
}

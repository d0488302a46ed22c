/*
 * Runs one of two ImagePreviewActivity actions, chosen by kind, for posting to a handler or view.
 */
package app.ui.listeners;

import com.renlefen.create.ui.ImagePreviewActivity;

public final class ImagePreviewRunnable implements Runnable {
    public final int kind;
    public final ImagePreviewActivity activity;

    public ImagePreviewRunnable(ImagePreviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Kind 0 calls the superclass back-press path; any other kind fades in the alpha view.
        switch (kind) {
            case 0:
                activity.callSuperOnBackPressed();
                return;
            default:
                activity.fadeInAlphaView();
                return;
        }
    }
}

/*
 * Shows the preview's controller only when both canDownload and backEnabled are true on the
 * activity; if either is false, the call does nothing.
 */
package com.renlefen.create.ui;

public final class ImagePreviewRefreshLambda extends kh.k_2 implements jh.a_2 {
    public final ImagePreviewActivity activity;

    public ImagePreviewRefreshLambda(ImagePreviewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // jh.a_2
    public final Object e() {
        ImagePreviewActivity imagePreviewActivity = this.activity;
        if (imagePreviewActivity.canDownload && imagePreviewActivity.backEnabled) {
            ImagePreviewActivity.getController(imagePreviewActivity).show();
        }
        return yg.j_2.a;
    }
}

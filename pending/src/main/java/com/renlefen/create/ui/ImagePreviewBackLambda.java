/*
 * Zero-argument callback that forwards to the image preview activity's onBackPressed, so the
 * activity's own back handling decides what happens.
 */
package com.renlefen.create.ui;

public final class ImagePreviewBackLambda extends kh.k_2 implements jh.a_2 {
    public final ImagePreviewActivity activity;

    public ImagePreviewBackLambda(ImagePreviewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // jh.a_2
    public final Object e() {
        this.activity.onBackPressed();
        return yg.j_2.a;
    }
}

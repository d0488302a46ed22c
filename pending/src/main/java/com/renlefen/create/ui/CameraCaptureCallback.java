/*
 * Receives the cropped bitmap after a camera capture and, for a non-null bitmap, shows the loading
 * dialog and passes the bitmap to LoginIndexActivity.uploadAvatar.
 */
package com.renlefen.create.ui;

import android.graphics.Bitmap;

import app.avatar.AvatarCropper;

public final class CameraCaptureCallback implements AvatarCropper.CropListener {
    public final LoginIndexActivity this$0;

    public CameraCaptureCallback(LoginIndexActivity loginIndexActivity) {
        this.this$0 = loginIndexActivity;
    }

    @Override
    public final void onCrop(Bitmap bitmap) {
        // Null crop results are dropped with no dialog and no upload.
        if (bitmap != null) {
            this.this$0.getLoadingDialog().show();
            LoginIndexActivity.uploadAvatar(this.this$0, bitmap);
        }
    }
}

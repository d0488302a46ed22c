/*
 * Reacts to the outcome of the camera permission request made by AvatarPickListener. onCancel sets
 * the activity's image source to camera, fires the take-photo launcher and installs a
 * CameraCaptureCallback, so the cropped photo goes to the upload path. onConfirm instead shows a
 * tip dialog whose confirm button is wired to ClickHandler2 with code 5.
 */
package com.renlefen.create.ui;

import androidx.activity.result.ActivityResultLauncher;

import app.listeners.ActionCallback;
import app.ui.ClickHandler2;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.util.ResourceUtils;

public final class CameraPermissionCallback implements ActionCallback {
    public final LoginIndexActivity this$0;

    public CameraPermissionCallback(LoginIndexActivity loginIndexActivity) {
        this.this$0 = loginIndexActivity;
    }

    @Override
    public final void onCancel() {
        LoginIndexActivity activity = this.this$0;
        CameraCaptureCallback cropListener = new CameraCaptureCallback(activity);
        Objects.requireNonNull(activity);
        // 2 marks a camera capture
        activity.imageSource = 2;
        ActivityResultLauncher<Unit> takePhotoContract = activity.takePhotoContract;
        // If the launcher was never assigned, this throws before launch, and imageSource stays at
        // 2 with no capture started and no crop listener stored.
        if (takePhotoContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("takePhotoContract");
            throw null;
        }
        takePhotoContract.launch(Unit.INSTANCE);
        activity.cropListener = cropListener;
    }

    @Override
    public final void onConfirm() {
        // The title, message and button text all come from string resources.
        TipsDialog dialog = new TipsDialog(this.this$0, 2, ResourceUtils.getString(R.string.can_not_use_camera), ResourceUtils.getString(R.string.can_not_use_camera_tips), ResourceUtils.getString(R.string.go_setting));
        dialog.binding.confirmButton.setOnClickListener(new ClickHandler2(this.this$0, 5));
        dialog.show();
    }
}

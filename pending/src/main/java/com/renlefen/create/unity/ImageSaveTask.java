/*
 * Holds a path, given as a plain Object, and reacts to two ActionCallback events. onCancel decodes
 * the image file at that path and saves the bitmap to the gallery under the name MathUtils derives
 * from the path. onConfirm shows a TipsDialog over the current UnityNativePlayer activity, built
 * from the can_not_save_image, can_not_use_camera_tips and go_setting strings, with
 * GoSettingClickListener.INSTANCE on its positive button.
 */
package com.renlefen.create.unity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renlefen.create.R;

import kotlin.jvm.internal.Intrinsics;

import resources.ResourceUtils;

import app.media2.MediaUtils;

import app.listeners.ActionCallback;

import app.ui.dialog.TipsDialog;

import utils.MathUtils;

import clicks.GoSettingClickListener;

public final class ImageSaveTask implements ActionCallback {
    /**
     * onCancel casts this to String, so it must hold a String when that event arrives.
     */
    public final Object path;

    @Override
    public final void onCancel() {
        Bitmap decodeBitmap = BitmapFactory.decodeFile((String) this.path);
        // BitmapFactory.decodeFile returns null for a missing or undecodable file, and this check
        // then throws instead of saving.
        Intrinsics.checkNotNullExpressionValue(decodeBitmap, "decodeBitmap");
        MediaUtils.saveBitmapToGallery(decodeBitmap, MathUtils.getFileName((String) this.path));
    }

    @Override
    public final void onConfirm() {
        UnityNativePlayer currActivity = UnityNativePlayer.currActivity;
        // The static currActivity must be set before onConfirm runs, or this check throws.
        Intrinsics.checkNotNull(currActivity);
        TipsDialog tipsDialog = new TipsDialog(currActivity, 2, ResourceUtils.getString(R.string.can_not_save_image), ResourceUtils.getString(R.string.can_not_use_camera_tips), ResourceUtils.getString(R.string.go_setting));
        tipsDialog.binding.positiveButton.setOnClickListener(GoSettingClickListener.INSTANCE);
        tipsDialog.show();
    }

    public ImageSaveTask(Object obj) {
        this.path = obj;
    }
}

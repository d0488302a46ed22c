/*
 * Drives the three avatar options of the profile editor: album pick, camera capture and preset
 * avatars. Album and camera set the activity's imageSource to 1 or 2 and launch its result
 * contract. They also register a CropListener that, given a non-null bitmap, shows loading and
 * calls uploadAvatar. Camera capture first goes through a CAMERA permission request and shows a
 * settings dialog on denial. Preset avatars come from a cached /api/user/info/defaultHeads request
 * unless the picker already holds a selection, and appear in the default avatar picker in place of
 * the upload sheet.
 */
package com.renlefen.create.ui;

import android.graphics.Bitmap;

import app.avatar.ImageCropper;
import app.common.ContentHelper;
import app.common.ToastManager;
import app.listeners.ActionCallback;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RequestParams;
import app.resources.ResourceUtils;
import app.slide.ChangeAvatarSlide;
import app.ui.Go2SettingCallback;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;
import com.renlefen.create.net.data.DefaultAvatarBean;
import com.renlefen.create.net.data.GlobalBean;

import kotlin.Pair;
import kotlin.Unit;

public final class EditAvatarListener implements ChangeAvatarSlide.AvatarOptionListener {

    public final EditProfileActivity activity;

    public EditAvatarListener(EditProfileActivity context) {
        this.activity = context;
    }

    /**
     * A null bitmap is ignored, so no loading appears and no upload starts.
     */
    public static final class AlbumPickCallback implements ImageCropper.CropListener {
        public final EditProfileActivity activity;

        public AlbumPickCallback(EditProfileActivity context) {
            this.activity = context;
        }

        @Override
        public final void onBitmapReady(Bitmap bitmap) {
            if (bitmap != null) {
                EditProfileActivity.getDialogView(activity).showLoading();
                EditProfileActivity.uploadAvatar(activity, bitmap);
            }
        }
    }

    public static final class CameraPermissionCallback implements ActionCallback {
        public final EditProfileActivity activity;

        public CameraPermissionCallback(EditProfileActivity context) {
            this.activity = context;
        }

        @Override
        public final void onDenied() {
            // Type 2 dialog whose confirm button gets Go2SettingCallback with argument 3; nothing
            // else runs, so no capture is launched.
            TipsDialog dialog = new TipsDialog(activity, 2, ResourceUtils.getString(R.string.can_not_use_camera),
                    ResourceUtils.getString(R.string.can_not_use_camera_tips), ResourceUtils.getString(R.string.go_setting));
            dialog.binding.confirmButton.setOnClickListener(new Go2SettingCallback(activity, 3));
            dialog.show();
        }

        @Override
        public final void onGranted() {
            TakePhotoCallback callback = new TakePhotoCallback(activity);
            activity.imageSource = 2;
            activity.takePhotoContract.launch(Unit.INSTANCE);
            // The activity hands the captured bitmap to this listener once the camera returns.
            activity.cropListener = callback;
        }

        /**
         * Same handling as AlbumPickCallback; only the contract that produced the bitmap differs.
         */
        public static final class TakePhotoCallback implements ImageCropper.CropListener {
            public final EditProfileActivity activity;

            public TakePhotoCallback(EditProfileActivity context) {
                this.activity = context;
            }

            @Override
            public final void onBitmapReady(Bitmap bitmap) {
                if (bitmap != null) {
                    EditProfileActivity.getDialogView(activity).showLoading();
                    EditProfileActivity.uploadAvatar(activity, bitmap);
                }
            }
        }

    }

    public static final class DefaultAvatarCallback extends ApiCallback {
        public final EditProfileActivity activity;

        public DefaultAvatarCallback(EditProfileActivity context) {
            super(DefaultAvatarBean.class);
            this.activity = context;
        }

        /**
         * The only place in this class that hides the loading shown by onUseDefaultAvatar.
         */
        @Override
        public final void onFinish() {
            EditProfileActivity.getDialogView(activity).hideLoading();
        }

        @Override
        public final void onSuccess(GlobalBean result) {
            DefaultAvatarBean bean = (DefaultAvatarBean) result;
            // An empty preset list leaves the upload sheet open and only toasts; otherwise the
            // picker receives the data before the sheet is dismissed and the picker is shown.
            if (bean.getData().isEmpty()) {
                ToastManager.holder.getInstance().showText(ResourceUtils.getString(R.string.curr_location_unsupport_function));
            } else {
                EditProfileActivity.getDefaultAvatarPicker(activity).setDefaultAvatarData(bean.getData());
                EditProfileActivity.getAvatarUploader(activity).dismiss();
                EditProfileActivity.getDefaultAvatarPicker(activity).show();
            }
        }

        @Override
        public final void onError(String msg) {
            ToastManager.holder.getInstance().showMessage(msg);
        }

    }

    @Override
    public final void onSelectAlbum() {
        // Each option logs the same event name with its own type value: album, camera or preset.
        ContentHelper.logEvent("n_myaccount_editprofile_avatar", new Pair<>("type", "album"));
        AlbumPickCallback callback = new AlbumPickCallback(activity);
        activity.imageSource = 1;
        activity.pickImageContract.launch(Unit.INSTANCE);
        // The activity hands the picked bitmap to this listener once the picker returns.
        activity.cropListener = callback;
    }

    @Override
    public final void onCapturePhoto() {
        ContentHelper.logEvent("n_myaccount_editprofile_avatar", new Pair<>("type", "camera"));
        activity.requestPermissions(new CameraPermissionCallback(activity), "android.permission.CAMERA");
    }

    @Override
    public final void onUseDefaultAvatar() {
        // A non-null selection means presets were loaded before, so the picker reopens without a
        // request or a log event.
        if (EditProfileActivity.getDefaultAvatarPicker(activity).selected != null) {
            EditProfileActivity.getAvatarUploader(activity).dismiss();
            EditProfileActivity.getDefaultAvatarPicker(activity).show();
        } else {
            ContentHelper.logEvent("n_myaccount_editprofile_avatar", new Pair<>("type", "preset"));
            EditProfileActivity.getDialogView(activity).showLoading();
            // Loading is shown before the call and hidden in DefaultAvatarCallback.onFinish;
            // create(false) is passed through as is.
            ApiClient.holder.getInstance().sendCachedRequest("/api/user/info/defaultHeads", RequestParams.Companion.create(false), new DefaultAvatarCallback(activity));
        }
    }

}

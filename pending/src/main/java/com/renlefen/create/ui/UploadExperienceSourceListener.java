/*
 * Feeds images from the camera or the album into the user-experience upload screen, reusing the
 * feedback sheet's listener interface. Each source launches an activity contract, and a non-null
 * uri shows loading and is read by MediaUtils.downloadInBackground with a 15 * 1024 * 1024 =
 * 15,728,640 byte bound. The ResultCallback then either passes the name and bytes to
 * addImageFromUri or hides loading and toasts an image-size message. The camera opens only after
 * the CAMERA permission is granted, and the file option has an empty handler.
 */
package com.renlefen.create.ui;

import android.net.Uri;
import android.util.Log;

import app.avatar.MediaPickerActivity;
import app.callbacks.ResultCallback;
import app.common.ToastManager;
import app.listeners.ActionCallback;
import app.listeners.SwitchClickListener;
import app.media2.MediaUtils;
import app.resources.ResourceUtils;
import app.slide.FeedbackFileSlideView;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;

public final class UploadExperienceSourceListener implements FeedbackFileSlideView.Listener {

    public final UploadUserExperienceActivity activity;

    public UploadExperienceSourceListener(UploadUserExperienceActivity activity) {
        this.activity = activity;
    }

    /**
     * Album result handler paired with UploadAlbumCompressCallback.
     */
    public static final class UploadAlbumResultCallback implements MediaPickerActivity.OnUriPickedListener {
        public final UploadUserExperienceActivity activity;

        public UploadAlbumResultCallback(UploadUserExperienceActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onUriReady(Uri uri) {
            // Loading is shown once a uri came back, so it is up for the whole read and add.
            if (uri != null) {
                activity.getLoadingDialog().showLoading();
                // Both sources here share the 15,728,640 byte bound, three times the feedback
                // album bound.
                MediaUtils.downloadInBackground(uri, new UploadAlbumCompressCallback(activity, uri), 15 * 1024 * 1024);
            }
        }

        public static final class UploadAlbumCompressCallback implements ResultCallback {
            public final UploadUserExperienceActivity activity;

            public final Uri uri;

            public UploadAlbumCompressCallback(UploadUserExperienceActivity context, Uri uri) {
                this.activity = context;
                this.uri = uri;
            }

            @Override
            public final void onFileBytes(byte[] bytes) {
                // The display name is looked up from the uri again when the bytes arrive.
                UploadUserExperienceActivity.addImageFromUri(activity, uri, MediaUtils.getDisplayName(uri), bytes);
            }

            @Override
            public final void onFileTooLarge() {
                // Hides the loading raised in onUriReady, since no image is added on this path.
                activity.getLoadingDialog().hideLoading();
                ToastManager.holder.getInstance().showText(ResourceUtils.getString(R.string.image_size_too_large));
            }

        }

    }

    public static final class UploadCameraPermissionCallback implements ActionCallback {
        public final UploadUserExperienceActivity activity;

        public UploadCameraPermissionCallback(UploadUserExperienceActivity context) {
            this.activity = context;
        }

        @Override
        public final void onDenied() {
            TipsDialog dialog = new TipsDialog(activity, 2, ResourceUtils.getString(R.string.can_not_use_camera),
                    ResourceUtils.getString(R.string.can_not_use_camera_tips), ResourceUtils.getString(R.string.go_setting));
            // The confirm button gets SwitchClickListener with argument 1, unlike the listeners
            // used by the feedback and avatar denial dialogs.
            dialog.binding.confirmButton.setOnClickListener(new SwitchClickListener(activity, 1));
            dialog.show();
        }

        @Override
        public final void onGranted() {
            activity.takePhotoContract(new UploadCameraResultCallback(activity));
        }

        public static final class UploadCameraResultCallback implements MediaPickerActivity.OnUriPickedListener {
            public final UploadUserExperienceActivity activity;

            public UploadCameraResultCallback(UploadUserExperienceActivity context) {
                this.activity = context;
            }

            @Override
            public final void onUriReady(Uri uri) {
                // Logged before the null check, so a null uri is logged as the text "null" under
                // tag pathimg.
                Log.e("pathimg", String.valueOf(uri == null ? null : MediaUtils.getDisplayName(uri)));
                if (uri != null) {
                    activity.getLoadingDialog().showLoading();
                    MediaUtils.downloadInBackground(uri, new UploadCameraCompressCallback(activity, uri), 15 * 1024 * 1024);
                }
            }

            public static final class UploadCameraCompressCallback implements ResultCallback {
                public final UploadUserExperienceActivity activity;

                public final Uri uri;

                public UploadCameraCompressCallback(UploadUserExperienceActivity context, Uri uri) {
                    this.activity = context;
                    this.uri = uri;
                }

                @Override
                public final void onFileBytes(byte[] bytes) {
                    UploadUserExperienceActivity.addImageFromUri(activity, uri, MediaUtils.getDisplayName(uri), bytes);
                }

                @Override
                public final void onFileTooLarge() {
                    activity.getLoadingDialog().hideLoading();
                    ToastManager.holder.getInstance().showText(ResourceUtils.getString(R.string.image_size_too_large));
                }

            }

        }

    }

    /**
     * Only camera and album add images on this screen; choosing a file has no effect.
     */
    @Override
    public final void onFileClick() {
    }

    @Override
    public final void onCameraClick() {
        // The permission callback, not this method, opens the camera.
        activity.requestPermissions(new UploadCameraPermissionCallback(activity), "android.permission.CAMERA");
    }

    @Override
    public final void onPhotoAlbumClick() {
        activity.pickImageContract(new UploadAlbumResultCallback(activity));
    }

}

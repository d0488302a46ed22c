/*
 * Turns the feedback screen's three attachment choices into entries added to its upload list: a
 * document or video file, a camera capture or an album image. Each choice launches an activity
 * contract with an OnUriPickedListener. A non-null uri shows loading and is read by
 * MediaUtils.downloadInBackground with a byte bound. The ResultCallback then either hides loading
 * and toasts a size error, or passes the name and bytes to FeedbackActivity.addUploadFile. Camera
 * use needs the CAMERA permission first. Album and camera bytes go in with true, false, 16, while
 * files pass false, a video-extension flag and 8.
 */
package com.renlefen.create.ui;

import android.net.Uri;

import app.avatar.MediaPickerActivity;
import app.callbacks.ResultCallback;
import app.clicks.CompleteClickListener;
import app.common.ToastManager;
import app.listeners.ActionCallback;
import app.media2.MediaUtils;
import app.resources.ResourceUtils;
import app.slide.FeedbackFileSlideView;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import rh.n_2;
import rh.p_2;

public final class FeedbackSourceListener implements FeedbackFileSlideView.Listener {

    public final FeedbackActivity activity;

    public FeedbackSourceListener(FeedbackActivity context) {
        this.activity = context;
    }

    /**
     * Album result handler; a null uri does nothing at all.
     */
    public static final class FeedbackAlbumResultCallback implements MediaPickerActivity.OnUriPickedListener {
        public final FeedbackActivity activity;

        public FeedbackAlbumResultCallback(FeedbackActivity context) {
            this.activity = context;
        }

        @Override
        public final void onUriReady(Uri uri) {
            if (uri != null) {
                activity.getLoadingDialog().showLoading();
                // The bound is 5 * 1024 * 1024 = 5,242,880 bytes, the same as for files and larger
                // than the camera's.
                MediaUtils.downloadInBackground(uri, new FeedbackAlbumCompressCallback(activity, uri), 5 * 1024 * 1024);
            }
        }

        public static final class FeedbackAlbumCompressCallback implements ResultCallback {
            public final FeedbackActivity activity;

            public final Uri uri;

            public FeedbackAlbumCompressCallback(FeedbackActivity activity, Uri uri) {
                this.activity = activity;
                this.uri = uri;
            }

            @Override
            public final void onFileTooLarge() {
                // Loading must be hidden here because onUriReady showed it and nothing is added on
                // this path.
                activity.getLoadingDialog().hideLoading();
                ToastManager.holder.getInstance().showText(ResourceUtils.getString(R.string.file_size_over_limit_tips));
            }

            @Override
            public final void onFileBytes(byte[] bytes) {
                // The display name is read from the uri only when the bytes arrive; true, false,
                // 16 match the camera path's trailing arguments.
                FeedbackActivity.addUploadFile(activity, uri, MediaUtils.getDisplayName(uri), bytes, true, false, 16);
            }

        }

    }

    public static final class FeedbackCameraPermissionCallback implements ActionCallback {
        public final FeedbackActivity activity;

        public FeedbackCameraPermissionCallback(FeedbackActivity context) {
            this.activity = context;
        }

        @Override
        public final void onDenied() {
            TipsDialog dialog = new TipsDialog(activity, 2, ResourceUtils.getString(R.string.can_not_use_camera),
                    ResourceUtils.getString(R.string.can_not_use_camera_tips), ResourceUtils.getString(R.string.go_setting));
            // The confirm button gets CompleteClickListener with argument 3, and the camera is not
            // opened.
            dialog.binding.confirmButton.setOnClickListener(new CompleteClickListener(activity, 3));
            dialog.show();
        }

        @Override
        public final void onGranted() {
            activity.takePhotoContract(new FeedbackCameraResultCallback(activity));
        }

        public static final class FeedbackCameraResultCallback implements MediaPickerActivity.OnUriPickedListener {
            public final FeedbackActivity activity;

            public FeedbackCameraResultCallback(FeedbackActivity context) {
                this.activity = context;
            }

            @Override
            public final void onUriReady(Uri uri) {
                if (uri != null) {
                    activity.getLoadingDialog().showLoading();
                    // The camera bound is 2 * 1024 * 1024 = 2,097,152 bytes, under half the album
                    // and file bound.
                    MediaUtils.downloadInBackground(uri, new FeedbackCameraCompressCallback(activity, uri), (2 * 1024 * 1024));
                }
            }

            public static final class FeedbackCameraCompressCallback implements ResultCallback {
                public final FeedbackActivity activity;

                public final Uri uri;

                public FeedbackCameraCompressCallback(FeedbackActivity context, Uri uri) {
                    this.activity = context;
                    this.uri = uri;
                }

                @Override
                public final void onFileTooLarge() {
                    activity.getLoadingDialog().hideLoading();
                    ToastManager.holder.getInstance().showText(ResourceUtils.getString(R.string.file_size_over_limit_tips));
                }

                @Override
                public final void onFileBytes(byte[] bytes) {
                    FeedbackActivity.addUploadFile(activity, uri, MediaUtils.getDisplayName(uri), bytes, true, false, 16);
                }

            }

        }

    }

    /**
     * Handler for the document and video picker; it differs from the album handler only in its
     * compress callback and the arguments that callback passes on.
     */
    public static final class FeedbackFileResultCallback implements MediaPickerActivity.OnUriPickedListener {
        public final FeedbackActivity activity;

        public FeedbackFileResultCallback(FeedbackActivity context) {
            this.activity = context;
        }

        @Override
        public final void onUriReady(Uri uri) {
            if (uri != null) {
                activity.getLoadingDialog().showLoading();
                MediaUtils.downloadInBackground(uri, new FeedbackFileCompressCallback(uri, activity), 5 * 1024 * 1024);
            }
        }

        public static final class FeedbackFileCompressCallback implements ResultCallback {
            public final Uri uri;

            public final FeedbackActivity activity;

            public FeedbackFileCompressCallback(Uri uri, FeedbackActivity activity) {
                this.uri = uri;
                this.activity = activity;
            }

            @Override
            public final void onFileBytes(byte[] bytes) {
                // File extension after the last dot decides whether the upload is a video.
                String ext = p_2.a0(MediaUtils.getDisplayName(uri), n_2.M(MediaUtils.getDisplayName(uri), ".", 6) + 1).toLowerCase(Locale.ROOT);
                // Lowercasing with Locale.ROOT keeps the check independent of case and device
                // locale, e.g. an ext of "MOV" becomes "mov" and sets the video flag, while "pdf"
                // matches none of the three.
                FeedbackActivity.addUploadFile(activity, uri, MediaUtils.getDisplayName(uri), bytes, false, Intrinsics.areEqual(ext, "mp4") || Intrinsics.areEqual(ext, "avi") || Intrinsics.areEqual(ext, "mov"), 8);
            }

            @Override
            public final void onFileTooLarge() {
                activity.getLoadingDialog().hideLoading();
                ToastManager.holder.getInstance().showText(ResourceUtils.getString(R.string.file_size_over_limit_tips));
            }

        }

    }

    @Override
    public final void onFileClick() {
        // Accepted MIME types are Word (.doc, .docx), Excel (.xls, .xlsx), PDF and four video
        // types.
        activity.selectFileContract(new FeedbackFileResultCallback(activity), new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/pdf", "video/mov", "video/quicktime", "video/mp4", "video/avi"});
    }

    @Override
    public final void onCameraClick() {
        // The camera contract is launched from onGranted, not here.
        activity.requestPermissions(new FeedbackCameraPermissionCallback(activity), "android.permission.CAMERA");
    }

    @Override
    public final void onPhotoAlbumClick() {
        // The album opens straight away, with no permission request, unlike the camera.
        activity.pickImageContract(new FeedbackAlbumResultCallback(activity));
    }

}

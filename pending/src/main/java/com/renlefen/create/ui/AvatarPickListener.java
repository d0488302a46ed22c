/*
 * Handles the three choices of the change-avatar sheet on the login activity. The camera and album
 * choices log the same analytics event with a different type. The album choice fires the pick
 * launcher and stores an AlbumPickCallback on the activity as its crop listener. The camera choice
 * first requests permissions, and CameraPermissionCallback does the launching. The default-avatar
 * choice reuses the list cached on getGoogleLoginHelper when there is one, and otherwise fetches
 * it with DefaultAvatarRequest.
 */
package com.renlefen.create.ui;

import androidx.activity.result.ActivityResultLauncher;

import app.common.ContentHelper;
import app.net.PofiApi;
import app.net.RequestParams;
import app.slide.ChangeAvatarSlide;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AvatarPickListener implements ChangeAvatarSlide.AvatarOptionListener {

    public final LoginIndexActivity this$0;

    public AvatarPickListener(LoginIndexActivity loginIndexActivity) {
        this.this$0 = loginIndexActivity;
    }

    @Override
    public final void onCapturePhoto() {
        ContentHelper.logEvent("n_register_user_change_avatar", new Pair<>("type", "camera"));
        // Camera and storage permissions are requested together; CameraPermissionCallback either
        // starts the capture or shows a settings tip.
        this.this$0.requestPermissions(new CameraPermissionCallback(this.this$0), "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public final void onSelectAlbum() {
        ContentHelper.logEvent("n_register_user_change_avatar", new Pair<>("type", "album"));
        LoginIndexActivity activity = this.this$0;
        AlbumPickCallback cropListener = new AlbumPickCallback(activity);
        Objects.requireNonNull(activity);
        // 1 marks a pick from the album
        activity.imageSource = 1;
        ActivityResultLauncher<Unit> pickImageContract = activity.pickImageContract;
        // An unassigned launcher makes the helper throw the uninitialized-property exception, so
        // the throw null after it is never reached; imageSource is already 1 at that point.
        if (pickImageContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pickImageContract");
            throw null;
        }
        pickImageContract.launch(Unit.INSTANCE);
        // Assigned after launch returns, replacing any crop listener left from an earlier pick.
        activity.cropListener = cropListener;
    }

    @Override
    public final void onUseDefaultAvatar() {
        // A non-null defaultAvatarData means DefaultAvatarRequest already stored a list, so no
        // request is made and the analytics event is not logged on this path.
        if (LoginIndexActivity.getGoogleLoginHelper(this.this$0).defaultAvatarData != null) {
            LoginIndexActivity.getAppleLoginHelper(this.this$0).hide();
            LoginIndexActivity.getGoogleLoginHelper(this.this$0).show2();
        } else {
            ContentHelper.logEvent("n_register_user_change_avatar", new Pair<>("type", "pofi"));
            this.this$0.getLoadingDialog().show();
            // The loading dialog is shown before the request, and
            // DefaultAvatarRequest.hideProgress dismisses it.
            PofiApi.holder.getInstance().sendCachedRequest("/api/user/info/defaultHeads", RequestParams.Companion.create(false), new DefaultAvatarRequest(this.this$0));
        }
    }
}

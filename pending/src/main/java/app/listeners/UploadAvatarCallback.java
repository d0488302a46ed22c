/*
 * Handles the credentials request that comes before an avatar upload. On failure it closes the
 * profile screen's dialog and shows the message. On success it passes the activity, the bitmap to
 * upload and the received OSSCredentialsBean to an UploadAvatarContinuation, started through
 * IntCompare.launch.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.OSSCredentialsBean;
import com.renlefen.create.ui.EditProfileActivity;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import launcher.IntCompare;
import kotlin.jvm.internal.Intrinsics;

public final class UploadAvatarCallback extends PofiNetCallback {

    public final EditProfileActivity activity;

    public final Bitmap bitmap;

    public UploadAvatarCallback(EditProfileActivity editProfileActivity, Bitmap bitmap) {
        super(OSSCredentialsBean.class);
        this.activity = editProfileActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        EditProfileActivity.getDialogView(this.activity).dismiss();
        ToastManager.holder.getInstance().showMessage(str);
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        OSSCredentialsBean oSSCredentialsBean = (OSSCredentialsBean) globalBean;
        // The bitmap is held from construction until this point because the upload step only
        // begins once the credentials arrive.
        IntCompare.launch(new UploadAvatarContinuation(this.activity, this.bitmap, oSSCredentialsBean, null));
    }
}

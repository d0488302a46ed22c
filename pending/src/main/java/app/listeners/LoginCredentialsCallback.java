/*
 * Receives object-storage credentials on the login screen and hands them, with the bitmap captured
 * at construction, to an upload coroutine. An error hides the loading dialog and shows the message
 * as a toast.
 */
package app.listeners;

import android.graphics.Bitmap;

import app.common.ToastManager;
import app.coroutine.IntCompare;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.OSSCredentialsBean;
import com.renlefen.create.ui.LoginIndexActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCredentialsCallback extends PofiNetCallback {
    public final LoginIndexActivity activity;
    public final Bitmap bitmap;

    public LoginCredentialsCallback(LoginIndexActivity activity, Bitmap bitmap) {
        // The class passed up tells the base callback to parse the reply as OSSCredentialsBean,
        // which is why onSuccess can cast its argument.
        super(OSSCredentialsBean.class);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onSuccess(GlobalBean data) {
        final OSSCredentialsBean bean = (OSSCredentialsBean) data;
        IntCompare.launch(new LoginUploadCoroutine(activity, bitmap, bean, null));
    }

    @Override
    public void onError(final String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        activity.getLoadingDialog().dismiss();
        ToastManager.Instance.get().showMessage(msg);
    }
}

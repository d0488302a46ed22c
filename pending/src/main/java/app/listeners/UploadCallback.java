package app.listeners;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.renlefen.create.net.data.OSSCredentialsBean;
import com.renlefen.create.ui.LoginIndexActivity;

import java.util.Objects;

import app.common.ToastManager;
import app.net.ApiService;

public final class UploadCallback implements OSSCompletedCallback {
    public final OSSCredentialsBean.Credential $credential;
    public final LoginIndexActivity this$0;

    public UploadCallback(LoginIndexActivity loginIndexActivity, OSSCredentialsBean.Credential credential) {
        this.this$0 = loginIndexActivity;
        this.$credential = credential;
    }

    @Override
    public final void onFailure(OSSRequest oSSRequest, ClientException clientException, ServiceException serviceException) {
        if (clientException != null) {
            clientException.printStackTrace();
            String clientMessage = clientException.getMessage();
            ToastManager.holder.getInstance().showMessage(clientMessage != null ? clientMessage : clientException.toString());
        }
        if (serviceException != null) {
            ToastManager toastManager = ToastManager.holder.getInstance();
            String rawMessage = serviceException.getRawMessage();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rawMessage, "serviceException.rawMessage");
            toastManager.showMessage(rawMessage);
        }
    }

    @Override
    public final void onSuccess(OSSRequest oSSRequest, OSSResult oSSResult) {
        PutObjectRequest putObjectRequest = (PutObjectRequest) oSSRequest;
        PutObjectResult putObjectResult = (PutObjectResult) oSSResult;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(putObjectResult, "result");
        if (putObjectResult.getStatusCode() == 200) {
            LoginIndexActivity loginIndexActivity = this.this$0;
            String host = this.$credential.getHost();
            String fn = this.$credential.getFn();
            int i = LoginIndexActivity.DEFAULT_STEP;
            Objects.requireNonNull(loginIndexActivity);
            // Stores the uploaded image address in the user profile
            ApiService.updateUserInfo$default(ApiService.holder.getInstance(), null, host + '/' + fn, null, null, null, null, null, null, null, null, null, new LoginSaveUserCallback(loginIndexActivity), 8189);
        }
        String serverCallbackReturnBody = putObjectResult.getServerCallbackReturnBody();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(serverCallbackReturnBody, "result.serverCallbackReturnBody");
    }
}

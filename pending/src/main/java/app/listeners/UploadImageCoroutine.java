package app.listeners;

import android.graphics.Bitmap;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.renlefen.create.net.data.OSSCredentialsBean;
import com.renlefen.create.ui.LoginIndexActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import app.anim.ViewAnimator;
import app.common.ToastManager;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.renlefen.create.ui.LoginIndexActivity$uploadImageToOss$2", f = "LoginIndexActivity.kt", l = {}, m = "invokeSuspend")
public final class UploadImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final OSSCredentialsBean.Credential $credential;
    public final Bitmap $bitmap;
    public final LoginIndexActivity this$0;

    public UploadImageCoroutine(OSSCredentialsBean.Credential credential, LoginIndexActivity loginIndexActivity, Bitmap bitmap, kotlin.coroutines.Continuation<? super UploadImageCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$credential = credential;
        this.this$0 = loginIndexActivity;
        this.$bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UploadImageCoroutine(this.$credential, this.this$0, this.$bitmap, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UploadImageCoroutine) create(scope, (kotlin.coroutines.Continuation<?>) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Incomplete credentials: abort the upload and close the loading dialog
        if (ViewAnimator.anyBlank(this.$credential.getBkName(), this.$credential.getFn(), this.$credential.getHost(), this.$credential.getAckId(), this.$credential.getAckSecret(), this.$credential.getSTk(), this.$credential.getCallback())) {
            ToastManager.cancel(ToastManager.holder.getInstance());
            LoginIndexActivity loginIndexActivity = this.this$0;
            int i = LoginIndexActivity.DEFAULT_STEP;
            loginIndexActivity.getLoadingDialog().dismiss();
        } else {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            this.$bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            PutObjectRequest putObjectRequest = new PutObjectRequest(this.$credential.getBkName(), this.$credential.getFn(), byteArray);
            HashMap<String, String> hashMap = new HashMap<>();
            String callback = this.$credential.getCallback();
            kotlin.jvm.internal.Intrinsics.checkNotNull(callback);
            hashMap.put("callbackUrl", callback);
            hashMap.put("callbackBodyType", "application/x-www-form-urlencoded");
            hashMap.put("callbackBody", "{\"mimeType\":${mimeType},\"size\":${size}}");
            putObjectRequest.setCallbackParam(hashMap);
            String host = this.$credential.getHost();
            OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(this.$credential.getAckId(), this.$credential.getAckSecret(), this.$credential.getSTk());
            LoginIndexActivity loginIndexActivity2 = this.this$0;
            new OSSClient(loginIndexActivity2.getApplicationContext(), host, oSSStsTokenCredentialProvider).asyncPutObject(putObjectRequest, new UploadCallback(loginIndexActivity2, this.$credential));
        }
        return kotlin.Unit.INSTANCE;
    }
}

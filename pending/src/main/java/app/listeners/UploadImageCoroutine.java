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

@dh.e_2(c = "com.renlefen.create.ui.LoginIndexActivity$uploadImageToOss$2", f = "LoginIndexActivity.kt", l = {}, m = "invokeSuspend")
public final class UploadImageCoroutine extends dh.h_2 implements jh.p_2 {
    public final OSSCredentialsBean.Credential $credential;
    public final Bitmap $bitmap;
    public final LoginIndexActivity this$0;

    public UploadImageCoroutine(OSSCredentialsBean.Credential credential, LoginIndexActivity loginIndexActivity, Bitmap bitmap, bh.d_2<? super UploadImageCoroutine> continuation) {
        super(2, (bh.d_2) continuation);
        this.$credential = credential;
        this.this$0 = loginIndexActivity;
        this.$bitmap = bitmap;
    }

    @Override
    public final bh.d_2<yg.j_2> q(Object obj, bh.d_2<?> continuation) {
        return (bh.d_2<yg.j_2>) (bh.d_2) new UploadImageCoroutine(this.$credential, this.this$0, this.$bitmap, (bh.d_2) continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((UploadImageCoroutine) q(scope, (bh.d_2<?>) continuation)).t(yg.j_2.a);
    }

    @Override
    public final Object t(Object obj) {
        c3.x_2.l(obj);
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
            kh.j_2.b(callback);
            hashMap.put("callbackUrl", callback);
            hashMap.put("callbackBodyType", "application/x-www-form-urlencoded");
            hashMap.put("callbackBody", "{\"mimeType\":${mimeType},\"size\":${size}}");
            putObjectRequest.setCallbackParam(hashMap);
            String host = this.$credential.getHost();
            OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(this.$credential.getAckId(), this.$credential.getAckSecret(), this.$credential.getSTk());
            LoginIndexActivity loginIndexActivity2 = this.this$0;
            new OSSClient(loginIndexActivity2.getApplicationContext(), host, oSSStsTokenCredentialProvider).asyncPutObject(putObjectRequest, new UploadCallback(loginIndexActivity2, this.$credential));
        }
        return yg.j_2.a;
    }
}

/*
 * Uploads a profile picture to object storage as a coroutine body. It checks that every credential
 * field is present, encodes the bitmap as PNG, sends it with temporary token credentials, and asks
 * the storage server to call a URL when the upload is done. The nested callback turns a 200 reply
 * into a profile update with the new avatar URL, or hides the loader and shows an error. invoke
 * and create build a fresh instance around a continuation before invokeSuspend runs.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.renlefen.create.R;
import com.renlefen.create.net.data.OSSCredentialsBean;
import com.renlefen.create.ui.EditProfileActivity;
import com.renlefen.create.utils.TextUtilKt;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Objects;

import app.anim.ViewAnimator;
import app.callback.UploadCallbackHolder;
import app.common.ToastManager;
import app.net.ApiService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.renlefen.create.ui.EditProfileActivity$uploadImageToOss$2", f = "EditProfileActivity.kt", l = {}, m = "invokeSuspend")
public final class ProfileImageUploader extends SuspendLambda implements Function2 {
    // Supplies the bucket, object key, endpoint host, access key pair, token and callback URL; the
    // nested callback reuses it to build the avatar URL.
    public final OSSCredentialsBean.Credential credential;
    public final Bitmap bitmap;

    public final EditProfileActivity activity;

    @Override
    public final Object invoke(Object because, Object because2) {
        final CoroutineScope scope = (CoroutineScope) because;
        final Continuation completion = (Continuation) because2;
        // The scope argument is not used; a new instance bound to the completion runs the body
        // with Unit as its input.
        return new ProfileImageUploader(credential, bitmap, activity, completion).invokeSuspend(Unit.INSTANCE);
    }

    public ProfileImageUploader(OSSCredentialsBean.Credential credential, Bitmap bitmap, EditProfileActivity activity, Continuation<? super ProfileImageUploader> completion) {
        super(2, (Continuation) completion);
        this.credential = credential;
        this.bitmap = bitmap;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ProfileImageUploader(credential, bitmap, activity, (Continuation) completion);
    }


    @Override
    public final Object invokeSuspend(final Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any upload work starts.
        ResultKt.throwOnFailure($result);
        final Handler handler = new Handler(Looper.getMainLooper());
        // If any of the seven credential strings is blank, only InitRunnable is posted to the main
        // thread and no upload is attempted.
        if (ViewAnimator.anyBlank(credential.getBkName(), credential.getFn(), credential.getHost(), credential.getAckId(), credential.getAckSecret(), credential.getSTk(), credential.getCallback())) {
            handler.post(InitRunnable.INSTANCE);
        } else {
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so a quality of 100 does not change the bytes; the whole encoded
            // image is held in memory as one array.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            final byte[] byteArray = baos.toByteArray();
            // The object goes into bucket getBkName() under key getFn(), the same key that is
            // later joined to the host to form the avatar URL.
            final PutObjectRequest put = new PutObjectRequest(credential.getBkName(), credential.getFn(), byteArray);
            put.setProgressCallback(UploadCallbackHolder.PROGRESS_LISTENER);
            final HashMap<String, String> callbackParam = new HashMap<>();
            // After the upload the storage service posts a form-encoded body to this URL, built
            // from the template below, in which it fills in ${mimeType} and ${size}.
            final String callbackUrl = credential.getCallback();
            Intrinsics.checkNotNull(callbackUrl);
            callbackParam.put("callbackUrl", callbackUrl);
            callbackParam.put("callbackBodyType", "application/x-www-form-urlencoded");
            callbackParam.put("callbackBody", "{\"mimeType\":${mimeType},\"size\":${size}}");
            put.setCallbackParam(callbackParam);
            final String endpoint =credential.getHost();
            // Temporary STS credentials: the access key id, the secret and the security token, all
            // taken from the credential.
            final OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(credential.getAckId(), credential.getAckSecret(), credential.getSTk());
            final OSSClient oss = new OSSClient(activity.getApplicationContext(), endpoint, credentialProvider);
            // The call returns at once, and the outcome arrives later in ProfileUploadCallback.
            oss.asyncPutObject(put, new ProfileUploadCallback(activity, credential));
        }
        return Unit.INSTANCE;
    }

    // On HTTP 200 this stores host + "/" + fn as the avatar. Any other status or a failure hides the
    // loader and shows the error as a toast.
    public static final class ProfileUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        /**
         * Passed on to ProfileUpdateCallback and used to reach the loading dialog.
         */
        public final EditProfileActivity activity;
        public final OSSCredentialsBean.Credential credential;

        public ProfileUploadCallback(EditProfileActivity activity, OSSCredentialsBean.Credential credential) {
            this.activity = activity;
            this.credential = credential;
        }

        @Override
        public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // Another status skips the profile update, hides the loader and shows the failure.
            if (result.getStatusCode() == 200) {
                // With host "h" and key "u/1.png" this gives "h/u/1.png", which is sent as the
                // avatar argument of the profile update.
                final String avatarUrl = credential.getHost() + "/" + credential.getFn();
                // All other profile fields are passed as null, and ProfileUpdateCallback handles
                // the server's reply to the change.
                ApiService.updateUserInfo$default(ApiService.holder.getInstance(), null, avatarUrl, null, null, null, null, null, null, null, null, null, new ProfileUpdateCallback(activity), 8189);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> EditProfileActivity.getDialogView(activity).hideLoading());
                ToastManager.Instance.get().showMessage(TextUtilKt.getResString(R.string.upload_fail));
            }
            // This runs after either branch, so a null server callback body throws here even when
            // the status was not 200.
            Intrinsics.checkNotNullExpressionValue(result.getServerCallbackReturnBody(), "result.serverCallbackReturnBody");
        }

        @Override
        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            // The loader is hidden; a client-side error shows its message, a server error its raw one.
            new Handler(Looper.getMainLooper()).post(() -> EditProfileActivity.getDialogView(activity).hideLoading());
            // The two exceptions are checked separately, so when both are present two toasts
            // appear; a null client message is shown as an empty string.
            if (clientException != null) {
                clientException.printStackTrace();
                ToastManager.Instance.get().showMessage(Objects.toString(clientException.getMessage(), ""));
            }
            if (serviceException != null) {
                ToastManager manager = ToastManager.Instance.get();
                String rawMessage = serviceException.getRawMessage();
                Intrinsics.checkNotNullExpressionValue(rawMessage, "serviceException.rawMessage");
                manager.showMessage(rawMessage);
            }
        }
    }
}

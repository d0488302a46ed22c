package app.camera;

import android.os.Bundle;
import android.util.Base64;

import app.account.LoginChecker;
import app.common.GsonHolder;
import app.common.KeyBytesProvider;
import app.common.Md5Util;
import app.common.PreferenceUtils;
import app.common.TokenBytesProvider;
import app.common.ValueCharsProvider;
import com.renlefen.create.event.RefreshUserInfo;
import com.renlefen.create.utils.LogUtilKt;
import com.renlefen.create.net.PofiNetCallback;
import app.net.BeanTypeToken;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.net.data.GlobalBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.camera.d0_2;
import app.camera.y0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;
import com.renlefen.create.utils.UserUtilKt;
import com.renlefen.create.utils.PreferenceUtils;

/**
 * taskType 0 and 1 are handled below. Any other value treats target as the raw response string for
 * an ApiCallback.
 */
public final class NetworkTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public NetworkTaskRunnable(Object target, Object firstArg, Object secondArg, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        try {
            switch (this.taskType) {
                case 0:
                    d0_2 captureSessionController = (d0_2) this.target;
                    y0 session = (y0) this.firstArg;
                    Runnable runnable = (Runnable) this.secondArg;
                    // The session leaves M before the runnable is attached to the result of
                    // v(session).
                    captureSessionController.M.remove(session);
                    captureSessionController.v(session).a(runnable, b0.b_2.f());
                    return;
                case 1:
                    f5.g0_2 loginHandler = (f5.g0_2) this.target;
                    f5.u_2.d_2 request = (f5.u_2.d_2) this.firstArg;
                    Bundle bundle = (Bundle) this.secondArg;
                    Intrinsics.checkNotNullParameter(loginHandler, "this$0");
                    Intrinsics.checkNotNullParameter(request, "$request");
                    Intrinsics.checkNotNullParameter(bundle, "$extras");
                    // k() must succeed before H(). A g4.i0_2 reports its error's x, a() and v
                    // through G(); a g4.t_2 reports only its message.
                    try {
                        loginHandler.k(request, bundle);
                        loginHandler.H(request, bundle);
                        return;
                    } catch (g4.i0_2 e) {
                        g4.w_2 facebookRequestError = e.u;
                        loginHandler.G(request, facebookRequestError.x, facebookRequestError.a(), String.valueOf(facebookRequestError.v));
                        return;
                    } catch (g4.t_2 e2) {
                        loginHandler.G(request, null, e2.getMessage(), null);
                        return;
                    }
                default:
                    String rawMessage = (String) this.target;
                    PofiNetCallback this$0 = (PofiNetCallback) this.firstArg;
                    ai.e_2 response = (ai.e_2) this.secondArg;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    parse:
                    {
                        // A null or empty message skips parsing and goes straight to onError.
                        // onFinish() runs after every path that does not throw.
                        if (!(rawMessage == null || rawMessage.length() == 0)) {
                            try {
                                // Without a callback type, the BeanTypeToken default is used. A
                                // result that is not a GlobalBean throws ClassCastException, which
                                // is not caught below.
                                Object result = GsonHolder.accessor.getGson().c(rawMessage, this$0.type == null ? new BeanTypeToken().b : this$0.type);
                                Intrinsics.checkNotNullExpressionValue(result, "GsonUtil.instance.fromJs\u2026: TypeToken<T>() {}.type)");
                                GlobalBean bean = (GlobalBean) result;
                                if (bean.isSuccess()) {
                                    if (response != null) {
                                        String cacheEnable = response.k().d.b("cache_enable");
                                        // The cache is written only on success, with a response
                                        // and a non-empty cache_enable value. Key shape is
                                        // "cache-" + md5(b.j) + md5(body) + "-" + md5(d text). The
                                        // first two hashes have no separator between them.
                                        if ((cacheEnable == null ? "" : cacheEnable).length() > 0) {
                                            PofiApplication application = PofiApplication.holder.getInstance();
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("cache-");
                                            Md5Util.Md5Hasher md5Hasher = Md5Util.hasher;
                                            sb.append(md5Hasher.md5(response.k().b.j));
                                            ai.b0_2 body = response.k().e;
                                            String str = "";
                                            // With no body, md5 of the empty string is used.
                                            if (body != null) {
                                                mi.e_2 canonical = new mi.e_2();
                                                body.writeTo(canonical);
                                                str = canonical.S();
                                            }
                                            sb.append(md5Hasher.md5(str));
                                            sb.append('-');
                                            sb.append(md5Hasher.md5(StringsKt.trim(response.k().d.toString()).toString()));
                                            String sb2 = sb.toString();
                                            Lazy lazy = LazyKt.lazy(TokenBytesProvider.INSTANCE);
                                            Lazy lazy2 = LazyKt.lazy(KeyBytesProvider.INSTANCE);
                                            Lazy lazy3 = LazyKt.lazy(ValueCharsProvider.INSTANCE);
                                            SecretKeySpec secretKeySpec = new SecretKeySpec((byte[]) ((Lazy) lazy).getValue(), "AES");
                                            IvParameterSpec iv = new IvParameterSpec((byte[]) ((Lazy) lazy2).getValue());
                                            Cipher instance = Cipher.getInstance((String) ((Lazy) lazy3).getValue());
                                            // Mode 1 is Cipher.ENCRYPT_MODE. The stored value is
                                            // the raw message encrypted and Base64-encoded with
                                            // flag 2 (NO_WRAP), not the parsed bean.
                                            instance.init(1, secretKeySpec, iv);
                                            Charset charset = rh.a_2.b;
                                            byte[] bytes = rawMessage.getBytes(charset);
                                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                            byte[] encrypt = Base64.encode(instance.doFinal(bytes), 2);
                                            Intrinsics.checkNotNullExpressionValue(encrypt, "encode(encrypt, android.util.Base64.NO_WRAP)");
                                            Charset charset2 = StandardCharsets.UTF_8;
                                            Intrinsics.checkNotNullExpressionValue(charset2, "UTF_8");
                                            PreferenceUtils.putString(application, sb2, new String(encrypt, charset2));
                                        }
                                    }
                                } else {
                                    // Code 2 triggers a login check and a FeedbackRefreshEvent,
                                    // then still falls through to the range test, which reports it
                                    // as a failure.
                                    if (bean.getCode() == 2) {
                                        LoginChecker.check(PofiApplication.holder.getInstance());
                                        EventBus.getDefault().post(new RefreshUserInfo());
                                    }
                                    // Codes 39 to 60 inclusive reach onSuccess even though
                                    // isSuccess() is false. For example, 45 goes to onSuccess,
                                    // while 61 goes to onFailure then onMessage.
                                    if (39 > bean.getCode() || bean.getCode() >= 61) {
                                        this$0.onFailure(bean.getMessage(), bean.getCode());
                                        this$0.onMessage(bean.getMessage());
                                        break parse;
                                    }
                                }
                                this$0.onSuccess(bean);
                                break parse;
                            } catch (com.google.gson.o e3) {
                                // Syntax errors are only logged, then fall through to onError.
                                LogUtilKt.logger(Intrinsics.stringPlus("PofiNet JsonSyntax Error\n数据序列化错误:", e3.getLocalizedMessage()));
                            }
                        }
                        PofiNetCallback.onError$default(this$0, null, 1, null);
                    }
                    this$0.onFinish();
                    return;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions thrown by the cipher calls leave run() unwrapped.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable unchanged, letting checked exceptions pass through run(). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

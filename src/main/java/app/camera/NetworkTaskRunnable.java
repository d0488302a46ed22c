/*
 * Turns a raw response string into a callback outcome and, on success, can store an encrypted copy
 * of it. The string is parsed with the Gson from GsonHolder into a GlobalBean. It is then routed
 * to onSuccess or to onError based on its state and code, and onComplete() follows on every path
 * that does not throw. When the request carries a non-empty cache_enable header, the raw text is
 * encrypted with an AES key, Base64-encoded and saved in local preferences under a key hashed from
 * the request.
 */
package app.camera;

import android.os.Bundle;
import android.util.Base64;

import app.common.GsonHolder;
import app.common.KeyBytesProvider;
import app.common.Md5Util;
import app.common.TokenBytesProvider;
import app.common.ValueCharsProvider;
import com.renlefen.create.event.RefreshUserInfo;
import com.renlefen.create.utils.LogUtilKt;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.GlobalBeanTypeToken;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.net.data.GlobalBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;
import com.renlefen.create.utils.UserUtilKt;
import com.renlefen.create.utils.PreferenceUtils;

/**
 * Every taskType treats target as the raw response string for a PofiNetCallback.
 */
public final class NetworkTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * target must be the response String or null, firstArg a non-null PofiNetCallback, and
     * secondArg an okhttp3.Response or null.
     */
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
                default:
                    String rawMessage = (String) this.target;
                    PofiNetCallback callback = (PofiNetCallback) this.firstArg;
                    okhttp3.Response response = (okhttp3.Response) this.secondArg;
                    Intrinsics.checkNotNullParameter(callback, "this$0");
                    // The labelled block lets the success and error paths jump past the fallback
                    // onError("") and go straight to onComplete().
                    parse:
                    {
                        // A null or empty message skips parsing and goes straight to onError.
                        // onComplete() runs after every path that does not throw.
                        if (!(rawMessage == null || rawMessage.length() == 0)) {
                            try {
                                // Without a callback type, the GlobalBeanTypeToken default is used. A
                                // result that is not a GlobalBean throws ClassCastException, which
                                // is not caught below.
                                Object result = GsonHolder.accessor.getGson().fromJson(rawMessage, callback.getType() == null ? new GlobalBeanTypeToken().getType() : callback.getType());
                                Intrinsics.checkNotNullExpressionValue(result, "GsonUtil.instance.fromJs\u2026: TypeToken<T>() {}.type)");
                                GlobalBean bean = (GlobalBean) result;
                                // When getState2() is true, the cache write is tried first and
                                // onSuccess runs afterwards. A null response skips only the cache
                                // write.
                                if (bean.getState2()) {
                                    if (response != null) {
                                        String cacheEnable = response.request().header("cache_enable");
                                        // The cache is written only on success, with a response
                                        // and a non-empty cache_enable value. Key shape is
                                        // "cache-" + md5(url) + md5(body) + "-" + md5(headers text). The
                                        // first two hashes have no separator between them.
                                        if ((cacheEnable == null ? "" : cacheEnable).length() > 0) {
                                            PofiApplication application = PofiApplication.holder.getInstance();
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("cache-");
                                            Md5Util.Md5Hasher md5Hasher = Md5Util.hasher;
                                            sb.append(md5Hasher.md5(response.request().url().toString()));
                                            okhttp3.RequestBody body = response.request().body();
                                            String bodyText = "";
                                            if (body != null) {
                                                // The request body is written into a Buffer so its
                                                // bytes can be read back as UTF-8 text for hashing.
                                                // A request with no body hashes the empty string
                                                // instead.
                                                okio.Buffer canonical = new okio.Buffer();
                                                body.writeTo(canonical);
                                                bodyText = canonical.readUtf8();
                                            }
                                            sb.append(md5Hasher.md5(bodyText));
                                            sb.append('-');
                                            // Headers are hashed from their trimmed toString()
                                            // text, so whitespace at either end does not change
                                            // the key.
                                            sb.append(md5Hasher.md5(StringsKt.trim(response.request().headers().toString()).toString()));
                                            String sb2 = sb.toString();
                                            // Each run creates new Lazy wrappers, so the three
                                            // providers are asked for key, IV and transformation
                                            // every time this path runs.
                                            Lazy lazy = LazyKt.lazy(TokenBytesProvider.INSTANCE);
                                            Lazy lazy2 = LazyKt.lazy(KeyBytesProvider.INSTANCE);
                                            Lazy lazy3 = LazyKt.lazy(ValueCharsProvider.INSTANCE);
                                            SecretKeySpec secretKeySpec = new SecretKeySpec((byte[]) lazy.getValue(), "AES");
                                            IvParameterSpec iv = new IvParameterSpec((byte[]) lazy2.getValue());
                                            Cipher instance = Cipher.getInstance((String) lazy3.getValue());
                                            instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
                                            Charset charset = kotlin.text.Charsets.UTF_8;
                                            // The raw message is encoded as UTF-8, encrypted, then
                                            // Base64-encoded with NO_WRAP, so the stored value is
                                            // a single-line string.
                                            byte[] bytes = rawMessage.getBytes(charset);
                                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                            byte[] encrypt = Base64.encode(instance.doFinal(bytes), Base64.NO_WRAP);
                                            Intrinsics.checkNotNullExpressionValue(encrypt, "encode(encrypt, android.util.Base64.NO_WRAP)");
                                            Charset charset2 = StandardCharsets.UTF_8;
                                            Intrinsics.checkNotNullExpressionValue(charset2, "UTF_8");
                                            // An exception from body writing or from the cipher is
                                            // not caught by the JsonSyntaxException handler. It
                                            // escapes through rethrow, skipping onSuccess and
                                            // onComplete.
                                            PreferenceUtils.updateLocalValue(application, sb2, new String(encrypt, charset2));
                                        }
                                    }
                                } else {
                                    // Code 2 triggers logOut and a RefreshUserInfo event,
                                    // then still falls through to the range test, which reports it
                                    // as a failure.
                                    if (bean.getCode2() == 2) {
                                        UserUtilKt.logOut(PofiApplication.holder.getInstance());
                                        EventBus.getDefault().post(new RefreshUserInfo());
                                    }
                                    // Codes 39 to 60 inclusive reach onSuccess even though
                                    // getState2() is false. For example, 45 goes to onSuccess,
                                    // while 61 goes to onError(msg, code) then onError(msg).
                                    if (39 > bean.getCode2() || bean.getCode2() >= 61) {
                                        // Both onError overloads are called, the one with the code
                                        // first, so a callback that overrides either one still
                                        // receives the failure.
                                        callback.onError(bean.getMsg(), bean.getCode2());
                                        callback.onError(bean.getMsg());
                                        break parse;
                                    }
                                }
                                callback.onSuccess(bean);
                                break parse;
                            } catch (com.google.gson.JsonSyntaxException e3) {
                                LogUtilKt.logger(Intrinsics.stringPlus("PofiNet JsonSyntax Error\n数据序列化错误:", e3.getLocalizedMessage()));
                            }
                        }
                        // Reached only for a null or empty message or a JSON syntax error; every
                        // other path breaks out of parse before this line.
                        callback.onError("");
                    }
                    callback.onComplete();
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from writeTo or the cipher's security
            // exceptions leave run() unwrapped, with their original type.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable unchanged, letting checked exceptions pass through run(). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

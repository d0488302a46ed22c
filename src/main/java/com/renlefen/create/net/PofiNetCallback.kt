/*
 * OkHttp callback that parses JSON into a GlobalBean subtype on the main thread. onResponse reads
 * the body on the network thread and then posts parseResponse. parseResponse routes the result to
 * onSuccess or to both onError overloads, and always ends with onComplete. A successful response
 * whose request has a cache_enable header is stored encrypted, under a key derived from its url,
 * body and headers. Subclasses override the open hooks.
 */
package com.renlefen.create.net

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonSyntaxException
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.utils.EncryptUtil
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.logOut
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.updateLocalValue
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import org.greenrobot.eventbus.EventBus

open class PofiNetCallback<T : GlobalBean> : Callback {
    /**
     * Target class for parsing; when null, parseResponse falls back to GlobalBeanTypeToken and
     * yields a plain GlobalBean.
     */
    private var clz: Class<T>? = null

    /** The parse target, as the Java network stack reads it. */
    @get:JvmName("getType")
    val parseType: java.lang.reflect.Type? get() = clz

    constructor()

    @JvmOverloads constructor(clz: Class<T>, isList: Boolean = false) : this() {
        this.clz = clz
    }

    /**
     * Parses text supplied directly, passing a null call so the caching branch is skipped.
     */
    open fun onSuccessText(text: String) {
        Handler(Looper.getMainLooper()).post {
            parseResponse(text, this, null)
        }
    }

    open fun onSuccess(response: T) {}

    open fun onError(msg: String) {}

    open fun onError(msg: String, code: Int) {}

    open fun onComplete() {}

    override fun onFailure(call: Call, e: IOException) {
        loggerE("RequestFailed:${e.localizedMessage}")
        Handler(Looper.getMainLooper()).post {
            onError("")
            onComplete()
        }
    }


    override fun onResponse(call: Call, response: Response) {
        // string() consumes the body, so it is read here on the network thread before posting.
        val responseData = response.body?.string()
        Handler(Looper.getMainLooper()).post {
            parseResponse(responseData, this, call)
        }
    }

    companion object {
        fun <T : GlobalBean> parseResponse(
            responseData: String?,
            callback: PofiNetCallback<T>,
            call: Call?
        ) {
            // A null or empty body gives onError("") followed by onComplete.
            if (responseData.isNullOrEmpty()) {
                callback.onError("")
            } else {
                try {
                    val globalBean: T = GsonUtil.instance.fromJson(
                            responseData, callback.clz ?: GlobalBeanTypeToken().type
                         )
                    if (globalBean.getState2().not()) {
                        // Code 2 logs the user out and posts RefreshUserInfo. Because 2 is outside
                        // 39..60, it still gets the error callbacks.
                        if (globalBean.getCode2() == 2) {
                            PofiApplication.instance.logOut()
                            EventBus.getDefault().post(RefreshUserInfo())
                        }
                        // Both onError overloads fire, the two-argument one first. For example,
                        // code 10 leads to onError(msg, 10), then onError(msg), then onComplete.
                        if (globalBean.getCode2() !in 39..60) {
                            callback.onError(globalBean.msg, globalBean.getCode2())
                            callback.onError(globalBean.msg)
                        } else {
                            // Codes 39..60 are still delivered as success
                            callback.onSuccess(globalBean)
                        }
                    } else {
                        if (call != null) {
                            // Any non-empty cache_enable header value turns caching on.
                            val mark = call.request().header("cache_enable").orEmpty().isNotEmpty()
                            if (mark) {
                                val valueLocal = EncryptUtil.md5Encrypt(call.request().url.toString())
                                val bodyString = call.request().body?.string().orEmpty()
                                // Cache key is built from url, request body and headers
                                val keyRaw =
                                    "cache-" + valueLocal + EncryptUtil.md5Encrypt(bodyString) + "-" +
                                            EncryptUtil.md5Encrypt(call.request().headers.toString().trim())
                                // The stored value is the encrypted raw response text, not the
                                // parsed bean.
                                PofiApplication.instance.updateLocalValue(keyRaw, EncryptUtil().encrypt(responseData))
                            }
                        }
                        callback.onSuccess(globalBean)
                    }
                } catch (e: JsonSyntaxException) {
                    loggerE("PofiNet JsonSyntax Error\n数据序列化错误:${e.localizedMessage}")
                    callback.onError("")
                }
            }
            callback.onComplete()
        }
    }

}

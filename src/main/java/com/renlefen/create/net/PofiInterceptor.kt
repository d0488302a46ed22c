/*
 * Replaces every OkHttp response body with its decrypted text. The body is peeked and parsed as
 * Ed. If its ed field is set, that value is decrypted, otherwise the whole body is. On any
 * exception the original text is kept. The rebuilt response always reports code 200 and keeps the
 * original content type.
 */
package com.renlefen.create.net

import com.renlefen.create.net.data.Ed
import com.renlefen.create.utils.EncryptUtil
import com.renlefen.create.utils.GsonUtil
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class PofiInterceptor : Interceptor {

    companion object {
        const val LANGUAGE_HEADER = "x-language"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response=chain.proceed(chain.request())
        var bodyReal = response.peekBody(Long.MAX_VALUE).string()
        try {
            val dataHolder=
                GsonUtil.instance.fromJson(bodyReal, Ed::class.java)
            val util=EncryptUtil()
            val ed=dataHolder.ed
            bodyReal = if (ed!=null){
                util.decrypt(ed)
            }else{
                util.decrypt(bodyReal)
            }
        } catch (e: Exception) {
            // Body could not be decrypted; pass it through unchanged
        }
        return response.newBuilder()
            .code(200)
            .body(bodyReal.toResponseBody(response.body?.contentType()))
            .build()
    }
}

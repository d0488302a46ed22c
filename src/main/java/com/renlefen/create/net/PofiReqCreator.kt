/*
 * Turns caller parameters into an encrypted OkHttp JSON body. Each full createRequestBody overload
 * first collects name/value pairs into a HashMap. Then addDefaultParams fills in device and app
 * fields the caller left out, and addLoginParams adds login fields when the user is logged in. The
 * merged map is sorted by key, joined into a URL-encoded query string and encrypted with
 * EncryptUtil. It is sent as a JSON object holding that ciphertext under "ed", and the short
 * overloads and emptyRequestBody all delegate to the two full ones.
 */
package com.renlefen.create.net

import android.os.Build
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.utils.EncryptUtil
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.getAppChannel
import com.renlefen.create.utils.currentCountryISO
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.loggerE
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PofiReqCreator {
    companion object {
        /**
         *创建请求body
         * @param params 参数对
         */
        fun createRequestBody(encrypt: Boolean, vararg params: Any?): RequestBody {
            // With an odd count the last element is read as a name that never gets a value, so it
            // is dropped: ("a", 1, "b") gives only a=1.
            if (params.size % 2 != 0) {
                loggerE("==ERROR!==\nParams is not pair,last string is ignore.")
            }

            //key([0,2,4...n-2])是参数名，value(1,3,5...n-1)是参数值
            //添加到map中
            val map = HashMap<String, Any>()
            // A single argument, such as the empty string from emptyRequestBody, leaves the map
            // empty, so only default and login fields are sent.
            if (params.size > 1) {
                var key: String? = null
                params.forEach {
                    // Elements alternate: while key is null the element is a name, otherwise it is
                    // the value for the pending name.
                    if (key == null) {
                        key = it.toString().trim()
                    } else {
                        // Pairs with an empty name or a null value are skipped, but key is still
                        // reset so later pairs stay aligned; ("a", 1, "", 2, "b", null) gives
                        // {a=1}, and a repeated name keeps its last value.
                        if (key != "" && it != null) {
                            map[key!!] = it
                        }
                        key = null
                    }
                }
            }

            // Both helpers fill only absent keys, so caller values win; sorting makes the field
            // order independent of HashMap order.
            val rawBody = addLoginParams(addDefaultParams(map)).toSortedMap().run {
                //create raw body
                var stringBuffer = ""
                this.keys.forEach {
                    // Values are URL-encoded as UTF-8, so {app=1, channel="a b"} builds
                    // "app=1&channel=a+b&".
                    stringBuffer += "$it=${URLEncoder.encode(this[it].toString(), "UTF-8")}&"
                }
                stringBuffer
            }.run {
                // Removes the trailing '&'; default fields are always present, so the string is
                // never empty here.
                dropLast(1)
            }

            return GsonUtil.instance.toJson(hashMapOf("ed" to EncryptUtil().encrypt(rawBody)))
                .toRequestBody("application/json".toMediaTypeOrNull())
        }

        /**
         *创建请求body
         * @param params 参数对
         */
        fun createRequestBody(encrypt: Boolean, vararg params: Pair<String, Any?>): RequestBody {

            //first是参数名，second是参数值
            //添加到map中
            val map = HashMap<String, Any>()
            if (params.isNotEmpty()) {
                params.forEach {
                    // Unlike the Any overload, the name is trimmed only for the blank check and is
                    // stored untrimmed.
                    if (it.first.trim() != "" && it.second != null) {
                        map[it.first] = it.second!!
                    }
                }
            }

            val rawBody = addLoginParams(addDefaultParams(map))
                .toSortedMap().run {
                    //create raw body
                    var stringBuffer = ""
                    this.keys.forEach {
                        stringBuffer += "$it=${URLEncoder.encode(this[it].toString(), "UTF-8")}&"
                    }
                    stringBuffer
                }.run {
                    dropLast(1)
                }

            return GsonUtil.instance.toJson(hashMapOf("ed" to EncryptUtil().encrypt(rawBody)))
                .toRequestBody("application/json".toMediaTypeOrNull())
        }


        // 只含公共参数的请求body
        fun emptyRequestBody(needLogin: Boolean): RequestBody = createRequestBody(needLogin, "")

        /**
         * @param params 参数对
         */
        fun createRequestBody(vararg params: Any?): RequestBody = createRequestBody(false,*params)

        /**
         * @param params 参数对
         */
        fun createRequestBody(vararg params: Pair<String, Any?>): RequestBody = createRequestBody(false,*params)

        /**
         * 添加公共参数
         * imei    String 唯一标识
         * app int 应用id
         * channel String 渠道
         * iso String 国家编号
         * version int 软件版本
         * osType int 系统类型
         * mobileBrand String 手机品牌 (HUAWEI)
         * mobileVersion String 手机版本(8.1.0)
         */
        fun addDefaultParams(hashMap: HashMap<String, Any>): HashMap<String, Any> {
            // Mutates and returns the same map, setting each field only when the caller has not
            // supplied that key.
            var key = "imei"
            if (!hashMap.containsKey(key)) {
                hashMap[key] =
                    PofiApplication.instance.getLocalValue("uuid", "") as String
            }
            key = "channel"
            if (!hashMap.containsKey(key)) {
                hashMap[key] = PofiApplication.instance.getAppChannel()
            }
            key = "app"
            if (!hashMap.containsKey(key)) {
                hashMap[key] = 1
            }

            key = "version"
            if (!hashMap.containsKey(key)) {
                hashMap[key] = 135
            }
            key = "osType"
            if (!hashMap.containsKey(key)) {
                hashMap[key] = 0
            }
            key = "mobileBrand"
            if (!hashMap.containsKey(key)) {
                hashMap[key] = Build.BRAND
            }

            key = "mobileVersion"
            if (!hashMap.containsKey(key)) {
                hashMap[key] = Build.VERSION.RELEASE
            }


            key = "iso"
            if (!hashMap.containsKey(key)) {
                val debugISO = PofiApplication.instance.getLocalValue("debug_iso_dev", "HKD")
                hashMap[key] = currentCountryISO
            }
            return hashMap
        }

        /**
         * @return hashMap 加登录信息
         */
        fun addLoginParams(hashMap: HashMap<String, Any>): HashMap<String, Any> {

            //登录状态
            if (!PofiApplication.instance.isLogin()) {
                // Logged-out requests carry no loginKey or uid.
                return hashMap
            }

            var key = "loginKey"
            if (!hashMap.containsKey(key)) {
                hashMap[key] = PofiApplication.instance.getLocalValue(key, "") as String
            }
            key = "uid"
            if (!hashMap.containsKey(key)) {
                // uid is read as a Long and sent as its decimal string.
                hashMap[key] =
                    (PofiApplication.instance.getLocalValue(key, 0L) as Long).toString()
            }

            return hashMap
        }
    }
}

/*
 * Sends POST requests to the app's server API and hands each result back through an okhttp3
 * Callback. Each public endpoint method chooses a path and builds a body, most through
 * PofiReqCreator, then passes both to postRequest or postWithCache. Those two methods turn the
 * path into a full URL through ApiUrl and queue the call on one OkHttpClient per ApiService, which
 * is built when first used. No method returns data: results, HTTP errors and failures all reach
 * the caller's callback, on OkHttp's threads. postWithCache also looks for a stored, encrypted
 * copy of an earlier response, keyed on the URL, body and headers, and gives it to PofiNetCallback
 * callers right after the live call is queued.
 */
package com.renlefen.create.net

import com.fenredex.common.utils.min
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.PurchaseOrderItem
import com.renlefen.create.utils.EncryptUtil
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.loggerE
import java.util.concurrent.TimeUnit
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Each instance owns its own OkHttpClient. The companion's instance gives one shared object, but
 * the constructor takes no arguments and is public, so any other ApiService built elsewhere gets a
 * separate client and connection pool.
 */
class ApiService(

) {

    /**
     * Built on the first call to postRequest or postWithCache, then reused for every later call on
     * this instance. PofiInterceptor is added with addInterceptor, so OkHttp runs it as an
     * application interceptor, once per call. retryOnConnectionFailure(true) lets OkHttp retry
     * some connection failures before reporting them. Connect, read and write each time out after
     * 10 seconds. When a phase times out, the callback gets onFailure.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(PofiInterceptor())
            .retryOnConnectionFailure(true)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    companion object {

        /**
         * Set once, when the companion is first loaded, from the JVM system property api.host; the
         * built-in host is used when the property is unset. It is a var, and ApiUrl reads it each
         * time a URL is made. Assigning a new value therefore redirects every request built
         * afterwards, while calls already queued keep their old URL. Every path here starts with a
         * slash and is appended directly, so the host should not end with one.
         */
        var GLOBAL_HOST = System.getProperty("api.host") ?: "https://api.sample-service.example"

        /**
         * The shared ApiService, created on first access. Kotlin's default lazy mode is
         * synchronized, so callers that arrive at the same time on different threads all get the
         * same object.
         */
        val instance: ApiService by lazy { ApiService() }

    }

    /**
     * Joins the host and the path with no separator and no encoding: host H and path
     * /api/mold/info give H/api/mold/info. GLOBAL_HOST is read when toString runs, not when the
     * ApiUrl is created, so a host change made between those two moments is picked up.
     */
    class ApiUrl(private val path: String) {
        override fun toString(): String {
            return GLOBAL_HOST + path
        }
    }

    /**
     * Fetches help-centre question categories through postWithCache, so a PofiNetCallback can get
     * a stored copy at once while the live request runs. Most parameterless cached calls here pass
     * false to emptyRequestBody; customerService and feedbackType pass true.
     */
    fun allQAType(
        callback: Callback
    ) {
        postWithCache(
            path = "/api/support/help/qaAllType",
            body = PofiReqCreator.emptyRequestBody(false),
            callback
        )
    }

    /**
     * Official contact list, sent through the cached path in the same way as allQAType.
     */
    fun contactList(
        callback: Callback
    ) {
        postWithCache(
            path = "/api/support/help/officialContacts",
            body = PofiReqCreator.emptyRequestBody(false),
            callback
        )
    }

    /**
     * Works like postRequest, but also sends the header cache_enable: on and then tries to serve a
     * stored response. It builds the request, logs the URL and queues the network call. Only if
     * the callback is a PofiNetCallback does it then read a local value keyed on the URL, body and
     * headers, decrypt it and pass the text to onSuccessText. The live call is already queued at
     * that point, so the callback can receive both the cached text and the live result, on
     * different threads. When nothing is stored, only the live result arrives.
     */
    fun postWithCache(
        path: String,
        body: RequestBody,
        callback: Callback
    ) {
        // Computed once so the same string both addresses the request and feeds the cache key
        // below.
        val url = ApiUrl(path).toString()
        // The headers are hashed as text into the cache key, so their names, values and order all
        // help identify a stored entry. Adding, removing or reordering headers here changes every
        // key, and entries stored under the old keys are no longer found. PofiApplication.language
        // is read on each call, so each x-language value has its own entry. Headers that
        // PofiInterceptor adds later go into a new Request, not this one, so they play no part in
        // the key.
        val request = Request
            .Builder()
            .url(url)
            .addHeader("x-language", PofiApplication.language)
            .addHeader("cache_enable", "on")
            .post(body)
            .build()
        // Logged through loggerE for every request on the cached path.
        loggerE("Request pass to cache channel: $url")

        // Queued before the cache lookup, so the network round trip does not wait for local
        // storage and decryption.
        client.newCall(request)
            .enqueue(callback)

        // Deliver the locally cached response, if any, while the network call runs
        if (callback is PofiNetCallback<*>) {
            // The key is the literal cache-, then md5 of the URL, md5 of the body text (an empty
            // string when the body is null), a dash, and md5 of the trimmed header text. The
            // default passed to getLocalValue is returned when no entry exists, and the length
            // test below treats it as no entry. All of this runs on the caller's thread.
            val latestCache = PofiApplication.instance.getLocalValue(
                "cache-" +
                        EncryptUtil.md5Encrypt(url) +
                        EncryptUtil.md5Encrypt(request.body?.string() ?: "") +
                        "-" +
                        EncryptUtil.md5Encrypt(request.headers.toString().trim()), ""
            )
            // An empty result means nothing is stored under this key, so only the network response
            // will reach the callback.
            if (latestCache.length > 0) {
                // The stored text is decrypted by a new EncryptUtil before it is delivered.
                // onSuccessText runs here, on whatever thread called postWithCache. The network
                // result arrives later on an OkHttp thread.
                callback.onSuccessText(EncryptUtil().decrypt(latestCache))
            }
        }


    }

    /**
     * The uncached path, used by most endpoints in this class. It builds a POST to GLOBAL_HOST
     * plus path with only the x-language header and queues it on the shared client. Unlike
     * postWithCache, it sends no cache_enable header and reads no stored copy. Success, HTTP
     * errors and failures all go to callback on OkHttp's dispatcher threads, so any UI work in the
     * callback needs its own switch to the main thread.
     */
    fun postRequest(
        path: String,
        body: RequestBody,
        callback: Callback
    ) {
        client.newCall(
            Request
                .Builder()
                .url(ApiUrl(path).toString())
                .post(body)
                .addHeader("x-language", PofiApplication.language)
                .build()
        )
            .enqueue(callback)
    }

    /**
     * Function-guide categories, sent through the cached path. funcNoteDetail posts a typeId to
     * the matching funcList path, also through the cache.
     */
    fun funcAllNoteTypes(
        callback: Callback
    ) {
        postWithCache(
            path = "/api/support/help/funcAllType",
            body = PofiReqCreator.emptyRequestBody(false),
            callback = callback
        )
    }

    /**
     * Uncached POST with no caller parameters and emptyRequestBody(false). getDefaultAvatar,
     * getPofiAgreementUpdate, getPofiSplashNotify, ipToGeo and loadJobConfig have the same shape
     * and differ only in the path.
     */
    fun geoFileSupport(callback: Callback) {
        postRequest(
            path = "/api/support/geoFile",
            body = PofiReqCreator.emptyRequestBody(false),
            callback = callback
        )
    }

    /**
     * Same shape as geoFileSupport; the list of default heads arrives only through callback.
     */
    fun getDefaultAvatar(callback: Callback) {
        postRequest(
            path = "/api/user/info/defaultHeads",
            body = PofiReqCreator.emptyRequestBody(false),
            callback = callback
        )
    }

    /**
     * Same shape as geoFileSupport, posted to the agreement check path.
     */
    fun getPofiAgreementUpdate(callback: Callback) {
        postRequest(
            path = "/api/support/agreement/check",
            body = PofiReqCreator.emptyRequestBody(false),
            callback = callback
        )
    }

    /**
     * Same shape as geoFileSupport, posted to the getAlert path.
     */
    fun getPofiSplashNotify(callback: Callback) {
        postRequest(
            path = "/api/support/getAlert",
            body = PofiReqCreator.emptyRequestBody(false),
            callback = callback
        )
    }

    /**
     * Cached help call. It sends the same empty body as allQAType, so a stored copy can reach a
     * PofiNetCallback before the live answer.
     */
    fun hotQA(callback: Callback) {
        postWithCache(
            path = "/api/support/help/hotQa",
            body = PofiReqCreator.emptyRequestBody(false),
            callback = callback
        )
    }

    /**
     * Same shape as geoFileSupport. The request carries no location data of its own, only the path
     * and the x-language header.
     */
    fun ipToGeo(callback: Callback) {
        postRequest(
            path = "/api/support/ip2geo",
            body = PofiReqCreator.emptyRequestBody(false),
            callback = callback
        )
    }

    /**
     * Same shape as geoFileSupport, posted to the jobConfig path.
     */
    fun loadJobConfig(callback: Callback) {
        postRequest(
            path = "/api/user/info/jobConfig",
            body = PofiReqCreator.emptyRequestBody(false),
            callback = callback
        )
    }

    /**
     * Cached help call to the companion path, with the same empty body as the other parameterless
     * cached calls.
     */
    fun useGuide(callback: Callback) {
        postWithCache(
            path = "/api/support/help/companion",
            body = PofiReqCreator.emptyRequestBody(false),
            callback = callback
        )
    }


    /**
     * Only the old password is transformed: oldAccountPwd is sent as its MD5 digest under oldPwd.
     * The accounts and token are sent as given. The area field carries newAccountAreaCode. The
     * body is built with encrypt = true.
     */
    fun accountAppeal(
        token: String,
        oldAccount: String,
        oldAccountAreaCode: String,
        oldAccountPwd: String,
        newAccount: String,
        newAccountAreaCode: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/certification/bind/appeal",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "token", token,
                "oldAccount", oldAccount,
                "oldPwd", EncryptUtil.md5Encrypt(oldAccountPwd),
                "newAccount", newAccount,
                "area", newAccountAreaCode
            ),
            callback = callback
        )
    }

    /**
     * unBind picks the type code: true sends 3 and false sends 2. For example,
     * accountBindPhoneOrEmail(tk, true, cb) posts token = tk and type = 3.
     */
    fun accountBindPhoneOrEmail(
        tk: String,
        unBind: Boolean,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/certification/bindAcc",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "token", tk,
                "type", (if (unBind) 3 else 2)
            ),
            callback = callback
        )
    }

    /**
     * Paged point history. page and pageRecordNum are passed through without any check, so zero or
     * negative values reach the server unchanged.
     */
    fun accountPointRecord(
        page: Int,
        pageRecordNum: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/account/point/record",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "pageRecordNum", pageRecordNum
            ),
            callback = callback
        )
    }

    /**
     * Takes no caller parameters and sends createRequestBody with encrypt = true and one empty
     * argument. checkVersionUpdate, chipInfo, eventIndexData, getArchiveCapacity, loadAccountInfo,
     * missionList, pointIndex, queryAddress, resign, sign and signIndex build the same body.
     */
    fun accountPoints(callback: Callback) {
        postRequest(
            path = "/api/account/points",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                ""
            ),
            callback = callback
        )
    }

    /**
     * Every field is nullable and is handed to createRequestBody unchanged; createRequestBody
     * decides how nulls appear in the body. Each key matches its parameter name, so a new field
     * needs both a parameter and a key/value pair here.
     */
    fun addAddress(
        id: String?,
        area: String?,
        city: String?,
        country: String?,
        province: String?,
        realName: String?,
        street: String?,
        tel: String?,
        tel2: String?,
        tel2Area: String?,
        telArea: String?,
        zip: String?,
        key: String?,
        callback: Callback
    ) {

        postRequest(
            path = "/api/user/info/addAddress",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "id", id,
                "area", area,
                "city", city,
                "country", country,
                "province", province,
                "realName", realName,
                "street", street,
                "tel", tel,
                "tel2", tel2,
                "tel2Area", tel2Area,
                "telArea", telArea,
                "zip", zip,
                "key", key
            ),
            callback = callback
        )
    }

    /**
     * Questions of one type, sent through postWithCache. The body carries typeId and is hashed
     * into the cache key, so each qaType is stored separately. No encrypt argument is given,
     * unlike most keyed calls in this class.
     */
    fun allQA(
        qaType: Int,
        callback: Callback
    ) {
        postWithCache(
            path = "/api/support/help/qaList",
            body = PofiReqCreator.createRequestBody(
                "typeId", qaType
            ),
            callback = callback
        )
    }

    /**
     * feedbackContent and fileName are sent as replyContent and replyImgurl. feedbackId is an Int
     * here, while feedbackDetail takes a Long.
     */
    fun appendFeedbackReply(
        feedbackId: Int,
        feedbackContent: String,
        fileName: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/support/feedback/addReply",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "feedbackId", feedbackId,
                "replyContent", feedbackContent,
                "replyImgurl", fileName
            ),
            callback = callback
        )
    }

    /**
     * Pages through courses of category cid. The body matches categoryMold; only the path differs.
     */
    fun categoryCourses(
        cid: Int,
        page: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/index/button/categories/getCourses",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "cid", cid,
                "page", page
            ),
            callback = callback
        )
    }

    /**
     * cid is nullable and passed unchanged. No encrypt argument is given, unlike categoryCourses
     * and categoryMold, which sit under the same categories path.
     */
    fun categoryInfo(
        library: Int,
        cid: Int?,
        callback: Callback
    ) {
        postRequest(
            path = "/api/index/button/categories",
            body = PofiReqCreator.createRequestBody(
                "library", library,
                "cid", cid
            ),
            callback = callback
        )
    }

    /**
     * Same body as categoryCourses, posted to the getMold path instead.
     */
    fun categoryMold(
        cid: Int,
        page: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/index/button/categories/getMold",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "cid", cid,
                "page", page
            ),
            callback = callback
        )
    }

    /**
     * The caller supplies a finished RequestBody, so the field names and any encryption for this
     * path are decided elsewhere. emailVerifyLogin, phoneVerifyLogin and getUUID follow the same
     * pattern.
     */
    fun checkAccountExists(
        requestBody: RequestBody,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/login/checkAcc",
            body = requestBody,
            callback = callback
        )
    }

    /**
     * Sends only srcType with encrypt = true; whether binding is allowed arrives through callback.
     */
    fun checkBindEnable(
        srcType: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/certification/canBind",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "srcType", srcType
            ),
            callback = callback
        )
    }

    /**
     * Sends four integer selectors together with encrypt = true. No range checks are made on them
     * here.
     */
    fun checkControlConfig(
        belong: Int,
        grade: Int,
        key: Int,
        type: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/support/control/config",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "belong", belong,
                "grade", grade,
                "key", key,
                "type", type
            ),
            callback = callback
        )
    }

    /**
     * Sent without an encrypt argument; code goes out under checkCode. forgotPasswordSendCode
     * posts the same account field to the mixCheckCode path under user info.
     */
    fun checkForgotPasswordCode(
        account: String,
        code: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/info/verifyCheckCode",
            body = PofiReqCreator.createRequestBody(
                "account", account,
                "checkCode", code
            ),
            callback = callback
        )
    }

    /**
     * Always sends page 0, so callers cannot request other pages through this method.
     */
    fun checkServiceConfig(
        callback: Callback
    ) {
        postRequest(
            path = "/api/support/service/config",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", 0
            ),
            callback = callback
        )
    }

    /**
     * Same body as createPayOrder, productId plus wayType under way, posted to the checkSubscribe
     * path.
     */
    fun checkSubscribe(
        productId: String,
        wayType: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/charge/checkSubscribe",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "productId", productId,
                "way", wayType
            ),
            callback = callback
        )
    }

    /**
     * Uses the same createRequestBody(true, ...) shape as accountPoints; the app version is not
     * passed as a parameter here.
     */
    fun checkVersionUpdate(callback: Callback) {
        postRequest(
            path = "/api/support/version/check",
            body = PofiReqCreator.createRequestBody(true, ""),
            callback = callback
        )
    }

    /**
     * Builds its body with emptyRequestBody(true) rather than the createRequestBody form that
     * accountPoints uses.
     */
    fun checkVip(callback: Callback) {
        postRequest(
            path = "/api/vip/checkVip",
            body = PofiReqCreator.emptyRequestBody(true),
            callback = callback
        )
    }

    /**
     * Same body shape as accountPoints, posted to the chipInfo path.
     */
    fun chipInfo(callback: Callback) {
        postRequest(
            path = "/api/account/chipInfo",
            body = PofiReqCreator.createRequestBody(true, ""),
            callback = callback
        )
    }

    /**
     * Paged chip history with the same page and pageRecordNum pair as accountPointRecord.
     */
    fun chipRecord(
        page: Int,
        pageRecordNum: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/account/chip/record",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "pageRecordNum", pageRecordNum
            ),
            callback = callback
        )
    }

    /**
     * The three arguments go out as fid, closeId and closeTitle. getFeedbackCloseTypes posts to
     * the closeFeedbackType query path.
     */
    fun closeFeedback(
        feedbackId: Int,
        closeTypeId: Int,
        closeTypeContent: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/support/feedback/closeFeedback",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "fid", feedbackId,
                "closeId", closeTypeId,
                "closeTitle", closeTypeContent
            ),
            callback = callback
        )
    }

    /**
     * Sends parentId, mark and orderBy as given, with encrypt = true. Nothing here checks or
     * defaults them.
     */
    fun cloudArchiveList(
        parentId: Int,
        mark: String,
        orderBy: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/create3d/list",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "parentId", parentId,
                "mark", mark,
                "orderBy", orderBy
            ),
            callback = callback
        )
    }

    /**
     * Sends one nullable idStr with encrypt = true. couponGoods builds the same body for a
     * different path.
     */
    fun couponDetail(idStr: String?, callback: Callback) {
        postRequest(
            path = "/api/coupon/info",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Sends idStr and tsnid together; both are nullable and passed unchanged.
     */
    fun couponExchange(
        idStr: String?,
        tsnid: String?,
        callback: Callback
    ) {
        postRequest(
            path = "/api/coupon/exchange",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr,
                "tsnid", tsnid
            ),
            callback = callback
        )
    }

    /**
     * Same body as couponDetail, posted to the coupon goods path.
     */
    fun couponGoods(idStr: String?, callback: Callback) {
        postRequest(
            path = "/api/coupon/goods",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Like couponList, but also sends showType and posts to the coupon list path.
     */
    fun couponInnerList(
        page: Int,
        pageRecordNum: Int,
        showType: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/coupon/list",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "pageRecordNum", pageRecordNum,
                "showType", showType
            ),
            callback = callback
        )
    }

    /**
     * Paged list of the user's coupons. couponRecordList sends the same pair to the used path.
     */
    fun couponList(
        page: Int,
        pageRecordNum: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/coupon/my",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "pageRecordNum", pageRecordNum
            ),
            callback = callback
        )
    }

    /**
     * Same page and pageRecordNum body as couponList, posted to the used-coupon path.
     */
    fun couponRecordList(
        page: Int,
        pageRecordNum: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/coupon/used",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "pageRecordNum", pageRecordNum
            ),
            callback = callback
        )
    }

    /**
     * No encrypt argument. The trailing comma after idStr is allowed by Kotlin's argument syntax
     * and adds nothing to the body.
     */
    fun courseInfo(idStr: String, callback: Callback) {
        postRequest(
            path = "/api/course/info",
            body = PofiReqCreator.createRequestBody(
                "idStr", idStr,
            ),
            callback = callback
        )
    }

    /**
     * The archive id is a Long here. materialFolderRename takes an Int id for its own rename path.
     */
    fun create3dArchiveRename(
        id: Long,
        name: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/create3d/rename",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "name", name,
                "id", id
            ),
            callback = callback
        )
    }

    /**
     * Same body as checkSubscribe, posted to the charge order path.
     */
    fun createPayOrder(
        productId: String,
        wayType: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/charge/order",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "productId", productId,
                "way", wayType
            ),
            callback = callback
        )
    }

    /**
     * ids is one string built by the caller and sent under idStr. Unlike getDownloadUrls, this
     * method does no joining or capping.
     */
    fun creator3dDelArchive(ids: String, callback: Callback) {
        postRequest(
            path = "/api/user/create3d/del",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", ids
            ),
            callback
        )
    }

    /**
     * Cached call with emptyRequestBody(true), unlike most parameterless cached calls here, which
     * pass false.
     */
    fun customerService(callback: Callback) {
        postWithCache(
            path = "/api/support/help/officialSkip",
            body = PofiReqCreator.emptyRequestBody(true),
            callback = callback
        )
    }

    /**
     * Takes no callback. The result goes to an anonymous PofiNetCallback typed to GlobalBean with
     * no overrides, so the caller learns nothing of success or failure. eMoldDownload and
     * eMoldOpen work the same way.
     */
    fun eArchiveOpen(id: String) {
        postRequest(
            path = "/api/user/create3d/open",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", id
            ),
            callback = object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {}
        )
    }

    /**
     * Reports a download by idStr without a callback, in the same way as eArchiveOpen.
     */
    fun eMoldDownload(id: String) {
        postRequest(
            path = "/api/mold/download",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", id
            ),
            callback = object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {}
        )
    }

    /**
     * Reports an open by idStr without a callback, in the same way as eArchiveOpen.
     */
    fun eMoldOpen(id: String) {
        postRequest(
            path = "/api/mold/open",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", id
            ),
            callback = object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {}
        )
    }

    /**
     * Posts a caller-built body, as checkAccountExists does.
     */
    fun emailVerifyLogin(
        requestBody: RequestBody,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/login/email",
            body = requestBody,
            callback = callback
        )
    }

    /**
     * Same body shape as accountPoints, posted to the event index path.
     */
    fun eventIndexData(callback: Callback) {
        postRequest(
            path = "/api/event/index/data",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                ""
            ),
            callback = callback
        )
    }

    /**
     * Sends only type, with encrypt = true.
     */
    fun eventMissions(type: Int, callback: Callback) {
        postRequest(
            path = "/api/event/missions",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "type", type
            ),
            callback = callback
        )
    }

    /**
     * Same body as exchangeCodeCheck; only the path differs.
     */
    fun exchangeCode(idStr: String?, callback: Callback) {
        postRequest(
            path = "/api/cdkey/exchange",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Same body as exchangeCode, posted to the check path.
     */
    fun exchangeCodeCheck(idStr: String?, callback: Callback) {
        postRequest(
            path = "/api/cdkey/check",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * tid is an Int but is sent under the key idStr.
     */
    fun experienceAndInspirationDetail(tid: Int, callback: Callback) {
        postRequest(
            path = "/api/user/feels/one",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", tid
            ),
            callback = callback
        )
    }

    /**
     * tid is a String here, while feelsRecommendList takes an Int tid under the same key.
     */
    fun experienceAndInspirationList(page: Int, tid: String, type: Int, callback: Callback) {
        postRequest(
            path = "/api/user/feels/list",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "tid", tid,
                "type", type
            ),
            callback = callback
        )
    }

    /**
     * Same body as experienceLike, posted to the collect path. statue, tid and tuid go out
     * unchanged.
     */
    fun experienceCollect(statue: Int, tid: Int, tuid: Long, callback: Callback) {
        postRequest(
            path = "/api/user/feels/collect",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "statue", statue,
                "tid", tid,
                "tuid", tuid
            ),
            callback = callback
        )
    }

    /**
     * Same body as experienceCollect, posted to the like path.
     */
    fun experienceLike(statue: Int, tid: Int, tuid: Long, callback: Callback) {
        postRequest(
            path = "/api/user/feels/like",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "statue", statue,
                "tid", tid,
                "tuid", tuid
            ),
            callback = callback
        )
    }

    /**
     * feedbackId is a Long here and is sent together with page.
     */
    fun feedbackDetail(
        feedbackId: Long,
        page: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/support/feedback/getFeedbackReplies",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "feedbackId", feedbackId,
                "page", page
            ),
            callback = callback
        )
    }

    /**
     * Paged list of the user's feedback entries, sent with encrypt = true.
     */
    fun feedbackList(
        page: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/support/feedback/getFeedBacks",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page
            ),
            callback = callback
        )
    }

    /**
     * Cached call with emptyRequestBody(true). Its result can come first from storage and then
     * from the network.
     */
    fun feedbackType(callback: Callback) {
        postWithCache(
            path = "/api/support/feedback/query/replyType",
            body = PofiReqCreator.emptyRequestBody(true),
            callback = callback
        )
    }

    /**
     * tid is an Int here, while experienceAndInspirationList takes a String tid.
     */
    fun feelsRecommendList(page: Int, tid: Int, type: Int, callback: Callback) {
        postRequest(
            path = "/api/user/feels/recommend",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "tid", tid,
                "type", type
            ),
            callback = callback
        )
    }

    /**
     * Sends only account, with no encrypt argument.
     */
    fun forgotPasswordSendCode(
        account: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/info/mixCheckCode",
            body = PofiReqCreator.createRequestBody(
                "account", account
            ),
            callback = callback
        )
    }

    /**
     * Cached call. The body carries typeId and is hashed into the cache key, so each typeId is
     * stored separately.
     */
    fun funcNoteDetail(typeId: Int, callback: Callback) {
        postWithCache(
            path = "/api/support/help/funcList",
            body = PofiReqCreator.createRequestBody(
                "typeId", typeId
            ),
            callback = callback
        )
    }

    /**
     * Always sends parent 0, so only folders under that parent are listed, page by page.
     * getMaterialAllFolders builds the same body for the storage path.
     */
    fun get3DCreatorAllFolders(
        page: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/create3d/group/list",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "parent", 0,
                "page", page
            ),
            callback = callback
        )
    }

    /**
     * Same body shape as accountPoints, posted to the create3d capacity path.
     */
    fun getArchiveCapacity(callback: Callback) {
        postRequest(
            path = "/api/user/create3d/capacity",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                ""
            ),
            callback = callback
        )
    }

    /**
     * Sends one nullable idStr to the m2category path.
     */
    fun getCategory(idStr: String?, callback: Callback) {
        postRequest(
            path = "/api/mold/m2category",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * targetConfig is sent under the key name, with no encrypt argument.
     */
    fun getDefaultConfig(targetConfig: String, callback: Callback) {
        postRequest(
            path = "/api/support/singleConfig",
            body = PofiReqCreator.createRequestBody(
                "name", targetConfig
            ),
            callback
        )
    }

    /**
     * Joins up to 20 ids into one comma-separated idStr and requests their download URLs in a
     * single call. moldList does the same for the mold list path.
     */
    fun getDownloadUrls(
        id: List<String>,
        callback: Callback
    ) {
        // An empty list returns at once, with no request and no callback call, so the callback is
        // never invoked for it and callers waiting on it must handle that case themselves.
        if (id.isEmpty()) {
            return
        }
        // Only indices below maxSize are sent, and maxSize is min(id.size, 20). With 25 ids, ids 0
        // to 19 go out and the last five are dropped.
        val maxSize = min(id.size, 20)
        var ids = ""
        // Builds a list with a leading comma: [a, b, c] gives ,a,b,c, and the drop(1) below
        // removes the first character to leave a,b,c.
        for (i in 0 until maxSize) {
            ids += "," + id[i]
        }
        postRequest(
            path = "/api/mold/downUrls",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", ids.drop(1)
            ),
            callback = callback
        )
    }

    /**
     * Sends only page, with no encrypt argument.
     */
    fun getEntityList(page: Int, callback: Callback) {
        postRequest(
            path = "/api/entity/list",
            body = PofiReqCreator.createRequestBody(
                "page", page
            ),
            callback = callback
        )
    }

    /**
     * Parameterless uncached call with emptyRequestBody(true). closeFeedback sends the chosen
     * close type back as closeId and closeTitle.
     */
    fun getFeedbackCloseTypes(callback: Callback) {
        postRequest(
            path = "/api/support/feedback/query/closeFeedbackType",
            body = PofiReqCreator.emptyRequestBody(true),
            callback = callback
        )
    }

    /**
     * Parameterless uncached call with emptyRequestBody(true).
     */
    fun getFeedbackUnreadNumber(
        callback: Callback
    ) {
        postRequest(
            path = "/api/support/feedback/queryUnreadNum",
            body = PofiReqCreator.emptyRequestBody(true),
            callback = callback
        )
    }

    /**
     * Same body as get3DCreatorAllFolders, with parent fixed at 0, posted to the storage group
     * path.
     */
    fun getMaterialAllFolders(
        page: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/storage/group/list",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "parent", 0,
                "page", page
            ),
            callback = callback
        )
    }

    /**
     * suffix and type go out as suffix and contentType, with no encrypt argument.
     */
    fun getOssCredentials(suffix: String, type: Int, callback: Callback) {
        postRequest(
            path = "/api/misc/file/getToken",
            body = PofiReqCreator.createRequestBody(
                "suffix", suffix,
                "contentType", type
            ),
            callback = callback
        )
    }

    /**
     * Same body as getPlayUrls, with no encrypt argument; only the path differs.
     */
    fun getPlayUrl(idStr: String, callback: Callback) {
        postRequest(
            path = "/api/av/getPalyUrl",
            body = PofiReqCreator.createRequestBody(
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Same body as getPlayUrl, posted to the plural path.
     */
    fun getPlayUrls(idStr: String, callback: Callback) {
        postRequest(
            path = "/api/av/getPalyUrls",
            body = PofiReqCreator.createRequestBody(
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * 获取胶囊同款or配件列表
     * type:0-全部，1-结构架，2-引擎，3-传动轴，4-包含Mold
     */
    fun getResourceInnerPager(
        targetMold: String,
        type: Int,
        page: Int?,
        callback: Callback
    ) {
        // page is nullable and passed unchanged, with no encrypt argument. moldIncludeResource
        // reaches this path with type 4.
        postRequest(
            path = "/api/mold/info/inside",
            body = PofiReqCreator.createRequestBody(
                "idStr", targetMold,
                "type", type,
                "page", page
            ),
            callback = callback
        )
    }

    /**
     * Posts a caller-built body, as checkAccountExists does.
     */
    fun getUUID(
        requestBody: RequestBody,
        callback: Callback
    ) {
        postRequest(
            path = "/api/support/getImei",
            body = requestBody,
            callback = callback
        )
    }

    /**
     * Sends idStr and prizeId with encrypt = true; the blank line inside the argument list has no
     * effect.
     */
    fun giftApply(
        idStr: String,
        prizeId: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/gift/apply",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr,
                "prizeId", prizeId

            ),
            callback = callback
        )
    }

    /**
     * Puts type between idStr and prizeId in the body, an order that differs from the parameter
     * order. tuid is a String here, while the feels calls take a Long.
     */
    fun giftGive(
        idStr: String,
        prizeId: String,
        type: Int,
        tuid: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/gift/give",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr,
                "type", type,
                "prizeId", prizeId,
                "tuid", tuid
            ),
            callback = callback
        )
    }

    /**
     * Sends one idStr; giftUserRecordNum builds the same body for its own path.
     */
    fun giftIndex(
        idStr: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/gift/getGift",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Same idStr and prizeId pair as giftApply, posted to the receive path.
     */
    fun giftReceive(
        idStr: String,
        prizeId: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/gift/receive",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr,
                "prizeId", prizeId,
            ),
            callback = callback
        )
    }

    /**
     * nickId is sent as given, next to idStr.
     */
    fun giftSearchUser(
        idStr: String,
        nickId: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/gift/searchUser",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr,
                "nickId", nickId
            ),
            callback = callback
        )
    }

    /**
     * idList is one caller-built string, sent as it is under idList.
     */
    fun giftSend(
        idStr: String,
        prizeId: String,
        idList: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/gift/send",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr,
                "idList", idList,
                "prizeId", prizeId,
            ),
            callback = callback
        )
    }

    /**
     * Paged by page and pageSize. Note the key pageSize, where most other paged calls here use
     * pageRecordNum.
     */
    fun giftUserRecord(
        idStr: String,
        page: Int,
        pageSize: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/gift/userRecord",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr,
                "page", page,
                "pageSize", pageSize
            ),
            callback = callback
        )
    }

    /**
     * Same body as giftIndex, posted to the record count path.
     */
    fun giftUserRecordNum(
        idStr: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/gift/userRecord/num",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Saves an ordering given as one caller-built ids string for the repository in library.
     */
    fun indexCategoryFilterSave(
        ids: String,
        library: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/index/categoriesSort/save",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "ids", ids,
                "library", library
            ),
            callback = callback
        )
    }

    /**
     * repoType is sent under library and categoryType under type.
     */
    fun indexDataRepo(
        repoType: Int,
        categoryType: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/index/list",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "library", repoType,
                "type", categoryType
            ),
            callback = callback
        )
    }

    /**
     * The type parameter is sent under the key library, not type.
     */
    fun indexDollRepoCategory(type: Int, callback: Callback) {
        postRequest(
            path = "/api/index/categories",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "library", type
            ),
            callback = callback
        )
    }

    /**
     * ids is nullable and sent unchanged, next to library.
     */
    fun indexFallData(
        library: Int,
        ids: String?,
        callback: Callback
    ) {
        postRequest(
            path = "/api/index/falls101",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "library", library,
                "ids", ids
            ),
            callback = callback
        )
    }

    /**
     * Sends one idStr, with encrypt = true.
     */
    fun inviteDraw(idStr: String, callback: Callback) {
        postRequest(
            path = "/api/invite/draw",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Same page and pageRecordNum pair as the other record lists, posted to the invite draw record
     * path.
     */
    fun inviteDrawRecord(
        page: Int,
        pageRecordNum: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/invite/draw/record",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "pageRecordNum", pageRecordNum
            ),
            callback = callback
        )
    }

    /**
     * Sends one non-null idStr, with encrypt = true.
     */
    fun inviteEffectEvent(
        idStr: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/invite/effectEvent",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * idStr is nullable here. inviteRecord builds the same body for the record path.
     */
    fun inviteGroup(
        idStr: String?,
        callback: Callback
    ) {
        postRequest(
            path = "/api/invite/group",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Same body as inviteGroup, posted to the record path.
     */
    fun inviteRecord(
        idStr: String?,
        callback: Callback
    ) {
        postRequest(
            path = "/api/invite/record",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Sends idStr and page with no encrypt argument, as the other course calls do.
     */
    fun lessonList(
        idStr: String,
        page: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/course/lesson/list",
            body = PofiReqCreator.createRequestBody(
                "idStr", idStr,
                "page", page
            ),
            callback = callback
        )
    }

    /**
     * Sends only idStr, with no encrypt argument.
     */
    fun lessonPlay(
        idStr: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/course/lesson/play",
            body = PofiReqCreator.createRequestBody(
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Path, body and callback are passed by position, in that order. The body has the same shape
     * as accountPoints.
     */
    fun loadAccountInfo(callback: Callback) {
        postRequest(
            "/api/user/info/self",
            PofiReqCreator.createRequestBody(encrypt = true, ""),
            callback
        )
    }

    /**
     * 首页获取主题Topic！
     */
    fun loadMoldTopic(
        topicId: String,
        page: Int,
        callback: Callback
    ) {
        // Cached call whose body carries topicId and page with encrypt = true. The body is hashed
        // into the cache key, so each topic and page pair is stored separately.
        postWithCache(
            path = "/api/index/child/page",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", topicId,
                "page", page
            ),
            callback
        )
    }

    /**
     * Sends one idStr to the topic info path, uncached.
     */
    fun loadSpecialTopic(
        idStr: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/mold/topic/info",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * token is sent as given, with encrypt = true.
     */
    fun loginMobile(token: String, callback: Callback) {
        postRequest(
            path = "/api/user/login/flash",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "token", token
            ),
            callback = callback
        )
    }

    /**
     * reason is nullable and sent unchanged.
     */
    fun logout(reason: String?, callback: Callback) {
        postRequest(
            "/api/user/certification/logout",
            PofiReqCreator.createRequestBody(
                encrypt = true,
                "reason", reason
            ),
            callback
        )
    }

    /**
     * folderId is an Int and folderName is sent under name.
     */
    fun materialFolderRename(
        folderId: Int,
        folderName: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/storage/group/rename",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "name", folderName,
                "id", folderId
            ),
            callback = callback
        )
    }

    /**
     * 获取素材仓库资源，文件夹8，普通目录4，其他资源0
     */
    fun materialRepo(
        library: Int,//资源仓库类型：8-素材仓库；11-Doll仓库；
        parentId: Int,//父文件夹。0-根目录
        mark: String,//搜索关键词
        orderBy: Int,//排序。0-更新时间降序；1-创建时间降序；2-创建时间升序
        moType: String,//moId与type的拼接字符串
        callback: Callback
    ) {
        postRequest(
            "/api/user/storage/list",
            PofiReqCreator.createRequestBody(
                encrypt = true,
                "library", library,//资源仓库类型：8-素材仓库；11-Doll仓库；
                "parentId", parentId,//父文件夹。0-根目录
                "mark", mark,//搜索关键词
                "orderBy", orderBy,//排序。0-更新时间降序；1-创建时间降序；2-创建时间升序
                "moType", moType//moId与type的拼接字符串
            ),
            callback
        )
    }

    /**
     * Sends funcType and id together, with encrypt = true.
     */
    fun memberCenterBenefits(funcType: Int, id: Int, callback: Callback) {
        postRequest(
            path = "/api/vip/benefit",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "funcType", funcType,
                "id", id
            ),
            callback
        )
    }

    /**
     * ISO is sent as given. queryShopGoods sends the same key to the charge catalogue path.
     */
    fun memberCenterCardList(ISO: String, callback: Callback) {
        postRequest(
            path = "/api/vip/funcList",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "ISO", ISO
            ),
            callback
        )
    }

    /**
     * Same idStr body as missionDraw, posted to the challenge path.
     */
    fun missionChallengeDraw(idStr: String, callback: Callback) {
        postRequest(
            path = "/api/event/missionChallenge/draw",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Same idStr body as missionChallengeDraw, posted to the mission draw path.
     */
    fun missionDraw(idStr: String, callback: Callback) {
        postRequest(
            path = "/api/event/mission/draw",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Same body shape as accountPoints, posted to the mission list path.
     */
    fun missionList(callback: Callback) {
        postRequest(
            path = "/api/event/mission/list",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                ""
            ),
            callback = callback
        )
    }

    /**
     * Same page and pageRecordNum pair as the other record lists.
     */
    fun missionRecordList(page: Int, pageRecordNum: Int, callback: Callback) {
        postRequest(
            path = "/api/event/mission/record",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "pageRecordNum", pageRecordNum
            ),
            callback = callback
        )
    }

    /**
     * @param account 邮箱或者手机号码
     * @param areaCode 手机区号
     * @param sendType 0-短信验证码
     * @param type 1-绑定手机号；2-绑定邮箱;3-换绑手机号；4-换绑邮箱；获取注销验证码1-邮箱注销，2-手机号注销
     */
    fun mixSendVerifyCode(
        account: String,
        areaCode: String?,
        sendType: Int,
        type: Int,
        callback: Callback
    ) {
        // No encrypt argument; areaCode may be null and is passed unchanged.
        postRequest(
            path = "/api/user/certification/mixCheckCode",
            body = PofiReqCreator.createRequestBody(
                "account", account,
                "areaCode", areaCode,
                "sendType", sendType,
                "type", type
            ),
            callback = callback
        )
    }

    /**
     * @param account 邮箱或者手机号码
     * @param areaCode 手机区号
     * @param verifyCode 验证码
     */
    fun mixVerifyCodeCheck(
        account: String,
        areaCode: String?,
        verifyCode: String,
        callback: Callback
    ) {
        // No encrypt argument; verifyCode is sent under checkCode.
        postRequest(
            path = "/api/user/certification/verifyCheckCode",
            body = PofiReqCreator.createRequestBody(
                "account", account,
                "areaCode", areaCode,
                "checkCode", verifyCode
            ),
            callback = callback
        )
    }

    /**
     * type:0-全部，1-结构架，2-引擎，3-传动轴，4-包含Mold
     */
    fun moldIncludeResource(
        moldId: String,
        page: Int,
        callback: Callback
    ) {
        // Delegates instead of posting itself, so any change to getResourceInnerPager's path or
        // body also applies here.
        getResourceInnerPager(
            moldId,
            type = 4,
            page = page,
            callback = callback
        )
    }

    /**
     * 获取1-20个mold实体
     */
    fun moldList(
        id: List<String>,
        callback: Callback
    ) {
        // Like getDownloadUrls, an empty list sends nothing and never calls callback.
        if (id.isEmpty()) {
            return
        }
        // Same cap as getDownloadUrls: only the first min(id.size, 20) ids are sent.
        val maxSize = min(id.size, 20)
        var ids = ""
        // Same leading-comma join, trimmed by drop(1) below, so [x, y] is sent as x,y.
        for (i in 0 until maxSize) {
            ids += "," + id[i]
        }
        postRequest(
            path = "/api/mold/list",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", ids.drop(1)
            ),
            callback = callback
        )
    }

    /**
     * Sends one idStr to the series info path.
     */
    fun moldSeries(idStr: String, callback: Callback) {
        postRequest(
            path = "/api/mold/series/info",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * @param targetGId 如果targetGId是空的或0则是系列文件夹，反之则是moll文件夹。
     */
    fun moveItemToFolder(
        newFolderName: String?,
        targetGId: Int?,
        filesJson: List<HashMap<String, Long>>,
        callback: Callback
    ) {
        // filesJson is serialised by GsonUtil into one JSON string field. For example, a list
        // holding one map from id to 5 is sent as [{"id":5}]. newFolderName and targetGId are
        // nullable and passed unchanged.
        postRequest(
            "/api/user/storage/move",
            PofiReqCreator.createRequestBody(
                encrypt = true,
                "name", newFolderName,
                "targetGId", targetGId,
                "filesJson", GsonUtil.instance.toJson(filesJson)
            ),
            callback
        )
    }

    /**
     * @param targetGId 如果targetGId是空的或0则是系列文件夹，反之则是moll文件夹。
     */
    fun moveItemToFolderFor3D(
        newFolderName: String?,
        targetGId: Int?,
        filesJson: List<HashMap<String, Long>>,
        callback: Callback
    ) {
        // Same body as moveItemToFolder, posted to the create3d move path.
        postRequest(
            "/api/user/create3d/move",
            PofiReqCreator.createRequestBody(
                encrypt = true,
                "name", newFolderName,
                "targetGId", targetGId,
                "filesJson", GsonUtil.instance.toJson(filesJson)
            ),
            callback
        )
    }

    /**
     * filterType goes out as typeStr, orderType as order and filterTag as tag.
     */
    fun myCollectionList(
        filterType: String,
        orderType: Int,
        page: Int,
        filterTag: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/mold/collections/my",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "typeStr", filterType,
                "order", orderType,
                "page", page,
                "tag", filterTag
            ),
            callback = callback
        )
    }

    /**
     * Sends only page, with no encrypt argument.
     */
    fun myCourseList(page: Int, callback: Callback) {
        postRequest(
            path = "/api/course/my/list",
            body = PofiReqCreator.createRequestBody(
                "page", page
            ),
            callback = callback
        )
    }

    /**
     * The password is sent as its MD5 digest under pwd, inside a body built with encrypt = true.
     */
    fun oldPasswordVerify(
        oldPassword: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/certification/oldPwdVerify",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "pwd", EncryptUtil.md5Encrypt(oldPassword)
            ),
            callback = callback
        )
    }

    /**
     * resourceType is a nullable Long here. onlineListNew takes a String and posts to the list114
     * path.
     */
    fun onlineList(
        page: Int,
        pageRecordNum: Int,
        resourceType: Long?,
        callback: Callback
    ) {
        postRequest(
            path = "/api/mold/timeline/list",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "pageRecordNum", pageRecordNum,
                "resourceType", resourceType
            ),
            callback = callback
        )
    }

    /**
     * Same keys as onlineList, but resourceType is a nullable String and the path differs.
     */
    fun onlineListNew(
        page: Int,
        pageRecordNum: Int,
        resourceType: String?,
        callback: Callback
    ) {
        postRequest(
            path = "/api/mold/timeline/list114",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "pageRecordNum", pageRecordNum,
                "resourceType", resourceType
            ),
            callback = callback
        )
    }

    /**
     * Parameterless uncached call with emptyRequestBody(true).
     */
    fun onlineListTypes(callback: Callback) {
        postRequest(
            path = "/api/mold/timeline/sourceTypes",
            body = PofiReqCreator.emptyRequestBody(true),
            callback = callback
        )
    }

    /**
     * Sends one caller-built ids string, with no library key, unlike indexCategoryFilterSave.
     */
    fun onlineListTypesSortSave(
        ids: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/mold/timeline/sourceTypes/save",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "ids", ids
            ),
            callback = callback
        )
    }

    /**
     * The body order is page, type, paid, which differs from the parameter order.
     */
    fun painterArticleList(
        page: Int,
        paid: String,
        type: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/painter/opus/list",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "type", type,
                "paid", paid
            ),
            callback = callback
        )
    }

    /**
     * Sends one idStr to the painter work info path.
     */
    fun painterDetails(idStr: String, callback: Callback) {
        postRequest(
            path = "/api/painter/opus/info",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Sends one idStr to the painter index path.
     */
    fun painterHome(idStr: String, callback: Callback) {
        postRequest(
            path = "/api/painter/index",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * pageRecordNum is nullable and passed unchanged.
     */
    fun painterMainlist(
        page: Int,
        pageRecordNum: Int?,
        callback: Callback
    ) {
        postRequest(
            path = "/api/painter/opus/index",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "pageRecordNum", pageRecordNum
            ),
            callback = callback
        )
    }

    /**
     * The body places page before id.
     */
    fun painterRemdList(
        id: Int,
        page: Int,
        callback: Callback
    ) {
        postRequest(
            path = "/api/painter/remd/list",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "page", page,
                "id", id
            ),
            callback = callback
        )
    }

    /**
     * @param account : 手机号或邮箱
     * @param pwd : 密码
     */
    fun passwordFusionLogin(account: String, pwd: String, callback: Callback) {
        // No encrypt argument. pwd is sent as its MD5 digest, and account is sent as given.
        postRequest(
            "/api/user/login/main", PofiReqCreator.createRequestBody(
                "account", account,
                "pwd", EncryptUtil.md5Encrypt(pwd)
            ), callback
        )
    }

    /**
     * Posts a caller-built body, as emailVerifyLogin does.
     */
    fun phoneVerifyLogin(
        requestBody: RequestBody,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/login/phone",
            body = requestBody,
            callback = callback
        )
    }

    /**
     * Same body shape as accountPoints, posted to the point index path.
     */
    fun pointIndex(callback: Callback) {
        postRequest(
            "/api/event/point/index",
            PofiReqCreator.createRequestBody(
                encrypt = true,
                ""
            ),
            callback
        )
    }

    /**
     * 单独Mold购买
     */
    fun purchasePofiResourceOrderCheck(
        cart: List<PurchaseOrderItem>,
        callback: Callback
    ) {
        // cart is serialised by GsonUtil into one JSON string under cart, so the field names of
        // PurchaseOrderItem set the JSON keys.
        postRequest(
            path = "/api/trade/purchase",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "cart", GsonUtil.instance.toJson(cart)
            ),
            callback = callback
        )
    }

    /**
     * Same body shape as accountPoints, posted to the queryAddress path.
     */
    fun queryAddress(callback: Callback) {
        postRequest(
            "/api/user/info/queryAddress",
            PofiReqCreator.createRequestBody(
                encrypt = true,
                ""
            ),
            callback
        )
    }

    /**
     * Same signTime body as signUserData, posted to the queryRecords path.
     */
    fun queryRecords(signTime: String, callback: Callback) {
        postRequest(
            path = "/api/event/sign/queryRecords",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "signTime", signTime
            ),
            callback = callback
        )
    }

    /**
     * ISO is sent as given, with encrypt = true.
     */
    fun queryShopGoods(ISO: String, callback: Callback) {
        postRequest(
            path = "/api/charge/queryCatalogs",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "ISO", ISO
            ),
            callback = callback
        )
    }

    /**
     * 充值谷歌支付订单
     */
    fun rechargeGoogleOrder(
        orderId: String,
        skuId: String,
        token: String,
        onId: String,
        callback: Callback
    ) {
        // skuId goes out as productId and token as purchaseToken, while orderId and onId keep
        // their names.
        postRequest(
            path = "/api/charge/googlePay",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "orderId", orderId,
                "productId", skuId,
                "purchaseToken", token,
                "onId", onId
            ),
            callback = callback
        )
    }

    /**
     * 实体页获取推介内容
     */
    fun recommendCourse(
        idStr: String?,
        callback: Callback
    ) {
        // Sends one nullable idStr. recommendFeels, recommendSeries and recommendTopic build the
        // same body for their own paths.
        postRequest(
            path = "/api/mold/rcmd/course",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Same body as recommendCourse, posted to the feels path.
     */
    fun recommendFeels(
        idStr: String?,
        callback: Callback
    ) {
        postRequest(
            path = "/api/mold/rcmd/feels",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    fun recommendOther(
        idStr: String?,
        page: Int,
        mark: Int,
        callback: Callback
    ) {
        // Adds page and mark to the idStr body used by the other recommend calls.
        postRequest(
            path = "/api/mold/rcmd/other",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr,
                "page", page,
                "mark", mark
            ),
            callback = callback
        )
    }

    fun recommendSeries(
        idStr: String?,
        callback: Callback
    ) {
        // Same body as recommendCourse, posted to the series path.
        postRequest(
            path = "/api/mold/rcmd/series",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    fun recommendTopic(
        idStr: String?,
        callback: Callback
    ) {
        // Same body as recommendCourse, posted to the topic path.
        postRequest(
            path = "/api/mold/rcmd/topic",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }


    /**
     * No encrypt argument. pwd is sent as its MD5 digest under newPwd, next to resetToken.
     */
    fun resetPassword(resetToken: String, pwd: String, callback: Callback) {
        postRequest(
            "/api/user/info/resetPwd", PofiReqCreator.createRequestBody(
                "resetToken", resetToken,
                "newPwd", EncryptUtil.md5Encrypt(pwd)
            ), callback
        )
    }

    /**
     * Same body shape as accountPoints, posted to the resign path.
     */
    fun resign(callback: Callback) {
        postRequest(
            "/api/event/resign",
            PofiReqCreator.createRequestBody(
                encrypt = true,
                ""
            ),
            callback
        )
    }

    /**
     * Sends moldId under idStr.
     */
    fun resourceDetail(
        moldId: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/mold/info",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", moldId
            ),
            callback = callback
        )
    }

    /**
     * Sends moldId under idStr to the prep list path.
     */
    fun resourceRelatedItems(moldId: String, callback: Callback) {
        postRequest(
            path = "/api/mold/prep/list",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", moldId
            ),
            callback = callback
        )
    }

    /**
     * Adds a single item by idStr. resourceWishListAddBatch uses the key ids for its caller-built
     * string.
     */
    fun resourceWishListAdd(moldId: String, callback: Callback) {
        postRequest(
            path = "/api/mold/collections/add",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", moldId
            ),
            callback = callback
        )
    }

    /**
     * moldIds is one caller-built string sent under ids; nothing here splits or caps it.
     */
    fun resourceWishListAddBatch(moldIds: String, callback: Callback) {
        postRequest(
            path = "/api/mold/collections/add/batch",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "ids", moldIds
            ),
            callback = callback
        )
    }

    /**
     * Removes a single item by idStr.
     */
    fun resourceWishListDel(moldId: String, callback: Callback) {
        postRequest(
            path = "/api/mold/collections/del",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", moldId
            ),
            callback = callback
        )
    }

    /**
     * searchKey is sent under keyword, and from is sent as given.
     */
    fun search(searchKey: String, from: Int, callback: Callback) {
        postRequest(
            path = "/api/search/index",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "from", from,
                "keyword", searchKey
            ),
            callback = callback
        )
    }

    /**
     * newPassword is sent as its MD5 digest under newPwd, next to token.
     */
    fun setPassword(newPassword: String, token: String, callback: Callback) {
        postRequest(
            path = "/api/user/certification/setPwd",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "token", token,
                "newPwd", EncryptUtil.md5Encrypt(newPassword)
            ),
            callback = callback
        )
    }

    /**
     * Same body shape as accountPoints, posted to the sign path.
     */
    fun sign(callback: Callback) {
        postRequest(
            "/api/event/sign",
            PofiReqCreator.createRequestBody(
                encrypt = true,
                ""
            ),
            callback
        )
    }

    /**
     * Same body shape as accountPoints, posted to the sign index path.
     */
    fun signIndex(callback: Callback) {
        postRequest(
            path = "/api/event/sign/index",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                ""
            ),
            callback = callback
        )
    }

    /**
     * Sends one idStr to the sign remind path.
     */
    fun signRemind(idStr: String, callback: Callback) {
        postRequest(
            path = "/api/event/sign/remind",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "idStr", idStr
            ),
            callback = callback
        )
    }

    /**
     * Same signTime body as queryRecords, posted to the userData path.
     */
    fun signUserData(signTime: String, callback: Callback) {
        postRequest(
            path = "/api/event/sign/userData",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "signTime", signTime
            ),
            callback = callback
        )
    }

    /**
     * Sends qid and type, with no encrypt argument.
     */
    fun solvedQA(qid: Int, type: Int, callback: Callback) {
        postRequest(
            path = "/api/support/help/finishQa",
            body = PofiReqCreator.createRequestBody(
                "qid", qid,
                "type", type
            ),
            callback = callback
        )
    }

    /**
     * The leading true is the encrypt argument, passed by position. title is nullable and passed
     * unchanged.
     */
    fun submitExperience(
        content: String,
        imgs: String,
        prepMold: String,
        type: Int,
        title: String?,
        callback: Callback
    ) {
        // content, imgs and prepMold are caller-built strings sent as they are.
        postRequest(
            path = "/api/user/feels/add",
            body = PofiReqCreator.createRequestBody(
                true,
                "content", content,
                "imgs", imgs,
                "prepMold", prepMold,
                "type", type,
                "title", title
            ),
            callback = callback
        )
    }

    /**
     * fileName is sent under the lower-case key filename, and remark may be null.
     */
    fun submitFeedback(
        feedbackTypeId: Int,
        feedbackContent: String,
        fileName: String,
        remark: String?,
        contact: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/support/feedback/add",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "type", feedbackTypeId,
                "content", feedbackContent,
                "filename", fileName,
                "contact", contact,
                "remark", remark
            ),
            callback = callback
        )
    }

    /**
     * @param type : 1-主页面广播；2-空间广播；3-VIP广播；4-收费Mold广播; 5-素材仓库广播
     */
    fun supportBanners(type: Int, callback: Callback) {
        // Passes encrypt as false explicitly, by position, before the type pair.
        postRequest(
            "/api/support/banners",
            PofiReqCreator.createRequestBody(false, "type", type),
            callback
        )
    }

    /**
     * @param srcId 唯一标识（openId）
     * @param srcToken 访问令牌（accessToken、tgw_l7_route）
     * @param unionId 加密后的第三方账号id（unionId,不支持unionId的第三方平台值传空字符串""）
     * @param srcType 3-微信；4-QQ
     * @param name 第三方登录用户昵称
     * @param forcedType 0-非强制；1-强制；用于解决一个账号绑定多个第三方相同平台问题
     */
    fun thirdOauthBind(
        srcId: String,
        srcToken: String,
        unionId: String,
        srcType: Int,
        name: String?,
        forcedType: Int?,
        callback: Callback
    ) {
        // Every argument is sent under its parameter name, with encrypt = true; name and
        // forcedType may be null.
        postRequest(
            "/api/user/certification/oauthBind",
            PofiReqCreator.createRequestBody(
                encrypt = true,
                "srcId", srcId,
                "srcToken", srcToken,
                "unionId", unionId,
                "srcType", srcType,
                "name", name,
                "forcedType", forcedType
            ),
            callback
        )
    }

    /**
     * Unlike thirdOauthBind, it has no encrypt argument and no forcedType.
     */
    fun thirdOauthLogin(srcId: String, srcToken: String, unionId: String, srcType: Int, name: String?, callback: Callback) {
        postRequest(
            "/api/user/login/oauth", PofiReqCreator.createRequestBody(
                "srcId", srcId,
                "srcToken", srcToken,
                "unionId", unionId,
                "srcType", srcType,
                "name", name
            ), callback
        )
    }

    /**
     * @param srcType 3-微信；4-QQ
     */
    fun thirdUnbindOauth(srcType: Int, callback: Callback) {
        // Sends only srcType, with encrypt = true.
        postRequest(
            "/api/user/certification/removeOauthBind",
            PofiReqCreator.createRequestBody(
                encrypt = true,
                "srcType", srcType
            ),
            callback
        )
    }

    /**
     * Every field defaults to null, so callers name only the fields they change. Each field is
     * still passed as a Kotlin Pair, built with to, even when it is null; createRequestBody
     * decides how nulls are sent. This is the only call here that uses pairs instead of
     * alternating keys and values.
     */
    fun updateSelfProfile(
        nickName: String? = null,
        head: String? = null,
        gender: Int? = null,
        age: Int? = null,
        about: String? = null,
        birthday: String? = null,
        starSign: String? = null,
        region: String? = null,
        province: String? = null,
        city: String? = null,
        job: String? = null,
        interest: String? = null,
        writingLevel: String? = null,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/info/update",
            body = PofiReqCreator.createRequestBody(
                true,
                "nickName" to nickName,
                "head" to head,
                "gender" to gender,
                "age" to age,
                "about" to about,
                "birthday" to birthday,
                "starSign" to starSign,
                "region" to region,
                "province" to province,
                "city" to city,
                "job" to job,
                "interest" to interest,
                "writingLevel" to writingLevel
            ),
            callback = callback
        )
    }

    /**
     * token is sent as given, with encrypt = true.
     */
    fun updateToken(token: String, callback: Callback) {
        postRequest(
            path = "/api/support/push/updateToken",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "token", token
            ),
            callback = callback
        )
    }

    /**
     * moldId goes out as moId, poseName as fileName and fileUrls as fileUrl. fileCover keeps its
     * name, and the trailing comma adds nothing.
     */
    fun uploadPoseToCloud(
        moldId: String,
        poseName: String,
        fileCover: String,
        fileUrls: String,
        callback: Callback
    ) {
        postRequest(
            path = "/api/user/create3d/save",
            body = PofiReqCreator.createRequestBody(
                encrypt = true,
                "moId", moldId,
                "fileName", poseName,
                "fileCover", fileCover,
                "fileUrl", fileUrls,
            ),
            callback = callback
        )
    }

}

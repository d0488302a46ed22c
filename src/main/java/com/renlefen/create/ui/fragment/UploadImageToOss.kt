package com.renlefen.create.ui.fragment

import android.graphics.Bitmap
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.fenredex.common.utils.isNullOrEmpty
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.data.OSSCredentialsBean
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.loggerE
import java.io.ByteArrayOutputStream
import java.util.HashMap

/**
 * Uploads a bitmap to OSS as a PNG, using temporary STS credentials. Missing credential fields
 * abort early with an error toast and a hidden loader. The put request carries a server callback.
 * On a 200 status, the object URL built from host and file name is sent to updateSelfProfile, and
 * its UpdateUserAvatarCallback does the UI cleanup.
 */
fun LoginIndexActFragment.uploadImageToOss(credential: OSSCredentialsBean.Credential, bitmap: Bitmap) {
    // This check runs before encoding and client setup; on the early return the loader is hidden
    // here, because no update callback will exist to hide it.
    if (arrayOf(
            credential.bkName,
            credential.fn,
            credential.host,
            credential.ackId,
            credential.ackSecret,
            credential.sTk,
            credential.callback,
        ).isNullOrEmpty()
    ) {
        ToastUtil.instance.showDefaultError()
        this.load.dismiss()
        return
    }
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value of 100 is ignored and the byte array holds the full
    // image.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    val bytes = stream.toByteArray()

    //上传地址
    val uploadUrl = credential.host

    //获取STSToken（临时访问凭证）
    val stsTokenCredentialProvider = OSSStsTokenCredentialProvider(credential.ackId, credential.ackSecret, credential.sTk)

    //实例化OSSClient
    val client = OSSClient(requireActivity().applicationContext, uploadUrl, stsTokenCredentialProvider)

    //构建上传信息
    val put = PutObjectRequest(credential.bkName, credential.fn, bytes)
    val callbackParam: MutableMap<String, String> = HashMap()
    callbackParam["callbackUrl"] = credential.callback!!
    callbackParam["callbackBodyType"] = "application/x-www-form-urlencoded"
    // The dollar signs are escaped so Kotlin leaves the mimeType and size placeholders literal for
    // OSS to fill in when it calls the callback URL.
    callbackParam["callbackBody"] = "{\"mimeType\":\${mimeType},\"size\":\${size}}"
    put.callbackParam = callbackParam

    //开始上传
    client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
            if(result.statusCode==200){ //上传成功，需要再调用一次服务器的更新接口
                // For example, host h with fn a/b.png gives h/a/b.png as the new avatar URL.
                val nextUrl = (credential.host + "/" + credential.fn)
                ApiService.instance.updateSelfProfile(
                    head = nextUrl,
                    callback = UpdateUserAvatarCallback(this@uploadImageToOss)
                )
            }
            result.serverCallbackReturnBody.loggerE()
        }
        // Failures hide the loader and print or toast; the avatar slide view stays as it is,
        // because no UpdateUserAvatarCallback is created on this path.
        override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
            activity?.runOnUiThread { load.dismiss() }
            clientExcepion?.printStackTrace()
            clientExcepion?.let { ToastUtil.instance.showDefaultError(it.message.orEmpty()) }
            serviceException?.let { ToastUtil.instance.showDefaultError(it.rawMessage) }
        }
    })
}

/*
 * Handles the result of one OSS upload in the feedback fragment's file queue, which uploads files
 * one at a time. On status 200 it records the file's URL. It then starts the next queued item with
 * the same credential, or posts a FeedbackLayoutRunnable once the last item is done. Failures and
 * other statuses post that runnable with different codes. uploadIndex, uploadQueue and
 * uploadFileUrl live on the fragment and are shared with it, and UI work is posted through
 * fragment.handler.
 */
package com.renlefen.create.ui.fragment

import app.listener.FeedbackLayoutRunnable
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.renlefen.create.net.data.OSSCredentialsBean

class UploadFileCallback(
    private val fragment: FeedbackFragment,
    private val credential: OSSCredentialsBean.Credential,
    private val objectKey: String
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onFailure(
        request: PutObjectRequest?,
        clientExcepion: ClientException?,
        serviceException: ServiceException?
    ) {
        clientExcepion?.printStackTrace()
        // request failed before a result was returned
        fragment.handler.post(FeedbackLayoutRunnable(fragment, 5))
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
        if (result.statusCode == 200) {
            // The URL is host, a slash, then the object key, so host "H" and key "k/a.png" give
            // "H/k/a.png".
            fragment.uploadFileUrl.add(credential.host + "/" + objectKey)
            // With three queued files, this is true once uploadIndex has reached 2.
            if (fragment.uploadIndex == fragment.uploadQueue.size - 1) {
                // the last queued file has been uploaded
                fragment.handler.post(FeedbackLayoutRunnable(fragment, 3))
            } else {
                fragment.uploadIndex++
                val uploadData = fragment.uploadQueue[fragment.uploadIndex]
                // Each successful upload starts the next one, so files go up in queue order.
                fragment.uploadFile(credential, uploadData)
            }
        } else {
            // the server answered with a status other than 200
            fragment.handler.post(FeedbackLayoutRunnable(fragment, 4))
        }
    }

}

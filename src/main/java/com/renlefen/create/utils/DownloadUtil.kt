/*
 * Downloads a URL straight to a file with OkHttp. Any old file at the target is deleted first and
 * the request runs asynchronously. The body is streamed in 8 KB chunks into an Okio sink, with
 * progress reported per chunk and the finished file reported at the end.
 */
package com.renlefen.create.utils

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink

fun downloadFile(path: String, fileName: String, downloadUrl: String, listener: DownloadListener?) {
    (downloadFile(File(path, fileName), downloadUrl, listener))
}

/**
 * Creates missing parent folders and removes an existing file before starting, so a failed
 * download leaves no old copy at that path.
 */
fun downloadFile(file: File, downloadUrl: String, listener: DownloadListener?) {
    if (file.parentFile?.exists() == false) {
        file.parentFile?.mkdirs()
    }
    if (file.exists()) {
        file.delete()
    }

    val client = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()
    client.newCall(Request.Builder().url(downloadUrl).build())
        .enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener?.onDownloadFailed()
            }

            override fun onResponse(call: Call, response: Response) {
                // A response without a body, or with an error status, is reported through
                // onDownloadFailed and nothing is written.
                if (response.body == null || !response.isSuccessful) {
                    response.close()
                    listener?.onDownloadFailed()
                    return
                }
                var total = 0L
                val source = response.body!!.source()
                val fileSize = response.body!!.contentLength()

                val sink = file.sink().buffer()
                val sinkBuffer = sink.buffer

                val bufferSize = (8 * 1024).toLong()
                var bytesRead = 0L
                // read moves up to 8 KB from the source into the sink's buffer and emit writes it
                // to the file, so only one chunk is held in memory. The loop ends when read
                // returns -1 at the end of the stream.
                try {
                    while (source.read(sinkBuffer, bufferSize).also { bytesRead = it } != -1L) {
                        sink.emit()
                        total += bytesRead
                        val progress = 100 * total / fileSize
                        listener?.onDownloadProgress()
                    }
                    sink.flush()
                } catch (e: IOException) {
                    listener?.onDownloadFailed()
                    return
                } finally {
                    sink.close()
                    response.close()
                }
                try {
                    listener?.downloadFinish(file)
                } catch (e: IOException) {
                    listener?.onDownloadFailed()
                }
            }
        })
}

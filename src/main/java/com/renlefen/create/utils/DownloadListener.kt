/*
 * Callbacks the download helper calls from OkHttp's background thread: progress for each chunk,
 * then finish or failure.
 */
package com.renlefen.create.utils

import java.io.File
import java.io.IOException

interface DownloadListener {
    @Throws(IOException::class)
    fun downloadFinish(file: File)

    fun onDownloadFailed()

    fun onDownloadProgress()
}

/*
 * Describes one download: source URL, target file, whether an existing file may be overwritten,
 * and the optional resource or lesson detail it belongs to. It also holds mutable progress fields:
 * bytes done, total size and queue state. These start at 0, 0 and DOWNLOAD_QUEUE and are changed
 * in place.
 */
package com.renlefen.create.download

import com.renlefen.create.net.data.LessonDetailData
import com.renlefen.create.net.data.ResourceDetailBean
import java.io.File

data class DownloadInfo(
    val downloadUrl: String,
    val downloadFile: File,
    val overWriteFile: Boolean,
    val moldInfo: ResourceDetailBean.ResourceDetailData? = null,
    val lessonInfo: LessonDetailData? = null,
    var currentDownLoadSize: Long = 0,
    var allSize: Long = 0,
    var state: DownloadFactory.DownloadQueueStatus = DownloadFactory.DownloadQueueStatus.DOWNLOAD_QUEUE,
) {
    /**
     * Two entries match when URL, target file and both optional detail objects are equal.
     * overWriteFile, the byte counts and state are not compared, so a queued entry and the same
     * download half finished still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is DownloadInfo) {
            return false
        }

        if (other.downloadUrl != downloadUrl) {
            return false
        }

        if (other.downloadFile != downloadFile) {
            return false
        }

        if (other.moldInfo != moldInfo) {
            return false
        }

        if (other.lessonInfo != lessonInfo) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = downloadUrl.hashCode()
        result = 31 * result + downloadFile.hashCode()
        result = 31 * result + (moldInfo?.hashCode() ?: 0)
        result = 31 * result + (lessonInfo?.hashCode() ?: 0)
        return result
    }
}

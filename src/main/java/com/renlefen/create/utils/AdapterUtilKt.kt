/*
 * Fetches model and archive files through DownloadFactory into PofiDataStorage folders. It also
 * holds a fixed country code and an upload handler that only shows a toast.
 */
package com.renlefen.create.utils

import com.renlefen.create.R
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.net.data.ArchiveDataBean
import com.renlefen.create.net.data.ResourceDetailBean
import java.io.File

fun downloadMold(data: ResourceDetailBean.ResourceDetailData, addDownloadListener: ((status: Boolean, info: DownloadInfo?) -> Unit)?, load: LoadingDialogUtil?) {
    // The listener gets true with the DownloadInfo only when download returns one. It gets false
    // when there is no file URL.
    if (data.moldFile?.fileUrl != null) {
        // 下载MLD文件
        val file = File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "${data.moId}.pmf")
        val info = DownloadFactory.instance.addDownloadQuest(file, data.moldFile?.fileUrl!!, true, data, null)
        info?.let { addDownloadListener?.invoke(true, info) }
    } else {
        addDownloadListener?.invoke(false, null)
    }
}

/**
 * 下载离线档案
 */
fun downloadArchive(archive: ArchiveDataBean.ArchiveBean) {
    // Needs a cover URL and a comma-separated file list; otherwise nothing downloads.
    if (archive.fileCover == null || archive.fileUrl?.contains(",") != true) return
    val player: String = archive.fileCover
    // drop keeps the last slash, so "a/b/c.png" gives "/c.png", which File places under the
    // folder. Each URL needs a slash, since drop rejects the -1 that lastIndexOf returns.
    val file = File(PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER, player.drop(player.lastIndexOf("/")))

    if (!file.exists()) {
        DownloadFactory.instance.addDownloadQuest(file, player, true, null)
    }

    archive.fileUrl.split(",").forEach {
        val filePath = it.trim()
        val archiveFile = File(PofiDataStorage.OLD_UNITY_POSE_ARCHIVE_FOLDER, filePath.drop(filePath.lastIndexOf("/")))
        // Files already on disk are not fetched again.
        if (!archiveFile.exists()) {
            DownloadFactory.instance.addDownloadQuest(archiveFile, filePath, true, null)
        }
    }
}

fun getUserDefaultCountryCode(): String {
    return "+1"
}

fun repoUpload(bean: ArchiveDataBean.ArchiveBean, load: LoadingDialogUtil?) {
    ToastUtil.instance.show(getResString(R.string.unity_archive_file_broken_cannot_open))
}

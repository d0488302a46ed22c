/*
 * Builds storage path strings under the app's internal files directory when the companion object
 * is initialized, so PofiApplication.instance must already be set by then. Each folder path ends
 * with a slash, so a file name can be appended directly.
 */
package com.renlefen.create.app

/***
 * data用于存储Resource Download 资源下载以及玩家下载的数据到手机内存
 */
class PofiDataStorage {
    companion object {
        const val RESOURCE_MOLD_EXT = ".pmf"//PoFi模型文件后缀名
        val RESOURCE_MOLD_FOLDER =
            "${PofiApplication.instance.filesDir.absolutePath}/resource/" //PoFi下载后的模型文件夹路径
        const val LESSON_EXT = ".mp4"

        val LESSON_FOLDER =
            "${PofiApplication.instance.filesDir.absolutePath}/lesson/"

        val DOWNLOAD_TMP =
            "${PofiApplication.instance.filesDir.absolutePath}/downloadTmp/"
          //下载的临时文件路径

        val OLD_UNITY_POSE_ARCHIVE_FOLDER =
            "${PofiApplication.instance.getExternalFilesDir("")?.path}/modelresource/archive/"
    }
}

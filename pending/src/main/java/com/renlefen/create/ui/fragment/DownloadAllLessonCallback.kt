/*
 * Handles the response mapping each lesson's file to a video URL for the fragment's
 * downloadLessonList. Lessons without a URL are skipped. Those not yet on disk get the course
 * fields and are queued for download, and those already present are recorded in the cache
 * database. If anything was queued, a cache dialog appears; otherwise a toast is shown. onComplete
 * closes the loading indicator and clears isLoadingMore.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.R
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.LessonDetailData
import com.renlefen.create.net.data.VideoUrlsBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.addLessonToCacheDb
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.widget.dialog.CacheDialog
import com.renlefen.create.widget.slideview.CachingSlideView
import java.io.File

class DownloadAllLessonCallback(
    val fragment: CourseDetailFragment
) : PofiNetCallback<VideoUrlsBean>(VideoUrlsBean::class.java) {
    override fun onSuccess(data: VideoUrlsBean) {
        super.onSuccess(data)
        var totalCount = 0
        var complete = 0
        var pending = 0
        val downloadLessonList = fragment.downloadLessonList
        for (ld: LessonDetailData in downloadLessonList) {
            // A missing key and a null value both mean there is no URL, so the lesson is neither
            // downloaded nor counted.
            if (!data.data.containsKey(ld.file)) continue
            if (data.data[ld.file] == null) continue
            // The local path is LESSON_FOLDER/<leId>.mp4, and whether it exists decides between
            // queuing a download and registering the cached file.
            val file = File(PofiDataStorage.LESSON_FOLDER, "${ld.leId}.mp4")
            if (!file.exists()) {
                pending++
                ld.courseName = fragment.courseName
                ld.courseCover = fragment.courseCover
                ld.coId = fragment.coId
                DownloadFactory.instance.download(file, data.data[ld.file]!!, null, ld)
            } else {
                ld.courseName = fragment.courseName
                ld.courseCover = fragment.courseCover
                ld.coId = fragment.coId
                // totalCount counts every file already on disk, while complete counts only those
                // for which addLessonToCacheDb returned true.
                val added = ld.addLessonToCacheDb(file.absolutePath)
                totalCount++
                if (added) {
                    complete++
                }
            }
        }
        if (pending > 0) {
            val cacheDialog = CacheDialog(fragment.requireActivity())
            cacheDialog.binding.tvLook.setOnAvoidShakeClickListener {
                cacheDialog.dismiss()
                CachingSlideView.showNewInstance(fragment.requireActivity() as BaseActivity<*>)
            }
            cacheDialog.show()
        } else {
            ToastUtil.instance.show(
                if (totalCount == complete) {
                    getResString(R.string.cache_exists)
                } else {
                    getResString(R.string.cache_success)
                }
            )
        }
    }

    override fun onComplete() {
        fragment.load.dismiss()
        fragment.isLoadingMore = false
    }
}

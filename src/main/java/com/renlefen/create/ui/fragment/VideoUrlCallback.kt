/*
 * Receives one lesson's video URL and either plays it full screen or, when autoDownload is set,
 * queues it for caching. For a download, the file is named LESSON_FOLDER/<leId>.<extension of url>
 * and the lesson is stamped with the fragment's course name, cover and id. It is then handed to
 * DownloadFactory, and a dialog appears whose look button opens the caching slide view. A null URL
 * ends handling with no feedback.
 */
package com.renlefen.create.ui.fragment

import com.fenredex.common.utils.getExtension
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.LessonDetailData
import com.renlefen.create.net.data.VideoUrlBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.dialog.CacheDialog
import com.renlefen.create.widget.slideview.CachingSlideView
import java.io.File

class VideoUrlCallback(
    val autoDownload: Boolean,
    val lessonData: LessonDetailData?,
    val fragment: CourseDetailFragment
) : PofiNetCallback<VideoUrlBean>(VideoUrlBean::class.java) {
    override fun onSuccess(data: VideoUrlBean) {
        super.onSuccess(data)
        val url = data.data ?: return
        if (autoDownload) {
            // Without lessonData there is nothing to name the file after or record, so the auto
            // download does nothing.
            lessonData ?: return
            val lessonFolder = PofiDataStorage.LESSON_FOLDER
            val file = File(
                lessonFolder,
                "${lessonData.leId}.${url.getExtension()}"
            )
            lessonData.courseName = fragment.courseName
            lessonData.courseCover = fragment.courseCover
            lessonData.coId = fragment.coId
            DownloadFactory.instance.addDownloadQuest(
                file,
                url,
                false, null,
                lessonData
            )
            val cacheDialog = CacheDialog(fragment.requireActivity())
            cacheDialog.binding.tvLook.setOnAvoidShakeClickListener {
                cacheDialog.dismiss()
                CachingSlideView.showNewInstance(fragment.requireActivity() as BaseActivity<*>)
            }
            cacheDialog.show()
        } else {
            fragment.lessonPlay(url)
        }
    }
}

/*
 * Requests the lesson's video URL with the extra true argument when fullInterface is set;
 * otherwise it triggers the bottom layout's click handler.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.data.LessonDetailData

class LessonPlayLambda(
    val fragment: CourseDetailFragment
) : Function2<Boolean, LessonDetailData, Unit> {
    override fun invoke(fullInterface: Boolean, lesson: LessonDetailData) {
        if (fullInterface) {
            fragment.getVideoUrl(lesson.file, lesson, true)
        } else {
            fragment.binding.bottomLayout.callOnClick()
        }
    }
}

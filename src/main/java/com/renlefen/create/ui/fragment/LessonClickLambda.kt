/*
 * Opens a lesson's video when the course is purchased or the lesson's open flag is 1; otherwise it
 * triggers the bottom layout's click handler.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.data.LessonDetailData

class LessonClickLambda(
    val fragment: CourseDetailFragment
) : Function1<LessonDetailData, Unit> {
    override fun invoke(lesson: LessonDetailData) {
        if (fragment.isPurchased || lesson.open == 1) {
            fragment.getVideoUrl(lesson.file, lesson)
        } else {
            fragment.binding.bottomLayout.callOnClick()
        }
    }
}

/*
 * Click handler that ignores the clicked view and calls the fragment's playFirstLesson.
 */
package com.renlefen.create.ui.fragment

import android.view.View

internal class PlayFirstLessonClick5(private val fragment: CourseDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.playFirstLesson()
    }
}

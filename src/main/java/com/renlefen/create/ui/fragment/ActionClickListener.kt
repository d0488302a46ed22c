/*
 * Click handler that reloads the course detail, whichever view is clicked.
 */
package com.renlefen.create.ui.fragment

import android.view.View

class ActionClickListener(
    val fragment: CourseDetailFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.getCourseDetail()
    }
}

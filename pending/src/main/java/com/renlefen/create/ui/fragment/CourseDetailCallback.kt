/*
 * Applies a course detail response to the fragment. It copies the ids, title and cover, marks the
 * state layout complete, renders the detail and passes purchase status to the adapter. It then
 * reloads lessons starting from page one. An error switches the layout to its error state.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CourseDetailBean
import com.renlefen.create.widget.MultipleStateLayout

class CourseDetailCallback(
    val fragment: CourseDetailFragment
) : PofiNetCallback<CourseDetailBean>(CourseDetailBean::class.java) {
    override fun onSuccess(data: CourseDetailBean) {
        super.onSuccess(data)
        fragment.snId = data.data?.snId
        fragment.coId = data.data?.coId
        fragment.courseName = data.data?.title
        fragment.courseCover = data.data?.cover
        fragment.binding.stateLayout.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
        fragment.setupCourseDetail(data.data)
        fragment.adapter.purchased = fragment.isPurchased
        fragment.page = 1
        fragment.loadLessons()
    }

    override fun onError(msg: String) {
        super.onError(msg)
        fragment.binding.stateLayout.setCurrentState(MultipleStateLayout.STATE.ERROR)
    }
}

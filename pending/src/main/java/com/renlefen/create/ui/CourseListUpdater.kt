/*
 * Loads a course list into the course screen's adapter when invoked, replacing the current items
 * if its argument is true and appending them otherwise.
 */
package com.renlefen.create.ui

import adapter.MyCourseAdapter
import app.binding.InvitePrizeListBinding

import com.renlefen.create.net.data.CourseDetailListBean

import kotlin.jvm.internal.Lambda

class CourseListUpdater(val activity: MyCourseActivity, val courseListBean: CourseDetailListBean) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // A non-Boolean argument makes this cast throw.
        val showEmpty: Boolean = p1 as Boolean

        val list = courseListBean.data

        val adapter: MyCourseAdapter = (activity.binding as InvitePrizeListBinding).recyclerView.adapter as MyCourseAdapter
        if (showEmpty) {
            adapter.courses.clear()
        }
        adapter.courses.addAll(list)
        if (showEmpty) {
            adapter.f()
        } else {
            // Start index is the position of the first appended item: with 10 existing and 5 new
            // courses, 15 - 5 gives 10, with count 5.
            adapter.k(adapter.courses.size - list.size, list.size)
        }
    }
}

/*
 * Runs when the week list can scroll no further. It picks the edge day of the week adapter and
 * finds each month page whose last day falls in the same year and month. For each match it
 * restarts the shared animator to open the calendar toward that page.
 */
package com.renlefen.create.ui

import android.view.ViewGroup
import com.renlefen.create.adapter.CalendarInnerAdapter
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.loggerE

class WeekScrollHandler(private val activity: SignInActivity): (Int) -> Unit {
    override fun invoke(direction: Int) {
        // A positive direction takes the last week entry and anything else takes the first. An
        // empty list returns from invoke before any month lookup.
        val firstDayOfFirstWeek = if (direction > 0) { //不能左滑
            loggerE("不能左滑了")
            if(activity.adapterWeek.data.isEmpty()) return
            activity.adapterWeek.data[activity.adapterWeek.data.size - 1]
        } else { // 不能右滑
            loggerE("不能右滑了")
            if(activity.adapterWeek.data.isEmpty()) return
            activity.adapterWeek.data[0]
        }
        if (activity.adapterWeek.data.size > 0) {
            activity.adapterMonth.data.forEachIndexed { index, t ->
                val datas = t as ArrayList<CalendarInnerAdapter.Day>
                // Each month page is cast to a list of days and matched on its final day. For
                // example, if the edge day and a page's last day share year and month, that page's
                // index is passed to the listener.
                val lastDayOfWeek = datas[datas.size - 1]
                if (firstDayOfFirstWeek.year == lastDayOfWeek.year && firstDayOfFirstWeek.month == lastDayOfWeek.month) {
                    loggerE(
                        firstDayOfFirstWeek.year.toString()
                                + " "
                                + firstDayOfFirstWeek.month.toString()
                                + " "
                                + lastDayOfWeek.year.toString()
                                + " "
                                + lastDayOfWeek.month.toString()
                    )
                    val binding = activity.binding
                    // The animator is shared, so listeners are cleared first. Otherwise earlier
                    // ScrollToDayAnimatorListeners would also fire.
                    activity.animator.removeAllListeners()
                    activity.animator.addListener(ScrollToDayAnimatorListener(binding, index, activity, firstDayOfFirstWeek))
                    // The animation runs from the close button's current top margin, or 0 when it
                    // has no margin params, up to 405dp.
                    activity.animator.setFloatValues(
                        ((binding.ivCloseCalendar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0).toFloat(),
                        405f.dpToPx()
                    )
                    activity.animator.start()
                }
            }
        }
    }
}

/*
 * Handles the ad and activity response for the sign-in screen. It stores the banners on the
 * activity and may redraw the calendar depending on needsRefresh. It then fills the hot,
 * today-activity, mission and week-new lists from the response. Each empty list hides its section
 * rather than binding an adapter. On failure the state layout switches to its error state.
 */
package com.renlefen.create.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.AssignmentAdapter
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.MultipleStateLayout

class SignInAdCallback(private val activity: SignInActivity): PofiNetCallback<SignAdBean>(
    SignAdBean::class.java
) {
    override fun onSuccess(response: SignAdBean) {
        super.onSuccess(response)
        // Banners are stored even when data is null, which passes null to setBannerAdList.
        SignInActivity.setBannerAdList(activity, response.data?.banners)
        // The calendar is redrawn only when needsRefresh is false. The flag is then cleared, so
        // one set by SetNeedsRefreshAction suppresses exactly one redraw.
        if (!activity.needsRefresh) {
            SignInActivity.refreshCalendar(activity)
        }
        activity.needsRefresh = false
        // With null data no section is touched and the slogan stays hidden.
        response.data?.let { dt ->
            if (dt.banners.isEmpty()) {
                activity.binding.groupHotRecently.gone()
            } else {
                activity.binding.rcyHotRecently.adapter = activity.adapterHotRecently
                activity.adapterHotRecently.setData(dt.banners)
            }

            if (dt.events.isEmpty()) {
                activity.binding.groupTodayActivity.gone()
            } else {
                // The "more" link under today's activities is hidden here, but the mission branch
                // below reuses the same view to open the assignment centre.
                activity.binding.tvTodayActivityMore.gone()
                activity.binding.rcyTodayActivity.adapter = activity.adapterTodayActivity
                activity.adapterTodayActivity.setData(dt.events)
            }

            if (dt.mission.isEmpty()) {
                activity.binding.rcyMission.gone()
            } else {
                activity.binding.rcyMission.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                activity.binding.rcyMission.adapter = activity.adapterMission
                // Missions are wrapped in a single titled group. The true flag is passed through
                // to the adapter's addData.
                activity.adapterMission.addData(arrayListOf(AssignmentAdapter.MissionData(getResString(R.string.today_assignment), dt.mission)), true)
                activity.binding.tvTodayActivityMore.setOnAvoidShakeClickListener(OpenAssignmentCenterClick(activity))
            }

            if (dt.molds.isEmpty()) {
                activity.binding.groupWeekNew.gone()
            } else {
                activity.binding.tvWeekNewMore.setOnAvoidShakeClickListener(OpenOnlineListClick(activity))
                activity.binding.rcyWeekNew.adapter = activity.adapterWeekNew
                activity.adapterWeekNew.setData(dt.molds)
            }
            activity.binding.tvSlogan.show()
        }
    }
    override fun onError(msg: String) {
        super.onError(msg)
        activity.binding.stateLayout.currentState = MultipleStateLayout.STATE.ERROR
    }

}

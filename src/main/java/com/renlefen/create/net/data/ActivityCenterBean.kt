/*
 * Gson response for the activity center; data stays null when absent, otherwise it holds the
 * allMissionNum, newManMissionNum and continueNum counts.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class ActivityCenterBean : GlobalBean() {
    @SerializedName("data")
    var data: ActivityCenterData? = null

    data class ActivityCenterData(
        @SerializedName("allMissionNum") val allMissionNum: Int,
        @SerializedName("newManMissionNum") val newManMissionNum: Int,
        @SerializedName("continueNum") val continueNum: Int
    )
}

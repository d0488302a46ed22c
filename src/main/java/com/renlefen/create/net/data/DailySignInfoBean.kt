/*
 * Parses a response whose "data" array lists sign-in entries.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class DailySignInfoBean : GlobalBean() {

    /**
     * This field has no annotation because Gson already matches the field name data.
     */
    var data: ArrayList<DailySignInfoData> = arrayListOf()

    data class DailySignInfoData(
        @SerializedName("date")
        var date: Long,
        @SerializedName("point")
        var point: Int = 0,
        @SerializedName("sign")
        var sign: Boolean,
    )

}

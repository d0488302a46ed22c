/*
 * Gson model for a list response whose data key holds chip records, each with creation and expiry
 * times, a source code, id, count, remark and uid.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class CouponTicketChipBean : GlobalBean () {
    @SerializedName("data")
    val data = arrayListOf<CouponTicketChipData>()

    data class CouponTicketChipData (
        @SerializedName("createTime")
        val createTime : Long,
        @SerializedName("endTime")
        val endTime : Long,
        @SerializedName("from")
        val from : Int,
        @SerializedName("id")
        val id : Int,
        @SerializedName("num")
        val num : Int,
        @SerializedName("remark")
        val remark : String,
        @SerializedName("uid")
        val uid : String
    )
}

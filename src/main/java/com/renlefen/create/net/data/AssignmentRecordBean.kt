/*
 * Maps a response whose data is a list of mission records. Each record carries creation and end
 * times, an origin code, prize fields, two remark strings and a user id.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class AssignmentRecordBean: GlobalBean() {

    @SerializedName("data")
    val data = arrayListOf<MissionRecord>()

    /**
     * Only prizeName is declared nullable; every other string field is a non-null Kotlin type.
     */
    data class MissionRecord(
        @SerializedName("createTime")
        val createTime: Long,
        @SerializedName("endTime")
        val endTime: Long,
        @SerializedName("from")
        val from: Int,
        @SerializedName("id")
        val id: Long,
        @SerializedName("prizeId")
        val prizeId: String,
        @SerializedName("prizeType")
        val prizeType: Int,
        @SerializedName("prizeName")
        val prizeName: String?,
        @SerializedName("prizeValue")
        val prizeValue: Int,
        @SerializedName("remark")
        val remark: String,
        @SerializedName("remarkt")
        val remarkt: String,
        @SerializedName("uid")
        val uid: Long
    )
}

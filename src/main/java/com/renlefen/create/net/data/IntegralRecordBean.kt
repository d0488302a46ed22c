/*
 * Gson-mapped response whose data is a list of records, each carrying createTime and endTime
 * Longs, a from code, two remark strings, uid, id, num and type.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class IntegralRecordBean : GlobalBean() {

    @SerializedName("data")
    val data: ArrayList<IntegralRecordData> = arrayListOf()

    data class IntegralRecordData(
        @SerializedName("createTime")
        val createTime: Long,
        @SerializedName("from")
        val from: Int,
        @SerializedName("remark")
        val remark: String,
        @SerializedName("remarkt")
        val remarkt: String,
        @SerializedName("uid")
        val uid: Long,

        @SerializedName("endTime")
        val endTime: Long,
        @SerializedName("id")
        val id: Long,
        @SerializedName("num")
        var num: Int,

        @SerializedName("type")
        val type: Int
    )
}

/*
 * Carries a list of VIP entries on top of GlobalBean's fields, and maps each entry's JSON keys
 * onto renamed Kotlin properties.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class VipBean : GlobalBean() {
    @SerializedName("data")
    val data: List<VipDetailBean> = ArrayList()

    /**
     * The JSON key effective maps to active and sub maps to isSub, and every field except active
     * is nullable.
     */
    data class VipDetailBean(
        @SerializedName("effective")
        val active: Boolean = false,
        @SerializedName("endTime")
        val endTime: Long?,
        @SerializedName("funcType")
        val funcType: Int?,
        @SerializedName("remainingDay")
        val remainingDay: Int?,
        @SerializedName("sub")
        val isSub: Int?,
        @SerializedName("vipType")
        val vipType: String?
    )
}

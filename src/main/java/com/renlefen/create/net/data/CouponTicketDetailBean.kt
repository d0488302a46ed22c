/*
 * Wraps a single CouponTicketData under data; null until Gson fills it.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class CouponTicketDetailBean : GlobalBean () {
    @SerializedName("data")
    val data : CouponTicketBean.CouponTicketData? = null
}

/*
 * Holds goods under data as untyped maps rather than typed records.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class CouponTicketGoodsBean : GlobalBean () {
    @SerializedName("data")
    val data = arrayListOf<HashMap<String, Any>>()
}

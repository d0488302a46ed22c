/*
 * Gson model with three integer counters, chip, expChip and recodNum, each defaulting to zero.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class CouponTicketChipInfoBean : GlobalBean () {
    @SerializedName("chip")
    var chip = 0

    @SerializedName("expChip")
    var expChip = 0

    @SerializedName("recodNum")
    var recodNum = 0
}

package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class MyIntegralBean : GlobalBean() {
    var data: MyIntegralData? = null

    data class MyIntegralData(
        @SerializedName("expPoint")
        val expPoint: Int = 0,
        @SerializedName("point")
        val point: Int = 0
    )

}

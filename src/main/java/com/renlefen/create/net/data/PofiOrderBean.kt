/*
 * Gson model of an order response; data is null until filled, and orderId reads the JSON key
 * "onId".
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class PofiOrderBean : GlobalBean() {
    @SerializedName("data")
    var data: OrderBean? = null

    data class OrderBean(@SerializedName("onId") val orderId: String?)
}

/*
 * Gson purchase order line whose Kotlin names differ from its JSON keys: count maps "amount",
 * resourceId maps "tid".
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

data class PurchaseOrderItem(
    @SerializedName("amount")
    val count: Int,
    @SerializedName("snId")
    val snId: String,
    @SerializedName("tid")
    val resourceId: String,
    @SerializedName("paymentType")
    val paymentType: Int
)

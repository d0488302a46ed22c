/*
 * Gson model of a notification response whose data block carries a list of alerts, each a title
 * and content pair.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class PofiNotifyBean : GlobalBean() {
    @SerializedName("data")
    val data: PofiNotifyDataBean = PofiNotifyDataBean()

    data class PofiNotifyDataBean(
        @SerializedName("alters")
        val alters: List<NotifyAltersBean> = arrayListOf()
    )

    data class NotifyAltersBean(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("content")
        val content: String = ""
    )
}

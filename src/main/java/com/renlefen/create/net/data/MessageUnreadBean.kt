package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class MessageUnreadBean : GlobalBean() {
    @SerializedName("data")
    val data: UnreadBean? = null

    data class UnreadBean(
        @SerializedName("num")
        val unreadNum: Int?
    )
}

package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class OnlineListBean : GlobalBean() {
    @SerializedName("data")
    val data = OnlineDataBean()

    data class OnlineDataBean(
        @SerializedName("molds")
        val list: List<ResourceDetailBean.ResourceDetailData> = mutableListOf()
    )
}

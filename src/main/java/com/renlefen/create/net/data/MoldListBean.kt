package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class MoldListBean : GlobalBean() {
    @SerializedName("data")
    val data: ArrayList<ResourceDetailBean.ResourceDetailData> = arrayListOf()
}

package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class MoldIncludeResourceBean : GlobalBean() {
    @SerializedName("data")
    val data = MoldIncludeResRootData()

    data class MoldIncludeResRootData(
        @SerializedName("target")
        val target: MoldIncludeResImgData = MoldIncludeResImgData()
    )

    data class MoldIncludeResImgData(
        @SerializedName("resourceImg")
        val resources: MutableList<MoldIncludeOuter> = mutableListOf()
    )

    data class MoldIncludeOuter(
        @SerializedName("desc")
        val title: String = "",
        @SerializedName("icon")
        val icon: String = "",
        @SerializedName("groups")
        val group: MutableList<MoldIncludeResChild> = mutableListOf()
    )

    data class MoldIncludeResChild(
        @SerializedName("dname")
        val title: String,
        @SerializedName("imgs")
        val img: MutableList<MoldIncludeResImg> = mutableListOf()
    )

    data class MoldIncludeResImg(
        @SerializedName("url")
        val img: String = "",
        @SerializedName("dname")
        val title: String
    )
}

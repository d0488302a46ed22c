package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class MoldResourceTopicBean : GlobalBean() {
    @SerializedName("data")
    val data: List<ResourceRelatedItemBean.ResourceRelatedItem> = mutableListOf()
}

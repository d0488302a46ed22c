/*
 * Gson model for the resource download page, where data is a flat list of resource detail entries.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

/**
 * 资源下载页
 */
class ResourceDownloadBean : GlobalBean() {

    @SerializedName("data")
    val data: ArrayList<ResourceDetailBean.ResourceDetailData> = ArrayList()
}

/*
 * Gson model for a search response whose data.molds array is parsed into ResourceDetailData items.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class SearchMoldBean : GlobalBean() {

    @SerializedName("data")
    val data: SearchMoldDataBean = SearchMoldDataBean()

    /**
     * The JSON key molds maps to the property mold.
     */
    data class SearchMoldDataBean(@SerializedName("molds") val mold: List<ResourceDetailBean.ResourceDetailData> = arrayListOf())
}

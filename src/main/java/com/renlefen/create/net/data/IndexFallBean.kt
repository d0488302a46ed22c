/*
 * Gson-mapped response: data wraps an ids string and a list of sections, each holding a type,
 * optional title, sid, jump string and its own content items.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class IndexFallBean : GlobalBean() {
    @SerializedName("data")
    val data: IndexFallDataBean? = null

    data class IndexFallDataBean(
        @SerializedName("ids")
        val ids: String,
        @SerializedName("list")
        val list: List<IndexFallData> = ArrayList()
    ) {

    }

    /**
     * Section items reuse the IndexDataBean.IndexContentDataBean shape, and type defaults to -1
     * when the section is built in code.
     */
    data class IndexFallData(
        @SerializedName("type")
        val type: Int = -1,
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("list")
        val list: List<IndexDataBean.IndexContentDataBean> = ArrayList(),
        @SerializedName("sid")
        val sid: String,
        @SerializedName("jump")
        val jump: String
    ) {

    }
}

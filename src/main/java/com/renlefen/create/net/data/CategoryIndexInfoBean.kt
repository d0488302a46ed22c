/*
 * Maps a response whose data key holds a list of category entries, each with count, name, id, a
 * last value and an icon.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class CategoryIndexInfoBean : GlobalBean() {
    @SerializedName("data")
    val data: ArrayList<CategoryIndexInfoDataBean> = ArrayList()

    /**
     * The JSON key url, not icon, fills the icon property.
     */
    data class CategoryIndexInfoDataBean(
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("url")
        val icon: String = "",
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("last")
        val last: Boolean = false
    )

}

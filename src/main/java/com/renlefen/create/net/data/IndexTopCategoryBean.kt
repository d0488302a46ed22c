/*
 * Gson-mapped response whose data is a list of categories, each with a nullable name and id and a
 * reassignable display value defaulting to 0.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class IndexTopCategoryBean : GlobalBean() {

    @SerializedName("data")
    var data: List<IndexCategoryItem> = ArrayList()

    data class IndexCategoryItem(
        @SerializedName("name")
        val name: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("display")
        var display: Int = 0,
        @SerializedName("type")
        var type: Int = 0
    )
}

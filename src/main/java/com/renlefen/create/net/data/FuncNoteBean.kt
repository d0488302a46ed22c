/*
 * Gson response listing feature notes under "data"; JSON "num" maps to count and "subTitle" to
 * subtitle, and every field is nullable.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class FuncNoteBean : GlobalBean() {
    @SerializedName("data")
    val list = mutableListOf<FuncNoteType>()
    data class FuncNoteType(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("num")
        val count: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("subTitle")
        val subtitle: String?,
        @SerializedName("url")
        val url: String?,
    )
}

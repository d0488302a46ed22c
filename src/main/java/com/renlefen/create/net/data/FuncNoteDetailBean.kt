/*
 * Gson response with a feature note's detail entries, nested one level deeper, under "data" and
 * then "funcExplain".
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class FuncNoteDetailBean : GlobalBean() {
    /**
     * A newly built instance starts with an empty holder, so data.data is an empty list rather
     * than null before any JSON fills it.
     */
    @SerializedName("data")
    val data: FuncNoteDetailData = FuncNoteDetailData()
    data class FuncNoteDetailData(
        @SerializedName("funcExplain")
        val data: MutableList<FuncNoteDetail> = mutableListOf()
    )

    data class FuncNoteDetail(
        @SerializedName("title")
        val title: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("tips")
        val tips: String?,
        @SerializedName("proTag")
        val proTag: String?,
        @SerializedName("plusTag")
        val plusTag: String?,
    )
}

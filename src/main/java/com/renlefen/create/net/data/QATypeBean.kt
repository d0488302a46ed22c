/*
 * Gson model of a response listing QA types, each with a nullable id and title.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class QATypeBean : GlobalBean() {
    @SerializedName("data")
    val data: List<QAType> = arrayListOf()

    data class QAType(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("title")
        val title: String?
    )
}

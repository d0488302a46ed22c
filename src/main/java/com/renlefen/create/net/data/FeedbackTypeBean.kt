/*
 * Gson response listing feedback categories under "data", each with a nullable id and title.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class FeedbackTypeBean : GlobalBean() {
    @SerializedName("data")
    val data = mutableListOf<FeedbackType>()
    data class FeedbackType(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("title")
        val title: String?,
    )
}

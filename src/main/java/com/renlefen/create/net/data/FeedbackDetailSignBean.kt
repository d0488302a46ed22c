/*
 * Maps a feedback detail response for Gson: "data" holds one entry under "fb" and its replies
 * under "replys", reusing FeedbackReplyListBean's reply type.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class FeedbackDetailSignBean : GlobalBean() {

    @SerializedName("data")
    val data: FeedbackDataBean? = null

    data class FeedbackDataBean(
        @SerializedName("fb") val feedback: FeedbackBean?,
        @SerializedName("replys") val reply: List<FeedbackReplyListBean.FeedbackReplyBean> = ArrayList(),
    )

    /**
     * Gson matches fields by the annotation keys, so "fileName" fills files and "valid" fills
     * isClosed.
     */
    data class FeedbackBean(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("time") val time: Long? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("fileName") val files: String? = null,
        @SerializedName("typeDec") val typeTitle: String? = null,
        @SerializedName("valid") val isClosed: Int?,
    )

}

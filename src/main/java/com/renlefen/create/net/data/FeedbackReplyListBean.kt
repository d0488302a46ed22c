/*
 * Maps a feedback list response for Gson: "data" holds an "fbs" array of entries, each with an
 * optional reply.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class FeedbackReplyListBean : GlobalBean() {

    @SerializedName("data")
    var data: FeedbackReplyDataBean? = null
        private set

    data class FeedbackReplyDataBean(
        @SerializedName("fbs") val detailBean: List<FeedbackDetailBean> = ArrayList()
    )

    data class FeedbackDetailBean(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("time") val time: Long? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("reply") val reply: FeedbackReplyBean? = null,
        @SerializedName("readNum") var readNum: Int?,
    )

    /**
     * FeedbackDetailSignBean also uses this type; "replyImgurl" maps to replyFiles and "head" to
     * replyAvatar.
     */
    data class FeedbackReplyBean(
        @SerializedName("replyContent") val replyContent: String?,
        @SerializedName("replyImgurl") val replyFiles: String?,
        @SerializedName("replyTime") val replyTime: Long?,
        @SerializedName("replyType") val replyType: Int?,
        @SerializedName("head") val replyAvatar: String?,
        @SerializedName("name") val name: String?,
    )

}

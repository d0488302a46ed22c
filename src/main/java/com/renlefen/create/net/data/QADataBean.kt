/*
 * Gson model of a response whose data is a list of question-answer entries, every entry field
 * being nullable.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class QADataBean : GlobalBean() {
    @SerializedName("data")
    val data: List<QABean> = arrayListOf()

    data class QABean(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("answer")
        val answer: String?,
        @SerializedName("title")
        val title: String?,
    )
}

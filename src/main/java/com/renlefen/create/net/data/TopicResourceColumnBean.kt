/*
 * Describes a response whose data array is read into a list of topic resource columns, each
 * holding an id, name, cover, subtitle and description.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class TopicResourceColumnBean : GlobalBean() {

    @SerializedName("data")
    val data = ArrayList<TopicResourceColumn>()

    data class TopicResourceColumn(
        @SerializedName("mtId")
        val mtId: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("cover")
        val cover: String = "",
        @SerializedName("subTitle")
        val subTitle: String = "",
        @SerializedName("desc")
        val desc: String = ""
    )
}

/*
 * Describes a response listing usage guides, each a Serializable entry of media links and display
 * text.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UsageGuideBean : GlobalBean() {

    @SerializedName("data")
    val data: List<UsageGuide> = ArrayList()

    /**
     * Property names differ from the JSON keys: bgUrl fills backgroundImage and fileUrl fills
     * videoUrl; all fields are nullable.
     */
    data class UsageGuide(
        @SerializedName("bgUrl")
        val backgroundImage: String?,
        @SerializedName("fileUrl")
        val videoUrl: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("subTitle")
        val subTitle: String?,
        @SerializedName("tag")
        val tag: String?,
        @SerializedName("coverTag")
        val coverTag: String?,
        @SerializedName("desc")
        val desc: String?

    ) : Serializable
}

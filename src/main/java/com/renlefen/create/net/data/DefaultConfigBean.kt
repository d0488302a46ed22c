/*
 * Parses a response whose "data" object becomes one ConfigDataBean, or null if that key is absent.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class DefaultConfigBean : GlobalBean() {

    @SerializedName("data")
    val config: ConfigDataBean? = null

    data class ConfigDataBean(
        @SerializedName("name")
        val name: String?,
        @SerializedName("group")
        val group: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("subTitle")
        val subTitle: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("content")
        val content: String?
    )
}

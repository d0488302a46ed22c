/*
 * Describes one JSON response for Gson: the fields inherited from GlobalBean plus a "data" object
 * that is parsed into ExchangeCodeCheck.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class ExchangeCodeCheckBean: GlobalBean() {

    /**
     * The setter is private, so outside code can only read this; Gson assigns it by reflection and
     * leaves it null when the JSON has no "data" key.
     */
    @SerializedName("data")
    var data: ExchangeCodeCheck? = null
        private set

    data class ExchangeCodeCheck(
        @SerializedName("code") val code: String,
        @SerializedName("cover") val cover: String,
        @SerializedName("crcode") val crcode: String,
        @SerializedName("endTime") val endTime: Long,
        @SerializedName("ishave") val ishave: Int,
        @SerializedName("jump") val jump: String,
        @SerializedName("logo") val logo: String,
        @SerializedName("name") val name: String,
        @SerializedName("recover") val recover: String,
        @SerializedName("shareUrl") val shareUrl: String,
        @SerializedName("rename") val rename: String?,
        @SerializedName("slogan") val slogan: String,
        @SerializedName("title") val title: String,
    )

}

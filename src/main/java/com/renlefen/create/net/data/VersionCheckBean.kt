/*
 * Carries a version-check response: GlobalBean's fields plus a nullable payload holding a version
 * number and name, notice text, two Int flags and a host string.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class VersionCheckBean : GlobalBean() {
    /**
     * The private setter lets only deserialization or the class itself fill this, and it stays
     * null when the response has no data key.
     */
    @SerializedName("data")
    var data: VersionCheckData? = null
        private set

    data class VersionCheckData(
        @SerializedName("version")
        val version: Int,
        @SerializedName("versionName")
        val versionName: String,
        @SerializedName("notice")
        val notice: String,
        @SerializedName("isForced")
        val isForced: Int,
        @SerializedName("isNotice")
        val isNotice: Int,
        @SerializedName("host")
        val host: String
    )
}

/*
 * Parses a response whose "data" array holds avatar entries, each reading its url.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class DefaultAvatarBean : GlobalBean() {

    @SerializedName("data")
    val d: List<DefaultAvatar> = ArrayList()

    data class DefaultAvatar(
        @SerializedName("url")
        val avatarUrl: String?
    )

}

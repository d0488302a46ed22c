/*
 * Gson response giving a region file's URL and MD5 under "data", which is null when not filled.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class GeoFileBean : GlobalBean() {
    @SerializedName("data")
    val data: GeoFile? = null
    data class GeoFile(
            @SerializedName("regionMd5")
            val md5: String?,
            @SerializedName("regionUrl")
            val url: String?,
    )
}

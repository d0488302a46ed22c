/*
 * Gson response for a location lookup under "data": city, province and code, with JSON "region"
 * read into country; geo is null unless deserialization fills it.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class GeoBean : GlobalBean() {
    @SerializedName("data")
    val geo: Geo? = null
    data class Geo(
            @SerializedName("city")
            val city: String?,
            @SerializedName("province")
            val province: String?,
            @SerializedName("region")
            val country: String?,
            @SerializedName("code")
            val code: String?,
    )
}

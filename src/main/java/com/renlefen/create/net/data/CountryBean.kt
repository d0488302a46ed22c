/*
 * Gson model for one country entry, mapping snake_case JSON keys such as area_code onto camel-case
 * Kotlin properties.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

data class CountryBean (
    @SerializedName("ISO_code")
    val ISO_code : String,
    @SerializedName("country_name")
    val countryName : String,
    @SerializedName("area_code")
    val areaCode : String,
    @SerializedName("country_name_en")
    val countryNameEN : String
)

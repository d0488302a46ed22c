/*
 * Gson maps one JSON filter entry, a desc text and a numeric type, onto this class.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

data class MaterialRepoMoldTypeFilterBean(
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("type")
    val type: Int?
)

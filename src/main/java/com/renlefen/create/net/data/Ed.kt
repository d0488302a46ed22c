/*
 * Binds the single JSON key "ed" to a nullable string.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

data class Ed(
    @SerializedName("ed")
    val ed: String?
)

/*
 * Gson model of archive space, pairing a max value with a my value.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class ArchiveSpaceBean : GlobalBean() {

    /**
     * Absent data keeps max 0 and my 0.
     */
    @SerializedName(value = "data")
    val data: ArchiveSpaceData = ArchiveSpaceData(max = 0, my = 0)

    data class ArchiveSpaceData(
        @SerializedName(value = "max")
        val max: Int,
        @SerializedName(value = "my")
        val my: Int
    )
}

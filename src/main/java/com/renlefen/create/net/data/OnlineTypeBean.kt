/*
 * Gson model of a response whose data field is a list of Serializable id and name pairs, empty
 * when the key is missing.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OnlineTypeBean : GlobalBean() {

    @SerializedName("data")
    val data: List<OnlineType> = arrayListOf()

    data class OnlineType(
            @SerializedName("id")
            val id: Long = 0L,
            @SerializedName("name")
            val name: String = ""
    ) : Serializable
}

/*
 * Parses a response whose "data" array becomes a list of EntityData entries, which stays empty
 * when the key is missing.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class EntityBean : GlobalBean() {

    @SerializedName("data")
    var data = arrayListOf<EntityData>()

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call.
     * Keys missing from the JSON then keep their defaults, such as an empty title or a jumpOpen of
     * 0.
     */
    data class EntityData(
        @SerializedName("cover")
        val cover: String = "",
        @SerializedName("enId")
        val enId: String = "",
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("jump1")
        val jump1: String = "",
        @SerializedName("jump2")
        val jump2: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("state")
        val state: Int = 0,
        @SerializedName("subtitle")
        val subtitle: String = "",
        @SerializedName("tag")
        val tag: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("jumpButtText")
        val jumpButtText: String = "",
        @SerializedName("jumpOpen")
        val jumpOpen: Int = 0,
    )


}

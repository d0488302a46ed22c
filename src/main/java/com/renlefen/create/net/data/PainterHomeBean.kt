/*
 * Models a painter's profile response read by Gson, where "data" wraps one author whose fields,
 * including a contact list, map from the JSON keys named in the annotations.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PainterHomeBean:GlobalBean() {
    /**
     * Stays null when the response has no "data" key.
     */
    @SerializedName("data")
    var data: Data? = null

    data class Data(
        @SerializedName("author")
        val author: Author
    )

    /**
     * The uid is typed Any, so Gson keeps whatever JSON type arrives, and a number becomes a
     * Double.
     */
    data class Author(
        @SerializedName("bgUrl")
        val bgUrl: String?,
        @SerializedName("contacts")
        val contacts: ArrayList<Contact>?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("iconUrl")
        val iconUrl: String,
        @SerializedName("job")
        val job: Int?,
        @SerializedName("jobStr")
        val jobStr: String?,
        @SerializedName("lable")
        val lable: String?,
        @SerializedName("name")
        val name: String,
        @SerializedName("paId")
        val paId: String,
        @SerializedName("uid")
        val uid:Any
    ): Serializable

    /**
     * Serializable because serializing an Author also writes each Contact in its list.
     */
    data class Contact(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("jump")
        val jump: String,
        @SerializedName("nickName")
        val nickName: String
    ): Serializable
}

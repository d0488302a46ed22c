/*
 * Gson model of a painter detail response: data describes one item and nests its Author, whose
 * contacts list holds Contact entries.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable as a whole, so the parsed response can be stored or passed on in one piece.
 */
class PainterDetailsBean : GlobalBean(), Serializable {

    /**
     * Null until parsed, and stays null when the response has no data object.
     */
    @SerializedName("data")
    var data: Data? = null


    /**
     * Only content is mutable, so it can be replaced after parsing; remd is typed Any, so Gson
     * fills it with whatever JSON shape arrives, such as a map, list, string or number.
     */
    data class Data(
            @SerializedName("coverTag")
            val coverTag: String?,
            @SerializedName("author")
            val author: Author,
            @SerializedName("color")
            val color: Int,
            @SerializedName("content")
            var content: String,
            @SerializedName("cover")
            val cover: String,
            @SerializedName("desc")
            val desc: String,
            @SerializedName("id")
            val id: Long,
            @SerializedName("paid")
            val paid: String,
            @SerializedName("poid")
            val poid: String,
            @SerializedName("remd")
            val remd: Any,
            @SerializedName("showDate")
            val showDate: Long,
            @SerializedName("subtitle")
            val subtitle: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("type")
            val type: Int,
            @SerializedName("shareUrl")
            val shareUrl: String?
    ) : Serializable

    /**
     * Contacts and jobStr are typed nullable, so callers must handle their absence.
     */
    data class Author(
            @SerializedName("bgUrl")
            val bgUrl: String,
            @SerializedName("contacts")
            val contacts: List<Contact>?,
            @SerializedName("desc")
            val desc: String,
            @SerializedName("iconUrl")
            val iconUrl: String,
            @SerializedName("job")
            val job: Int,
            @SerializedName("jobStr")
            val jobStr: String?,
            @SerializedName("lable")
            val lable: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("paId")
            val paId: String,
            @SerializedName("uid")
            val uid: Long
    ) : Serializable

    /**
     * Like Data and Author, Contact is marked Serializable.
     */
    data class Contact(
            @SerializedName("icon")
            val icon: String,
            @SerializedName("jump")
            val jump: String,
            @SerializedName("nickName")
            val nickName: String
    ) : Serializable
}

/*
 * Models a JSON response that Gson fills by the keys in @SerializedName. The outer class extends
 * GlobalBean and carries one nullable Data payload, which holds an Author with Contact entries and
 * a remd list of PainterMainListBean.Remd items. Every nested type is Serializable, so a parsed
 * tree can pass whole through Java serialization.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PainterRemdListBean : GlobalBean(), Serializable {
    /**
     * Stays null when "data" is absent or JSON null, so callers must check before reading.
     */
    @SerializedName("data")
    var data: Data? = null

    /**
     * Has the same fields as Author, but its contacts hold ContactX, so the two types are not
     * interchangeable.
     */
    data class AuthorX(
        @SerializedName("bgUrl")
        val bgUrl: String,
        @SerializedName("contacts")
        val contacts: List<ContactX>?,
        @SerializedName("desc")
        val desc: String,
        @SerializedName("iconUrl")
        val iconUrl: String,
        @SerializedName("job")
        val job: Int,
        @SerializedName("jobStr")
        val jobStr: String,
        @SerializedName("lable")
        val lable: Any,
        @SerializedName("name")
        val name: String,
        @SerializedName("paId")
        val paId: String,
        @SerializedName("uid")
        val uid: Any
    ) : Serializable

    data class ContactX(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("jump")
        val jump: String,
        @SerializedName("nickName")
        val nickName: String
    ) : Serializable

    /**
     * Gson builds this without calling the constructor, so a missing key can leave a non-null
     * String null. lable and uid are Any, so a JSON 5 arrives as Double 5.0.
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
        val jobStr: String,
        @SerializedName("lable")
        val lable: Any,
        @SerializedName("name")
        val name: String,
        @SerializedName("paId")
        val paId: String,
        @SerializedName("uid")
        val uid: Any
    ) : Serializable

    /**
     * Java serialization of a Data succeeds only if every remd element is Serializable too.
     */
    data class Data(
        @SerializedName("author")
        val author: Author?,
        @SerializedName("color")
        val color: Int,
        @SerializedName("content")
        val content: String,
        @SerializedName("cover")
        val cover: String,
        @SerializedName("desc")
        val desc: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("paid")
        val paid: String,
        @SerializedName("poid")
        val poid: String,
        @SerializedName("remd")
        val remd: ArrayList<PainterMainListBean.Remd>?,
        @SerializedName("showDate")
        val showDate: Long,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: Int
    ) : Serializable

    /**
     * Data-class equality compares icon, jump and nickName, never across ContactX.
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

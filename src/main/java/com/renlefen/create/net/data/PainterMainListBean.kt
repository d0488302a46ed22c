/*
 * Describes the JSON of a painter main-list response so Gson can map it by the @SerializedName
 * keys. The top-level bean holds a list of Data entries. Each entry may carry an Author with
 * Contact links and a list of Remd items, and each Remd has its own AuthorX and ContactX. Every
 * class implements Serializable because Java serialization of a bean walks all of its nested
 * objects.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PainterMainListBean :GlobalBean(),Serializable {

    /**
     * Starts as an empty list. If the JSON has no "data" key, Gson leaves this initial value in
     * place, because its reflective adapter only writes the fields it finds.
     */
    @SerializedName("data")
    var data: ArrayList<Data> = ArrayList()


    /**
     * One list entry. Fields marked with ? are the ones the code allows to be missing or null.
     * Only dateStr has a default value and is a var, so it can be set after parsing.
     */
    data class Data(@SerializedName("dateStr") var dateStr: String? = "",
                    @SerializedName("author") val author: Author?,
                    @SerializedName("color") val color: Int,
                    @SerializedName("content") val content: String,
                    @SerializedName("cover") val cover: String?,
                    @SerializedName("desc") val desc: String,
                    @SerializedName("id") val id: Int,
                    @SerializedName("paid") val paid: String,
                    @SerializedName("poid") val poid: String,
                    @SerializedName("remd") val remd: ArrayList<Remd>?,
                    @SerializedName("showDate") val showDate: Long,
                    @SerializedName("subtitle") val subtitle: String?,
                    @SerializedName("title") val title: String?,
                    @SerializedName("type") val type: Int) : Serializable


    /**
     * Fields typed Any, such as lable and uid, take whatever Gson produces for that JSON value. A
     * number arrives as a Double and a string as a String.
     */
    data class Author(@SerializedName("bgUrl") val bgUrl: String,
                      @SerializedName("contacts") val contacts: List<Contact>?,
                      @SerializedName("desc") val desc: String,
                      @SerializedName("iconUrl") val iconUrl: String,
                      @SerializedName("job") val job: Int,
                      @SerializedName("jobStr") val jobStr: String?,
                      @SerializedName("lable") val lable: Any,
                      @SerializedName("name") val name: String,
                      @SerializedName("paId") val paId: String,
                      @SerializedName("uid") val uid: Any) : Serializable

    /**
     * Has the same keys as Data except for dateStr, remd and type-nullability. Here cover,
     * subtitle and title are non-null, and id is Any instead of Int.
     */
    data class Remd(@SerializedName("author") val author: AuthorX?,
                    @SerializedName("color") val color: Int,
                    @SerializedName("content") val content: String,
                    @SerializedName("cover") val cover: String,
                    @SerializedName("desc") val desc: String,
                    @SerializedName("id") val id: Any,
                    @SerializedName("paid") val paid: String,
                    @SerializedName("poid") val poid: String,
                    @SerializedName("showDate") val showDate: Long,
                    @SerializedName("subtitle") val subtitle: String,
                    @SerializedName("title") val title: String,
                    @SerializedName("type") val type: Int) : Serializable

    /**
     * One contact entry for an Author, holding an icon, a jump value and a nickname.
     */
    data class Contact(@SerializedName("icon") val icon: String,
                       @SerializedName("jump") val jump: String,
                       @SerializedName("nickName") val nickName: String) : Serializable

    /**
     * Has the same fields as Author, but is the author type used inside Remd.
     */
    data class AuthorX(@SerializedName("bgUrl") val bgUrl: String,
                       @SerializedName("contacts") val contacts: List<ContactX>?,
                       @SerializedName("desc") val desc: String,
                       @SerializedName("iconUrl") val iconUrl: String,
                       @SerializedName("job") val job: Int,
                       @SerializedName("jobStr") val jobStr: String?,
                       @SerializedName("lable") val lable: Any,
                       @SerializedName("name") val name: String,
                       @SerializedName("paId") val paId: String,
                       @SerializedName("uid") val uid: Any) : Serializable

    /**
     * Has the same fields as Contact, but is referenced only from AuthorX.
     */
    data class ContactX(@SerializedName("icon") val icon: String,
                        @SerializedName("jump") val jump: String,
                        @SerializedName("nickName") val nickName: String) : Serializable
}

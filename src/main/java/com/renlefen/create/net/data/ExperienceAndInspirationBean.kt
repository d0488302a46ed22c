/*
 * Describes the JSON shape of a list of posts so that Gson can map a response onto nested Kotlin
 * objects. Each post carries its images, keywords and molds, and each mold may carry a series.
 * Every nested type implements Serializable, because Java serialization of a Data or of the whole
 * bean walks into each of these fields.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ExperienceAndInspirationBean : GlobalBean(), Serializable {
    /**
     * Starts as an empty list rather than null, so if the response has no "data" key, that empty
     * list remains.
     */
    @SerializedName("data")
    val data: ArrayList<Data> = arrayListOf()

    /**
     * One post. Counts, flags, keywords, styleType and the image lists are var so they can change
     * after parsing, while the other fields stay fixed. imageSizes has no SerializedName, so it
     * maps to a JSON key matching its own name. When this constructor runs without a styleType
     * argument, it picks 1 or 2 at random, so two posts built from the same arguments can differ
     * there.
     */
    data class Data(
        @SerializedName("collectNum") var collectNum: Int,
        @SerializedName("commentNum") val commentNum: Int,
        @SerializedName("content") val content: String,
        @SerializedName("createTime") val createTime: Long,
        @SerializedName("id") val id: Int,
        @SerializedName("imgs") val imgs: List<Img>?,
        @SerializedName("isCollect") var isCollect: Int,
        @SerializedName("isLike") var isLike: Int,
        @SerializedName("keywords") var keywords: List<Keyword>?,
        @SerializedName("likeNum") var likeNum: Int,
        @SerializedName("molds") val molds: ArrayList<Mold>?,
        @SerializedName("nickName") val nickName: String?,
        @SerializedName("title") val title: String,
        @SerializedName("type") val type: Int,
        @SerializedName("uid") val uid: Long,
        @SerializedName("userHead") val userHead: String,
        @SerializedName("userTitle") val userTitle: String?,
        @SerializedName("isOffici") val isOffici:Int = 0,
        @SerializedName("styleType") var styleType:Int = (1..2).random(),
        @SerializedName("imgBrowseBeans") var imgBrowseBeans: ArrayList<String>?,
        @SerializedName("htmlImgs") var htmlImgs: List<String>?,
        var imageSizes: ArrayList<Int>? = arrayListOf()
    ): Serializable

    /**
     * An image attached to a post. Its index is an integer position, and signJson is kept as a raw
     * string rather than parsed.
     */
    data class Img(
        @SerializedName("createTime") val createTime: String,
        @SerializedName("fid") val fid: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("img") val img: String,
        @SerializedName("index") val index: Int,
        @SerializedName("signJson") val signJson: String,
        @SerializedName("updateTime") val updateTime: String
    ): Serializable

    /**
     * A keyword tag, with hidden held as an integer flag rather than a Boolean.
     */
    data class Keyword(
        @SerializedName("desc") val desc: String,
        @SerializedName("hidden") val hidden: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
    ): Serializable

    /**
     * The original and sale prices are Long. Series is nullable, so a mold may arrive without one.
     */
    data class Mold(
        @SerializedName("cover") val cover: String,
        @SerializedName("func") val func: Int,
        @SerializedName("gift") val gift: String,
        @SerializedName("isHave") val isHave: Int,
        @SerializedName("libraryStr") val libraryStr: String,
        @SerializedName("moId") val moId: String,
        @SerializedName("moldTypeStr") val moldTypeStr: String,
        @SerializedName("name") val name: String,
        @SerializedName("open") val open: Int,
        @SerializedName("original") val original: Long,
        @SerializedName("sale") val sale: Long,
        @SerializedName("series") val series: Series?,
        @SerializedName("snId") val snId: String,
        @SerializedName("state") val state: Int
    ):Serializable

    /**
     * The series a mold belongs to, with color held as an Int.
     */
    data class Series(
        @SerializedName("color") val color: Int,
        @SerializedName("cover") val cover: String,
        @SerializedName("desc") val desc: String,
        @SerializedName("icon") val icon: String,
        @SerializedName("id") val id: Int,
        @SerializedName("msId") val msId: String,
        @SerializedName("name") val name: String,
        @SerializedName("parent") val parent: Int,
        @SerializedName("subTitle") val subTitle: String
    ):Serializable
}

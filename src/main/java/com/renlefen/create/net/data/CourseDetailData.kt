/*
 * Holds one course record that Gson builds from JSON, with each property bound to the key in its
 * @SerializedName annotation. Nullable types mark the keys the code expects may be absent or null.
 * The class implements Serializable, so a parsed record can be passed whole, for example in an
 * Intent or Bundle.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializing this object also serializes author, so writing fails with NotSerializableException
 * when author is set and PainterHomeBean.Author is not Serializable. Gson fills the private
 * duration and status fields by reflection, but other code cannot read them. coId, sale and state
 * are var, so they may change after parsing.
 */
class CourseDetailData(
    @SerializedName("auHead")
    val auHead: String?,
    @SerializedName("auId")
    val auId: String,
    @SerializedName("auName")
    val auName: String,
    @SerializedName("author")
    val author: PainterHomeBean.Author?,
    @SerializedName("coId")
    var coId: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("func")
    val func: Int,
    @SerializedName("gift")
    val gift: String,
    @SerializedName("info")
    val info: String,
    @SerializedName("intro")
    val intro: String,
    @SerializedName("isHaveFree")
    val isHaveFree: Int,
    @SerializedName("isHave")
    val isHave: Int,
    @SerializedName("jobStr")
    val jobStr: String?,
    @SerializedName("lessonDuration")
    val lessonDuration: Int,
    @SerializedName("duration")
    private val duration: Int,
    @SerializedName("lessonNum")
    val lessonNum: Int,
    @SerializedName("play")
    val play: Int,
    @SerializedName("onlineTime")
    val onlineTime: String,
    @SerializedName("open")
    val open: Int,
    @SerializedName("original")
    val original: Int?,
    @SerializedName("sale")
    var sale: Int,
    @SerializedName("snId")
    val snId: String,
    @SerializedName("state")
    var state: Int,
    @SerializedName("status")
    private val status: Int,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("updatedTime")
    val updatedTime: String,
    @SerializedName("activeTag")
    val activeTag: String?,
    @SerializedName("file")
    val file: String?,
    @SerializedName("freeFile")
    val freeFile: String?,
    @SerializedName("shareUrl")
    val shareUrl: String?,
) : Serializable

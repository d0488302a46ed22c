/*
 * Models the JSON response of a gift index request so Gson can turn it into Kotlin objects. The
 * outer bean extends GlobalBean and holds one optional payload. That payload groups four parts:
 * one gift activity, a list of jump entries, a list of prizes and the user. Gson fills every field
 * by reflection from the key named in its SerializedName annotation. Nothing else in the file
 * reads or changes the values after parsing.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

/**
 * Gson needs the no-argument constructor to build this class and then sets data by reflection.
 */
class GiftIndexBean : GlobalBean() {
    /**
     * Stays null when the response has no "data" key or sets it to null, so callers must check it
     * before reading any nested part.
     */
    @SerializedName("data")
    var data: GiftIndexData? = null

     /**
      * The nested classes are not inner, so Gson can create them without an outer instance. A JSON
      * array becomes an ArrayList and an empty array gives an empty list. A missing key can still
      * leave a non-null property holding null at runtime, because Gson sets fields by reflection
      * and skips Kotlin's null checks.
      */
     data class GiftIndexData(@SerializedName("actGift") val actGift: ActGift,
                              @SerializedName("jumpList") val jumpList: ArrayList<Jump>,
                              @SerializedName("prizes") val prizes: ArrayList<Prize>,
                              @SerializedName("user") val user: User)

     /**
      * Each phase of the activity has a Long begin and end pair, and most also have an Int state.
      * A key missing from the JSON leaves an Int or Long at 0 and a Boolean at false. Only cover
      * and url are declared nullable. The other String fields are typed non-null, yet they still
      * come out null if the JSON omits them.
      */
     data class ActGift(
        @SerializedName("appliedNum") val appliedNum: Int,
        @SerializedName("apply") val apply: Int,
        @SerializedName("applyBeginTime") val applyBeginTime: Long,
        @SerializedName("applyEndTime") val applyEndTime: Long,
        @SerializedName("applyNum") val applyNum: Int,
        @SerializedName("beginTime") val beginTime: Long,
        @SerializedName("buyBeginTime") val buyBeginTime: Long,
        @SerializedName("buyEndTime") val buyEndTime: Long,
        @SerializedName("buyState") val buyState: Int,
        @SerializedName("pm") val pm: Boolean,
        @SerializedName("cover") val cover: String?,
        @SerializedName("createTime") val createTime: Long,
        @SerializedName("endTime") val endTime: Long,
        @SerializedName("expireBeginTime") val expireBeginTime: Long,
        @SerializedName("expireEndTime") val expireEndTime: Long,
        @SerializedName("expireState") val expireState: Int,
        @SerializedName("gid") val gid: String,
        @SerializedName("h5State") val h5State: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("isJump") val isJump: Int,
        @SerializedName("jump") val jump: String,
        @SerializedName("jumpType") val jumpType: Int,
        @SerializedName("loginBeginTime") val loginBeginTime: Long,
        @SerializedName("loginEndTime") val loginEndTime: Long,
        @SerializedName("loginState") val loginState: Int,
        @SerializedName("name") val name: String,
        @SerializedName("pb") val pb: Int,
        @SerializedName("pbState") val pbState: Int,
        @SerializedName("pdesc") val pdesc: String,
        @SerializedName("pool") val pool: Int,
        @SerializedName("proBeginTime") val proBeginTime: Long,
        @SerializedName("proEndTime") val proEndTime: Long,
        @SerializedName("proState") val proState: Int,
        @SerializedName("pv") val pv: Int,
        @SerializedName("receiveNum") val receiveNum: Int,
        @SerializedName("regBeginTime") val regBeginTime: Long,
        @SerializedName("regEndTime") val regEndTime: Long,
        @SerializedName("regState") val regState: Int,
        @SerializedName("rule") val rule: String,
        @SerializedName("show") val show: Int,
        @SerializedName("state") val state: Int,
        @SerializedName("title") val title: String,
        @SerializedName("type") val type: Int,
        @SerializedName("url") val url: String?,
        @SerializedName("uv") val uv: Int,
        @SerializedName("visitState") val visitState: Int
    )

     /**
      * Holds one entry of jumpList. Every String here is typed non-null, so each one depends on
      * the response always sending that key.
      */
     data class Jump(
        @SerializedName("cover") val cover: String,
        @SerializedName("id") val id: Int,
        @SerializedName("jump") val jump: String,
        @SerializedName("jumpType") val jumpType: Int,
        @SerializedName("pname") val pname: String,
        @SerializedName("rank") val rank: Int,
        @SerializedName("tid") val tid: Int,
        @SerializedName("type") val type: Int
    )

     /**
      * Holds one entry of prizes. Only cover allows null, while jump, name, prizeId and code
      * assume the response always sends them.
      */
     data class Prize(
        @SerializedName("cover") val cover: String?,
        @SerializedName("createTime") val createTime: Long,
        @SerializedName("draw") val draw: Int,
        @SerializedName("isHave") val isHave: Int,
        @SerializedName("exRealNum") val exRealNum: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("jump") val jump: String,
        @SerializedName("jumpType") val jumpType: Int,
        @SerializedName("name") val name: String,
        @SerializedName("prizeId") val prizeId: String,
        @SerializedName("prizeNum") val prizeNum: Int,
        @SerializedName("prizeType") val prizeType: Int,
        @SerializedName("rank") val rank: Int,
        @SerializedName("state") val state: Int,
        @SerializedName("tid") val tid: Int,
        @SerializedName("code") val code: String
    )

     /**
      * Holds the user part of the payload. Here uid is a Long, while the ids in the other classes
      * are Int. Birthday and time are kept as the raw strings from the JSON.
      */
     data class User(
        @SerializedName("about") val about: String,
        @SerializedName("age") val age: Int,
        @SerializedName("birthday") val birthday: String,
        @SerializedName("gender") val gender: Int,
        @SerializedName("head") val head: String,
        @SerializedName("jobStr") val jobStr: String,
        @SerializedName("name") val name: String,
        @SerializedName("state") val state: Int,
        @SerializedName("tempValue") val tempValue: Int,
        @SerializedName("time") val time: String,
        @SerializedName("uid") val uid: Long,
        @SerializedName("vip") val vip: Int
    )
}

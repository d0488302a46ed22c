/*
 * Models the JSON response listing user gift or prize records: Gson fills the msg, code and state
 * fields inherited from GlobalBean, then the data object, whose userPoolList holds one UserPool
 * per record.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class GiftUserRecordBean : GlobalBean() {
    /**
     * Stays null when the response has no data key, because Gson keeps the initializer, so callers
     * must check it before reading the list.
     */
    @SerializedName("data")
    var data: GiftUserRecordData? = null

    data class GiftUserRecordData(
        @SerializedName("userPoolList")
        val userPoolList: ArrayList<UserPool>
    )

    /**
     * Most fields are private and read only through the three getters below, while head, nickId,
     * nickName, optName, prizeId and prizeName are public vals read directly.
     */
    data class UserPool(
        @SerializedName("channel")
        private val channel: Int,
        @SerializedName("createTime")
        private val createTime: Long,
        @SerializedName("head")
        val head: String,
        @SerializedName("id")
        @JvmField val id: Int,
        @SerializedName("nickId")
        val nickId: String,
        @SerializedName("nickName")
        val nickName: String,
        @SerializedName("optName")
        val optName: String,
        @SerializedName("optType")
        private val optType: Int,
        @SerializedName("optUid")
        private val optUid: Long,
        @SerializedName("prizeId")
        val prizeId: String,
        @SerializedName("prizeName")
        val prizeName: String,
        @SerializedName("prizeType")
        private val prizeType: Int,
        @SerializedName("state")
        @JvmField val state: Int,
        @SerializedName("tid")
        private val tid: Long,
        @SerializedName("type")
        private val type: Int,
        @SerializedName("uid")
        private val uid: Long,
        @SerializedName("updateTime")
        @JvmField val updateTime: Long
    ) {
        fun getId(): Int {
            return id
        }

        fun getState(): Int {
            return state
        }

        fun getUpdateTime(): Long {
            return updateTime
        }
    }
}

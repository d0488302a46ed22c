/*
 * Models the JSON response carrying prize counters: the inherited status fields plus a data object
 * whose four integer counts are read only through getters.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class GiftUserRecordNumBean : GlobalBean() {
    /**
     * Null when the response omits data, since Gson keeps the initializer.
     */
    @SerializedName("data")
    var data: GiftUserRecordNumData? = null

    data class GiftUserRecordNumData(
        @SerializedName("prizeNum")
        private val prizeNum: Int,
        @SerializedName("exRealNum")
        private val exRealNum: Int,
        @SerializedName("all")
        private val all: Int,
        @SerializedName("num")
        private val num: Int
    ) {
        fun getPrizeNum(): Int {
            return prizeNum
        }

        fun getNum(): Int {
            return num
        }

        fun getAll(): Int {
            return all
        }

        fun getExRealNum(): Int {
            return exRealNum
        }
    }
}

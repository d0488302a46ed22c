/*
 * Gson response for a received gift under "data", held as a Serializable record of name, type,
 * value and code.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GiftReceiveBean : GlobalBean() {
    @SerializedName("data")
    var data: GiftReceiveData? = null

    data class GiftReceiveData(
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        @JvmField val type: Int,
        @SerializedName("value")
        val value: String,
        @SerializedName("code")
        val code: String
    ) : Serializable {
        /**
         * Folds the four fields together with multiplier 31, so gifts that compare equal hash
         * equally.
         */
        override fun hashCode(): Int {
            return (((name.hashCode() * 31 + type) * 31 + value.hashCode()) * 31 + code.hashCode())
        }

        fun getType() = type
    }
}

/*
 * Models the JSON of a goods response for Gson. An outer bean extending GlobalBean holds a
 * nullable data object, which carries a list of goods entries and an optional charge activity. The
 * activity's conditions map keys to pairs of label text and a number. Nearly every property is
 * nullable, so callers must null-check values after parsing.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class GoodsBean : GlobalBean() {

    /**
     * Stays null when the response has no "data" key.
     */
    @SerializedName("data")
    var data: GoodsDataBean? = null

    /**
     * goodsList is read from the JSON key "goods".
     */
    data class GoodsDataBean(
        @SerializedName("goods")
        val goodsList: List<Goods>? = mutableListOf(),
        @SerializedName("chargeActivity")
        val chargeActivity: ChargeEventBean?,
    ) {
        override fun toString(): String {
            return "GoodsDataBean(goodsList=$goodsList, chargeActivity=$chargeActivity)"
        }
    }

    /**
     * snId in the JSON fills itemId, so code searching for the wire name should look for snId.
     */
    data class Goods(
        @SerializedName("type")
        val type: Int?,
        @SerializedName("snId")
        val itemId: String?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("info")
        val info: String?,
        @SerializedName("rank")
        val rank: Int?,
        @SerializedName("status")
        val status: Int?,
    ) {
        override fun toString(): String {
            return "Goods(type=$type, itemId=$itemId, label=$label, name=$name, info=$info, rank=$rank, status=$status)"
        }
    }

    /**
     * Each JSON object key under "conditions" becomes a map key whose value is parsed as
     * ChargeEventConditions.
     */
    data class ChargeEventBean(
        @SerializedName("endTime")
        val endTime: Long? = null,
        @SerializedName("conditions")
        val conditions: HashMap<String, ChargeEventConditions> = hashMapOf(),
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("rules")
        val rule: String? = null,
        @SerializedName("rulesTitle")
        val rulesTitle: String? = null,
        @SerializedName("rulesSubtitle")
        val ruleSubtitle: String? = null,
        @SerializedName("jump")
        val jump: String? = null,
        @SerializedName("previewImg")
        val eventImage: String? = null,
        @SerializedName("bannerImg")
        val adImage: String? = null,
    ) {
        override fun toString(): String {
            return "ChargeEventBean(endTime=$endTime, conditions=$conditions, type=$type, " +
                    "title=$title, subtitle=$subtitle, rule=$rule, rulesTitle=$rulesTitle, " +
                    "ruleSubtitle=$ruleSubtitle, jump=$jump, eventImage=$eventImage, adImage=$adImage)"
        }
    }

    /**
     * The annotation string, not the property name, must match the payload key lable.
     */
    data class ChargeEventConditions(
        @SerializedName("lable")
        val displayText: String?,
        @SerializedName("num")
        val num: Int?,
    ) {
        override fun toString(): String {
            return "ChargeEventConditions(displayText=$displayText, num=$num)"
        }
    }
}

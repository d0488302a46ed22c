/*
 * Models the member center response: Gson fills the inherited GlobalBean fields and an optional
 * data object. That object's list holds outer cards, each with benefit entries and goods. Only the
 * benefit type implements Serializable, so only it can be passed on as a Serializable value.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MemberCenterCardBean : GlobalBean() {

    @SerializedName("data")
    var d:MemberCenterCardData?=null
        /**
         * The private setter leaves filling to Gson's reflection, and readers get null when the
         * response has no data key.
         */
        private set

    data class MemberCenterCardData(
        @SerializedName("list")
        val list: List<MemberOuterCardBean> = ArrayList(),
    )

    /**
     * bfList is a nullable ArrayList with no default, while goods defaults to an empty list. Code
     * that reads benefits must check for null.
     */
    data class MemberOuterCardBean(
        @SerializedName("bfList")
        val bfList: ArrayList<MemberBenefitsBean>?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("discountLabel")
        val discountLabel: String?,
        @SerializedName("enName")
        val enName: String?,
        @SerializedName("funcType")
        val funcType: Int?,
        @SerializedName("goods")
        val goods: List<GoodsBean.Goods> = ArrayList(),
        @SerializedName("subDesc")
        val subDesc: String?,
        @SerializedName("vipName") // 会员名称
        val vipName: String?,
        @SerializedName("priceMultiplier") // 价格倍率
        val priceMultiplier: Double?,
    )

    data class MemberBenefitsBean(
        @SerializedName("name")
        val name: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("label")
        val label: String?,

        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("threetitle")
        val threetitle: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("funcType")
        val funcType: Int?,

        @SerializedName("id")
        val id: Int?,
        @SerializedName("type")
        val type: Int?,
    ): Serializable




}

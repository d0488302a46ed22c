/*
 * Gson model of an agreement-update response, whose data block holds title and description text
 * for an initial and an updated state, plus the list of agreements.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class PofiAgreementUpdateBean : GlobalBean() {
    @SerializedName("data")
    val data: PofiAgreementData = PofiAgreementData()

    data class PofiAgreementData(
        @SerializedName("initDesc")
        val initDesc: String = "",
        @SerializedName("updateDesc")
        val updateDesc: String = "",
        @SerializedName("initTitle")
        val initTitle: String = "",
        @SerializedName("updateTitle")
        val updateTitle: String = "",
        @SerializedName("agrees")
        val agrees: List<PofiAgreementBean> = arrayListOf()
    )

    /**
     * The Kotlin property config is read from the JSON key "param", and updateTime is a Long that
     * defaults to 0.
     */
    data class PofiAgreementBean(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("param")
        val config: String = "",
        @SerializedName("updateTime")
        val updateTime: Long = 0,
    )
}

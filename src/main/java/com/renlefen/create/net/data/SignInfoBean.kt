/*
 * Holds sign-in data that Gson maps from JSON: the outer bean adds one nullable data object to
 * GlobalBean, which nests the sign counts and a config object with point, reminder and week/month
 * view limits.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string must match the JSON key exactly, so renaming a Kotlin property is
 * harmless but editing an annotation string changes the mapping.
 */
class SignInfoBean : GlobalBean() {
    /**
     * cofing and signRemind have no defaults, so code that builds this class directly must pass
     * them.
     */
    data class SignInfoData(
        @SerializedName("allSignNum")
        var allSignNum: Int = 0,
        @SerializedName("continueNum")
        var continueNum: Int = 0,
        @SerializedName("resignAfterContinueNum")
        var resignAfterContinueNum: Int = 0,
        @SerializedName("resignNum")
        var resignNum: Int = 0,
        @SerializedName("cofing")
        var cofing: SignConfig,
        @SerializedName("signRemind")
        var signRemind: Int
    )

    /**
     * remindTime has no default, so callers constructing this in Kotlin must supply it.
     */
    data class SignConfig(
        @SerializedName("basePoint")
        var basePoint: Int = 0,
        @SerializedName("continueOpen")
        var continueOpen: Int = 0,
        @SerializedName("continuePointMax")
        var continuePointMax: Int = 0,
        @SerializedName("continueSpend")
        var continueSpend: Int = 0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("monthViewBeginLimit")
        var monthViewBeginLimit: Int = 0,
        @SerializedName("monthViewEndLimit")
        var monthViewEndLimit: Int = 0,
        @SerializedName("pointOpen")
        var pointOpen: Int = 0,
        @SerializedName("remindTime")
        var remindTime: String,
        @SerializedName("resignNum")
        var resignNum: Int = 0,
        @SerializedName("rid")
        var rid: Int = 0,
        @SerializedName("weekViewBeginLimit")
        var weekViewBeginLimit: Int = 0,
        @SerializedName("weekViewEndLimit")
        var weekViewEndLimit: Int = 0,
        @SerializedName("resignRules")
        var resignRules: String = ""
    )

    /**
     * Stays null when the response carries no data object, so readers must check it before use.
     */
    var data: SignInfoData? = null
}

/*
 * Gson model for a recommendation response whose data holds groups of experience entries, each
 * group tagged with an integer type code that defaults to 1.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class RecommendExperienceBean : GlobalBean() {

    @SerializedName("data")
    val data: ArrayList<RecommendExperienceData> = ArrayList()

    data class RecommendExperienceData(
            @SerializedName("list") val data: ArrayList<ExperienceAndInspirationBean.Data> = ArrayList(),
            @SerializedName("type") val type: Int = 1//1-系列课程 2-主题 3-系列课程资源 4-主题资源 5-资源类型 6-教材feed 7-教材推荐 8-体验专区资源
    )

}

/*
 * Gson model for recommended series courses: data is a list of groups, each pairing resource
 * detail entries with a type code that defaults to 1.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

/**
 * 推荐系列课程
 */
class RecommendSeriesBean : GlobalBean() {

    @SerializedName("data")
    val data: ArrayList<RecommendSeriesData> = ArrayList()

    data class RecommendSeriesData(
            @SerializedName("list") val data: ArrayList<ResourceDetailBean.ResourceDetailData> = ArrayList(),
            @SerializedName("type") val type: Int = 1//1-系列课程 2-主题 3-系列课程资源 4-主题资源 5-资源类型 6-教材feed 7-教材推荐 8-体验专区资源
    )
}

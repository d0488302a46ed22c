/*
 * Gson model for recommended topics: data lists groups of topic resource columns, each tagged with
 * the type code documented on RecommendTopicData, which defaults to 1.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

/**
 * 推荐主题
 */
class RecommendTopicBean : GlobalBean() {

    @SerializedName("data")
    val data: ArrayList<RecommendTopicData> = ArrayList()

    /**
     * 1-系列课程 2-主题 3-系列课程资源 4-主题资源 5-资源类型 6-教材feed 7-教材推荐 8-体验专区资源
     */
    data class RecommendTopicData(
            @SerializedName("list") val data: ArrayList<TopicResourceColumnBean.TopicResourceColumn> = ArrayList(),
            @SerializedName("type") val type: Int = 1
    )
}

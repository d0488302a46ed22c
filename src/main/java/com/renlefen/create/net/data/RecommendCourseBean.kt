/*
 * Gson model whose data is a list of groups, each reading its CourseDetailData entries from the
 * "list" key and carrying a type that defaults to 1.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class RecommendCourseBean : GlobalBean() {
    @SerializedName("data")
    val data: ArrayList<RecommendCourseData> = arrayListOf()

    data class RecommendCourseData(
        @SerializedName("list")
        val data: ArrayList<CourseDetailData> = arrayListOf(),
        @SerializedName("type")
        val type: Int = 1,

        ) {

    }

}

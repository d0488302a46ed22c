/*
 * Wraps a response whose "data" array becomes a CourseDetailData list.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class CourseDetailListBean : GlobalBean() {
    @SerializedName("data")
    val data: ArrayList<CourseDetailData> = arrayListOf()
}

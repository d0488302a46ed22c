/*
 * Wraps one CourseDetailData under the data key; null until parsed.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class CourseDetailBean : GlobalBean () {
    @SerializedName("data")
    var data : CourseDetailData? = null
}

/*
 * Holds lesson entries from "data", and an absent key leaves the list empty.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class LessonDetailListBean : GlobalBean() {
	@SerializedName("data")
	val data: ArrayList<LessonDetailData> = ArrayList()
}

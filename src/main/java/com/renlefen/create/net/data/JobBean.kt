/*
 * Parses a two-level job list in which "parentList" becomes mainJob and "secondList" becomes
 * childList, both nullable.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class JobBean : GlobalBean() {
	var data: JobListBean? = null
		/**
		 * Outside code can read data but not assign it, while Gson still writes it by reflection.
		 */
		private set
	
	data class JobListBean(
			@SerializedName("parentList")
			val mainJob: List<JobInnerBean>?,
			@SerializedName("secondList")
			val childList: List<JobInnerBean>?
	)
	
	data class JobInnerBean(
			@SerializedName("id")
			val id: Long,
			@SerializedName("parent")
			val parent: Long,
			@SerializedName("name")
			val name: String,
			@SerializedName("rank")
			val rank: Long
	)
}

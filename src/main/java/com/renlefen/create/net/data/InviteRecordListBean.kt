/*
 * Holds invitation records from "data", each a name, a head and a numeric createTime, and stays
 * empty when the key is absent.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class InviteRecordListBean : GlobalBean() {
	@SerializedName("data")
	val data: ArrayList<Record> = ArrayList()
	
	data class Record(
			@SerializedName("name")
			val name: String,
			@SerializedName("head")
			val head: String,
			@SerializedName("createTime")
			val createTime: Long
	)
}

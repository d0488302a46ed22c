/*
 * Holds a response whose "data" array lists addresses. Gson fills the inherited GlobalBean fields
 * and this list, and each Address takes its values from one JSON object, key for key.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class InviteAddressListBean : GlobalBean() {
	/**
	 * The list starts empty, so a response with no "data" key yields no addresses rather than
	 * null.
	 */
	@SerializedName("data")
	val data: ArrayList<Address> = ArrayList()
	
	data class Address(
			@SerializedName("area")
			val area: String,
			@SerializedName("city")
			val city: String,
			@SerializedName("country")
			val country: String,
			@SerializedName("createTime")
			val createTime: String,
			@SerializedName("id")
			val id: Int,
			@SerializedName("province")
			val province: String,
			@SerializedName("realName")
			val realName: String,
			@SerializedName("street")
			val street: String,
			@SerializedName("tel")
			val tel: String,
			@SerializedName("tel2")
			val tel2: String,
			@SerializedName("tel2Area")
			val tel2Area: String,
			@SerializedName("telArea")
			val telArea: String?,
			@SerializedName("uid")
			val uid: Long,
			@SerializedName("updateTime")
			val updateTime: String,
			@SerializedName("zip")
			val zip: String,
			@SerializedName("key")
			val key: String
	)
}

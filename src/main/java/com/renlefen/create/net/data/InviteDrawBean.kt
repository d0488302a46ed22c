/*
 * Carries one draw result under "data". The field has no SerializedName, so Gson matches it by
 * name, and a missing key leaves it null.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class InviteDrawBean : GlobalBean() {
	var data: InviteDrawData? = null
	
	data class InviteDrawData(
			@SerializedName("name")
			val name: String,
			@SerializedName("isRePrize")
			val isRePrize: Int,
			@SerializedName("type")
			val type: Int,
			@SerializedName("value")
			val value: String
	)
}

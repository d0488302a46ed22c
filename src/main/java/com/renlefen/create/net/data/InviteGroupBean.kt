/*
 * Wraps a single link, which Gson reads from the JSON key "url" into shareUrl.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class InviteGroupBean : GlobalBean() {
	var data: InviteGroupData? = null
	
	data class InviteGroupData(
			@SerializedName("url")
			val shareUrl: String
	)
}

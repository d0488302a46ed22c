/*
 * Lists prizes from "data" as InviteIndexBean.Prize objects, and stays empty when the key is
 * absent.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class InviteDrawListBean : GlobalBean() {
	@SerializedName("data")
	val data: ArrayList<InviteIndexBean.Prize> = ArrayList()
}

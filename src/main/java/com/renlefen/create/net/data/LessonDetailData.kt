/*
 * Describes one lesson as Gson reads it. The last four properties have no SerializedName, so Gson
 * matches them by their own names, and as vars with null defaults they can be set after parsing.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class LessonDetailData(
		@SerializedName("leId")
		val leId: String?,
		@SerializedName("author")
		val author: PainterHomeBean.Author?,
		@SerializedName("auName")
		val auName: String,
		@SerializedName("cover")
		val cover: String,
		@SerializedName("createdTime")
		val createdTime: String,
		@SerializedName("func")
		private val func: Int,
		@SerializedName("duration")
		@JvmField val duration: Int,
		@SerializedName("open")
		@JvmField val open: Int,
		@SerializedName("state")
		private var state: Int,
		@SerializedName("status")
		private val status: Int,
		@SerializedName("title")
		val title: String,
		@SerializedName("updatedTime")
		val updatedTime: String,
		@SerializedName("file")
		val file: String?,
		var courseName: String? = null,
		var courseCover: String? = null,
		var coId: String? = null,
		var playUrl: String? = null
) {
	/**
	 * duration and open are private, so these getters give read-only access.
	 */
	fun getDuration() = duration
	
	fun getOpen() = open
	
	/**
	 * Equality rests on leId alone, so lessons with the same leId are equal whatever else differs,
	 * and two lessons with a null leId are equal too.
	 */
	override fun equals(other: Any?): Boolean {
		return other is LessonDetailData && leId == other.leId
	}
	
	override fun hashCode(): Int {
		return leId?.hashCode() ?: 0
	}
}

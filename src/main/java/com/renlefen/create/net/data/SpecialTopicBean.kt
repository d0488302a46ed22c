/*
 * Gson maps a response whose data field holds one SpecialTopicData. That object can carry a topic
 * or series header (both use the SpecialTopic type), an author with a list of contact links, and
 * lists of courses and mold resources. The data, topic, series, author and contacts fields are
 * nullable, so callers must check them before use.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class SpecialTopicBean : GlobalBean() {
    /**
     * Null when the response has no data key or its value is null.
     */
    @SerializedName("data")
    val data: SpecialTopicData? = null

    /**
     * Each entry is one item in Author.contacts, with an avatar URL, a jump route and a nickname.
     */
    data class Contacts(
        @SerializedName("icon")
        val icon: String = "", // 头像url
        @SerializedName("jump")
        val jump: String = "", // 跳转路由
        @SerializedName("nickName")
        val nickName: String = "", // 昵称
    )

    /**
     * The course and mold lists are var, so they can be replaced after parsing. moldList is also
     * mutable, so items can be added or removed in place.
     */
    data class SpecialTopicData(
        @SerializedName("topic")
        val topic: SpecialTopic? = null,
        @SerializedName("series")
        val series: SpecialTopic? = null,
        @SerializedName("author")
        val author: Author? = null,
        @SerializedName("courseList")
        var courseList: List<CourseDetailData> = ArrayList(),
        @SerializedName("moldList")
        var moldList: MutableList<ResourceDetailBean.ResourceDetailData> = ArrayList()
        )

    /**
     * contacts can be null rather than an empty list. The key lable is read exactly as spelled in
     * the JSON.
     */
    data class Author(
        @SerializedName("bgUrl")
        val bgUrl: String = "", // 个人背景url
        @SerializedName("contacts")
        val contacts: ArrayList<Contacts>? = null,
        @SerializedName("desc")
        val desc: String = "", // 作者描述
        @SerializedName("iconUrl")
        val iconUrl: String = "", // 头像url
        @SerializedName("job")
        val job: Int = 0,
        @SerializedName("jobStr") // 职业描述
        val jobStr: String? = "",
        @SerializedName("lable")
        val lable: String = "",
        @SerializedName("name")
        val name: String = "", // 名字
        @SerializedName("official")
        val official: Int = 0, // 是否认证
        @SerializedName("paId")
        val paId: String = "",
        @SerializedName("uid")
        val uid: Int = 0
    )

    /**
     * The Kotlin property title reads the JSON key name, so renaming the property leaves the
     * mapping unchanged.
     */
    data class SpecialTopic(
        @SerializedName("cover")
        val cover: String = "", // 封面url
        @SerializedName("name")
        val title: String = "", // 标题
        @SerializedName("subTitle")
        val subTitle: String = "", // 副标题
        @SerializedName("thirdTitle")
        val thirdTitle: String = "", // 第三行标题
        @SerializedName("desc")
        val desc: String = "", // 描述
        @SerializedName("tag")
        val tag: String? = "",
        @SerializedName("color")
        val color: Int = 0,
        @SerializedName("shareUrl")
        val shareUrl: String? = null
    )
}

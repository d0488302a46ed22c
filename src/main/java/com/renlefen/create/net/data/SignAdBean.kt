/*
 * Models the sign-in page's promotional content, which is read from JSON using the Gson
 * SerializedName keys. SignAdBean holds one SignAdData, and that groups four lists: banners,
 * activities, missions, and side templates that reuse ResourceDetailBean's simple data type. Most
 * numeric fields of banners and missions are private. Outside the class, only importance, show
 * time and four mission values can be read, through the getters defined here.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

/**
 * Adds only the data payload on top of whatever GlobalBean carries.
 */
class SignAdBean : GlobalBean() {

    /**
     * Stays null until assigned, so callers must handle a response that had no data object.
     */
    var data: SignAdData? = null

    /**
     * @param banners 签到页面banner数据集合
     * @param events 活动数据
     * @param mission 任务数据
     * @param molds 签到侧边模板数据集合
     */
    data class SignAdData(
        @SerializedName("banners")
        var banners: ArrayList<SignBannerAd> = ArrayList(),
        @SerializedName("events")
        var events: ArrayList<SignActivityAd> = ArrayList(),
        @SerializedName("mission")
        var mission: ArrayList<Mission> = ArrayList(),
        @SerializedName("molds")
        var molds: ArrayList<ResourceDetailBean.ResourceDetailSimpleData> = ArrayList()
    )

    /**
     * @param channel 渠道
     * @param cover 封面路径
     * @param desc 活动描述
     * @param endTime 活动结束时间戳
     * @param id 活动标识
     * @param important 重要程度 1-2
     * @param json 跳转需要的参数
     * @param jump 跳转类型标识
     * @param jumpType 跳转链接类型
     * @param osType 1-安卓 2-IOS
     * @param rank 排序
     * @param showtime 展示时间戳
     * @param startTime 活动开始时间戳
     * @param status 状态
     * @param subTitle 副标题
     * @param tag 类型 首页banner、个人中心banner
     * @param title 标题
     * @param type 1-外链 2-内链
     * @param version 版本号
     * @param coverTag 封面格式 gif或视频需要单独传
     * */
    data class SignBannerAd(
        @SerializedName("channel")
        var channel: String = "",
        @SerializedName("cover")
        var cover: String = "",
        @SerializedName("coverTag")
        var coverTag: String = "",
        @SerializedName("desc")
        var desc: String = "",
        @SerializedName("endTime")
        private var endTime: Long = 0,
        @SerializedName("id")
        private var id: Int = 0,
        @SerializedName("important")
        private var important: Int = 0,
        @SerializedName("json")
        var json: String = "",
        @SerializedName("jump")
        var jump: String = "",
        @SerializedName("jumpType")
        private var jumpType: Int = 0,
        @SerializedName("label")
        var label: String = "",
        @SerializedName("osType")
        var osType: String = "",
        @SerializedName("pname")
        var pname: String = "",
        @SerializedName("rank")
        private var rank: Int = 0,
        @SerializedName("showtime")
        private var showtime: Long = 0,
        @SerializedName("startTime")
        private var startTime: Long = 0,
        @SerializedName("status")
        private var status: Int = 0,
        @SerializedName("subTitle")
        var subTitle: String = "",
        @SerializedName("tag")
        var tag: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("type")
        private var type: Int = 0,
        @SerializedName("version")
        private var version: Int = 0,
        val onClickLister: (() -> Unit)? = null
    ) {
        // Returns the private importance level, documented as 1 to 2. It is one of only two
        // private banner fields readable from outside the class.
        fun getImportant(): Int {
            return important;
        }

        // Returns the display timestamp. SignBannerAd is a data class, so equals and hashCode also
        // cover the onClickLister lambda: two banners with identical JSON values but different
        // click handlers are not equal.
        fun getShowtime(): Long {
            return showtime;
        }

    }

    /**
     * Every field is a string with an empty default, so any of them can be omitted when one is
     * built in Kotlin.
     */
    data class SignActivityAd(
        @SerializedName("cover")
        var cover: String = "",
        @SerializedName("subtitle")
        var subtitle: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("jump")
        var jump: String = ""
    )

    /**
     * @param desc 任务描述
     * @param finish 完成情况
     * @param icon 图标
     * @param jump 跳转连接
     * @param mechanism 活动期间 0-不限期，1-周期限定
     * @param miId 活动id
     * @param name 任务名
     * @param prizeId  激励id
     * @param prizeType 激励方式 1-积分，2-极域币
     * @param prizeName 激励item名称
     * @param prizeValue 积分/极域币值
     * @param type 完成此任务之后的奖励
     * */
    data class Mission(
        @SerializedName("desc")
        val desc: String,
        @SerializedName("finish")
        @JvmField val finish: Int,
        @SerializedName("icon")
        val icon: String,
        @SerializedName("jump")
        val jump: String,
        @SerializedName("mechanism")
        private val mechanism: Int,
        @SerializedName("miId")
        val miId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("prizeId")
        val prizeId: String,
        @SerializedName("prizeType")
        @JvmField val prizeType: Int,
        @SerializedName("prizeName")
        val prizeName: String?,
        @SerializedName("prizeValue")
        @JvmField val prizeValue: Int,
        @SerializedName("type")
        private val type: Int
    ) {
        /**
         * Mission declares no defaults, so every field, including the private numeric ones, must
         * be supplied when one is built in Kotlin. This getter returns the completion state.
         */
        fun getFinish(): Int {
            return finish
        }

        /**
         * Returns the reward method, documented as 1 for points and 2 for the other currency.
         * prizeValue gives the amount in that unit.
         */
        fun getPrizeType(): Int {
            return prizeType
        }

        /**
         * Returns the number of points or currency granted, read according to getPrizeType.
         */
        fun getPrizeValue(): Int {
            return prizeValue
        }

        /**
         * Returns the raw type value. mechanism has no getter, so whether a mission is
         * period-limited cannot be read outside the class.
         */
        fun getType(): Int {
            return type
        }

    }
}

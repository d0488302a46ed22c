/*
 * Models the response of an invite activity as Gson reads it from JSON. The outer bean holds an
 * optional InviteIndexData, which groups one ActInvite record with lists of Prize and User
 * entries. ActInvite and Prize each carry their own User lists, and a Prize may carry an Express
 * record. Gson fills every field by reflection, so a key missing from the JSON leaves a field
 * declared non-null as null, or a number as zero. The companion object holds integer codes for
 * kinds of reward.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Extends GlobalBean, so any fields defined there are read from the same JSON object as data.
 */
class InviteIndexBean : GlobalBean() {

    /**
     * Stays null until Gson finds a "data" key, so callers must check it before reading the
     * activity, prizes or users.
     */
    var data: InviteIndexData? = null

    /**
     * Codes run without gaps from 4 to 15. Their comments name the kinds, such as resource,
     * course, membership, P coin, points, growth value, redemption code and web link.
     */
    companion object {
        //资源
        const val RESOURCE = 4
        //课程
        const val COURSE = 5
        //会员
        const val MEMBER = 6
        //P币
        const val P_COIN = 7
        // 实物
        const val ENTITY = 8
        //拼图劵
        const val PUZZLE_COUPON = 9
        //实物芯片
        const val ENTITY_CHIP = 10
        //积分
        const val INTEGRAL = 11
        //成长值
        const val GROWTH_VALUE = 12
        //实物兑换券
        const val ENTITY_COUPON = 13
        //兑换码
        const val EXCHANGE_CODE = 14
        //网页链接
        const val WEB_LINK = 15
    }

    /**
     * Groups the activity, its prizes and its users, each bound to the JSON key of the same name.
     */
    data class InviteIndexData(
            @SerializedName("actInvite")val actInvite: ActInvite,
            @SerializedName("prizes")val prizes: ArrayList<Prize>,
            @SerializedName("users")val users: ArrayList<User>
    )

    /**
     * Only ecover and h5ShareUrl are typed nullable. Private fields such as beginTime, condition
     * and total can't be read from outside, but as constructor properties of a data class they
     * still count in equals, hashCode and toString.
     */
    data class ActInvite(
            @SerializedName("beginTime")private val beginTime: Long,
            @SerializedName("condition")private val condition: Int,
            @SerializedName("createTime")private val createTime: Long,
            @SerializedName("desc")val desc: String,
            @SerializedName("ecover")val ecover: String?,
            @SerializedName("eId")val eId: String,
            @SerializedName("ename")val ename: String,
            @SerializedName("endTime")val endTime: Long,
            @SerializedName("erule")val erule: String,
            @SerializedName("id")val id: Int,
            @SerializedName("isJump")val isJump: Int,
            @SerializedName("jump")val jump: String,
            @SerializedName("jumpType")val jumpType: Int,
            @SerializedName("name")val name: String,
            @SerializedName("prizeId")val prizeId: String,
            @SerializedName("prizeType")private val prizeType: Int,
            @SerializedName("state")val state: Int,
            @SerializedName("total")private val total: Int,
            @SerializedName("url")val url: String,
            @SerializedName("shareCover")val shareCover: String,
            @SerializedName("shareSlogan1")val shareSlogan1: String,
            @SerializedName("shareSlogan2")val shareSlogan2: String,
            @SerializedName("h5ShareUrl")val h5ShareUrl: String?,
            @SerializedName("users")val users: ArrayList<User>
    )

    /**
     * cover : 图片
     * prizeId : 奖励的eid
     * prizeType : 奖励类型
     * rePrizeId : 达到之后需要变成的奖励
     * rePrizeType : 变成的奖励类型
     * name : 名称
     * prizeName : 奖励的名称
     * prizeNum : 奖励数量
     * reachNum : 达到X个触发的数量
     * rank : 名次
     * rule : 抽奖规则
     * drawNum : 抽过的次数
     * maxDrawNum : 最大可抽次数
     * eid : 活动id
     * beginTime : 开始
     * endTime : 结束
     * createTime : 创建时间
     * ename : 邀请奖励名称
     * prizeCover : 奖励图片封面
     */
    data class Prize(
            @SerializedName("beginTime")private val beginTime: Long,
            @SerializedName("cover")val cover: String,
            @SerializedName("createTime")val createTime: Long,
            @SerializedName("draw")private var draw: Int,
            @SerializedName("eid")val eid: String,
            @SerializedName("endTime")private val endTime: Long,
            @SerializedName("drawNum")val drawNum: Int,
            @SerializedName("express")val express: Express?,
            @SerializedName("id")val id: Int,
            @SerializedName("maxDrawNum")val maxDrawNum: Int,
            @SerializedName("name")val name: String,
            @SerializedName("prizeCover")val prizeCover: String,
            @SerializedName("prizeId")val prizeId: String,
            @SerializedName("prizeName")val prizeName: String,
            @SerializedName("value")val prizeValue: String,
            @SerializedName("prizeNum")val prizeNum: Int,
            @SerializedName("prizeType")val prizeType: Int,
            @SerializedName("rank")private val rank: Int,
            @SerializedName("rePrizeId")val rePrizeId: String,
            @SerializedName("rePrizeType")private val rePrizeType: Int,
            @SerializedName("reachNum")val reachNum: Int,
            @SerializedName("rename")val rename: String,
            @SerializedName("rule")val rule: String,
            @SerializedName("state")var state: Int,
            @SerializedName("ename")val ename: String,
            @SerializedName("users")val users: ArrayList<User>,
            @SerializedName("pid")val pid: Int
    ): Serializable

    /**
     * Is reused by InviteIndexData, ActInvite and Prize. The JSON key "birday" is mapped exactly
     * as spelled, so renaming the SerializedName value would stop that field from being filled.
     */
    data class User(
            @SerializedName("about")val about: String,
            @SerializedName("age")private val age: Int,
            @SerializedName("birday")val birday: String,
            @SerializedName("gender")private val gender: Int,
            @SerializedName("head")val head: String,
            @SerializedName("name")val name: String,
            @SerializedName("state")private val state: Int,
            @SerializedName("tempValue")private val tempValue: Int,
            @SerializedName("time")private val time: Long,
            @SerializedName("uid")val uid: String,
            @SerializedName("vip")private val vip: Int,
            @SerializedName("draw")private val draw: Int,
            @SerializedName("pid")private val pid: Int

    ): Serializable

    /**
     * Is Serializable because Prize holds an Express. Java serialization of a Prize fails unless
     * every object it reaches, including its Users and this Express, can also be serialized.
     */
    data class Express(
            @SerializedName("name")val name: String,
            @SerializedName("orderNo")val orderNo: String,
            @SerializedName("state")val state: Int
    ): Serializable
}

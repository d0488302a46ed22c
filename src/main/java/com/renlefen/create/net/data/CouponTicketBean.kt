/*
 * Gson models for a ticket list response: the outer bean extends GlobalBean and holds ticket
 * records under the JSON key data. Each record keeps its times as Long values and renames the
 * generic desc1 to desc4 keys to value, unit, condition and commodity. It also keeps integer codes
 * for display style, target and type.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class CouponTicketBean : GlobalBean () {

    /**
     * Starts as an empty list, so a bean built without parsing has no records rather than null.
     */
    @SerializedName("data")
    val data = arrayListOf<CouponTicketData>()

    data class CouponTicketData (
        @SerializedName("beginTime")
        val beginTime : Long, //有效期开始时间
        @SerializedName("createTime")
        val createTime : Long, //获取时间
        @SerializedName("useTime")
        val useTime : Long, //使用时间
        @SerializedName("desc1")
        val value : String, //面额
        @SerializedName("desc2")
        val unit : String, //单位 天、MB
        @SerializedName("desc3")
        val condition : String, //使用条件
        @SerializedName("desc4")
        val commodity : String, //可使用产品
        @SerializedName("endTime")
        val endTime : Long, //过期时间
        @SerializedName("id")
        val id : Int, //优惠券/代金券id
        @SerializedName("name")
        val name : String, //优惠券名称
        @SerializedName("num")
        var num : Int, //优惠券数量
        @SerializedName("showType")
        val showType : Int, //显示样式  0普通，1生日
        @SerializedName("targetType")
        val targetType : Int, //类型 0无，1优惠券，2代金券，10积分卡
        @SerializedName("type")
        val type : Int, //尺寸类型  0无，1小尺寸，2中尺寸，3大尺寸，4模板，5教程，6功能，7PB表情，8字帖，9拼图，10信息芯片，11积分卡,12成长值
        @SerializedName("list")
        var list : ArrayList<HashMap<String, Any>> = arrayListOf<HashMap<String, Any>>(),
        @SerializedName("isTrans")
        var isTrans : Int, //是否转赠 1是 0否
        @SerializedName("shareUrl")
        var shareUrl : String   //领取链接
    ){
        // Sets the mutable count back to one, overwriting whatever num the JSON delivered.
        fun resetNum() {
            num = 1
        }
    }

    /**
     * A small record with only an id string, a target code and a cover string.
     */
    data class OtherTicketType (
        @SerializedName("snid")
        val snid : String?,
        @SerializedName("targetType")
        val targetType : Int, //10积分芯片
        @SerializedName("cover")
        val cover : String?
    )

    /**
     * Named type codes, in the same integer range as the type field, from 4 up to 12.
     */
    companion object {
        const val MOLD = 4 //字帖
        const val COURSE = 5 //教程（房屋）
        const val FUNC = 6 //功能
        const val PB = 7 //pb表情
        const val ENTITY = 8 //实体相册
        const val JIGSAW = 9 //拼图
        const val COUPON_CHIP = 10 //信息芯片
        const val POINT_CARD = 11 //积分卡
        const val GROWUP_SCORE = 12 // 成长档案值
    }
}

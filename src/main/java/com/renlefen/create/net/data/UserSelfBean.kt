/*
 * Models the user's own profile response as a GlobalBean subclass. Its data field holds three
 * optional parts: the user profile, the certification block (bound email, phone and OAuth links)
 * and the purse. Each field maps to the JSON key named in its SerializedName. The nested data
 * classes only hold values. Any part absent from the JSON stays null, so readers must null-check
 * data and each part before use.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class UserSelfBean : GlobalBean() {

    /**
     * The setter is private, so outside code can read data but cannot assign it.
     */
    @SerializedName("data")
    var data: UserSelfData? = null
        private set

    data class UserSelfData(

        @SerializedName("user")
        val user: UserInfoSelf? = null,

        @SerializedName("certification")
        val certification: CertificationSelf? = null,

        @SerializedName("purse")
        val userPurse: PurseBean? = null)

    /**
     * Balance read from JSON key pb, kept as a nullable Long.
     */
    data class PurseBean(
        @SerializedName("pb")
        val pCoin: Long?,
    )


    /**
     * The Int flags default to -1 when the constructor is called without them, a value distinct
     * from 0 or 1.
     */
    data class CertificationSelf(
        @SerializedName("email")
        val email: String?,

        @SerializedName("havePwd")
        val havePwd: Int? = -1,

        @SerializedName("phone")
        val phone: String?,

        @SerializedName("oauthList")
        val oauthList: List<UserOauth>? = ArrayList(),

        //是否可用修改手机号
        @SerializedName("phoneCanBind")
        val phoneCanBind:Int? = -1,

        //是否可用修改邮箱
        @SerializedName("emailCanBind")
        val emailCanBind: Int? = -1,

        @SerializedName("area")
        val areaCode:String?
        )


    /**
     * One linked third-party account; type is an Int code that defaults to -1 when not passed.
     */
    data class UserOauth(
        @SerializedName("openId")
        val openId: String?,

        @SerializedName("unionId")
        val unionId: String?,

        @SerializedName("type")
        val type: Int? = -1,

        @SerializedName("oauthName")
        val oauthName: String?
    )


    /**
     * Some Kotlin names differ from their JSON keys: favoritePaintStyle reads interest and
     * paintLevel reads writingLevel, so search by the SerializedName value.
     */
    data class UserInfoSelf(
        @SerializedName("gender")
        val gender: Int, ///< 用户性别
        @SerializedName("head")
        val head: String?, ///< 头像地址
        @SerializedName("loginKey")
        val loginKey: String?, ///< 登录token
        @SerializedName("nickName")
        val nickName: String ? = "", ///< 昵称
        @SerializedName("uid")
        val uid: Long, ///< uid
        @SerializedName("nickId")
        val nickId: String, ///< nickid
        @SerializedName("about")
        val about: String?, ///< 签名
        @SerializedName("birthday")
        val birthday: String?, ///< 生日
        @SerializedName("region")
        val region : String?, ///< 地区
        @SerializedName("province")
        val province: String?, ///< 省份
        @SerializedName("city")
        val city: String?, ///< 城市
        @SerializedName("interest")
        val favoritePaintStyle: String?, ///< 兴趣
        @SerializedName("job")
        val job :String?,  ///< 职位
        @SerializedName("writingLevel")
        val paintLevel :String?,  ///< 作画等级
        @SerializedName("regTime")
        val regTime :Long,  ///< 注册时间
        @SerializedName("srcType")
        val srcType: Int,
    )
}

/*
 * Models a response whose data holds a list of account records, each with an area code, email,
 * phone, linked third-party logins and a user profile; Gson fills the fields from the JSON keys
 * named in SerializedName.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChangeBindBean:GlobalBean(),Serializable {

    /**
     * Callers can read this but not assign it, and must handle null when the payload carries no
     * data.
     */
    var data:ChangeBindDataBean? = null
        private set

    data class ChangeBindDataBean(
        @SerializedName("list")
        val s:MutableList<ChangeBindListItem>?=ArrayList()
    )


    data class ChangeBindListItem(
        @SerializedName("area")
        val areaCode:String?,
        @SerializedName("email")
        val email:String?,
        @SerializedName("phone")
        val phone:String?,
        @SerializedName("oauthList")
        val oauthList:MutableList<ChangeBindOauth>?=ArrayList(),
        @SerializedName("user")
        val user:ChangeBindUser?
    )


    /**
     * User profile; the JSON key srcType is read into regType and head into avatarUrl.
     */
    data class ChangeBindUser(
        @SerializedName("nickName")
        val nickName:String?,
        @SerializedName("nickId")
        val nickId:String?,
        @SerializedName("srcType")
        val regType:Int?,
        @SerializedName("regTime")
        val regTime:Long?,
        @SerializedName("head")
        val avatarUrl:String?
    )

    data class ChangeBindOauth( //三方关联
        @SerializedName("type")
        val type:Int?,
        @SerializedName("uid")
        val uid:Long?,
        @SerializedName("oauthName")
        val name:String? //三方显示的名字
    )

}

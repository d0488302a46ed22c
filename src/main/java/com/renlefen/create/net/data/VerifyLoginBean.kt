/*
 * Models the login verification response: data carries the loginKey, the signed-in user's uid,
 * nickId and nickName, and a regData block of strings keyed by sign-in channel. All fields are
 * constructor vals mapped by SerializedName. The data setter is public.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class VerifyLoginBean : GlobalBean() {

    @SerializedName("data")
     var data: VerifyLogin? = null

    /**
     * The property third is read from JSON key regData, and within RegThird fb is read from
     * facebook.
     */
    class VerifyLogin(
        @SerializedName("loginKey")
        val loginKey: String,

        @SerializedName("user")
        val user: VerifyLoginUser,

        @SerializedName("regData")
        val third: RegThird
    )


    class VerifyLoginUser(

        @SerializedName("uid")
        val uid: Long,

        @SerializedName("nickId")
        val nickId: String,

        @SerializedName("nickName")
        val nickName: String


    )

    //第三方登录返回的内容
    class RegThird(
        @SerializedName("google")
        val google:String?,
        @SerializedName("facebook")
        val fb:String?,
        @SerializedName("phone")
        val phone:String?,
        @SerializedName("email")
        val email:String?,
        @SerializedName("apple")
        val apple:String?
        )

}

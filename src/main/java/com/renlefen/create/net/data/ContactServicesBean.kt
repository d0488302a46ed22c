/*
 * Models a response listing contact channels, each with a platform name, account, jump link and
 * icon link read from JSON.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class ContactServicesBean : GlobalBean(){
    /**
     * The list is nullable, so callers must check it for null.
     */
    @SerializedName("data")
    val data: MutableList<ContactServices>? = ArrayList()

    data class ContactServices(
        @SerializedName("platform")
        val platform:String?, //平台名称
        @SerializedName("account")
        val account:String?, //帐号  什么平台 什么帐号
        @SerializedName("jump")
        val jump:String?, //链接
        @SerializedName("icon")
        val icon:String?        //图标链接
    )

}

package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class OSSCredentialsBean : GlobalBean() {

    @SerializedName("data")
    var data: Credential? = null

    data class Credential(
        @SerializedName("accessKeyId")
        val ackId: String?,
        @SerializedName("accessKeySecret")
        val ackSecret: String?,
        @SerializedName("bucketName")
        val bkName: String?,
        @SerializedName("endpoint")
        val ep: String?,
        @SerializedName("host")
        val host: String?,
        @SerializedName("fileName")
        val fn: String?,
        @SerializedName("securityToken")
        val sTk: String?,
        @SerializedName("callbackUrl")
        val callback: String?
    )
}

/*
 * Gson model whose data carries the reset token; both data and the token may be null.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

/**
 * 重置密码令牌
 */
class ResetPasswordTBean : GlobalBean() {

    @SerializedName("data")
    var data: RTBean? = null
        private set

    data class RTBean(
            @SerializedName("resetToken") val resetToken: String?
    )
}

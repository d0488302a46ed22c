/*
 * Gson model whose data holds one token, exposed as resetToken and read from the token key.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class TKBean : GlobalBean() {

    @SerializedName("data")
    val data: TokenData? = null


    data class TokenData(
        @SerializedName("token")
        val resetToken: String?
    ) {
        /**
         * The printed text is labelled TKBean, not TokenData.
         */
        override fun toString(): String = "TKBean(resetToken=$resetToken)"
    }
}

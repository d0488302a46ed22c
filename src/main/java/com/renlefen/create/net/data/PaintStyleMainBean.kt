/*
 * Gson model of a list of paint styles, each with a nullable id and name.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class PaintStyleMainBean {
    @SerializedName("list")
    var l: List<PaintStyleBean>? = null
        /**
         * Outside code can only read it, while Gson writes the backing field directly.
         */
        private set

    data class PaintStyleBean (
            /**
             *  唯一标识
             */
            @SerializedName("id")
            val id: String?,
            /**
             * 名字
             */
            @SerializedName("name")
            val name: String?
    )

}

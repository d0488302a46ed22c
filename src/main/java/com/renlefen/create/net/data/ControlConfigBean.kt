/*
 * Models a response whose data is a mutable list of control entries, each with a name, path, key,
 * state, message and three integer codes.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class ControlConfigBean : GlobalBean() {
    /**
     * The list starts empty, and because it is a var it can be replaced after parsing.
     */
    @SerializedName("data")
    var data = mutableListOf<ControlConfigBean.ControlConfigData>()

    /**
     * type, belong and shareWay are private, so outside code cannot read them, yet they still
     * count in equals, hashCode and toString.
     */
    data class ControlConfigData(
        @SerializedName("name")
        val name: String,
        @SerializedName("path")
        val path: String,
        @SerializedName("key")
        var key: String,
        @SerializedName("state")
        val state: String,
        @SerializedName("msg")
        val msg: String,
        @SerializedName("type")
        private var type: Int,
        @SerializedName("belong")
        private val belong: Int,
        @SerializedName("shareWay")
        private val shareWay: Int
    )

}

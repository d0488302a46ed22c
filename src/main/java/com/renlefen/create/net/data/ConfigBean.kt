/*
 * Models a response whose data is a list of config entries, each with a key, message, name and
 * optional path and state.
 */
package com.renlefen.create.net.data

import java.io.Serializable

class ConfigBean : GlobalBean(), Serializable {
    val data = ArrayList<ConfigBean.Data>()

    /**
     * Being Serializable keeps the whole bean serializable with its list.
     */
    data class Data(
        val key: String,
        val msg: String,
        val name: String,
        val path: String?,
        val state: String?
    ) : Serializable
}

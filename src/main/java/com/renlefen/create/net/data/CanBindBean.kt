/*
 * Gson matches data and cnaBind by field name, since neither carries @SerializedName.
 */
package com.renlefen.create.net.data

import java.io.Serializable

class CanBindBean : GlobalBean(), Serializable {
    var data: CanBindData? = null
        private set

    data class CanBindData(
        val cnaBind: Int,
    ) {
        override fun toString(): String {
            return "CanBindData(cnaBind=$cnaBind)"
        }
    }
}

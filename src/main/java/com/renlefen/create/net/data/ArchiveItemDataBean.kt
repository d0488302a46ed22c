/*
 * Wraps one ArchiveBean response; data stays null when the key is absent.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class ArchiveItemDataBean : GlobalBean() {
    @SerializedName(value = "data")
    var data: ArchiveDataBean.ArchiveBean? = null
        private set
}

/*
 * Gson response whose data lists ArchiveDataBean.ArchiveBean items, empty by default.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class All3DFolderBean : GlobalBean() {
    @SerializedName("data")
    val data: ArrayList<ArchiveDataBean.ArchiveBean> = arrayListOf()
}

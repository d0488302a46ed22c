/*
 * Gson response whose data lists MaterialRepoBean.MaterialRepoDataItem items, empty by default.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class AllFolderBean : GlobalBean() {
    @SerializedName("data")
    val data: ArrayList<MaterialRepoBean.MaterialRepoDataItem> = arrayListOf()
}

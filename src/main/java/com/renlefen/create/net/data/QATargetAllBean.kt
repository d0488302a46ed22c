/*
 * Gson model wrapping a nullable data block, whose "qaList" array of QADataBean.QABean entries is
 * stored in list.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class QATargetAllBean : GlobalBean() {
    @SerializedName("data")
    var data: QATargetData? = null

    data class QATargetData(
        @SerializedName("qaList")
        val list: ArrayList<QADataBean.QABean>?,
    )
}

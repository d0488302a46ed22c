/*
 * Gson model of an archive list response: data wraps ArchiveListBean, whose list key fills
 * ArchiveBean entries beside a mark string, and each entry's openTime, createTime and
 * localArchiveList can be changed after parsing.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName
import com.renlefen.create.db.Local3DPoseDB

class ArchiveDataBean : GlobalBean() {
    @SerializedName(value = "data")
    val data: ArchiveListBean = ArchiveListBean()

    data class ArchiveListBean(
        @SerializedName(value = "list")
        val data: ArrayList<ArchiveBean> = arrayListOf(),
        @SerializedName(value = "mark")
        val mark: String? = ""
    )
    /**
     * Every property has a default, so Kotlin gives a no-argument constructor and keys missing
     * from the JSON keep these values, such as type 2.
     */
    data class ArchiveBean(
        @SerializedName(value = "id")
        val id: Long = 0L,
        @SerializedName(value = "createTime")
        var createTime: Long = 0L,
        @SerializedName(value = "openTime")
        var openTime: Long = 0L,      //解析后
        @SerializedName(value = "fileCover")
        val fileCover: String? = null,
        @SerializedName(value = "fileUrl")
        val fileUrl: String? = null,
        @SerializedName(value = "fileName")
        val fileName: String? = null,
        @SerializedName(value = "name")
        val name: String? = null,
        @SerializedName(value = "moid")
        val moId: String? = null,
        @SerializedName(value = "parent")
        val parent: Int = 0,
        @SerializedName(value = "type")
        val type: Int? = 2,
        @SerializedName(value = "uid")
        val uid: Long = 0L,
        @SerializedName(value = "coverList")
        val coverList: ArrayList<String> = arrayListOf(),
        @SerializedName(value = "num")
        var num: Int? = 0,

        var localArchiveList: ArrayList<Local3DPoseDB> = arrayListOf()   //解析后
    ) {
        // Long.MAX_VALUE ranks this entry above every real openTime when entries are sorted by it.
        fun setOpenTimeToMax(){
            openTime = Long.MAX_VALUE
        }
        // Zero falls below any real creation time.
        fun clearCreateTime(){
            createTime = 0L
        }
    }
}

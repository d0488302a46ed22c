/*
 * Models a material list response: Gson fills the inherited GlobalBean fields and an optional data
 * object that holds the item list and a mark string.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class MaterialRepoBean : GlobalBean() {

    @SerializedName("data")
    var data:MaterialRepoBeanData?=null
        /**
         * The setter is private, so only Gson's reflective deserialization fills this value, and
         * callers must handle null.
         */
        private set
    data class MaterialRepoBeanData(
        @SerializedName("list")
        val data: List<MaterialRepoDataItem> = ArrayList(),
        @SerializedName("mark")
        val mark: String? = ""
    )

    /**
     * The JSON keys tid and label map onto moldId and moldType. Renaming these properties keeps
     * the wire format, but changing the annotations breaks it.
     */
    data class MaterialRepoDataItem(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("type")
        val type: Int?,
        @SerializedName("parent")
        val parent: Long?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("cover")
        val cover: String?,
        @SerializedName("coverList")
        val coverList: List<String>  = ArrayList(),
        @SerializedName("createTime")
        val createTime: Long?,
        @SerializedName("openTime")
        val openTime: Long?,
        @SerializedName("tid")
        val moldId: String?,
        @SerializedName("label")
        val moldType: String?,

        @SerializedName("num")
        val num: Int?,
    )
}

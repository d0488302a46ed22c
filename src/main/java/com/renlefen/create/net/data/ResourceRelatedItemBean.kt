/*
 * Models a JSON response with Gson annotations: the top-level data object holds one target
 * resource under the key mold and a list of related resources under target.prepList. Every nested
 * class is Serializable, so the whole parsed tree can go through Java serialization together.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ResourceRelatedItemBean : GlobalBean(), Serializable {

    /**
     * Nullable with a private setter, so callers can only read it while reflection-based parsing
     * or this class assigns it; check it for null before reaching the nested list.
     */
    @SerializedName("data")
    var data: ResourceRelatedData? = null
        private set

    /**
     * Property names differ from the JSON keys: mold fills resourceTarget and target fills
     * resourceRelatedItem, so renaming a property leaves parsing unchanged but editing a
     * SerializedName value does not.
     */
    data class ResourceRelatedData(@SerializedName("mold") val resourceTarget: ResourceTargetItem? = null,
                              @SerializedName("target") val resourceRelatedItem: ResourceRelatedInner = ResourceRelatedInner()) : Serializable

    data class ResourceRelatedInner(@SerializedName("prepList") val prepList: List<ResourceRelatedItem> = arrayListOf()) : Serializable

    data class ResourceTargetItem(@SerializedName("cover") val cover: String = "",
                             @SerializedName("func") val func: Int = 0,
                             @SerializedName("gift") val gift: String = "",
                             @SerializedName("isHave") val isHave: Int = 0,
                             @SerializedName("open") val openStatus: Int = -1,
                             @SerializedName("sale") val salePrice: Int = 0,
                             @SerializedName("original") val originalPrice: Int = 0,
                             @SerializedName("state") val state: Int = -1,
                             @SerializedName("moId") val moId: String = "",
                             @SerializedName("name") val resourceName: String = "",
                             @SerializedName("snId") val snId: String = ""
    ) : Serializable

    /**
     * Has the same fields and keys as ResourceTargetItem plus moldTypeStr, so a change to a shared
     * key must be made in both classes.
     */
    data class ResourceRelatedItem(@SerializedName("moldTypeStr") val moldTypeStr:String = "",
                              @SerializedName("cover") val cover: String = "",
                              @SerializedName("func") val func: Int = 0,
                              @SerializedName("gift") val gift: String = "",
                              @SerializedName("isHave") val isHave: Int = 0,
                              @SerializedName("open") val openStatus: Int = -1,
                              @SerializedName("sale") val salePrice: Int = 0,
                              @SerializedName("original") val originalPrice: Int = 0,
                              @SerializedName("state") val state: Int = -1,
                              @SerializedName("moId") val moId: String = "",
                              @SerializedName("name") val resourceName: String = "",
                              @SerializedName("snId") val snId: String = ""
    ) : Serializable
}

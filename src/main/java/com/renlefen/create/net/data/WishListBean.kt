/*
 * Parses a wish list response into GlobalBean's fields plus a list of WishData entries, starting
 * empty.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class WishListBean : GlobalBean() {
    @SerializedName("data")
    var data: List<WishData> = ArrayList()

    /**
     * Property names differ from the JSON keys, so cover becomes resourceImageUrl and sale becomes
     * resourceCurrPrice, while the prices and the isPro and isPlus flags are non-null Int.
     */
    data class WishData(
        @SerializedName("discountStr")
        val discount: String?,
        @SerializedName("cover")
        val resourceImageUrl: String?,
        @SerializedName("libraryStr")
        val resourceType: String?,
        @SerializedName("name")
        val resourceName: String?,
        @SerializedName("sale")
        val resourceCurrPrice: Int = 0,
        @SerializedName("original")
        val resourceRawPrice: Int = 0,
        @SerializedName("moId")
        val moId: String?,
        @SerializedName("isPro")
        val isPro: Int = 0,
        @SerializedName("isPlus")
        val isPlus: Int = 0,
    )
}

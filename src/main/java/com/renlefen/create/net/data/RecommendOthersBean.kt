/*
 * Gson model for a home feed response: data carries a mark and a list of typed inner groups, and
 * each group holds untyped key-value maps.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

/**
 * 测试用主页feed流
 */
class RecommendOthersBean : GlobalBean() {

    @SerializedName("data")
    val data: RecommendOthersData? = null

    class RecommendOthersData {

        @SerializedName("mark")
        var mark: Int = 0
            private set

        @SerializedName("list")
        val data: ArrayList<RecommendOthersInnerData> = ArrayList()

        /**
         * Has no SerializedName, so Gson fills it only from a JSON key named realData; otherwise
         * it stays an empty list.
         */
        val realData: ArrayList<Any> = ArrayList()
    }

    class RecommendOthersInnerData {

        //推荐为3，美术圈为2
        @SerializedName("type")
        val type: Int = 3

        @SerializedName("list")
        var list: ArrayList<HashMap<String, Any>> = ArrayList()
    }
}

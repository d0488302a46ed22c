/*
 * Describes, for Gson, the JSON shape of an index-page response: a list of sections, each with
 * display fields and a list of content cards, plus enums for section layout codes and a small
 * course record. Gson fills each field from its @SerializedName key. Every constructor parameter
 * has a default, so Kotlin emits a no-argument constructor, and keys missing from the JSON keep
 * those defaults.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class IndexDataBean : GlobalBean() {
    /**
     * Starts as an empty list rather than null, so callers can iterate it when the response has no
     * "data" key.
     */
    @SerializedName("data")
    val data = mutableListOf<IndexOutListData>()

    /**
     * One section. Its integer codes are private and read through explicit getters, because a
     * public property named type would clash on the JVM with a getType() method.
     */
    data class IndexOutListData(
        @SerializedName("jump")
        val jump: String = "",
        @SerializedName("childType")
        @JvmField val childType: Int = -1,
        @SerializedName("id")
        private val id: Long = -1L,
        @SerializedName("type")
        @JvmField val type: Int = -1,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("subtitle")
        val subtitle: String = "",
        @SerializedName("list")
        var list: MutableList<IndexContentDataBean> = mutableListOf()
    ) {

        fun getChildType(): Int {
            return childType
        }

        fun getId2(): Long {
            return id
        }


        // Returns -1 when the JSON had no "type" key, and -1 matches no IndexType code.
        fun getType(): Int {
            return type
        }
    }

    /*
     * 首页子布局
     * */
    enum class IndexType(@JvmField val type: Int) {
        /**
         * The codes do not follow declaration order (BANNER is 10, HORIZONTAL_BUTTON is 1), so
         * match on getType() and not on ordinal.
         */
        BANNER(10),
        FOUR_VERTICAL_GRID(3), // 1:4竖图
        HORIZONTAL_SMALL(4), // 横向小方块
        HORIZONTAL_SMALL_SQUARE(5), // 横向小方块
        HORIZONTAL_BIG_SQUARE(6), // 横向大方块
        HORIZONTAL_BIG_VERTICAL_RECTANGLE(7), // 横向左大图右竖图占位
        HORIZONTAL_BIG_AND_SMALL_RECTANGLE(8), // 横向左大图右小图占位
        HORIZONTAL_BUTTON(1); // 横向按钮

        fun getType(): Int {
            return type
        }
    }

    enum class SelfStudyIndexType(val type: Int) {
        /**
         * Reuses BANNER's code 10, so a code alone does not tell which enum it belongs to.
         */
        COURSE_BANNER(10),
        COURSE_ITEM(11),
        COURSE_SORT(12);
    }

    /**
     * One card inside a section, with "tid" exposed as targetId. id, coverTag, jobStr and json are
     * nullable, while the other strings default to empty.
     */
    data class IndexContentDataBean(
        @SerializedName("id")
        val id: Long? = -1L,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("subtitle")
        val subtitle: String = "",
        @SerializedName("cover")
        val cover: String = "",
        @SerializedName("desc")
        val desc: String = "",
        @SerializedName("label")
        val label: String = "",
        @SerializedName("gift")
        val gift: String = "",
        @SerializedName("jump")
        val jump: String = "",
        @SerializedName("tid")
        val targetId: String = "",
        @SerializedName("shape")
        @JvmField val shapeType: Int = 0,
        @SerializedName("open")
        private val openStatus: Int = -1,
        @SerializedName("sale")
        private val salePrice: Int = 0,
        @SerializedName("original")
        val originalPrice: Int = 0,
        @SerializedName("state")
        private val state: Int = -1,
        @SerializedName("isHave")
        private val isHave: Int = 0,
        @SerializedName("func")
        private val func: Int = 0,
        @SerializedName("auHead")
        val auHead: String = "",
        @SerializedName("auName")
        val auName: String = "",
        @SerializedName("coverTag")
        val coverTag: String? = "",
        @SerializedName("jobStr")
        val jobStr: String? = "",
        @SerializedName("json")
        val json: String? = null
    ) {
        fun getFunc(): Int {
            return func
        }

        fun getOpenStatus(): Int {
            return openStatus
        }

        /**
         * Returns the raw integer from "sale", or 0 when that key is absent.
         */
        fun getSalePrice(): Int {
            return salePrice
        }

        fun getShapeType(): Int {
            return shapeType
        }

        fun getState(): Int {
            return state
        }

        fun getIsHave(): Int {
            return isHave
        }
    }

    /**
     * Course record whose two strings stay empty when their keys are missing.
     */
    data class Course(
        @SerializedName("courseTitle")
        var courseTitle: String = "",
        @SerializedName("previewFile")
        var previewFile: String = ""
    )

}

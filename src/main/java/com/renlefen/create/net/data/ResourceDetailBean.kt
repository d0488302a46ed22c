/*
 * Maps the JSON of a resource detail response onto Kotlin classes that Gson fills by matching each
 * SerializedName key to a field. ResourceDetailBean holds one ResourceDetailData, whose image
 * lists, categories, tags, subjects, series and file entries use the nested classes declared below
 * it. ResourceDetailSimpleData reads a subset of the same keys. Every class except
 * ResourceDetailSimpleData implements Serializable, so a whole detail object, nested lists
 * included, can be written with Java serialization.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Inherits whatever GlobalBean declares, so one Gson parse fills both those fields and the data
 * payload below.
 */
class ResourceDetailBean: GlobalBean() {
    /**
     * Stays null when the response has no "data" key or the key holds JSON null, so callers must
     * check it before reading any detail.
     */
    @SerializedName("data")
    var data: ResourceDetailData? = null
        /**
         * Outside code can read data but not assign it. Gson still writes it, because Gson sets
         * fields by reflection rather than through setters.
         */
        private set

    /**
     * Java serialization of this class also serializes every nested object and list it holds, so
     * each nested type used here must itself be Serializable. A new field of a non-Serializable
     * type would make writing an instance throw NotSerializableException. The nullable String
     * fields have no defaults, so Kotlin code that builds an instance must pass them explicitly.
     */
    data class ResourceDetailData(

        /** 资源模板的信息 */
        @SerializedName("moId")
        val moId: String = "",

        /** 资源的信息 */
        @SerializedName("snId")
        val snId: String = "",

        @SerializedName(" ")
        val moResId: String = "",

        @SerializedName("device")
        val device: Int = 0,
        @SerializedName("deviceStr")
        val deviceStr: String = "",
        @SerializedName("func")
        val func: Int = 0,

        /** 资源类型 */
        @SerializedName("moType")
        val moTypeId: Int = 0,
        @SerializedName("moTypeStr")
        val moTypeStr: String = "",
        @SerializedName("download")
        val download: String = "",
        @SerializedName("unityType")
        val unityType: Int = 0,

        /** 资源模板名 */
        @SerializedName("name")
        val moldName: String = "",
        /** 文件大小 */
        @SerializedName("size")
        val fileSize: String = "",
        /** 上线时间 */
        @SerializedName("onlineTime")
        val onlineTime: Long = 0,
        /** 更新时间 */
        @SerializedName("updatedTime")
        val updatedTime: Long = 0,
        /** 开放状态 */
        @SerializedName("open")
        val openStatus: Int= -1,
        /** 开放状态对应标签 */
        @SerializedName("openStr")
        val openStatusStr: String?,
        @SerializedName("state")
        val state: Int = -1,
        /** 背景摘要 */
        @SerializedName("summary")
        val summary: String?,
        /** 信息简介或者特色 */
        @SerializedName("intro")
        val intro: String?,
        @SerializedName("info")
        val info: String?,
        /** 赠送 */
        @SerializedName("gift")
        val gift: String?,

        /** 顶图 A0图 */
        @SerializedName("cover")
        val a0Image: String?,
        /** B0图 */
        @SerializedName("mainImg")
        val b0Images: ArrayList<ResourceB0Img>? = ArrayList(),
        /** C0图 */
        @SerializedName("resourceImg")
        val c0Images: ArrayList<ResourceC0Img> = ArrayList(),
        /** D0图 */
        @SerializedName("showImg")
        val d0Images: ArrayList<ResourceD0Img> = ArrayList(),
        /** D0对应的文字说明 */
        @SerializedName("showLabel")
        val d0Text: String?,

        /** 是否购买 */
        @SerializedName("isHave")
        val isHave: Int = 0,

        /** 信息简介 */
        @SerializedName("labelA")
        val infoIntroStr: String?,
        /** 包含资源简介 */
        @SerializedName("labelB")
        val includeResourceIntro: String?,

        /** 售价 */
        @SerializedName("sale")
        val salePrice: Int = 0,
        /** 原价 */
        @SerializedName("original")
        val originalPrice: Int?,
        /** 库ID */
        @SerializedName("library")
        val libraryId: Int?,
        /** 对应的库名称 */
        @SerializedName("libraryStr")
        val libraryStr: String?,

        /** 特殊功能 */
        @SerializedName("keyFuncList")
        val spacialFunction: ArrayList<ResourceSpecialFunction> = ArrayList(),

        /** 系列信息 */
        @SerializedName("series")
        val series: ResourceSeries?,
        /** 分类 */
        @SerializedName("categoryList")
        val category: List<ResourceCategory> = ArrayList(),
        /** 标签 */
        @SerializedName("keywordList")
        val tags: List<ResourceTag> = ArrayList(),
        @SerializedName("hideKeywordList")
        val hiddenTags: List<ResourceTag> = ArrayList(),

        /** 配套专题 */
        @SerializedName("prepList")
        val attachedSubjects: ArrayList<ResourceAttachedSubject> = ArrayList(),

        /** 资源文件 */
        @SerializedName("source")
        val moldFile: ResourceFile?,

        /** 版权信息 */
        @SerializedName("sign")
        val copyright: String?,
        /** 活动标签 */
        @SerializedName("activeTag")
        val eventTag: String?,

        /** 系列图标 */
        @SerializedName("specialIconList")
        val seriesIcon: List<ResourceSeriesIcon> = ArrayList(),
        @SerializedName("isCollect")
        val isCollection: Int = 0,
        @SerializedName("shareUrl")
        val shareUrl: String? = "",

        var imageSizes: ArrayList<Int>? = ArrayList()

    ) : Serializable

    /**
     * Its keys match the same-named fields of ResourceDetailData, and Gson ignores unknown keys by
     * default, so the same JSON object can be parsed into either class. It does not implement
     * Serializable, so unlike the other classes here it cannot go through Java serialization.
     */
    data class ResourceDetailSimpleData(

        /** 资源模板的信息 */
        @SerializedName("moId")
        val moId: String = "",

        /** 资源的信息 */
        @SerializedName("snId")
        val snId: String = "",
        @SerializedName("func")
        val func: Int = 0,

        /** 资源类型 */
        @SerializedName("moType")
        val moTypeId: Int = 0,

        /** 资源模板名 */
        @SerializedName("name")
        val moldName: String = "",
        /** 开放状态 */
        @SerializedName("open")
        val openStatus: Int= -1,
        @SerializedName("state")
        val state: Int = -1,
        @SerializedName("gift")
        val gift: String?,

        /** 顶图 A0图 */
        @SerializedName("cover")
        val a0Image: String?,

        /** 是否购买 */
        @SerializedName("isHave")
        val isHave: Int = 0,

        /** 售价 */
        @SerializedName("sale")
        val salePrice: Int = 0,
        /** 原价 */
        @SerializedName("original")
        val originalPrice: Int?,

        /** 库ID */
        @SerializedName("library")
        val libraryId: Int?,
        /** 对应的库名称 */
        @SerializedName("libraryStr")
        val libraryStr: String?,

        /** 系列信息 */
        @SerializedName("series")
        val series: ResourceSeries?

    )

    /**
     * One entry of the "mainImg" array. Only its "url" key is read, and Gson skips any other keys
     * in the entry.
     */
    data class ResourceB0Img(
        /** B0图 */
        @SerializedName("url")
        val imgUrl: String?,
    ) : Serializable

    /**
     * One entry of the "resourceImg" array, pairing an image URL with its name.
     */
    data class ResourceC0Img(
        @SerializedName("url")
        val imgUrl: String?,
        @SerializedName("name")
        val name: String?
    ) : Serializable
    /**
     * imgUrl is a var, so code can replace it after parsing. imageSizes has no SerializedName, so
     * Gson fills it only from a JSON key with that exact name, and code can also assign it later.
     */
    data class ResourceD0Img(
        /** D0图 */
        @SerializedName("url")
        var imgUrl: String?,
        @SerializedName("name")
        val name: String?,

        var imageSizes: ArrayList<Int>? = ArrayList()

    ) : Serializable

    /**
     * One entry of "keyFuncList". It has the same url/name shape as ResourceC0Img and
     * ResourceSeriesIcon but is a separate type.
     */
    data class ResourceSpecialFunction(
        @SerializedName("url")
        val imgUrl: String?,
        @SerializedName("name")
        val name: String?
    ) : Serializable

    /**
     * One entry of the "specialIconList" array.
     */
    data class ResourceSeriesIcon(
        @SerializedName("url")
        val imgUrl: String?,
        @SerializedName("name")
        val name: String?
    ) : Serializable

    /**
     * Read from the single "series" object, not from a list. Any of its fields may be null.
     */
    data class ResourceSeries(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("msId")
        val msId: String?,
        @SerializedName("name")
        val name: String?
    ) : Serializable

    /**
     * Has the same id/name/desc shape as ResourceTag. id is a nullable Int, so a missing id reads
     * as null rather than 0.
     */
    data class ResourceCategory(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("desc")
        val desc: String?
    ) : Serializable

    /**
     * Used for both the visible "keywordList" array and the "hideKeywordList" array, so the two
     * lists are told apart only by which field holds them.
     */
    data class ResourceTag(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("desc")
        val desc: String?
    ) : Serializable

    /**
     * One entry of "prepList". isHave is a nullable Int here, while ResourceDetailData.isHave is a
     * non-null Int, so code that compares the two must handle null.
     */
    data class ResourceAttachedSubject(
        /** 专题 MoId */
        @SerializedName("moId")
        val moId: String?,
        @SerializedName("cover")
        val a0: String?,
        /** 专题名 */
        @SerializedName("name")
        val name: String?,
        /** 开放状态 */
        @SerializedName("open")
        val openStatus: Int = -1,

        /** 是否购买 */
        @SerializedName("isHave")
        val isHave: Int?,

        /** 是否属于专业版 */
        @SerializedName("isPro")
        val isPro: Int = 0,
        /** 是否属于 Plus模板 */
        @SerializedName("isPlus")
        val isPlus: Int = 0
    ) : Serializable

    /**
     * Read from the single "source" object. fileMd5 belongs to the file at fileUrl. forcedUpdate
     * is a nullable Int, so a missing key reads as null.
     */
    data class ResourceFile(
        /** 资源文件链接 */
        @SerializedName("sourceUrl")
        val fileUrl: String?,

        /** 资源文件链接对应MD5 */
        @SerializedName("sourceMd5")
        val fileMd5: String?,

        @SerializedName("forcedUpdate")
        val forcedUpdate: Int?

    ) : Serializable
}

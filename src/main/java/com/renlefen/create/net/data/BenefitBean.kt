/*
 * Gives Gson the JSON shape of a benefit response, with @SerializedName tying each key to a
 * property. The body lands in data, where the bf object, the list and displayType arrive together.
 * Because list is typed as Any, a caller turns its elements into one of the nested item classes
 * itself. The item classes that implement Serializable can also be written with Java
 * serialization.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BenefitBean : GlobalBean() {
    /**
     * Integer codes kept beside the nested item classes; nothing in this class compares them with
     * displayType, so that matching happens wherever they are read.
     */
    companion object{
        const val FUNCTION_TYPE = 3
        const val BENEFIT_TYPE = 4
        const val RICH_TEXT_TYPE = 5
        const val RESOURCE_TYPE = 6
    }

    /**
     * Left null when the response has no data key.
     */
    @SerializedName(value = "data")
    var data: BenefitInnerData? = null

    /**
     * The bf key fills benefitBean; under Gson each element of list arrives as a plain JSON value,
     * such as a map, string or number, not as a class below.
     */
    data class BenefitInnerData(
        @SerializedName(value = "bf")
        val benefitBean: MemberCenterCardBean.MemberBenefitsBean?,
        @SerializedName(value = "list")
        val list: List<Any> = arrayListOf(),
        @SerializedName(value = "displayType")
        val displayType: Int?,
    )

    data class RichTextData(
        @SerializedName(value = "a1")
        val richTextContent: String?,
    ) {
        override fun toString(): String {
            return "RichTextData(richTextContent=$richTextContent)"
        }
    }

    /**
     * Fields are nullable because Gson leaves a property null when its key is missing; isPlus and
     * isPro hold integers beside their string forms isPlusStr and isProStr.
     */
    data class BenefitFunctionTypeBean(
        @SerializedName(value = "desc")
        val desc: String?,
        @SerializedName(value = "file")
        val file: String?,
        @SerializedName(value = "icon")
        val icon: String?,
        @SerializedName(value = "jump")
        val jump: String?,
        @SerializedName(value = "name")
        val name: String?,
        @SerializedName(value = "tips")
        val tips: String?,
        @SerializedName(value = "title")
        val title: String?,
        @SerializedName(value = "isPlus")
        val isPlus: Int?,
        @SerializedName(value = "isPro")
        val isPro: Int?,
        @SerializedName(value = "isPlusStr")
        val isPlusStr: String?,
        @SerializedName(value = "isProStr")
        val isProStr: String?
    ) : Serializable {
        override fun toString(): String {
            return "BenefitFunctionTypeBean(desc=$desc, file=$file, icon=$icon, jump=$jump, name=$name, tips=$tips, title=$title, isPlus=$isPlus, isPro=$isPro, isPlusStr=$isPlusStr, isProStr=$isProStr)"
        }
    }

    data class ResourceData(
        @SerializedName(value = "a0")
        val a0: String?,
        @SerializedName(value = "b0")
        val b0: String?
    ) {
        override fun toString(): String {
            return "ResourceData(a0=$a0, b0=$b0)"
        }
    }

    /**
     * Reads the same keys as BenefitFunctionTypeBean except tips, plus butName and button into
     * buttonName and displayButton; renaming those properties does not change which keys are read.
     */
    data class MemberBenefitsData(
        @SerializedName(value = "butName")
        val buttonName: String?,
        @SerializedName(value = "button")
        val displayButton: Int?,
        @SerializedName(value = "desc")
        val desc: String?,
        @SerializedName(value = "icon")
        val icon: String?,
        @SerializedName(value = "name")
        val name: String?,
        @SerializedName(value = "title")
        val title: String?,
        @SerializedName(value = "jump")
        val jump: String?,
        @SerializedName(value = "file")
        val file: String?,
        @SerializedName(value = "isPlus")
        val isPlus: Int?,
        @SerializedName(value = "isPro")
        val isPro: Int?,
        @SerializedName(value = "isPlusStr")
        val isPlusStr: String?,
        @SerializedName(value = "isProStr")
        val isProStr: String?
    ) : Serializable {
        override fun toString(): String {
            return "MemberBenefitsData(buttonName=$buttonName, displayButton=$displayButton, desc=$desc, icon=$icon, name=$name, title=$title, jump=$jump, file=$file, isPlus=$isPlus, isPro=$isPro, isPlusStr=$isPlusStr, isProStr=$isProStr)"
        }
    }
}

/*
 * Gson model nested as data, then target, then an info string and the attached subjects, which are
 * read from the prepList key.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class ResourceInnerData : GlobalBean() {

    @SerializedName("data")
    var data: ResourceInner? = null
        private set

    data class ResourceInner(
            @SerializedName("target") val target: ResourceInnerTarget? = null
    )

    data class ResourceInnerTarget(
            @SerializedName("info") val info: String? = null,
            @SerializedName("prepList") val attachedSubjects: List<ResourceDetailBean.ResourceAttachedSubject> = ArrayList()
    )

}

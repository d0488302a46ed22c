/*
 * Stores a fetched top-category list on the activity. When the request was a refresh, it also
 * opens the category view.
 */
package com.renlefen.create.ui

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.IndexTopCategoryBean

class CategoryListCallback(
    private val activity: ResourceDetailActivity,
    private val refresh: Boolean
) : PofiNetCallback<IndexTopCategoryBean>(IndexTopCategoryBean::class.java) {
    override fun onSuccess(response: IndexTopCategoryBean) {
        super.onSuccess(response)
        // The list is stored whatever refresh is, and before openCategory is called.
        activity.indexTopCategoryBean = response
        if (refresh) {
            activity.openCategory()
        }
    }
}

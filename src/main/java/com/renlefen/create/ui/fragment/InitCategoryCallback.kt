/*
 * Stores the fetched top category data on the fragment and, when refreshAfter is true, calls
 * openCategory right away. On error the message is shown as a toast and nothing is stored.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.IndexTopCategoryBean
import com.renlefen.create.utils.ToastUtil

class InitCategoryCallback(
    val fragment: CourseDetailFragment,
    val refreshAfter: Boolean
) : PofiNetCallback<IndexTopCategoryBean>(IndexTopCategoryBean::class.java) {
    override fun onSuccess(data: IndexTopCategoryBean) {
        super.onSuccess(data)
        fragment.indexTopCategoryBean = data
        if (refreshAfter) {
            fragment.openCategory()
        }
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.show(msg)
    }
}

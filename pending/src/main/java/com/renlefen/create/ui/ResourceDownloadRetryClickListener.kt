/*
 * Retry click handler that makes the same download call as the first attempt, for the captured
 * resource data.
 */
package com.renlefen.create.ui

import android.view.View
import com.renlefen.create.net.data.ResourceDetailBean

class ResourceDownloadRetryClickListener(
    private val data: ResourceDetailBean.ResourceDetailData,
    private val activity: ResourceDetailActivity,
) : (View) -> Unit {
    /**
     * Any view is accepted; only the captured data matters.
     */
    override fun invoke(it: View) {
        activity.downloadMold(data)
    }
}

/*
 * Click handler that starts a mold download for the captured resource data through the activity.
 */
package com.renlefen.create.ui

import android.view.View
import com.renlefen.create.net.data.ResourceDetailBean

class ResourceDownloadClickListener(
    private val data: ResourceDetailBean.ResourceDetailData,
    private val activity: ResourceDetailActivity,
) : (View) -> Unit {
    /**
     * The clicked view is ignored; only the captured data decides what is downloaded.
     */
    override fun invoke(it: View) {
        activity.downloadMold(data)
    }
}

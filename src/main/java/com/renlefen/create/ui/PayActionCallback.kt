/*
 * Callback for a pay action request. On success it opens a pay-confirm slide view for the
 * activity's mold with the returned item. onComplete dismisses the activity's loading view.
 */
package com.renlefen.create.ui

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ResourceRelatedItemBean
import com.renlefen.create.widget.slideview.PayConfirmSlideView

class PayActionCallback(
    private val activity: ResourceDetailActivity,
) : PofiNetCallback<ResourceRelatedItemBean>(ResourceRelatedItemBean::class.java) {
    override fun onComplete() {
        // The loading view is dismissed here, not in onSuccess or onError.
        activity.load.dismiss()
    }

    override fun onSuccess(response: ResourceRelatedItemBean) {
        super.onSuccess(response)
        PayConfirmSlideView.showNewInstance(
            activity,
            activity.moldId,
            response
        )
    }

    /**
     * Errors go only to the base callback; no toast is shown here.
     */
    override fun onError(msg: String) {
        super.onError(msg)
    }
}

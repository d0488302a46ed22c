/*
 * Handles the resource detail request. On success it switches the state layout to COMPLETE,
 * reveals the card, title, main button and display area, then passes the response to the
 * activity's setupData. On error it only shows the ERROR state.
 */
package com.renlefen.create.ui

import com.fenredex.common.utils.show
import com.renlefen.create.databinding.ActivityResourceDetailBinding
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.widget.MultipleStateLayout

class MoldDetailCallback(
    val activity: ResourceDetailActivity
) : PofiNetCallback<ResourceDetailBean>(ResourceDetailBean::class.java) {

    override fun onSuccess(response: ResourceDetailBean) {
        super.onSuccess(response)
        val binding = activity.binding as ActivityResourceDetailBinding

        // The state changes before the views fade in, so content is never revealed while the state
        // layout is still in a loading or error state.
        binding.stateLayout.currentState = MultipleStateLayout.STATE.COMPLETE

        with(activity) {
            binding.cardView?.show()
            binding.resourceTitleLayout.show()
            binding.mainButton.show()
            binding.displayArea.show()

            setupData(response)
        }
    }

    /**
     * Only the ERROR state is shown, and the message is not displayed.
     */
    override fun onError(msg: String) {
        val binding = activity.binding as ActivityResourceDetailBinding
        binding.stateLayout.currentState = MultipleStateLayout.STATE.ERROR
    }
}

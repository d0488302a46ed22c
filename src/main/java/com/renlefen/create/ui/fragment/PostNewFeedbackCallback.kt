/*
 * Reports the result of sending feedback from a FeedbackFragment. onComplete hides the fragment's
 * loading view. onSuccess and onError each show a tips dialog with a single button that cannot be
 * cancelled. After a success, the confirm button also closes the screen through the activity's
 * back handling. After a failure, it only closes the dialog, so the user stays on the form.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.R
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog

class PostNewFeedbackCallback(private val fragment: FeedbackFragment) :
    PofiNetCallback<GlobalBean>(GlobalBean::class.java) {

    override fun onComplete() {
        fragment.load.dismiss()
    }

    override fun onSuccess(response: GlobalBean) {
        super.onSuccess(response)
        val tips = TipsDialog(
            fragment.requireActivity(),
            TipsDialog.Type.SINGLE,
            getResString(R.string.tips),
            getResString(R.string.submit_success),
            getResString(R.string.good)
        )
        // Both flags together make the confirm button the only way to close the dialog, so the
        // success path always runs its back navigation.
        tips.setCanceledOnTouchOutside(false)
        tips.setCancelable(false)
        tips.binding.submit.setOnClickListener {
            tips.dismiss()
            fragment.requireActivity().onBackPressed()
        }
        tips.show()
    }

    override fun onError(msg: String) {
        super.onError(msg)
        val tips = TipsDialog(
            fragment.requireActivity(),
            TipsDialog.Type.SINGLE,
            getResString(R.string.tips),
            getResString(R.string.submit_failed_retry),
            getResString(R.string.good)
        )
        tips.setCanceledOnTouchOutside(false)
        tips.setCancelable(false)
        tips.binding.submit.setOnClickListener {
            tips.dismiss()
        }
        tips.show()
    }
}

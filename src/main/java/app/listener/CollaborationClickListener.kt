/*
 * Opens one of three rich-content slide views from the collaboration screen and records an
 * analytics checkpoint for it.
 */
package app.listener

import android.view.View
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.CollaborationAndPostFragment
import com.renlefen.create.utils.eventCheckPoint

class CollaborationClickListener(
    private val fragment: CollaborationAndPostFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Action 0 covers individual contributions and 1 agency cooperation. Every other value
        // opens business promotion.
        when (clickAction) {
            // Each branch first shows its content key, then logs the matching checkpoint event
            // name.
            ACTION_INDIVIDUAL_CONTRIBUTIONS -> {
                (fragment.requireActivity() as BaseActivity<*>).showRichContentSlideView("app-individual-contributions")
                eventCheckPoint("uv_coosub_artistcontributions")
            }
            ACTION_AGENCIES_COOPERATION -> {
                (fragment.requireActivity() as BaseActivity<*>).showRichContentSlideView("app-agencies-cooperation")
                eventCheckPoint("uv_coosub_agencycooperation")
            }
            else -> {
                (fragment.requireActivity() as BaseActivity<*>).showRichContentSlideView("app-business-promotion")
                eventCheckPoint("uv_coosub_business")
            }
        }
    }

    companion object {
        private const val ACTION_INDIVIDUAL_CONTRIBUTIONS = 0
        private const val ACTION_AGENCIES_COOPERATION = 1
    }
}

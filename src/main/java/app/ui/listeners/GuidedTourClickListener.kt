/*
 * Closes the guided tour tips screen on click; both kind values finish the activity the same way.
 */
package app.ui.listeners

import android.view.View

import com.renlefen.create.ui.GuidedTourTipsActivity

class GuidedTourClickListener(val activity: GuidedTourTipsActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}

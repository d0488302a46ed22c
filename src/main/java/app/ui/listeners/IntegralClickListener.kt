/*
 * Routes a click on the points screen: code 0 opens the points record for the activity, and any
 * other code shows the rich-text slide for the point rules key.
 */
package app.ui.listeners

import android.view.View
import com.renlefen.create.ui.IntegralRecordActivity
import com.renlefen.create.ui.MyIntegralActivity
import com.renlefen.create.widget.slideview.RichTextSlideView

class IntegralClickListener(val activity: MyIntegralActivity, val which: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (which) {
            0 -> IntegralRecordActivity.start(activity)
            else -> {
                RichTextSlideView.showNewInstance(activity, "app-point-rules")
            }
        }
    }
}

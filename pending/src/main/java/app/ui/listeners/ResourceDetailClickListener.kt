/*
 * Toggles a resource's collection state: code 0 calls doCollection with true and any other code
 * with false, each after a click vibration.
 */
package app.ui.listeners

import android.view.View
import com.fenredex.common.utils.vibrateClick
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.ResourceDetailActivity

class ResourceDetailClickListener(val activity: ResourceDetailActivity, val bean: ResourceDetailBean, val which: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (which == 0) {
            activity.vibrateClick()
            // A null data or moId becomes an empty id.
            activity.doCollection(bean.data?.moId ?: "", true)
        }
        else {
            activity.vibrateClick()
            activity.doCollection(bean.data?.moId ?: "", false)
        }
    }
}

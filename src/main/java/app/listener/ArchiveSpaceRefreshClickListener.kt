/*
 * Click listener that passes a new RefreshCreator3DRepo to EventBus.getDefault().post only when the archive
 * space response has a non-zero data count. A count of zero makes the click do nothing, for any
 * kind.
 */
package app.listener

import android.view.View

import com.renlefen.create.event.RefreshCreator3DRepo
import com.renlefen.create.net.data.ArchiveSpaceBean

import org.greenrobot.eventbus.EventBus

class ArchiveSpaceRefreshClickListener(val response: ArchiveSpaceBean, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> if (response.data.my != 0) EventBus.getDefault().post(RefreshCreator3DRepo())
            else -> if (response.data.my != 0) EventBus.getDefault().post(RefreshCreator3DRepo())
        }
    }
}

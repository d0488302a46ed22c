/*
 * Maps a fixed action id to one of three Creator3DOperateHelp dialogs: ids 0 and 3 open
 * sync-or-delete, 1 and 4 open rename, and 2 or any other id opens delete. The listener only
 * forwards the tap and keeps no state.
 */
package app.listener

import android.view.View
import com.renlefen.create.utils.Creator3DOperateHelp

class Creator3DOperateClickListener(private val helper: Creator3DOperateHelp, private val actionId: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                helper.showSyncOrDeleteDialog()
            }

            1 -> {
                helper.rename()
            }

            2 -> {
                helper.showDeleteDialog()
            }

            3 -> {
                helper.showSyncOrDeleteDialog()
            }

            4 -> {
                helper.rename()
            }

            else -> {
                helper.showDeleteDialog()
            }
        }
    }
}

/*
 * Routes a click to one MaterialOperateHelp operation by action code: 0 and 3 download all molds,
 * 1 and 4 clear the downloaded molds, and 2 or any other code shows the rename dialog.
 */
package app.listener

import android.view.View
import com.renlefen.create.utils.MaterialOperateHelp

class MaterialOperateClickListener(val helper: MaterialOperateHelp, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                helper.downloadAllMolds()
            }

            1 -> {
                helper.clearDownloadedMolds()
            }

            2 -> {
                helper.showRenameDialog()
            }

            3 -> {
                helper.downloadAllMolds()
            }

            4 -> {
                helper.clearDownloadedMolds()
            }

            else -> {
                helper.showRenameDialog()
            }
        }
    }
}

/*
 * Cancels a queued download from a confirmation dialog: the dialog is dismissed first, and then
 * the DownloadInfo is passed to the shared DownloadFactory instance for cancellation.
 */
package app.ui.listeners

import android.view.View
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.widget.dialog.TipsDialog

class DownloadCancelClickListener(
    private val dialog: TipsDialog, private val info: DownloadInfo, private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(info) {
            with(dialog) {
                /**cancel mold in queue*/
                when (type){
                    // Both branches are identical, so the type value does not change the outcome.
                    0->{
                        dialog.dismiss()
                        DownloadFactory.instance.cancelDownloadQuest(info)
                    }
                    else->{
                        dialog.dismiss()
                        DownloadFactory.instance.cancelDownloadQuest(info)
                    }
                }
            }
        }
    }
}

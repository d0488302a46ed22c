/*
 * On click of the download progress view, asks through a two-button tips dialog whether to cancel
 * the running download. The cancel button stops the download for info. The other button is
 * labelled continue download and gets a TipsDialogClickListener.
 */
package com.renlefen.create.ui

import android.view.View
import com.renlefen.create.R
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog
import app.ui.listeners.DownloadCancelClickListener
import app.ui.listeners.TipsDialogClickListener

class DownloadProgressClickListener(
    private val activity: ResourceDetailActivity,
    private val info: DownloadInfo
) : (View) -> Unit {
    override fun invoke(it: View) {
        TipsDialog(
            activity,
            type = TipsDialog.Type.DOUBLE,
            title = getResString(R.string.downloading_confirm_cancel),
            doubleBtnLeftTitle = getResString(R.string.continue_download)
        ).apply {
            // The cancel button's text is replaced with the cancel-download string. The left title
            // passed in is the continue-download string.
            this.binding.btnCancel.setText(getResString(R.string.cancel_download))
            // Both listeners take this dialog and the mode 0; the status variant passes 1.
            this.binding.btnCancel.setOnClickListener(DownloadCancelClickListener(this, info, 0))
            this.binding.btnConfirm.setOnClickListener(TipsDialogClickListener(this, 0))
            show()
        }
    }
}

/*
 * Handles the outcome of a mold download. A success that comes with download info opens a cache
 * dialog, and its look button leads on to the caching slide view. Any other outcome shows a
 * download-failed toast.
 */
package com.renlefen.create.ui

import com.renlefen.create.R
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.dialog.CacheDialog

class MoldDownloadResultHandler(
    private val activity: ResourceDetailActivity,
) : (Boolean, DownloadInfo?) -> Unit {
    override fun invoke(success: Boolean, info: DownloadInfo?) {
        // A true success flag is not enough on its own; a null info also counts as failure.
        if (success && info != null) {
            CacheDialog(
                activity,
                marginWindowBot = 118f.dpToPx().toInt()
            ).run {
                binding.tvLook.setOnAvoidShakeClickListener(CacheDialogDismissListener(this, activity))
                show()
            }
        } else {
            ToastUtil.instance.show(getResString(R.string.resource_download_fail))
        }
    }
}

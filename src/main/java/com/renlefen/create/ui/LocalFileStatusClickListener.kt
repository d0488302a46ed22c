/*
 * On click, compares the local mold file with the MD5 the server gives for it. If they differ, a
 * two-button tips dialog offers the update. If they match, the open is reported to the server and
 * the Unity player is launched with the mold. Nothing happens when the server gives no MD5.
 */
package com.renlefen.create.ui

import android.content.Intent
import android.view.View
import com.fenredex.common.utils.getFileMD5
import com.renlefen.create.R
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.unity.UnityNativePlayer
import com.renlefen.create.unity.UnitySendUtil
import com.renlefen.create.utils.jump2
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog
import app.ui.listeners.MoldActionClickListener
import java.io.File

class LocalFileStatusClickListener(
    private val data: ResourceDetailBean.ResourceDetailData,
    private val file: File,
    private val activity: ResourceDetailActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // A missing mold file or MD5 becomes an empty string, so a blank value ends the click here
        // and is never compared.
        val moldFileMD5 = data.moldFile?.fileMd5 ?: ""
        if (moldFileMD5.isBlank()) {
            return
        }
        // A local file whose MD5 differs from the server's is outdated
        val localFileMD5 = file.getFileMD5()
        // The server MD5 is read again with the same fallback. The check above guarantees it is
        // not blank here.
        if (localFileMD5 != (data.moldFile?.fileMd5 ?: "")) {
            TipsDialog(
                activity,
                type = TipsDialog.Type.DOUBLE,
                title = getResString(R.string.resource_have_new_version_confirm_update),
                confirmText = getResString(R.string.update)
            ).run {
                // Both buttons get a MoldActionClickListener tied to this dialog. The cancel
                // button uses the four-argument form that ends in 1.
                binding.submit.setOnClickListener(MoldActionClickListener(activity, data, this))
                binding.cancel.setOnClickListener(MoldActionClickListener(activity, this, data, 1))
                show()
            }
        } else {
            // The open event is sent before the player activity starts, keyed by the activity's
            // mold id.
            ApiService.instance.eMoldOpen(activity.moldId)
            Intent(activity, UnityNativePlayer::class.java).run {
                // The extra under the openModello key is built by UnitySendUtil.openMold from the
                // activity and the data, with false as its last argument.
                putExtra(
                    "openModello",
                    UnitySendUtil.openMold(
                        activity,
                        this@LocalFileStatusClickListener.data,
                        false
                    )
                )
                activity.jump2(this)
            }
        }
    }
}

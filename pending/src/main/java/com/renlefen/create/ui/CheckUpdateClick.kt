/*
 * A click handler that compares the MD5 of a local file with the remote file's MD5 from the
 * resource detail data. When they differ, it shows a tips dialog with two buttons: confirm gets
 * the detail listener and cancel gets the play listener, and both share the same dialog and data.
 * When they match, it calls openMold on the API and starts the Unity native player with arguments
 * built from the activity and data.
 */
package com.renlefen.create.ui

import android.content.Intent
import android.view.View
import com.renlefen.create.R
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.unity.UnityNativePlayer
import app.ui.dialog.TipsDialog
import app.listeners.ResourceDetailClickListener
import app.listeners.ResourcePlayClickListener
import modello.ModelloArgs
import app.net.PofiApi
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.jump2
import com.renlefen.create.utils.logger
import com.fenredex.common.utils.getFileMD5
import java.io.File

class CheckUpdateClick(val localFile: File, val data: ResourceDetailBean.ResourceDetailData, val activity: ResourceDetailActivity) : Function1<View, Unit> {

    override fun invoke(v: View) {
        "localFileMD5: ${getFileMD5(localFile)}, remote:${data.moldFile?.fileMd5 ?: ""}".logger()
        val remoteMd5 = data.moldFile?.fileMd5 ?: ""
        // A missing or blank remote hash skips both branches, so the click opens neither the
        // dialog nor the player.
        if (remoteMd5.isNotBlank()) {
            // The local file is hashed a second time here, after the hash taken for the log line
            // above.
            val localMd5 = getFileMD5(localFile)
            if (localMd5 != remoteMd5) {
                val prompt = TipsDialog(activity, 2,
                    message = getResString(R.string.resource_have_new_version_confirm_update), update = getResString(R.string.update))
                prompt.binding.confirmButton.setOnClickListener(ResourceDetailClickListener(activity, data, prompt))
                prompt.binding.cancelButton.setOnClickListener(
                    ResourcePlayClickListener(
                        activity, prompt, data
                    )
                )
                prompt.show()

            } else {
                // openMold uses the activity's moldId, not a field of data, and runs before the
                // player activity starts.
                PofiApi.holder.api.openMold(activity.moldId)
                val intent = Intent(activity, UnityNativePlayer::class.java)
                intent.putExtra("openModello", ModelloArgs.build(activity, data))
                activity.jump2(intent)
                return
            }
        }

    }

}

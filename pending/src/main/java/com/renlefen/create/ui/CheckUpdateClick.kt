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
import res.ResourceUtils
import java.io.File

class CheckUpdateClick(val localFile: File, val data: ResourceDetailBean.ResourceDetailData, val activity: ResourceDetailActivity) : Function1<View, Unit> {

    /**
     * Compares the MD5 of the local file with the server's fileMd5.
     */
    override fun invoke(v: View) {
        t4.a_2.h("localFileMD5: ${n4.n_2.j(localFile)}, remote:${data.moldFile?.fileMd5 ?: ""}")
        val remoteMd5 = data.moldFile?.fileMd5 ?: ""
        // If the remote hash is missing or blank, the click does nothing.
        if (remoteMd5.isNotBlank()) {
            val localMd5 = n4.n_2.j(localFile)
            // When the hashes differ, the user is asked whether to update. Confirm goes to
            // ResourceDetailClickListener and cancel goes to ResourcePlayClickListener.
            if (localMd5 != remoteMd5) {
                val prompt = TipsDialog(activity, 2,
                    message = ResourceUtils.getString(R.string.resource_have_new_version_confirm_update), update = ResourceUtils.getString(R.string.update))
                prompt.binding.confirmButton.setOnClickListener(ResourceDetailClickListener(activity, data, prompt))
                prompt.binding.cancelButton.setOnClickListener(
                    ResourcePlayClickListener(
                        activity, prompt, data
                    )
                )
                prompt.show()

            } else {
                // When the hashes match, the open is reported for moldId and the local copy is
                // played in UnityNativePlayer.
                PofiApi.holder.api.openMold(activity.moldId)
                val intent = Intent(activity, UnityNativePlayer::class.java)
                intent.putExtra("openModello", ModelloArgs.build(activity, data))
                o0.d_2.e(activity, intent)
                return
            }
        }

    }

}

/*
 * Handles taps on a mold action dialog, choosing by type between three actions: downloading the
 * mold, opening it in the UnityNativePlayer activity, or turning off the wifi-only download
 * setting and then downloading. Every branch dismisses the dialog, but the order differs. Type 0
 * starts the download before dismissing, while the last branch dismisses first. Opening also
 * reports the open through ApiService before it builds the intent.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.unity.UnityNativePlayer
import com.renlefen.create.unity.UnitySendUtil
import com.renlefen.create.utils.jump2
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.widget.dialog.TipsDialog

class MoldActionClickListener(private val activity: ResourceDetailActivity,
                              private val dialog :TipsDialog,
                              private val mold:ResourceDetailBean.ResourceDetailData,
                              private val type: Int) :View.OnClickListener {
    /**
     * Takes the mold before the dialog and fixes type to 0, so listeners built this way always
     * download.
     */
    constructor(activity: ResourceDetailActivity,
                mold:ResourceDetailBean.ResourceDetailData,
                dialog :TipsDialog) :this(activity,dialog,mold,0)

    override fun onClick(view: View) {
        with(dialog){
            with(mold){
                with(activity){
                    when(type){
                        /**download Mold*/
                        0 ->{
                            // The labelled reference picks the mold passed to this listener,
                            // because inside with(activity) a bare mold would resolve to the
                            // activity's own mold property.
                            doDownloadMoldResource(this@MoldActionClickListener.mold)
                            dialog.dismiss()
                        }
                        /**open Mold*/
                        1->{
                            ApiService.instance.eMoldOpen(moldId)
                            val intent = Intent(activity,UnityNativePlayer::class.java)
                            intent.putExtra("openModello",UnitySendUtil.openMold(activity,this@MoldActionClickListener.mold,false))
                            activity.jump2(intent)
                            dialog.dismiss()
                        }
                        /**turn off wifi-only downloading, then download the mold*/
                        else->{
                            // The setting is written before doDownloadMoldResource runs, so the download
                            // starts with wifi-only already off.
                            activity.updateLocalValue("common_setting_only_download_in_wifi", false)
                            dialog.dismiss()
                            doDownloadMoldResource(this@MoldActionClickListener.mold)
                        }
                    }
                }
            }
        }
    }
}

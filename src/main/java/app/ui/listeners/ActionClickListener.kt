/*
 * Dispatches clicks for three unrelated screens, with first and second cast according to type.
 * Type 0 deletes a downloaded mold file from the resource detail screen, type 1 submits the chosen
 * region from the child location screen, and other types toggle sound in the fullscreen video
 * player. Arguments of the wrong class throw ClassCastException. The first two branches go on to
 * activity methods or a network callback, while the last only changes local view state.
 */
package app.ui.listeners

import android.view.View
import com.bumptech.glide.RequestManager
import com.renlefen.create.R
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.databinding.VideoOnlyBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.ChildLocationActivity
import com.renlefen.create.ui.SaveLocationCallback
import com.renlefen.create.ui.FullScreenVideoActivity
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog
import java.io.File

class ActionClickListener(
    private val type: Int, private val first:Any, private val second:Any
) :View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            /**delete the local mold file*/
            0 ->{
                val dialog =  (first as TipsDialog)
                val activity =  (second as ResourceDetailActivity)
                with(dialog){
                    with(activity){
                        with(dialog){
                            dismiss()
                            // File.delete returns false instead of throwing when the file is
                            // absent, and the steps below run either way.
                            File(PofiDataStorage.RESOURCE_MOLD_FOLDER,"${mold?.moId}.pmf").delete()
                            // The local file status is rechecked only when the activity holds a
                            // mold.
                            mold?.let { checkResourceLocalFileStatus(it) }
                            ToastUtil.instance.showIconToast(R.mipmap.ic_right_999d9c, getResString(R.string.delete_finish))
                            moreOrShareSlideView.hide()
                        }
                    }
                }
            }
            /**submit the selected region */
            1 ->{
                val activity = first as ChildLocationActivity
                val currAppendData = second as String
                with(activity){
                    load.show()
                    val item = adapter.getCurrSelectItem()
                    // joined always contains at least one |, so the split below gives at least two
                    // parts and indexes 0 and 1 exist. A null selection adds the text null.
                    val joined = "$currAppendData|${item?.name}"
                    with("$currAppendData|${item?.name}".split("|")){
                        ApiService.instance.updateSelfProfile(null,null,null,null,null,null,null,this[0],this[1],
                        if (this.size>2){
                            // Keeps everything after the second |. For A|B|C|D it drops A| and
                            // then B| and passes C|D, while with only two parts an empty string is
                            // sent.
                            joined.drop(joined.indexOf("|").plus(1)).drop((joined.drop(joined.indexOf("|").plus(1))).indexOf("|").plus(1))
                        }else{
                           ""
                        } ,null,
                        null,null, SaveLocationCallback(activity))
                    }
                }
            }
            /**fullscreen activity volume*/
            else -> {
                val activity = first as FullScreenVideoActivity
                val requestManager = second as RequestManager
                with(activity) {
                    FullScreenVideoActivity.run {
                        with(activity) {
                            resetControllerTimer()
                            with(binding as VideoOnlyBinding) {
                                // A non-zero volume mutes the video and a zero volume unmutes it.
                                // Each branch loads its icon through Glide before it changes the
                                // mute state.
                                if (videoPlayer.volume != 0f){
                                    requestManager.load(R.mipmap.ic_video_volume_on).into(volumeMainControlIcon)
                                    videoPlayer.mute()
                                }else{
                                    requestManager.load(R.mipmap.ic_video_volume_off).into(volumeMainControlIcon)
                                    videoPlayer.unmute()
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}

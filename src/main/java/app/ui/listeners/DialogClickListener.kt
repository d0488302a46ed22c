/*
 * Handles the confirm click of a tips dialog on two screens, with the constructor fixing kind and
 * data. On sign-in it dismisses the dialog and asks the activity to remind or cancel; on
 * full-screen video it stores false for the wifi-only video setting, dismisses, then loads the
 * stored URL into the player.
 */
package app.ui.listeners

import android.view.View

import com.google.android.exoplayer2.BasePlayer
import com.renlefen.create.databinding.ActivitySignInBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.FullScreenVideoActivity
import com.renlefen.create.ui.SignInActivity
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.widget.dialog.TipsDialog

class DialogClickListener : View.OnClickListener {

    /**
     * The sign-in constructor sets 0 and the video one sets 1, and onClick casts activity and data
     * to match.
     */
    val kind: Int
    val activity: BaseActivity<*>
    val dialog: TipsDialog
    val data: Any

    constructor(dialog: TipsDialog, activity: SignInActivity, data: ActivitySignInBinding) {
        kind = 0
        this.dialog = dialog
        this.activity = activity
        this.data = data
    }

    constructor(activity: FullScreenVideoActivity, dialog: TipsDialog, data: String) {
        kind = 1
        this.activity = activity
        this.dialog = dialog
        this.data = data
    }

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity as SignInActivity
                val b = data as ActivitySignInBinding
                dialog.dismiss()
                // The switch state is inverted, so a checked switch yields remindOrCancel(false).
                activity.remindOrCancel(!b.remindSwitch.checked)
            }
            else -> {
                activity as FullScreenVideoActivity
                val videoUrl = data as String
                activity.updateLocalValue("common_setting_video_only_in_wifi", false)
                dialog.dismiss()
                activity.binding.videoPlayer.loadVideoUrl(videoUrl)
                (activity.binding.videoPlayer.player as BasePlayer).play()
            }
        }
    }
}

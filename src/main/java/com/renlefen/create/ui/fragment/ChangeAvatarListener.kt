/*
 * Reacts to the three choices on the change-avatar panel: default avatar, camera, and album. Each
 * choice logs an n_register_user_change_avatar event tagged with its type. The one exception is a
 * default-avatar pick when the data is already loaded, which only swaps panels. The default path
 * fetches avatars through PofiDefaultAvatarCallback, the camera path asks for permissions and
 * continues in CapturePhotoPermissionCallback, and the album path goes straight to the activity's
 * pick-and-crop flow.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.widget.slideview.ChangeAvatarSlideView

class ChangeAvatarListener(private val fragment: LoginIndexActFragment) : ChangeAvatarSlideView.ChangeAvatarSlideListener {
    override fun onDefaultAvatarSelected() {
        fragment.run {
            // Default avatars already loaded: just switch panels
            if (defaultAvatarSlideView.getAdapter()) {
                changeAvatarSlideView.hide()
                defaultAvatarSlideView.display()
                return
            }
            eventCheckPoint("n_register_user_change_avatar", Pair("type", "pofi"))
            // PofiDefaultAvatarCallback.onComplete hides this indicator again.
            load.show()
            ApiService.instance.getDefaultAvatar(PofiDefaultAvatarCallback(fragment))
        }
    }

    override fun onCapturePhotoSelected() {
        eventCheckPoint("n_register_user_change_avatar", Pair("type", "camera"))
        fragment.run {
            with(requireActivity() as BaseActivity<*>) {
                requestPermissions(
                    CapturePhotoPermissionCallback(fragment),
                    "android.permission.CAMERA",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            }
        }
    }

    override fun onPhotoAlbumSelected() {
        eventCheckPoint("n_register_user_change_avatar", Pair("type", "album"))
        (fragment.requireActivity() as BaseActivity<*>).pickImageAndCropContract(PhotoAlbumBitmapListener(fragment))
    }
}

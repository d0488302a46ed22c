/*
 * Maps a click on a ChangeAvatarSlideView to one action chosen by kind. 0 hides it, 1 opens the
 * photo album, 2 picks the default avatar, and every other value captures a photo.
 */
package app.slide.listeners

import android.view.View
import com.renlefen.create.widget.slideview.ChangeAvatarSlideView

/**
 * kind0 - Cancel
 * kind1 - PhotoAlbum
 * kind2 - DefaultAvatar
 * other - Camera
 */
class ChangeAvatarClickListener(
    val view: ChangeAvatarSlideView,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            Cancel -> view.hide()
            PhotoAlbum -> view.onPhotoAlbumClick()
            DefaultAvatar -> view.onDefaultAvatarClick()
            else -> view.onCapturePhotoClick()
        }
    }
    companion object {
        const val Cancel=0
        const val PhotoAlbum=1
        const val DefaultAvatar=2
    }
}

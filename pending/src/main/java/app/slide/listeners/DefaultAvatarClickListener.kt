/*
 * Routes clicks on a DefaultAvatarSlideView by the index fixed at construction. Indexes 0 and 1
 * both dismiss the view, and every other index submits the selected avatar.
 */
package app.slide.listeners

import android.view.View
import com.renlefen.create.widget.slideview.DefaultAvatarSlideView

class DefaultAvatarClickListener(
    private val slideView: DefaultAvatarSlideView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> slideView.dismiss()
            1 -> slideView.dismiss()
            else -> DefaultAvatarSlideView.submitSelectedAvatar(slideView)
        }
    }
}

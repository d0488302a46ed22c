/*
 * One listener class serves several buttons of a CreatorMove3DFolderSlideView, chosen by the index
 * given at construction. Index 0 shows its loading dialog, 1 and 2 dismiss it, and any other index
 * runs the complete action.
 */
package app.slide.listeners

import android.view.View
import com.renlefen.create.widget.slideview.CreatorMove3DFolderSlideView

class Move3DFolderClickListener(
    private val slideView: CreatorMove3DFolderSlideView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> CreatorMove3DFolderSlideView.getLoadingDialogOf(slideView).show()
            1, 2 -> slideView.dismiss()
            else -> CreatorMove3DFolderSlideView.onCompleteClicked(slideView)
        }
    }
}

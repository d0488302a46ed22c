/*
 * One listener class serves several buttons of a CreatorMoveFolderSlideView, picked by index.
 * Index 0 shows the loading dialog, 1 and 2 dismiss the view, and any other index confirms.
 */
package app.slide.listeners

import android.view.View
import com.renlefen.create.widget.slideview.CreatorMoveFolderSlideView

class MoveFolderClickListener(
    private val slideView: CreatorMoveFolderSlideView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> slideView.loading.show()
            1, 2 -> slideView.dismiss()
            else -> slideView.onConfirmClick()
        }
    }
}

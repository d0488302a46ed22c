/*
 * Forwards every click to callback with the clicked view, whatever which is.
 */
package app.ui.listeners

import android.view.View

class ClickCallbackListener(val which: Int, val callback: (View) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        when (which) {
            0 -> callback(view)
            else -> callback(view)
        }
    }
}

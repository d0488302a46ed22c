/*
 * Forwards every click to callback with the clicked view, whatever which is.
 */
package app.ui.listeners

import android.view.View

class ClickCallbackListener(val which: Int, val callback: (View) -> Unit) : View.OnClickListener {

    override fun onClick(p0: View) {
        when (which) {
            0 -> callback(p0)
            else -> callback(p0)
        }
    }
}

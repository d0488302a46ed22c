/*
 * Closes ChangeBindFragment's screen on click: mode 0 finishes the host activity outright, and
 * other modes go through its back-press handling instead.
 */
package app.listener

import android.view.View
import com.renlefen.create.ui.fragment.ChangeBindFragment

class ChangeBindClickListener(
    private val fragment: ChangeBindFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.requireActivity().finish()
            }
            else -> {
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}

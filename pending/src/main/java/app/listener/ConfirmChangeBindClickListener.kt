/*
 * On the confirm-change-binding screen, action 0 finishes the host activity and any other value
 * runs the fragment's confirm step.
 */
package app.listener

import android.view.View
import com.renlefen.create.ui.fragment.ConfirmChangeBindFragment

class ConfirmChangeBindClickListener(
    private val fragment: ConfirmChangeBindFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickAction) {
            ACTION_BACK -> fragment.requireActivity().finish()
            else -> ConfirmChangeBindFragment.onConfirmClick(fragment)
        }
    }

    companion object {
        private const val ACTION_BACK = 0
    }
}

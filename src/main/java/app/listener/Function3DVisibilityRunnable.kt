/*
 * Runnable that shows or hides the settings group of Function3DSettingFragment with an animation:
 * action 0 shows it and any other value hides it.
 */
package app.listener

import android.view.View
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.ui.fragment.Function3DSettingFragment

class Function3DVisibilityRunnable(
    private val fragment: Function3DSettingFragment,
    private val action: Int
) : Runnable {
    override fun run() {

        when (action) {
            SHOW -> {
                // Visibility is checked first, so a group that is already visible or hidden is not
                // animated again. settingGroup must be non-null, or the !! throws.
                if (fragment.binding.settingGroup!!.visibility != View.VISIBLE) {
                    fragment.binding.settingGroup!!.show()
                }
            }
            else -> {
                if (fragment.binding.settingGroup!!.visibility == View.VISIBLE) {
                    fragment.binding.settingGroup!!.gone()
                }
            }

        }

    }

    private companion object {
        private const val SHOW = 0x0
    }
}

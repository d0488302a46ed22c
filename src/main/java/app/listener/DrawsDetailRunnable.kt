/*
 * Runs show() on one view of the draws-detail binding: mode 0 animates tvSlogan, and any
 * other mode animates tvShare.
 */
package app.listener

import com.fenredex.common.utils.show
import com.renlefen.create.databinding.FragmentDrawsDetailBinding

class DrawsDetailRunnable(
    private val binding: FragmentDrawsDetailBinding,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                binding.tvSlogan.show()
            }
            else -> {
                binding.tvShare.show()
            }
        }
    }
}

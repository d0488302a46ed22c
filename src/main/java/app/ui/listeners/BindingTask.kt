/*
 * Runnable that applies one of two UI steps to the binding. Mode 0 hides the loading view and
 * shows the content group with an animation; any other mode sizes the header spacer and the scroll
 * layout's header height to the header's height.
 */
package app.ui.listeners

import androidx.constraintlayout.widget.ConstraintLayout
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.databinding.ActivityMyIntegralBinding

class BindingTask(private val binding: ActivityMyIntegralBinding, private val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                binding.loadingView.gone()
                binding.group.show()
            }

            else -> {
                // Reads headerLayout.height, which is 0 until the header has been laid out, so
                // this branch has to run after layout.
                val params =
                    (binding.headerSpace.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = binding.headerLayout.height
                    }
                binding.headerSpace.layoutParams = params
                binding.scrollLayout.headerHeight = binding.headerLayout.height
            }
        }
    }
}

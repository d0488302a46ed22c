/*
 * Scroll callback for the course detail screen that drives two effects from scrollY. It passes a
 * fade alpha to the fragment, and it slides contentLayout with the fragment's shared animator.
 */
package app.listener

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.renlefen.create.databinding.FragmentCourseDetailBinding
import com.renlefen.create.ui.fragment.CourseDetailFragment

class CourseDetailScrollListener(
    private val binding: FragmentCourseDetailBinding,
    private val fragment: CourseDetailFragment,
    private val offset: Float,
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // The threshold is dividerLine.top minus divider.height; above it the alpha is 0. At
        // exactly the threshold neither branch runs, so the last alpha stays.
        if (scrollY < binding.dividerLine.top - binding.divider.height) {
            fragment.applyScrollAlpha(0f)
        } else if (scrollY > binding.dividerLine.top - binding.divider.height) {
            // Alpha grows over one divider height: with a threshold of 400 and a divider height of
            // 50, scrollY 425 gives 0.5, and 450 or more clamps to 1.
            val alpha = (scrollY.toFloat() - (binding.dividerLine.top - binding.divider.height)) / binding.divider.height
            fragment.applyScrollAlpha(alpha = alpha.coerceIn(0f, 1f))
        }

        if (binding.mainButton.isVisible) {
            // While scrollY is above mainButton.top - offset, the content slides from 0 to its
            // full height, starting only when the animator is idle and the content is not already
            // shifted.
            if (scrollY < binding.mainButton.top - offset) {
                if (!(fragment.animator.isRunning || binding.contentLayout.translationY != 0f)) {
                    fragment.animator.setFloatValues(0f,
                        binding.contentLayout.height.toFloat()
                    )
                    fragment.animator.start()
                }
            } else if(scrollY > binding.mainButton.top - offset) {
                // Below that line it slides back to 0, but only if the content is currently
                // shifted and the animator is idle.
                if (!(binding.contentLayout.translationY > 0)) return
                if (fragment.animator.isRunning) {
                    return
                }
                fragment.animator.setFloatValues(binding.contentLayout.height.toFloat(), 0f)
                fragment.animator.start()
            }
        }
    }
}

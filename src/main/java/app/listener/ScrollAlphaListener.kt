/*
 * Fades a top bar in as a NestedScrollView scrolls past an anchor view, for one of three screens
 * picked by mode. Mode 0 expects a FragmentDrawsDetailBinding with a DrawsDetailFragment and hands
 * the alpha to applyScrollAlpha. Mode 1 and any other mode expect the special-topic and
 * usage-guide bindings and set the alphas directly. The casts bind mode, binding and fragment
 * together, so a mismatch throws ClassCastException on the first scroll.
 */
package app.listener

import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.renlefen.create.databinding.FragmentDrawsDetailBinding
import com.renlefen.create.databinding.FragmentSpecialTopicBinding
import com.renlefen.create.databinding.FragmentUsageGuideDetailBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.fragment.DrawsDetailFragment
import com.renlefen.create.ui.fragment.SpecialTopicFragment
import com.renlefen.create.ui.fragment.UsageGuideDetailFragment
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE

class ScrollAlphaListener(
    private val binding: ViewBinding,
    private val fragment: BaseFragment<*>,
    private val mode: Int
) : NestedScrollView.OnScrollChangeListener {
    /**
     * The threshold, scrollAnchor.top minus topBar.height, is read again on every call.
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // The alpha rises from 0 once the scroll passes the anchor minus the top bar height
        when (mode) {
            0 -> {
                binding as FragmentDrawsDetailBinding
                fragment as DrawsDetailFragment
                // Example: an anchor top of 800 and a bar height of 100 give a threshold of 700. A
                // scrollY of 750 yields process (750 - 700) / 100 = 0.5, which coerceAtMost() turns into the
                // alpha. Below 700 the alpha is 0, and exactly 700 returns without touching any
                // view.
                val alpha = if (scrollY >= binding.scrollAnchor.top - binding.topBar.height) {
                    if (scrollY <= binding.scrollAnchor.top - binding.topBar.height) return
                    else {
                        val process = (scrollY.toFloat() - (binding.scrollAnchor.top - binding.topBar.height)) / binding.topBar.height
                        process.coerceAtMost(1f)
                    }
                } else 0f
                fragment.applyScrollAlpha(alpha)
            }
            1 -> {
                binding as FragmentSpecialTopicBinding
                fragment as SpecialTopicFragment
                val alpha = if (scrollY >= binding.scrollAnchor.top - binding.topBar.height) {
                    if (scrollY <= binding.scrollAnchor.top - binding.topBar.height) return
                    else {
                        val process = (scrollY.toFloat() - (binding.scrollAnchor.top - binding.topBar.height)) / binding.topBar.height
                        process.coerceAtMost(1f)
                    }
                } else 0f
                "alpha $alpha".loggerE()
                (fragment.binding as FragmentSpecialTopicBinding).apply {
                    topBarTitle.alpha = alpha
                    topBar.alpha = alpha
                    topBarBackground.alpha = alpha

                    // On phones the overlay bar cross-fades the other way, so at alpha 0.5 both
                    // bars sit at 0.5; tablets leave it unchanged.
                    if (!isTablet()) {
                        overlayBar.alpha = 1 - alpha
                    }
                }
            }
            else -> {
                binding as FragmentUsageGuideDetailBinding
                fragment as UsageGuideDetailFragment
                val alpha = if (scrollY >= binding.scrollAnchor.top - binding.topBar.height) {
                    if (scrollY <= binding.scrollAnchor.top - binding.topBar.height) return
                    else {
                        val process = (scrollY.toFloat() - (binding.scrollAnchor.top - binding.topBar.height)) / binding.topBar.height
                        process.coerceAtMost(1f)
                    }
                } else 0f
                "alpha $alpha".loggerE()
                (fragment.binding as FragmentUsageGuideDetailBinding).apply {
                    topBarTitle.alpha = alpha
                    topBar.alpha = alpha
                    topBarBackground.alpha = alpha

                    if (!isTablet()) {
                        overlayBar.alpha = 1 - alpha
                    }
                }
            }
        }
    }
}

package pofi.ui.actions

import android.animation.ValueAnimator
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.dpToPx
import com.fenredex.ui.widget.FadeEdgeLayout
import com.fenredex.ui.widget.MarqueeTextView
import com.renlefen.create.ui.ImagePreviewActivity
import app.slide2.FadeAnimationListener
import com.renlefen.create.databinding.FragmentCachingAndOfflineBinding
import com.renlefen.create.databinding.ActivityCouponTicketChipBinding

/**
 * kind picks both the branch and the type target is cast to; a mismatched pair throws
 * ClassCastException, and unknown kinds fall to the image-preview branch.
 */
class UiActionRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            SP_APPLY_RUNNABLE -> {
                val sp = target as PreferenceQueue
                // Holding the items lock keeps the list from changing while it is joined and
                // written.
                synchronized(sp.items) {
                    // Every item is followed by the separator, so items a and b with ";" store
                    // "a;b;". commit() writes synchronously on the calling thread.
                    sp.preferences.edit().putString(
                        sp.key,
                        StringBuilder().also { sb ->
                            sp.items.forEach { sb.append(it).append(sp.separator) }
                        }.toString()
                    ).commit()
                }
            }

            TEXT_VIEW_RUNNABLE -> {
                val textView = target as MarqueeTextView
                // The fade runs over 200 ms from 0 to 1, otherwise it is applied at once; a null
                // fadeEdgeLayout means nothing happens.
                if (textView.animateFade) {
                    val fadeEdgeLayout = textView.fadeEdgeLayout
                    if (fadeEdgeLayout != null) {
                        val rect = textView.fadeRect
                        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                        animator.duration = 200L
                        animator.addUpdateListener(FadeAnimationListener(fadeEdgeLayout, rect, 0))
                        animator.start()
                    }
                } else {
                    val fadeEdgeLayout = textView.fadeEdgeLayout
                    if (fadeEdgeLayout != null) {
                        val rect = textView.fadeRect
                        FadeEdgeLayout.applyFadeEdges(
                            fadeEdgeLayout,
                            rect.top,
                            rect.right,
                            rect.bottom
                        )
                    }
                }
            }

            CACHING_AND_OFFLINE_RUNNABLE -> {
                val binding = target as FragmentCachingAndOfflineBinding
                val view = binding.listView.getEmptyView().root
                val layoutParams  = binding.listView.getEmptyView().root.layoutParams  as RelativeLayout.LayoutParams
                // A 192 dp bottom margin, converted to pixels; the empty view's parent must be a
                // RelativeLayout or the cast throws.
                layoutParams.setMargins(0, 0, 0, 192f.dpToPx().toInt())
                view.layoutParams = layoutParams
            }

            COUPON_TICKET_CHIP_RUNNABLE -> {
                val binding = target as ActivityCouponTicketChipBinding
                val layoutParams = binding.fillView.layoutParams as ConstraintLayout.LayoutParams
                // For example, a container 600 px high with the anchor's top at 450 gives 150 px.
                // This must run after layout, since height and top are 0 until then.
                layoutParams.height = binding.container.height - binding.anchorView.top
                binding.fillView.layoutParams = layoutParams
            }

            else -> {
                val activity = target as ImagePreviewActivity
                // Resetting the values makes every run fade from 0 again.
                activity.fadeInAnimator.setFloatValues(0f, 1f)
                activity.fadeInAnimator.start()
            }
        }
    }

    companion object {
        private const val SP_APPLY_RUNNABLE = 0
        private const val TEXT_VIEW_RUNNABLE = 1
        private const val CACHING_AND_OFFLINE_RUNNABLE = 2
        private const val COUPON_TICKET_CHIP_RUNNABLE = 3
    }
}

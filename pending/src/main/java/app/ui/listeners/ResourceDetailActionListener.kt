/*
 * Dispatches clicks on the resource detail screen by code. 0 and 1 open the more dialog and 2 goes
 * back. 3 to 5 scroll the display to the top and select tab 0, the current page or tab 3, keeping
 * the tab icons in step. Any other code animates the card between its edges.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import com.renlefen.create.databinding.ActivityResourceDetailBinding
import com.renlefen.create.ui.ResourceDetailActivity

class ResourceDetailActionListener(val activity: ResourceDetailActivity, val which: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (which == 0) {
            activity.showMoreDialog()
        }
        else if (which == 1) {
            activity.showMoreDialog()
        }
        else if (which == 2) {//返回
            activity.onBackPressed()
        }
        else if (which == 3) {
            activity.animateDisplayToTop()
            activity.selectTab(0)
            activity.updateTabIcons(0)
        }
        else if (which == 4) {
            activity.animateDisplayToTop()
            activity.selectTab(activity.currentPage)
            activity.updateTabIcons(activity.currentPage)
        }
        else if (which == 5) {
            activity.animateDisplayToTop()
            activity.selectTab(3)
            activity.updateTabIcons(3)
        }
        else {//切换卡片位置
            val binding = activity.binding as ActivityResourceDetailBinding
            if (binding.cardView != null) {
                val translationY = binding.cardView!!.translationY
                // Cycles the card: at minTopEdge or minBottomEdge it goes to centerEdge, and at
                // centerEdge it goes to minBottomEdge. Any other position maps to itself, so a
                // card between edges stays where it is.
                val cardEdge = if (translationY == activity.minTopEdge ||
                    translationY == activity.minBottomEdge) activity.centerEdge
                else if (translationY == activity.centerEdge)
                    activity.minBottomEdge
                else binding.cardView!!.translationY

                // Exact float equality decides the match, so the card moves only when it sits
                // exactly on an edge value.
                if (binding.cardView!!.translationY != cardEdge) {
                    val animator = ValueAnimator.ofFloat(binding.cardView!!.translationY, cardEdge)
                    val listener: ValueAnimator.AnimatorUpdateListener =
                        ResourceDetailCardAnimator(activity, 1)
                    animator.addUpdateListener(listener)
                    // The card moves over 500 ms on an anticipate-overshoot curve, and each update
                    // goes to ResourceDetailCardAnimator with code 1.
                    animator.duration = 500
                    animator.interpolator = AnticipateOvershootInterpolator(1.1f, 1.1f)
                    animator.start()
                }
            }
        }
    }
}

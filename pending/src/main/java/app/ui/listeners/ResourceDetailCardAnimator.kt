/*
 * Forwards each frame of a ValueAnimator to the resource detail card: the animated value, which
 * must be a Float, goes to dispatchTranslation on the card view of the activity's binding, cast to
 * ActivityResourceDetailBinding.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import com.renlefen.create.databinding.ActivityResourceDetailBinding
import com.renlefen.create.ui.ResourceDetailActivity

class ResourceDetailCardAnimator(private val activity: ResourceDetailActivity, private val type: Int) :ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when(type){
            0 -> {
                with(activity){
                    (binding as ActivityResourceDetailBinding).cardView?.dispatchTranslation((valueAnimator.animatedValue) as Float)
                }
            }
            else -> {
                // Type 0 skips the frame when cardView is null, but every other type expects the
                // card view to exist.
                with(activity){
                    (binding as ActivityResourceDetailBinding).cardView!!.dispatchTranslation((valueAnimator.animatedValue) as Float)
                }
            }
        }
    }
}

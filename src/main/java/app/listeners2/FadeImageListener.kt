/*
 * Fades an ImageView with the animator's float value and swaps its image once, after 100 ms of
 * play, so the new picture appears part-way through the fade.
 */
package app.listeners2

import android.animation.ValueAnimator
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class FadeImageListener(private val image:ImageView,private val changed:Ref.BooleanRef, private val imageResource:Int ) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
            val image = image
            val changed = changed
            image.alpha = animation.animatedValue as Float
            // The shared BooleanRef makes the swap happen only once. A later swap needs the owner
            // to set it back to false.
            if (animation.currentPlayTime >= 100 && !changed.element) {
                image.setImageResource(imageResource)
                changed.element = true
            }

    }
}

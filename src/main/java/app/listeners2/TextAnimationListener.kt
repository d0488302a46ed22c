/*
 * Animates a TextView and swaps in new text at the halfway point. In fade mode this is when the
 * text is invisible.
 */
package app.listeners2

import android.animation.ValueAnimator
import android.widget.TextView

class TextAnimationListener(private val fadeMode:Boolean, private val textView:TextView,private val text:String, private val keepText:Boolean) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
            if(fadeMode){
                // Alpha falls from 1 to 0 over the first half and rises again after it. Fractions
                // 0.25 and 0.75 both give 0.5.
                if(animation.animatedFraction<0.5f){
                    textView.alpha = 1-animation.animatedFraction.times(2)
                }else{
                    textView.alpha = animation.animatedFraction.minus(0.5f).times(2)
                }
            }else{
                val color  = animation.animatedValue as Int
                textView.setTextColor(color)
            }
            // The inequality check stops setText repeating on later frames. keepText suppresses
            // the swap entirely.
            if (animation.animatedFraction>=0.5 && textView.text != text && !keepText){
                textView.text = text
            }
    }
}

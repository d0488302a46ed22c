/*
 * Update listener that routes each animated value by kind: kind 0 sets a SlidePanel's vertical
 * translation from a Float, and any other kind sets an HOverScrollLayout's horizontal scroll from
 * an Int.
 */
package app.slide2

import android.animation.ValueAnimator
import android.widget.FrameLayout
import com.renlefen.create.widget.HOverScrollLayout

class ScrollAnimationListener(val target:FrameLayout, val kind:Int) : ValueAnimator.AnimatorUpdateListener  {

    override fun onAnimationUpdate(animation: ValueAnimator) {
       when(kind){
           0 ->{

               val slidePanel = target as SlidePanel<*>
               val translateY =  animation.animatedValue as Float
               slidePanel.setCurrTranslateY(translateY)

           }

           else ->{

               val hOverScrollLayout = target as HOverScrollLayout
               hOverScrollLayout.scrollX = animation.animatedValue as Int

           }
       }
    }

}

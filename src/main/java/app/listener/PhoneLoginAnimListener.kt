/*
 * Drives a layout dimension from a ValueAnimator. On each frame, the animated Int is written into
 * the LayoutParams of a view on the login-phone binding, and the params are then assigned back to
 * the view.
 */
package app.listener

import android.animation.ValueAnimator
import com.renlefen.create.databinding.FragmentLoginPhoneBinding
import com.renlefen.create.ui.fragment.PhoneLoginFragment

class PhoneLoginAnimListener(val fragment: PhoneLoginFragment,val type:Int):ValueAnimator.AnimatorUpdateListener{

    /**
     * The animator must produce Int values, as ValueAnimator.ofInt does. A Float animator makes
     * the as Int cast throw on the first frame.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val binding = fragment.binding as FragmentLoginPhoneBinding
        when(type){
            0->{
                val layoutParams = binding.phoneAreaLayout.layoutParams
                layoutParams.height = animation.animatedValue as Int
                // Assigning layoutParams back, rather than only changing the fields, is what makes
                // the view lay out again at the new size.
                binding.phoneAreaLayout.layoutParams = layoutParams
            }
            1->{
               val layoutParams = binding.areaCodeLayout.layoutParams

                layoutParams.width = animation.animatedValue as Int
                binding.areaCodeLayout.layoutParams = layoutParams
            }
            else-> {
                val layoutParams = binding.areaCodeLayout.layoutParams

                layoutParams.width = animation.animatedValue as Int
                binding.areaCodeLayout.layoutParams = layoutParams
            }
        }
    }

}

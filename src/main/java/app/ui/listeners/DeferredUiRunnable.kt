/*
 * Runs one deferred UI step chosen by type, with target cast to what that step needs. Type 0 takes
 * a coupon ticket binding, type 1 takes a fullscreen video activity, and any other type takes a
 * splash activity and finishes it. A target of the wrong class throws ClassCastException.
 */
package app.ui.listeners

import com.renlefen.create.databinding.ActivityCouponTicketBinding
import com.renlefen.create.databinding.VideoOnlyBinding
import com.renlefen.create.ui.CouponTicketActivity
import com.renlefen.create.ui.FullScreenVideoActivity
import com.renlefen.create.ui.SplashActivity
import app.common.dpToPx

class DeferredUiRunnable(private val target:Any, private val type:Int):Runnable {
    override fun run() {
        when(type){
            /**size the spacer to the container height minus 128dp*/
            0 ->{
                with(target as ActivityCouponTicketBinding){
                    CouponTicketActivity.run {
                        with(bottomSpacer.layoutParams){
                            // container.height stays zero until layout has happened. For example,
                            // if dpToPx(128f) returns 256, a 1000 px container gives a spacer of
                            // 744.
                            height = (container.height - dpToPx(128f)).toInt()
                            // Assigning layoutParams back makes the view request a new layout;
                            // changing height on the object alone does not.
                            bottomSpacer.layoutParams = this
                        }
                    }
                }
            }
            1->{
                with(target as FullScreenVideoActivity){
                    FullScreenVideoActivity.run {
                        (binding as VideoOnlyBinding).videoPlayer.requestLayout()
                    }
                }
            }
            else->{
                with(target as SplashActivity){
                    finish()
                }
            }
        }
    }
}

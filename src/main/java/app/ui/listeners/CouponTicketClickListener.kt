/*
 * Routes clicks on the coupon screen: type 0 opens the coupon record screen, and any other type
 * shows a RichTextSlideView whose content is selected by a fixed key string.
 */
package app.ui.listeners

import android.view.View
import com.renlefen.create.ui.CouponTicketActivity
import com.renlefen.create.ui.CouponTicketRecordActivity
import com.renlefen.create.widget.slideview.RichTextSlideView

class CouponTicketClickListener(private val activity: CouponTicketActivity, private val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        CouponTicketActivity.run {
            when(type){
                /**click record area*/
                0 ->{
                    CouponTicketRecordActivity.start(activity)
                }
                /**show the coupon usage explanation*/
                else ->{
                    RichTextSlideView.showNewInstance(activity, "app-coupon-use-explain")
                }
            }
        }
    }
}

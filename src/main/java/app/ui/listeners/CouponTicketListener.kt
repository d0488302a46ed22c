/*
 * Serves the coupon screen both as an activity result callback and as a pull-to-refresh listener.
 * A successful result shows a success icon toast and calls removeSelected on the adapter, while a
 * refresh reloads the coupons.
 */
package app.ui.listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.renlefen.create.R
import com.renlefen.create.ui.CouponTicketActivity
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CouponTicketListener(private val activity: CouponTicketActivity): ActivityResultCallback<Any>,OnRefreshListener {
    override fun onActivityResult(result: Any) {
        // The result must be an ActivityResult; any other object throws ClassCastException here.
        result as ActivityResult
        CouponTicketActivity.run {
            with(result){
                with(activity){
                    when(resultCode){
                        // Only RESULT_OK is handled, and cancelled or other result codes do
                        // nothing.
                        Activity.RESULT_OK ->{
                            ToastUtil.instance.showIconToast(R.mipmap.coupon_exchange_success,getResString(R.string.exchange_success),0.5f)
                            adapter.removeSelected()
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        CouponTicketActivity.run {
            activity.getCoupon()
        }
    }
}

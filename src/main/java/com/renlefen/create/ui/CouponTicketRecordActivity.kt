/*
 * Shows the user's coupon records as a paged list. initActivity sets up the pull-to-refresh
 * layout, the vertical list and the multi-state layout, then switches to the loading state and
 * calls getCoupon. getCoupon asks ApiService for 20 records of the current page. It passes the
 * response or the error message, together with page, to the refresh layout's helper functions, and
 * those helpers feed the adapter and the state view.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.CouponTicketRecordRefreshListener
import com.renlefen.create.R
import com.renlefen.create.adapter.CouponTicketRecordAdapter
import com.renlefen.create.databinding.ActivityCouponTicketRecordBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CouponTicketBean
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout

class CouponTicketRecordActivity : BaseActivity<ActivityCouponTicketRecordBinding>() {


    /**
     * Starts at 1. In this class it is changed only by the decrement in getCoupon's error
     * callback.
     */
    var page = 1
    /**
     * Built on first use, which is its assignment to the RecyclerView in initActivity, and given
     * this activity as its context.
     */
    private val adapter: CouponTicketRecordAdapter by lazy {
        CouponTicketRecordAdapter(this)
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)

        with(binding) {
            refresh.run {
                // Load-more and refresh each get their own listener instance, and both instances
                // hold this activity.
                setOnLoadMoreListener(CouponTicketRecordRefreshListener(this@CouponTicketRecordActivity))
                setOnRefreshListener(CouponTicketRecordRefreshListener(this@CouponTicketRecordActivity))

            }

            rcy.run {
                layoutManager = LinearLayoutManager(this@CouponTicketRecordActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = this@CouponTicketRecordActivity.adapter

            }

            multiply.run {
                setDefaultEmptyText(getResString(R.string.coupon_ticket_record_empty_title),
                getResString(R.string.coupon_ticket_record_empty_subtitle))

                // Retry from the error view goes back to the loading state and requests the same
                // page value again.
                setDefaultError {
                    multiply.currentState = MultipleStateLayout.STATE.LOADING
                    getCoupon()
                }

            }

            multiply.currentState = MultipleStateLayout.STATE.LOADING
            getCoupon()



        }
    }

    fun getCoupon() {
        // The page size 20 sent here must match the limit = 20 given to the success helper along
        // with page.
        ApiService.instance.couponRecordList(page, 20,
            object : PofiNetCallback<CouponTicketBean>(CouponTicketBean::class.java) {
                override fun onSuccess(response: CouponTicketBean) {
                    super.onSuccess(response)
                    handlerSuccess(binding.refresh, binding.multiply,
                        response.data,
                        { addData ->
                            adapter.addData(response.data, addData == true)
                        },
                        page,
                        pageNum = 20)

                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    handlerError(binding.refresh,
                        binding.multiply,
                        msg,
                        page
                    ) {
                        // Runs as handlerError's failure action. It lowers page by one, so a page
                        // of 1 becomes 0.
                        page--
                    }
                }
            })
    }

    override fun getViewBinding(): ActivityCouponTicketRecordBinding {
        return ActivityCouponTicketRecordBinding.inflate(layoutInflater)
    }


    companion object {
        /**
         * Opens the activity with no extras and has no tablet branch.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CouponTicketRecordActivity::class.java))
        }
    }
}

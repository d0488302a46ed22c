/*
 * Lists the user's coupons in a RecyclerView inside a scroll view, with a refresh wrapper and a
 * MultipleStateLayout that switches between loading, empty, error and content. initActivity wires
 * these views, sets LOADING and calls getCoupon, whose callback either feeds the adapter or shows
 * the error state; the error retry calls getCoupon again. Expanding an item fetches its inner
 * coupons behind a loading dialog and appends them, while tapping an item opens
 * CouponTicketUseActivity through resultLauncher, whose result goes to a CouponTicketListener.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.CouponTicketAdapter
import com.renlefen.create.databinding.ActivityCouponTicketBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CouponTicketBean
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout
import app.ui.listeners.CouponTicketClickListener
import app.ui.listeners.CouponTicketListener
import app.ui.listeners.DeferredUiRunnable
import app.ui.listeners.DispatchingListener

/**
 * 优惠券列表页
 */
class CouponTicketActivity : BaseActivity<ActivityCouponTicketBinding>() {


    /**
     * Built lazily on first access in initActivity; its callbacks refer back to adapter, which is
     * already initialized by the time they run.
     */
    val adapter: CouponTicketAdapter by lazy {
        CouponTicketAdapter(
            this@CouponTicketActivity,
            hideUse = false,
            hideGiveAway = false,
            onExpandListener = {
                loading.show()
                ApiService.instance.couponInnerList(
                    1,
                    Int.MIN_VALUE,
                    it,
                    object : PofiNetCallback<CouponTicketBean>(CouponTicketBean::class.java) {
                        // Appends the fetched inner coupons to the expanded item; the key sent to
                        // couponInnerList is the value the adapter passed to
                        // onExpandListener.
                        override fun onSuccess(response: CouponTicketBean) {
                            super.onSuccess(response)
                            adapter.addExpandData(response.data)
                        }

                        // A failed expand only shows a toast and leaves the list unchanged.
                        override fun onError(msg: String) {
                            super.onError(msg)
                            ToastUtil.instance.show(msg)
                        }

                        // The dialog shown before the request is closed only here, not in
                        // onSuccess or onError.
                        override fun onComplete() {
                            loading.dismiss()
                        }
                    })
            },
            onClickListener = {
                resultLauncher.launch(
                    Intent(
                        this@CouponTicketActivity,
                        CouponTicketUseActivity::class.java
                    ).putExtra("idStr", it)
                )
            })
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)

        binding.scroll.post(DeferredUiRunnable(this.binding, 0))
        binding.apply {
            // 注册点击事件
            toolbar.ivRight.setOnClickListener(CouponTicketClickListener(this@CouponTicketActivity, 0))

            // 初始化下拉刷新
            refresh.setOnRefreshListener(CouponTicketListener(this@CouponTicketActivity))
            refresh.setEnableLoadMore(false)

            // 初始化rc
            rcy.layoutManager = LinearLayoutManager(this@CouponTicketActivity)
                .apply { orientation = RecyclerView.VERTICAL }
            // The adapter is attached before getCoupon runs, because the success callback adds
            // data to it.
            rcy.adapter = adapter

            multiply.setDefaultEmptyText(
                title = getResString(R.string.coupon_ticket_empty_title),
                subtitle = getResString(R.string.coupon_ticket_empty_subtitle)
            )
            // The error state's retry reloads the coupons through getCoupon.
            multiply.setDefaultError {
                getCoupon()
            }

            toolbar.tvTitle.alpha = 0f
            val listener = DispatchingListener(binding, 5)
            binding.scroll.setOnScrollChangeListener(listener)
            tvUseTips.setOnClickListener(CouponTicketClickListener(this@CouponTicketActivity, 1))
            // LOADING is set before the request, so the loading view stays up until a callback
            // replaces it.
            binding.multiply.currentState= MultipleStateLayout.STATE.LOADING
            getCoupon()

        }

    }


    override fun getViewBinding(): ActivityCouponTicketBinding {
        return ActivityCouponTicketBinding.inflate(layoutInflater)
    }

    /**
     * Created on the first expand and reused for later ones.
     */
    private val loading by lazy {
        LoadingDialogUtil(this)
    }

    /**
     * 注册返回
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CouponTicketListener(this)::onActivityResult)

    /**
     * 加载优惠券
     */
    fun getCoupon() {
        val activity = this@CouponTicketActivity
        ApiService.instance.couponList(1, Int.MIN_VALUE,
            object : PofiNetCallback<CouponTicketBean>(CouponTicketBean::class.java) {
                override fun onSuccess(response: CouponTicketBean) {
                    super.onSuccess(response)
                    // handlerSuccess sets the state layout from response.data with
                    // page 1. When it calls back, the slogan and list are shown and the
                    // data is added to the adapter with the noMore flag it passes.
                    handlerSuccess(activity.binding.refresh, activity.binding.multiply,
                        response.data,
                        back = { noMore ->
                            activity.binding.tvSlogan.show()
                            activity.binding.rcy.show()
                            adapter.addData(response.data, noMore)
                        }, page = 1, pageNum = Int.MAX_VALUE)
                    // This runs after the handler has set the state, so an empty response hides
                    // the slogan and list that an earlier load may have left visible.
                    if (activity.binding.multiply.currentState== MultipleStateLayout.STATE.EMPTY){
                        activity.binding.tvSlogan.gone()
                        activity.binding.rcy.gone()
                    }
                    activity.binding.refresh.setEnableLoadMore(false)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // handlerError switches the state layout for page 1, and the list and slogan
                    // are hidden so only the error view with its retry remains.
                    handlerError(activity.binding.refresh, activity.binding.multiply, msg, 1, null)
                    activity.binding.tvSlogan.gone()
                    activity.binding.rcy.gone()
                }
            })
    }
    companion object {

        /**
         * Unlike the settings and contact screens, this always starts a separate activity, on
         * tablets as well.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context,CouponTicketActivity::class.java))
        }
    }
}

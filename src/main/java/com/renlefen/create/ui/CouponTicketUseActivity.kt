/*
 * Shows one coupon ticket and the goods it can be used on, lets the user pick goods, and redeems
 * the coupon for the picked item. initActivity starts two requests together, fetchCouponDetail for
 * the ticket and fetchCouponGoods for its goods, and whichever finishes second calls setGoodsData,
 * because goods can only be typed and shown once ticketType is known. Selections live in
 * selectSet, which the goods adapter and the goods slide view both change, each then calling
 * updateCheckoutState to refresh the checkout bar. The checkout button calls exchangeCoupon, which
 * closes the screen once the server accepts the exchange.
 */
package com.renlefen.create.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.CouponTicketAdapter
import com.renlefen.create.adapter.CouponTicketGoodsAdapter
import com.renlefen.create.databinding.ActivityCouponTicketUseBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CouponTicketBean
import com.renlefen.create.net.data.CouponTicketDetailBean
import com.renlefen.create.net.data.CouponTicketGoodsBean
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.load
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.slideview.CouponTicketGoodsSlideView
import app.ui.listeners.DispatchingListener

class CouponTicketUseActivity : BaseActivity<ActivityCouponTicketUseBinding>() {

    /**
     * Ticket id from the "idStr" intent extra put by start; sent with every request.
     */
    private var idStr: String? = null
    /**
     * Goods response held until ticketType is known; non-null marks that the goods request has
     * succeeded.
     */
    private var couponTicketGoodsBean: CouponTicketGoodsBean? = null
    val ticketAdapter by lazy {
        CouponTicketAdapter(this, true)
    }

    /**
     * Selected item objects, shared by reference with goodsAdapter and goodsSlideView so all three
     * see one selection; as a HashSet, adding an equal item twice keeps one entry.
     */
    private val selectSet = HashSet<Any>()

    val goodsAdapter by lazy {
        CouponTicketGoodsAdapter(this, selectSet) {
            updateCheckoutState()
        }
    }
    /**
     * Stays -1 until fetchCouponDetail sets it from targetType, which fetchCouponGoods checks to
     * know the detail has arrived. 4 and 5 choose the typed goods lists in setGoodsData, any other
     * value the single-cover layout.
     */
    var ticketType = -1
    /**
     * Taken from the ticket's type; 1 means single choice, and only then does checkout redeem.
     */
    var exchangeMode = -1
    /**
     * Built on first access, so the exchangeMode value passed is the one current at that moment
     * and later changes do not reach the view. Its first callback refreshes the adapter and
     * checkout bar after a change in the view, its second runs the checkout button's action.
     */
    val goodsSlideView by lazy {
        CouponTicketGoodsSlideView(
            this,
            goodsAdapter.data,
            goodsAdapter.contentType,
            exchangeMode,
            goodsAdapter.multiSelect,
            selectSet,
            {
                goodsAdapter.refreshSelection()
                updateCheckoutState()
            },
            {
                binding.tvCheckout.performClick()
            })
    }

    fun updateGoodsSlideView() {
        // Before goods are loaded the view is neither built nor shown.
        if (goodsAdapter.data.isNotEmpty()) {
            goodsSlideView.display()
        }
    }

    private fun exchangeCoupon() {
        // Redeeming needs exactly one item; with zero or several selected it returns without a
        // request.
        if (selectSet.size != 1) return
        var path: String? = ""
        // Each goods type names its id field differently; an object of any other type leaves path
        // as the empty string it started with.
        for (data in selectSet) {
            if (data is ResourceDetailBean.ResourceDetailSimpleData) {
                path = data.snId
            } else if (data is CourseDetailData) {
                path = data.snId
            } else if (data is CouponTicketBean.OtherTicketType) {
                path = data.snid
            }
        }
        loadingDialog.show()
        ApiService.instance
            .couponExchange(idStr, path, object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                override fun onComplete() {
                    loadingDialog.dismiss()
                }

                override fun onError(errMsg: String) {
                    super.onError(errMsg)
                    ToastUtil.instance.show(errMsg)
                }

                // Only a successful exchange ends the screen; on error the toast shows and the
                // selection stays.
                override fun onSuccess(response: GlobalBean) {
                    super.onSuccess(response)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
    }

    /**
     * Button state, background and counter all follow selectSet's size, e.g. three selected items
     * put "3" into the pieces string, while none puts "-" and disables the button.
     */
    private fun updateCheckoutState() {
        binding.run {
            var selectedNum: String
            if (selectSet.isNotEmpty()) {
                tvCheckout.isEnabled = true
                tvCheckout.setBackgroundResource(R.drawable.bg_major_r14)
                selectedNum = String.format(getResString(R.string.pieces), selectSet.size.toString())
            } else {
                tvCheckout.isEnabled = false
                tvCheckout.setBackgroundResource(R.drawable.white_30percent_transparent_14dp)
                selectedNum = String.format(getResString(R.string.pieces), "-")
            }
            tvSelectedNum.text = selectedNum
        }
    }

    private fun setGoodsData() {
        // Goods data arrives untyped; round-tripping it through Gson JSON with a TypeToken turns
        // it into the bean type that ticketType names.
        val data = ArrayList<Any>()
        couponTicketGoodsBean?.apply {
            binding.run {
                when (ticketType) {
                    4 -> {
                        data.addAll(
                            GsonUtil.instance.fromJson(
                                GsonUtil.instance.toJson(this@apply.data),
                                object : TypeToken<List<ResourceDetailBean.ResourceDetailSimpleData>>() {}.type
                            )
                        )
                    }
                    5 -> {
                        data.addAll(
                            GsonUtil.instance.fromJson(
                                GsonUtil.instance.toJson(this@apply.data),
                                object : TypeToken<List<CourseDetailData>>() {}.type
                            )
                        )
                    }
                    else -> {
                        data.addAll(
                            GsonUtil.instance.fromJson(
                                GsonUtil.instance.toJson(this@apply.data),
                                object : TypeToken<List<CouponTicketBean.OtherTicketType>>() {}.type
                            )
                        )
                        // For other ticket types the horizontal goods list gives way to a single
                        // cover image.
                        groupRcyGoods.gone()
                        ivGoodsCover.show()
                    }
                }
                // groupCheckout is only shown when at least one item came back.
                if (data.isNotEmpty()) {
                    // Only the first item is used: it becomes the cover and is preselected, so the
                    // user can check out without choosing, and the "all" link is hidden.
                    if (data[0] is CouponTicketBean.OtherTicketType) {
                        groupRcyGoods.gone()
                        ivGoodsCover.show()
                        ivGoodsCover.load(
                            (data[0] as CouponTicketBean.OtherTicketType).cover,
                            14,
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        )
                        selectSet.add(data[0])
                        tvAll.gone()
                        // Set directly rather than through updateCheckoutState, so tvSelectedNum
                        // keeps its "-" text.
                        tvCheckout.run {
                            isEnabled = true
                            setBackgroundResource(R.drawable.bg_major_r14)
                        }
                    } else {
                        goodsAdapter.run {
                            // Resource and course goods go to the horizontal list, where the user
                            // selects them into selectSet.
                            addData(data,true)
                        }
                    }
                    groupCheckout.show()
                    // Mode 1 relabels the button; other modes keep the layout's text.
                    if (exchangeMode == 1) {
                        tvCheckout.text = getResString(R.string.exchange_immediately)
                    }
                }
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)

        idStr = intent.getStringExtra("idStr")
        binding.run {
            rcyTicket.run {
                layoutManager =
                    LinearLayoutManager(this@CouponTicketUseActivity).apply { orientation = LinearLayoutManager.VERTICAL }
                adapter = ticketAdapter
            }
            // Retrying from the error state reruns both requests, so the arrival-order handling
            // between them applies again.
            multiply.setDefaultError {
                fetchCouponDetail()
                fetchCouponGoods()
            }
            rcyGoods.run {
                layoutManager =
                    LinearLayoutManager(this@CouponTicketUseActivity).apply { orientation = LinearLayoutManager.HORIZONTAL }
                adapter = goodsAdapter
                addItemDecoration(
                    SpaceItemDecoration(
                        firstItemRect = Rect().apply { left = 18.dpToPx().toInt() },
                        lastItemRect = Rect().apply { right = 18.dpToPx().toInt() })
                )
            }
            toolbar.tvTitle.alpha = 0f
            scroll.setOnScrollChangeListener(
                DispatchingListener(
                    binding,
                    7
                )
            )

            tvAll.setOnClickListener {
                updateGoodsSlideView()
            }
            // Only exchangeMode 1 calls exchangeCoupon; other modes just log the selection size.
            tvCheckout.setOnAvoidShakeClickListener {
                loggerE("selectSet ${selectSet.size}")
                if (exchangeMode == 1) {
                    exchangeCoupon()
                }
            }
            tvSelectedNum.text = String.format(getResString(R.string.pieces), "-")
            // Loading stays until the detail request moves it to COMPLETE or ERROR; the goods
            // request never changes it.
            multiply.currentState = MultipleStateLayout.STATE.LOADING
            fetchCouponDetail()
            fetchCouponGoods()
        }
    }

    val loadingDialog by lazy {
        LoadingDialogUtil(this)
    }

    override fun getViewBinding(): ActivityCouponTicketUseBinding =
        ActivityCouponTicketUseBinding.inflate(layoutInflater)

    companion object{
        // The extra key must match the one read in initActivity.
        fun start(context: Context,idStr:String) {
            context.startActivity(Intent(context, CouponTicketUseActivity::class.java).apply {
                putExtra("idStr",idStr)
            })
        }
    }

    fun fetchCouponDetail() {
        ApiService.instance
            .couponDetail(idStr, object : PofiNetCallback<CouponTicketDetailBean>(CouponTicketDetailBean::class.java) {
                override fun onSuccess(response: CouponTicketDetailBean) {
                    super.onSuccess(response)
                    // A null data body leaves the page in its loading state.
                    response.data?.let { data ->
                        binding.run {
                            multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                            cl.show()
                            ticketAdapter.run {
                                // The adapter takes a list, so the single ticket is wrapped in
                                // one.
                                addData(ArrayList<CouponTicketBean.CouponTicketData>().apply {
                                    add(
                                        data
                                    )
                                },true)
                            }
                            tvSubTitle.text = data.condition
                            // Set before the null check below, because fetchCouponGoods reads it
                            // to decide whether to call setGoodsData itself.
                            ticketType = data.targetType
                            exchangeMode = data.type
                            goodsAdapter.contentType = data.targetType
                            // 1-单选
                            goodsAdapter.multiSelect = data.type != 1
                            // If goods arrived first they were only stored, so setGoodsData runs
                            // now instead.
                            if (null != couponTicketGoodsBean) {
                                setGoodsData()
                            }
                        }
                    }

                }
                override fun onError(errMsg: String) {
                    super.onError(errMsg)
                    // Only the detail request can move the page to the error state.
                    binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                }
            })
    }

    fun fetchCouponGoods() {
        ApiService.instance
            .couponGoods(idStr, object : PofiNetCallback<CouponTicketGoodsBean>(CouponTicketGoodsBean::class.java) {
                override fun onSuccess(response: CouponTicketGoodsBean) {
                    super.onSuccess(response)
                    // Stored first so that a detail response arriving later finds it.
                    couponTicketGoodsBean = response
                    // -1 means the detail has not arrived yet; that response will call
                    // setGoodsData.
                    if (-1 != ticketType) {
                        setGoodsData()
                    }
                }
            })
    }
}

/*
 * Shows a pager of membership cards fetched for the device's country. For the selected card it
 * shows a benefits grid, description texts, a discount label, an optional invite banner and a
 * price looked up through Google Play billing. Page selection drives everything: onPageSelected
 * recolors the gradient background by position modulo 3, switches the bottom controls between the
 * first card's learn-more mode and a priced mode, and starts queryTargetGoodInfo. The card request
 * and the end of initView can happen in either order, so isDataLoaded and isViewInitialized
 * together decide when to jump to the card whose funcType matches the willGoVipFuncType argument.
 * dataHashConfirm holds the product id of the latest price query so that stale billing results are
 * dropped.
 */
package com.renlefen.create.ui.fragment

import app.listener.BuyClickListener
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.show
import com.fenredex.common.utils.vibrateTick
import com.renlefen.create.R
import com.renlefen.create.adapter.MemberCenterBenefitsAdapter
import com.renlefen.create.adapter.viewpager.MemberCardAdapter
import com.renlefen.create.databinding.FragmentMemberCenterBinding
import com.renlefen.create.event.CompareProFunctionEvent
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ActivityCenterBannersBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.GoodsBean
import com.renlefen.create.net.data.MemberCenterCardBean
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.DialogUtils
import com.renlefen.create.utils.GooglePaymentListener
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.clearListener
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.currentCountryISO
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.outPadding
import com.renlefen.create.utils.payOrderInGoogle
import com.renlefen.create.utils.queryGoogleTargetSkusInfo
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.MemberBenefitsSlideView
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The layout comes from getViewBinding. initView wires every listener, starts both network
 * requests and registers with EventBus, and onDestroy undoes the registration.
 */
class MemberCenterFragment : BaseFragment<FragmentMemberCenterBinding>() {

    /**
     * Holds the last benefits slide created in onBenefitSelected so that compareProFunc can
     * retarget it. It stays null until a benefit has been tapped.
     */
    private var benefitSlideFragment: MemberBenefitsSlideFragment? = null
        get() = field
        set(value) {
            field = value
        }

    companion object {
        /**
         * Each color constant is a two-entry array that refreshSlideBackgroundColor reads as top
         * then bottom gradient stop. Tablets and phones get different pairs, chosen once when the
         * companion object is initialized.
         */
        val FREE_BACKGROUND_COLOR = if (isTablet()) {
            intArrayOf(0xFF8A8F99.toInt(), 0xFF303133.toInt())
        } else {
            intArrayOf(0xFF504C4A.toInt(), 0xFF7E7C7C.toInt())
        }
        val PRO_BACKGROUND_COLOR = if (isTablet()) {
            intArrayOf(0xFFFFC600.toInt(), 0xFFFF5F01.toInt())
        } else {
            intArrayOf(0xFFFF5F01.toInt(), 0xFFFFC600.toInt())
        }
        val PLUS_BACKGROUND_COLOR = if (isTablet()) {
            intArrayOf(0xFFFF7145.toInt(), 0xFFFF456C.toInt())
        } else {
            intArrayOf(0xFFF5AC68.toInt(), 0xFFFD285A.toInt())
        }


        /**
         * Stores the funcType of the card to open first. initView reads it back with 0 as the
         * default.
         */
        fun newInstance(willGoVipFuncType: Int): MemberCenterFragment {
            val args = Bundle().apply {
                putInt("willGoVipFuncType", willGoVipFuncType)
            }
            return MemberCenterFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Compared against each card's funcType to pick the card to preselect.
     */
    var willGoVipFuncType = 0;
    /**
     * When true, the price query picks goods of type 2 and asks billing for a SUBS product;
     * otherwise it picks type 1 as an INAPP product.
     */
    var isSubscribe = false;
    /**
     * This flag and the next let whichever finishes second, the card response or initView, perform
     * the preselection exactly as the other path would.
     */
    var isDataLoaded = false // 标记数据是否已加载
    var isViewInitialized = false // 标记视图是否已初始化

    /**
     * Created lazily because requireActivity is only valid once the fragment is attached.
     */
    val load: LoadingDialogUtil by lazy {
        LoadingDialogUtil(requireActivity())
    }
    /**
     * A tapped benefit opens a slide for the current card, built from the card's tier index, its
     * enName, the tapped position and its bfList. Tablets push the slide through padJump, and
     * phones show it in a MemberBenefitsSlideView.
     */
    private val memberCenterBenefitsAdapter: MemberCenterBenefitsAdapter by lazy {
        MemberCenterBenefitsAdapter(
            requireActivity(),
            object : MemberCenterBenefitsAdapter.OnBenefitsSelectListener {
                override fun onBenefitSelected(data: MemberCenterCardBean.MemberBenefitsBean, position: Int) {
                    // The tier index uses the same modulo as the background colors: for example,
                    // page 4 gives 1, the index that also selects the PRO colors.
                    val sub = binding.memberCardList.currentItem % 3
                    val currDisplayFunctionEnName = dataList[binding.memberCardList.currentItem].enName ?: ""
                    val bfList = dataList[binding.memberCardList.currentItem].bfList ?: ArrayList()
                    benefitSlideFragment = MemberBenefitsSlideFragment.newInstance(sub, currDisplayFunctionEnName, position, bfList)
                    if (isTablet()) {
                        (requireActivity() as BaseActivity<*>).padJump(benefitSlideFragment!!)
                    } else MemberBenefitsSlideView(requireActivity() as BaseActivity<*>, benefitSlideFragment!!)
                        .display()
                }

            }
        )
    }
    /**
     * Cards from the server, indexed in step with the pager pages. The list is empty until
     * onSuccess.
     */
    var dataList: List<MemberCenterCardBean.MemberOuterCardBean> = ArrayList()
    /**
     * Banners are stored by channel, but updateInviteAd looks them up by the current page index as
     * a string, so page 2 reads key "2".
     */
    private val adShowMap = HashMap<String, SignAdBean.SignBannerAd>()

    /**
     * Product id of the most recent price query. Selecting the first card clears it so that a
     * pending result for a paid card is discarded.
     */
    private var dataHashConfirm = ""

    /**
     * The gradient colors currently painted. Every animation frame updates them, so a new
     * transition starts from wherever the previous one stopped.
     */
    private var lastBackgroundColorArray = FREE_BACKGROUND_COLOR

    override fun getViewBinding(): FragmentMemberCenterBinding {
        return FragmentMemberCenterBinding.inflate(inflater)
    }

    override fun initFragment() {
        // Arguments may be null when the fragment is created without newInstance, in which case
        // this falls back to 0.
        willGoVipFuncType = arguments?.getInt("willGoVipFuncType", 0) ?: 0

        binding.toolbar?.apply {
            this.ivBack?.background = null
        }

        binding.paymentIntro.setOnClickListener {
        }

        //轻订阅描述弹窗
        binding.termsOfService.setOnClickListener {
            DialogUtils.subscribeAutoExplainDialog(requireContext())
        }

        binding.memberCardList.apply {
            outPadding(2, 10.dpToPx().toInt(), 10f.dpToPixels().toInt())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The dot indicator is 1-based, so page 0 selects dot 1.
                    binding.dotIndicator?.currSelectedDot = position + 1
                    // Colors cycle with a period of 3: pages 0 and 3 use the free colors, pages 1
                    // and 4 the pro colors, and pages 2 and 5 the plus colors.
                    val bgColor = when (position % 3) {
                        0 -> FREE_BACKGROUND_COLOR
                        1 -> PRO_BACKGROUND_COLOR
                        else -> PLUS_BACKGROUND_COLOR
                    }
                    refreshSlideBackgroundColor(bgColor[0], bgColor[1]);
                    // Only the first card has no price. Its branch hides the purchase controls,
                    // shows the learn-about-pro text and routes submit to the yearly package page.
                    if (position == 0) {
                        // Clearing the id makes any billing result still in flight fail the check
                        // in queryTargetGoodInfo.
                        dataHashConfirm = ""
                        binding.progressBar.gone(200L)
                        binding.subscribeCheckLayout.gone(200L)
                        binding.serviceTermLayout.gone(200L)
                        binding.viewBotLine?.gone()
                        binding.currentPrice.changeTextAnimator(
                            getResString(R.string.learn_about_pro),
                            toColor = getColorRes(R.color.white), useAlphaChannel = false
                        )
                        binding.rawPrice.changeTextAnimator(
                            "",
                            toColor = if (isTablet()) getColorRes(R.color.white_55percent) else getColorRes(
                                R.color.gray_99999f
                            ), useAlphaChannel = false
                        )
                        binding.submit.setOnClickListener {
                            jump2MeDetailFragment("tab=YearlyPackage&closeSub=1")
                        }
                    } else {
                        binding.submit.setOnClickListener {
                        }
                        binding.viewBotLine?.show()
                        binding.subscribeCheckLayout.show(200L)
                        binding.serviceTermLayout.show(200L)
                        binding.progressBar.show(200L)
                        // Prices are blanked until the new query answers, so the previous card's
                        // price never sits beside this card.
                        binding.currentPrice.text = ""
                        binding.rawPrice.text = ""
                        queryTargetGoodInfo()
                    }
                    updateInviteAd()
                    // There are three cases. A blank label is hidden; a label already visible only
                    // swaps its text; a hidden label gets its text before fading in.
                    if (dataList[position].discountLabel.isNullOrBlank()) {
                        binding.discountLabel.gone(200L)
                    } else if (binding.discountLabel.visibility == View.VISIBLE) {
                        binding.discountLabel.changeTextAnimator(
                            str = dataList[position].discountLabel ?: "",
                            toColor = getColorRes(R.color.black), useAlphaChannel = false
                        )
                    } else {
                        binding.discountLabel.text = dataList[position].discountLabel
                        binding.discountLabel.show(200L)
                    }
                    binding.levelText1.changeTextAnimator(
                        dataList[position].desc ?: "",
                        toColor = getColorRes(R.color.white), useAlphaChannel = false
                    )
                    binding.levelText2.changeTextAnimator(
                        dataList[position].subDesc ?: "",
                        toColor = getColorRes(R.color.white), useAlphaChannel = false
                    )
                    // The adapter is reassigned after the refresh so the grid rebinds with the new
                    // card's benefits.
                    memberCenterBenefitsAdapter.refreshListData(dataList[position].bfList ?: ArrayList())
                    binding.benefitsList.adapter = memberCenterBenefitsAdapter
                    //打点
                    eventCheckPoint("n_subscription_type",
                        "funcName" to (dataList[position].enName ?: ""))
                }
            })
        }
        binding.benefitsList.apply {
            // Benefits are laid out in two columns.
            layoutManager = GridLayoutManager(this@MemberCenterFragment.context, 2)
        }
        // The original price is drawn struck through, next to the current price.
        binding.rawPrice.paintFlags = binding.rawPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
        // The layout stays in the loading state until onSuccess attaches the adapter and sets
        // COMPLETE, or onError shows the error state.
        if (binding.benefitsList.adapter == null) {
            binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        }

        // 切换自动续订，并按新的商品类型重新查询价格
        binding.subscribeCheckLayout.setOnClickListener {
            // Toggling changes which goods type is chosen, so the price is queried again at the
            // end of the listener. The event is logged only when switching on.
            isSubscribe = !isSubscribe
            context?.let { it.vibrateTick() }
            if (isSubscribe) {
                binding.isSubscribe.show(200L)
                eventCheckPoint("n_subscription_buynowauto",
                    "funcName" to (dataList[binding.memberCardList.currentItem].enName ?: ""))
            } else {
                binding.isSubscribe.gone(200L)
            }
            queryTargetGoodInfo()
        }

        // 移除过度滚动效果--右滑边缘效果
        if (binding.memberCardList.getChildAt(0) is RecyclerView) {
            (binding.memberCardList.getChildAt(0) as RecyclerView).overScrollMode =
                View.OVER_SCROLL_NEVER
        }
        // The card list is requested per country code, and every later step indexes into the list
        // it returns.
        ApiService.instance.memberCenterCardList(
            currentCountryISO,
            object : PofiNetCallback<MemberCenterCardBean>(
                MemberCenterCardBean::class.java
            ) {
                override fun onComplete() {}
                override fun onError(msg: String) {
                    super.onError(msg)
                    binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                }

                override fun onSuccess(response: MemberCenterCardBean) {
                    super.onSuccess(response)
                    // A missing list becomes empty, which leaves the pager with no pages.
                    dataList = response.d?.list ?: ArrayList()
                    binding.memberCardList.apply {
                        adapter = MemberCardAdapter(requireActivity(), dataList)
                    }
                    binding.benefitsList.adapter = memberCenterBenefitsAdapter
                    // The adapter was assigned just above, so itemCount is available here.
                    binding.dotIndicator?.maxDotCount = binding.memberCardList.adapter!!.itemCount

                    binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                    isDataLoaded = true // 标记数据已加载
                    // If initView has already finished, the jump happens here, animated, after 500
                    // ms. Every card with a matching funcType schedules a jump, so the last match
                    // wins.
                    if (isViewInitialized) {
                        dataList.forEachIndexed { index, it ->
                            if (it.funcType == willGoVipFuncType) {
                                (binding.memberCardList).postDelayed({
                                    binding.memberCardList.setCurrentItem(index, true)
                                }, 500)
                            }
                        }
                    }
                }
            }
        )


        // Each banner is stored under its channel and the invite text is re-evaluated after each
        // entry. A later banner with the same channel replaces an earlier one.
        ApiService.instance.supportBanners(6,
            object : PofiNetCallback<ActivityCenterBannersBean>(ActivityCenterBannersBean::class.java) {
                override fun onSuccess(response: ActivityCenterBannersBean) {
                    response.data.forEach {
                        adShowMap[it.channel] = it
                        updateInviteAd()
                    }
                }
            })
        // Registration is what lets compareProFunc receive events. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)

        eventCheckPoint("uv_subscription")

        // When the card data arrived before this point, the jump happens here without animation,
        // posted so that it runs after layout.
        isViewInitialized = true // 标记视图已初始化
        if (isDataLoaded) {
            dataList.forEachIndexed { index, it ->
                if (it.funcType == willGoVipFuncType) {
                    (binding.memberCardList).post {
                        binding.memberCardList.setCurrentItem(index, false)
                    }
                }
            }
        }
    }

    /**
     * Called on every page change and after each banner arrives. It shows the banner title and
     * click handler only when the key maps to a non-null banner, and hides the view otherwise.
     */
    private fun updateInviteAd() {
        val key = binding.memberCardList.currentItem.toString()
        if (adShowMap.containsKey(key) && adShowMap[key] != null) {
            binding.tvInviteAd.text = adShowMap[key]!!.title
            binding.tvInviteAd.show()
            binding.tvInviteAd.setOnClickListener {
                onAdBannerClick(key)
            }
        } else {
            (binding.tvInviteAd).gone()
        }
    }

    /**
     * Only reachable from the click handler set in updateInviteAd, which runs only when the key is
     * present.
     */
    fun onAdBannerClick(key: String) {
        adShowMap[key]!!.jump.globalJumpLink(requireActivity())
    }

    /**
     * Moves the pager to page 1 and points any existing benefits slide at that page with display
     * type 1.
     */
    @Subscribe
    fun compareProFunc(e: CompareProFunctionEvent){
        binding.memberCardList.setCurrentItem(1)
        benefitSlideFragment?.apply {
            displayFunctionType = 1
            // The slide is retargeted using whichever page is current after the move above,
            // normally page 1.
            currDisplayFunctionEnName = dataList[this@MemberCenterFragment.binding.memberCardList.currentItem].enName ?: ""
            bfList = dataList[this@MemberCenterFragment.binding.memberCardList.currentItem].bfList ?: ArrayList()
        }
    }

    /**
     * Picks a product id from the current card's goods according to isSubscribe, asks billing for
     * its details, and shows the formatted price.
     */
    /**
     * The free card's submit: moves to the Pro card, which sells the yearly package (as
     * compareProFunc does); the query names that page and tab.
     */
    private fun jump2MeDetailFragment(query: String) {
        binding.memberCardList.setCurrentItem(1, true)
    }

    private fun queryTargetGoodInfo() {
        val currentItem = binding.memberCardList.currentItem
        // An index past the end, for example before any cards have loaded, yields an empty list
        // and ends in the load-fail branch.
        val goodsList: List<GoodsBean.Goods> = if (dataList.size <= currentItem) {
            ArrayList()
        } else {
            dataList[currentItem].goods
        }
        var goodsInfo = ""
        // Every goods entry is visited, so when several have the wanted type the last one's itemId
        // wins.
        goodsList.onEach {
            if (isSubscribe) {
                if (it.type == 2) goodsInfo = it.itemId ?: ""
            } else {
                if (it.type == 1) goodsInfo = it.itemId ?: ""
            }
        }
        // With no matching product, the load-fail text is shown, submit does nothing, and
        // dataHashConfirm keeps its previous value.
        if (goodsInfo.isNullOrBlank()) {
            binding.currentPrice.changeTextAnimator(
                getResString(R.string.load_fail),
                toColor = getColorRes(R.color.white), useAlphaChannel = false
            )
            binding.rawPrice.changeTextAnimator(
                "",
                toColor = getColorRes(R.color.gray_99999f), useAlphaChannel = false
            )
            binding.submit.setOnClickListener {
            }
            return
        }
        // Recorded before the asynchronous query so the callback can tell whether its result is
        // still the latest.
        dataHashConfirm = goodsInfo
        val productList = arrayOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(goodsInfo)
                .setProductType(
                    if (isSubscribe) {
                        BillingClient.ProductType.SUBS
                    } else {
                        BillingClient.ProductType.INAPP
                    }
                ).build()
        )

        // The result is posted to the main looper before any view is touched.
        queryGoogleTargetSkusInfo(*productList) { list ->
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // 只处理当前仍在展示的卡片的最新查询结果
                if (goodsInfo != dataHashConfirm || currentItem != binding.memberCardList.currentItem) return@post
                val details = list.firstOrNull() ?: return@post
                // A subscription price comes from the first pricing phase of the first offer; a
                // one-time price comes from oneTimePurchaseOfferDetails. A missing value shows
                // empty text.
                val price = if (isSubscribe) {
                    details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                } else {
                    details.oneTimePurchaseOfferDetails?.formattedPrice
                }
                binding.currentPrice.changeTextAnimator(
                    price ?: "",
                    toColor = getColorRes(R.color.white), useAlphaChannel = false
                )
                binding.submit.setOnClickListener(BuyClickListener(this, currentItem, details, if (isSubscribe) 0 else 1))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
        clearListener();
    }

    /**
     * The running gradient transition. It is set to null when the transition ends.
     */
    var backgroundAnimator: ValueAnimator? = null

    /**
     * Animates the background over 1000 ms from lastBackgroundColorArray to the new top and bottom
     * colors.
     */
    private fun refreshSlideBackgroundColor(newTopColor: Int, newBottomColor: Int) {
        // 停止可能存在的旧动画
        backgroundAnimator?.cancel()

        // 获取 View 并检查背景是否为 GradientDrawable
        val targetView = if (isTablet()) {
            // Tablets color the root view and phones color the multiply layout. If that background
            // is not a GradientDrawable, nothing changes, including lastBackgroundColorArray.
            binding.root
        } else {
            binding.multiply
        }

        // mutate gives this drawable its own state, so changing its colors does not affect other
        // drawables made from the same resource.
        val background = targetView.background
        if (background is GradientDrawable) {
            // 成功获取背景，继续执行动画
            background.mutate() // 调用 mutate()
            val evaluator = ArgbEvaluator()
            val startColorArray = lastBackgroundColorArray

            backgroundAnimator = ValueAnimator.ofFloat(0f, 1f)
            backgroundAnimator!!.apply {
                duration = 1000
                repeatCount = 0

                // Each frame interpolates both stops by the animated fraction: at 0.5, each
                // channel sits halfway between the old and new color.
                addUpdateListener { valueAnimator ->
                    val fraction = valueAnimator.animatedFraction

                    val interpolatedTopColor = evaluator.evaluate(
                        fraction,
                        startColorArray[0],
                        newTopColor
                    ) as Int
                    val interpolatedBottomColor = evaluator.evaluate(
                        fraction,
                        startColorArray[1],
                        newBottomColor
                    ) as Int

                    background.colors = intArrayOf(interpolatedTopColor, interpolatedBottomColor)

                    // Saving the interpolated pair means a transition canceled halfway leaves the
                    // next one starting from the colors actually on screen.
                    lastBackgroundColorArray = intArrayOf(interpolatedTopColor, interpolatedBottomColor)
                }

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                    }

                    // Canceling the animator also runs this end callback, clearing the field
                    // before refreshSlideBackgroundColor assigns a new animator.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        backgroundAnimator = null
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                    }
                })

                start()
            }
        }
    }

    /**
     * Handles the response to an order request sent to the server. On success, or after the user
     * confirms a tips dialog, it launches the Google Play purchase for details. The loading dialog
     * is closed in onComplete.
     */
    class SubmitFuncOrder1(
        private val fragment: MemberCenterFragment,
        private val details: ProductDetails
    ) : PofiNetCallback<GlobalBean>(
        GlobalBean::class.java
    ) {
        override fun onComplete() {
            fragment.load.dismiss()
        }

        override fun onSuccess(response: GlobalBean) {
            super.onSuccess(response)
            // A zero code2 or a true state2 goes straight to payment. Otherwise the server message
            // is shown, and confirming it still proceeds to payment.
            if (response.getCode2() == 0 || response.getState2()) {
                wakeGooglePay()
            } else TipsDialog(
                fragment.requireActivity(), TipsDialog.Type.DOUBLE,
                getResString(R.string.tips), response.msg, getResString(R.string.ok)
            ).apply {
                binding.submit.setOnClickListener {
                    dismiss()
                    wakeGooglePay()
                }
            }.show()
        }

        /**
         * Shows the loading dialog, which the payment callback closes, and asks the user info to
         * refresh on every callback, including those with blank tips.
         */
        private fun wakeGooglePay() {
            fragment.load.show()
            fragment.requireActivity().payOrderInGoogle(details, object : GooglePaymentListener {
                override fun onPaymentCallback(tipsText: String, isDialog: Boolean) {
                    fragment.load.dismiss()
                    EventBus.getDefault().post(RefreshUserInfo())
                    //加载失败了不报
                    if (tipsText.isBlank()) return
                    // isDialog chooses between a single-button tips dialog and a toast for the
                    // same text.
                    if (isDialog) {
                        TipsDialog(
                            fragment.requireActivity(), TipsDialog.Type.SINGLE,
                            getResString(R.string.tips), tipsText
                        ).apply { binding.submit.setOnClickListener { dismiss() } }
                            .show()
                    } else ToastUtil.instance.show(tipsText)
                    clearListener()
                    //我的权益刷新
                    (fragment.binding.memberCardList.adapter as? MemberCardAdapter)?.notifyDataSetChanged()
                }
            })
        }

        /**
         * Errors are shown as a default error toast after the base handling runs.
         */
        override fun onError(msg: String) {
            super.onError(msg)
            ToastUtil.instance.showDefaultError(msg)
        }
    }
}

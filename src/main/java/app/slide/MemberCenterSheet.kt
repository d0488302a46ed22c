/*
 * Shows a slide-up member center sheet that loads membership cards from the server, pages through
 * them in a ViewPager2 and starts a store purchase for the chosen card. Opening the sheet requests
 * the card list and an invite-button config. Once the list has loaded and the show animation has
 * ended, in either order, the pager jumps to the card whose funcType equals willGoVipFuncType.
 * Each page change recolors the background, swaps the texts and the benefit grid, and on every
 * page but the first calls updatePrice, which picks a goods id by the subscribe toggle and queries
 * BillingManager. onShowEnd registers for EventBus, and resetPosition unregisters and clears
 * BillingManager.purchaseListener.
 */
package app.slide

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import app.adapter.MemberCardAdapter
import app.anim.animateTextChange
import app.anim.fadeIn
import app.anim.fadeOutToGone
import app.anim.vibrateDouble
import com.renlefen.create.databinding.FragmentMemberCenterBinding
import app.camera.AnimatorUtils
import app.common.BillingManager
import app.common.ContentHelper
import com.renlefen.create.utils.LoadingDialogUtil
import app.common.getColor
import app.common.asPx
import app.common.isScrollContentShort
import com.renlefen.create.event.CompareProFunctionEvent as ProFuncEvent
import app.listeners.BaseBindingActivity
import app.listeners.DispatchClickListener
import app.listeners.FullScreenClickListener
import app.listeners.MultiActionClickListener4
import com.renlefen.create.net.PofiNetCallback
import app.net.ApiService
import com.renlefen.create.net.PofiReqCreator
import app.ui.ItemClickListener
import app.ui.MemberBenefitsAdapter2

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.renlefen.create.R
import com.renlefen.create.net.data.DefaultConfigBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.GoodsBean
import com.renlefen.create.net.data.MemberCenterCardBean
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.dpToPx

class MemberCenterSheet(activity: BaseBindingActivity<*>) :
    BaseSlideDialog<FragmentMemberCenterBinding>(activity, -1, false, false) {

    /**
     * Keeps the constructor argument as a property, because the lazy slide views, the benefit
     * dialogs and the purchase call all need the activity after construction.
     */
    private val activity2: BaseBindingActivity<*> = activity
    /**
     * The hide animator moves the sheet down by this 40dp margin plus the content height, so it
     * travels further than the show animator starts from.
     */
    init { topMargin = 40.dpToPx().toFloat() }
    /**
     * The loading dialog is built on its first use, which comes either from the purchase step in
     * updatePrice or from loadViewOf.
     */
    private val loadViewLazy = lazy { LoadingDialogUtil(context) }
    private val load: LoadingDialogUtil
        get() = loadViewLazy.value

    //是否订阅
    private var subscribed = false

    //是否显示邀请入口
    private var inviteAdShown = false

    //会员权益列表适配器
    private val benefitsAdapter: MemberBenefitsAdapter2

    /**
     * The funcType of the card to jump to after the sheet opens. It is matched against each card's
     * funcType in onShowStart and onShowEnd.
     */
    var willGoVipFuncType = 0

    //会员卡列表是否加载成功
    var loadMemberSuccess = false

    //SlideView显示完成
    var afterShow = false

    // 成员变量保存当前的ValueAnimator实例
    var backgroundAnimator: ValueAnimator? = null

    //会员权益对话框
    var benefitsDialog: MemberBenefitsSlideView? = null
        set(value) {
            field = value
        }

    /**
     * Stays empty until the funcList request succeeds. Page callbacks index into it by pager
     * position, so it must match the adapter given to memberCardList.
     */
    var memberCards: List<MemberCenterCardBean.MemberOuterCardBean> = ArrayList()

    /**
     * Each gradient array holds two ARGB ints, a start color and an end color. onPageSelected uses
     * them in turn by position % 3.
     */
    companion object {

        /** The sheet's loading dialog, for the purchase listeners written in Java. */
        @JvmStatic
        fun loadViewOf(sheet: MemberCenterSheet): LoadingDialogUtil = sheet.load

        val primaryGradientColors = intArrayOf(
            -11514806,  // 起始颜色
            -8487812    // 最终颜色
        )
        val secondaryGradientColors = intArrayOf(
            -41215,  // 起始颜色
            -14848   // 最终颜色
        )
        val tertiaryGradientColors = intArrayOf(
            -676760,  // 起始颜色
            -186278   // 最终颜色
        )
    }

    /**
     * Built only on the first tap of paymentIntro. The string is the content key passed to
     * RichTextSlideView2.
     */
    private val paymentIntroSlideLazy = lazy {
        RichTextSlideView2(
            activity2,
            "app-pay-explanation-android-114"
        )
    }
    private val termsOfServiceSlideLazy = lazy {
        RichTextSlideView2(
            activity2,
            "app-terms-of-service"
        )
    }

    private val paymentIntroSlideView
        get() = paymentIntroSlideLazy.value

    private val termsOfServiceSlideView
        get() = termsOfServiceSlideLazy.value

    /**
     * 当前选中的订阅或购买id
     */
    private var currentGoodsId: String = ""
    private var currentGradientColors: IntArray = primaryGradientColors

    init {
        // Tapping a benefit opens a MemberBenefitsSlideView for the current card at the tapped
        // position, and keeps it in benefitsDialog so hide() and compareProFunc can reach it.
        benefitsAdapter = MemberBenefitsAdapter2(
            context,
            object : MemberBenefitsAdapter2.OnBenefitClickListener {
                override fun onItemClick(
                    data: MemberCenterCardBean.MemberBenefitsBean,
                    position: Int
                ) {
                    benefitsDialog?.apply {
                        // Ignores taps while a benefits dialog is open or still moving, so two
                        // dialogs cannot stack.
                        if (expanded || animating) {
                            return
                        }
                    }
                    val index = contentBinding.memberCardList.currentItem
                    // Uses the same three-way cycle as the background gradients. For example, card
                    // 4 gives page 1, the secondary colors.
                    val currentPage = index % 3

                    MemberBenefitsSlideView(
                        activity2, currentPage,
                        memberCards[contentBinding.memberCardList.currentItem].enName.orEmpty(),
                        position
                    ).apply {
                        this.bfList = memberCards[this@MemberCenterSheet.contentBinding.memberCardList.currentItem].bfList
                            ?: ArrayList()
                        show2()
                        // Storing the new dialog lets hide() close it first and lets
                        // compareProFunc refresh its content.
                        benefitsDialog = this
                    }
                }
            }
        )
    }

    /**
     * Undoes onShowEnd's EventBus registration and drops the billing purchase listener, so no
     * event or purchase result reaches a closed sheet.
     */
    override fun resetPosition() {
        setCurrTranslateY(0f)
        EventBus.getDefault().unregister(this)
        BillingManager.purchaseListener = null
    }

    override fun onShowStart() {
        // The loading state is shown only before the first successful load; on a later reopen the
        // old adapters remain in place while the new request runs.
        if (contentBinding.benefitsList.adapter == null) {
            contentBinding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        }
        contentBinding.subscribeCheckLayout.setOnClickListener {
            setSubscribe(!subscribed)
        }
        (contentBinding.memberCardList.getChildAt(0) as? RecyclerView)?.apply {
            // The pager's inner RecyclerView is child 0. Turning off its overscroll removes the
            // edge glow on the first and last cards.
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        // Sends ISO together with BillingManager.currencyCode so the card list can match the store
        // currency.
        ApiService.holder.instance.sendRequest(
            "/api/vip/funcList",
            PofiReqCreator.createRequestBody("ISO", BillingManager.currencyCode),
            object : PofiNetCallback<MemberCenterCardBean>(MemberCenterCardBean::class.java) {
                override fun onSuccess(globalBean: MemberCenterCardBean) {
                    globalBean as MemberCenterCardBean
                    // A null d or list becomes an empty list, which gives an empty pager with zero
                    // dots.
                    memberCards = globalBean.d?.list ?: ArrayList()
                    contentBinding.memberCardList.adapter = MemberCardAdapter(
                        context,
                        memberCards
                    )
                    contentBinding.benefitsList.adapter = benefitsAdapter
                    // The dot indicator gets one dot per card. onPageSelected marks them 1-based.
                    contentBinding.dotIndicator.maxDotCount = contentBinding.memberCardList.adapter!!.itemCount
                    contentBinding.multiply.currentState =
                        MultipleStateLayout.STATE.COMPLETE
                    loadMemberSuccess = true
                    // If the show animation has already ended, onShowEnd has passed without
                    // jumping, so the jump happens here. The 500ms delay lets the new adapter lay
                    // out its pages first. If several cards match, the last posted jump is applied
                    // last.
                    if (afterShow) {
                        memberCards.forEachIndexed { index, it ->
                            if (it.funcType == willGoVipFuncType) {
                                contentBinding.memberCardList.postDelayed({
                                    contentBinding.memberCardList.apply {
                                        currentItem = index
                                    }
                                }, 500)
                            }
                        }
                    }
                }

                // A failed card list leaves nothing to show, so the sheet shows a toast and
                // closes.
                override fun onError(msg: String) {
                    context?.let {
                        Toast.makeText(it, getResString(R.string.load_fail), Toast.LENGTH_SHORT).show()
                    }
                    hide()
                }

                override fun onComplete() {
                }
            }
        )

        ApiService.holder.instance
            .getSingleConfig(
                "app-invite-button",
                object : PofiNetCallback<DefaultConfigBean>(DefaultConfigBean::class.java) {
                    override fun onSuccess(globalBean: DefaultConfigBean) {
                        globalBean as DefaultConfigBean
                        // The invite entry is enabled only when the config value is present and
                        // parses to a number above 0. For example, "1" enables it and "0" hides
                        // it.
                        if (globalBean.config?.value != null && globalBean.config!!.value!!.toInt() > 0) {
                            //显示邀请奖励功能入口
                            if (contentBinding.memberCardList.currentItem == 1) {
                                // It fades in here only when page 1 is already showing. On other
                                // pages, onPageSelected fades it in later through inviteAdShown.
                                contentBinding.tvInviteAd.fadeIn()
                            }
                            // onPageSelected reads this flag to decide whether the invite entry
                            // may show on pages other than 0.
                            inviteAdShown = true
                            contentBinding.tvInviteAd.setOnClickListener(
                                ItemClickListener(
                                    this@MemberCenterSheet,
                                    globalBean, 2
                                )
                            )
                        } else {
                            inviteAdShown = false
                            contentBinding.tvInviteAd.fadeOutToGone()
                        }
                    }

                    // If the config request fails, the invite entry is hidden, and inviteAdShown
                    // stays at its last value.
                    override fun onError(msg: String) {
                        contentBinding.tvInviteAd.fadeOutToGone()
                    }
                })
    }

    override fun getViewBinding(): FragmentMemberCenterBinding
        {
            return FragmentMemberCenterBinding.inflate(LayoutInflater.from(context))
        }

    /**
     * Lets the rod or a back action close an expanded benefits dialog first; only a second call
     * closes the sheet itself.
     */
    override fun hide() {
        if (benefitsDialog?.expanded == true) {
            benefitsDialog?.hide()
        } else {
            super.hide()
        }
    }

    override fun createHideAnimator(): AnimatorSet
        {
            // Runs for 500ms and slows down as it ends, moving from rest to topMargin plus
            // contentViewHeight below it.
            val anim: ObjectAnimator =
                ObjectAnimator.ofFloat(
                    this@MemberCenterSheet, "translationY",
                    0f, topMargin + contentViewHeight.toFloat()
                )
            return AnimatorUtils.createAnimatorSet(500).apply {
                interpolator = android.view.animation.DecelerateInterpolator(1.5f)
                playTogether(anim)
            }
        }

    override fun createShowAnimator(): AnimatorSet
        {
            // Starts one content height below rest and settles at 0 with the same 500ms
            // decelerating set as hiding.
            val anim: ObjectAnimator = ObjectAnimator.ofFloat(
                this@MemberCenterSheet,
                "translationY", contentViewHeight.toFloat(), 0f
            )
            return AnimatorUtils.createAnimatorSet(500).apply {
                interpolator = android.view.animation.DecelerateInterpolator(1.5f)
                playTogether(anim)
            }
        }

    /**
     * Does nothing when the state is unchanged. Otherwise it vibrates, shows or hides the check
     * mark, logs auto-renew choices, and reprices, because the goods type depends on the toggle.
     */
    private fun setSubscribe(subscribe: Boolean) {
        if (subscribed != subscribe) {
            subscribed = subscribe
            context?.vibrateDouble()
            if (subscribed) {
                contentBinding.isSubscribe.fadeIn(200)
                // Logs the current card's enName only when auto-renew is turned on.
                ContentHelper.logEvent(
                    "n_subscription_buynowauto",
                    Pair(
                        "funcName",
                        memberCards[contentBinding.memberCardList.currentItem].enName.orEmpty()
                    )
                )
            } else {
                contentBinding.isSubscribe.fadeOutToGone(200)
            }
            // Switches between type 2 goods (subs) and type 1 goods (inapp) for the current card.
            updatePrice()
        }
    }

    override fun onShowEnd() {
        // Registration happens only once the sheet has fully appeared, and resetPosition removes
        // it. compareProFunc therefore runs only while the sheet is showing.
        EventBus.getDefault().register(this)
        ContentHelper.logEvent("uv_subscription")
        afterShow = true

        // Covers the case where the card list arrived before the animation ended. Posting waits
        // one frame so the pager can settle before currentItem changes.
        if (loadMemberSuccess) {
            memberCards.forEachIndexed { index, it ->
                if (it.funcType == willGoVipFuncType) {
                    contentBinding.memberCardList.post {
                        contentBinding.memberCardList.apply {
                            currentItem = index
                        }
                    }
                }
            }
        }
    }

    /**
     * On a compare-pro event, jumps to card 1. If a benefits dialog exists, it retargets that
     * dialog to function type 1 with the current card's name and benefits.
     */
    @Subscribe
    fun compareProFunc(e: ProFuncEvent) {
        contentBinding.memberCardList.setCurrentItem(1)
        benefitsDialog?.apply {
            currDisplayFunctionType =
                1
            currDisplayFunctionEnName =
                memberCards[this@MemberCenterSheet.contentBinding.memberCardList.currentItem].enName.orEmpty()
            bfList = memberCards[this@MemberCenterSheet.contentBinding.memberCardList.currentItem].bfList ?: ArrayList()
        }
    }

    /**
     * Sets up the drag hand-off between the sheet and its scroll view, the card pager layout, the
     * page-change logic, the benefit grid and the strike-through on the old price.
     */
    override fun initContent() {
        //拦截触摸滑动事件判断
        setInnerViewTouchCheckSlideFunction {
            when {
                // interceptStartY below rawY means the finger has moved down since the gesture
                // began. Upward or no movement returns null.
                interceptStartY < it.rawY -> {
                    //下滑返回顶部且向下滑
                    if (interceptStartY < it.rawY) {
                        // Only when the scroll view is already at its top does the sheet take over
                        // the drag. It resets the start point and sets hookScroll so the child
                        // stops receiving the scroll.
                        if (contentBinding.scrollView.scrollY == 0) {
                            interceptStartY = it.y
                            hookScroll = true//消耗子view的滑动
                            true
                        } else {
                            false
                        }
                    } else {
                        if (isScrollContentShort(contentBinding.scrollView)) {
                            false
                        } else {
                            null
                        }
                    }
                }

                else -> null
            }
        }

        contentBinding.rod.setOnClickListener({
            hide()
        })
        contentBinding.paymentIntro.setOnClickListener {
            paymentIntroSlideView.show2()
        }

        // 设置相关隐私政策点击
        contentBinding.termsOfService.setOnClickListener {
            termsOfServiceSlideView.show2()
        }

        // Set the clip and clipChildren properties
        contentBinding.memberCardList.apply {
            // With no clipping and 20dp side padding, the neighbouring cards show at the edges.
            // offscreenPageLimit 2 keeps them laid out while they are partly visible.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 2
        }

        // Determine the padding for the center item (20dp on the left and right edges)
        val paddingInPixels = 20.dpToPx().toInt()
        contentBinding.memberCardList.setPadding(paddingInPixels, 0, paddingInPixels, 0)

        // Set the gap between items via a PageTransformer
        val componentWidth = 10.dpToPx().toInt()
        // MarginPageTransformer adds a 10dp gap between adjacent cards.
        val pageTransformer = MarginPageTransformer(componentWidth)
        contentBinding.memberCardList.setPageTransformer(pageTransformer)

        contentBinding.memberCardList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The dots are 1-based, so position 0 lights dot 1.
                contentBinding.dotIndicator.currSelectedDot = position + 1
                val colorCombinations = arrayOf(
                    primaryGradientColors,
                    secondaryGradientColors,
                    tertiaryGradientColors
                )

                // Destructures the two-int pair. For example, position 5 gives 5 % 3 = 2, the
                // tertiary colors.
                val (startColor, endColor) = colorCombinations[position % 3]

                // 停止之前的动画（如果有）
                backgroundAnimator?.cancel()
                // 创建背景颜色渐变动画
                if (contentBinding.multiply.background is GradientDrawable) {
                    (contentBinding.multiply.background as GradientDrawable).let { gradientDrawable ->
                        gradientDrawable.mutate() // 确保 Drawable 是可变的
                        // Cancels any running background animation first, so each page change
                        // starts one new animator from the current page's colors.
                        val colorEvaluator = ArgbEvaluator()
                        // 创建 ValueAnimator 对象
                        backgroundAnimator = ValueAnimator.ofFloat(0f, 1f)
                        backgroundAnimator!!.apply {
                            duration = 1000 // 动画执行时间
                            repeatCount = 0 // 不重复
                            // Over 1 second both gradient stops are blended at the same fraction.
                            // Stop one goes from start to end and stop two from end to start, so
                            // at fraction 1 the colors have swapped places.
                            addUpdateListener { animator ->
                                val fraction = animator.animatedFraction
                                val startColorEval = colorEvaluator.evaluate(
                                    fraction,
                                    startColor,
                                    endColor
                                ) as Int
                                val endColorEval = colorEvaluator.evaluate(
                                    fraction,
                                    endColor,
                                    startColor
                                ) as Int
                                gradientDrawable.colors = intArrayOf(startColorEval, endColorEval)
                            }
                            addListener(object : AnimatorListenerAdapter() {
                                // Clears the listeners and the reference when the animator ends or
                                // is cancelled, so backgroundAnimator is null whenever no
                                // animation is running.
                                override fun onAnimationEnd(animation: Animator) {
                                    backgroundAnimator?.removeAllUpdateListeners()
                                    backgroundAnimator?.removeAllListeners()
                                    backgroundAnimator ?: return
                                    backgroundAnimator = null
                                }
                            })
                            start()
                        }
                    }
                }

                // Page 0 has no goods. It clears currentGoodsId, so a pending billing reply is
                // ignored, hides the purchase controls and the invite entry, and routes submit to
                // MultiActionClickListener4 with 9.
                if (position == 0) {
                    currentGoodsId = ""
                    contentBinding.progressBar.fadeOutToGone(200)
                    contentBinding.subscribeCheckLayout.fadeOutToGone(200)
                    contentBinding.serviceTermLayout.fadeOutToGone(200)

                    contentBinding.currentPrice.animateTextChange(
                        getResString(R.string.learn_about_pro),
                        fillColor = getColor(R.color.white)
                    )
                    contentBinding.rawPrice.animateTextChange(
                        "",
                        fillColor = getColor(R.color.gray_99999f)
                    )
                    contentBinding.submit.setOnClickListener(
                        MultiActionClickListener4(this@MemberCenterSheet, 9)
                    )
                    contentBinding.tvInviteAd.fadeOutToGone()
                } else {
                    // On purchasable pages the old price text is cleared before updatePrice fills
                    // it or shows load_fail.
                    contentBinding.submit.setOnClickListener(FullScreenClickListener.oneInstance)
                    contentBinding.subscribeCheckLayout.fadeIn(200)
                    contentBinding.serviceTermLayout.fadeIn(200)
                    contentBinding.progressBar.fadeIn(200)
                    contentBinding.currentPrice.text = ""
                    contentBinding.rawPrice.text = ""
                    updatePrice()

                    // Shows the invite entry only if the config request enabled it.
                    if (inviteAdShown) {
                        contentBinding.tvInviteAd.fadeIn()
                    }
                }

                // 更新界面文本（使用动画）
                // 切换文本并应用淡入动画和颜色变化（使用淡出淡入动画）
                // 如果 memberCards[position].discountLabel 不为空，进行相关处理
                memberCards[position].discountLabel?.let { discount ->
                    if (discount.isBlank()) {
                        // A null or blank discountLabel hides the badge. A visible badge changes
                        // its text with the animated swap; a hidden one gets the text and then
                        // fades in.
                        contentBinding.discountLabel.fadeOutToGone(200)
                    } else {
                        // 设置 discountLabel 不可见时
                        if (contentBinding.discountLabel.visibility != View.VISIBLE) {
                            contentBinding.discountLabel.text = memberCards[position].discountLabel
                            contentBinding.discountLabel.fadeIn(200)
                        } else {
                            contentBinding.discountLabel.animateTextChange(
                                memberCards[position].discountLabel.orEmpty(),
                                fillColor = getColor(R.color.black)
                            )
                        }

                    }
                } ?: run {
                    contentBinding.discountLabel.fadeOutToGone(200)
                }

                contentBinding.levelText1.animateTextChange(
                    memberCards[position].desc.orEmpty(),
                    fillColor = getColor(R.color.white)
                )

                contentBinding.levelText2.animateTextChange(
                    memberCards[position].subDesc.orEmpty(),
                    fillColor = getColor(R.color.white)
                )

                // Replaces the benefit grid's data with the selected card's list, where null
                // counts as empty, and reattaches the adapter.
                benefitsAdapter.benefits = memberCards[position].bfList ?: ArrayList()
                benefitsAdapter.notifyItemRangeChanged(0, 4)
                benefitsAdapter.notifyItemRangeChanged(0, 4)
                contentBinding.benefitsList.adapter = benefitsAdapter

                // Logs each page change with the card's enName.
                ContentHelper.logEvent(
                    "n_subscription_type",
                    Pair("funcName", memberCards[position].enName.orEmpty())
                )
            }
        })

        // Benefits are laid out two per row.
        contentBinding.benefitsList.layoutManager = GridLayoutManager(context, 2)
        // Adds the strike-through flag while keeping the existing paint flags, so rawPrice reads
        // as the old price.
        contentBinding.rawPrice.paintFlags =
            contentBinding.rawPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    // 更新支付窗口内容
    fun updatePrice() {
        // Reads the pager position at call time. An out-of-range position, such as before the list
        // loads, counts as having no goods.
        val pos = contentBinding.memberCardList.currentItem
        val currGoods: List<GoodsBean.Goods> =
            if (memberCards.size > pos) memberCards[pos].goods else ArrayList()
        var newGoodsId = ""
        // Keeps the last goods entry whose type matches the toggle. For example, with goods [type
        // 1 "a", type 2 "b"] and subscribed false, newGoodsId is "a". Entries of other types are
        // skipped.
        currGoods.forEach {
            when {
                subscribed && it.type == 2 -> it.itemId.orEmpty()
                !subscribed && it.type == 1 -> it.itemId.orEmpty()
                else -> return@forEach
            }.apply {
                newGoodsId = this
            }
        }

        // With no matching goods, the sheet shows load_fail in place of a price and points submit
        // at NoopClickListener, so the button does nothing.
        if (newGoodsId.isBlank()) {
            contentBinding.currentPrice.animateTextChange(
                getResString(R.string.load_fail),
                fillColor = getColor(R.color.white)
            )
            contentBinding.rawPrice.animateTextChange(
                "",
                fillColor = getColor(R.color.gray_99999f)
            )
            contentBinding.submit.setOnClickListener(NoopClickListener.INSTANCE)
            return
        }
        // Saved before the async query, so the reply can check that it still matches the current
        // selection.
        currentGoodsId = newGoodsId
        val newProductList = ArrayList<String>()
        newProductList.add(newGoodsId)
        val currentPage = pos
        // Queries subs details when auto-renew is on and inapp otherwise. The reply is posted to
        // the main thread and dropped if the goods id or the page changed in the meantime.
        BillingManager.querySkuDetails(
            newProductList,
            if (subscribed) "subs" else "inapp"
        ) { _, p1 ->
            Handler(Looper.getMainLooper()).post {
                // 商品或页面已切换时忽略本次结果
                if (currentGoodsId != newGoodsId || currentPage != contentBinding.memberCardList.currentItem) {
                    return@post
                }
                // A null detail list ends the reply without any change.
                val skuDetailsList = p1 ?: return@post
                // For each returned detail it shows the loading dialog and passes the detail to
                // BillingManager.startPurchaseWithListener with a BillingResultListener bound to
                // this sheet.
                for (skuDetails in skuDetailsList) {
                    load.show()
                    BillingManager.startPurchaseWithListener(
                        activity2,
                        skuDetails,
                        BillingResultListener(this@MemberCenterSheet))
                }
            }
        }
    }
}

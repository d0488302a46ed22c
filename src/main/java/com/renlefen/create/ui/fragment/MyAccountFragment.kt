/*
 * Shows the account tab: a user card at the top, a fixed list of shortcut rows below, and a coin
 * balance that animates when it changes. setupViews builds the shortcut rows, shows a card from
 * cached user info when there is one, then calls loadUserCard to fetch fresh data. loadUserCard
 * chooses among a guest card, a pro card and a free card, and swaps it into multiplyUserCard.
 * lastPCoin is shared by every card builder so the balance only animates when the amount differs
 * from the last one shown. Event handlers reload the card, retint the icons or scroll to the top,
 * and tablets re-run the landscape layout on rotation.
 */
package com.renlefen.create.ui.fragment

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.adapter.viewpager.UserIndexAdapter
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiLanguage
import com.renlefen.create.databinding.FragmentMyAccountBinding
import com.renlefen.create.databinding.MineFunctionItemBinding
import com.renlefen.create.databinding.UserFreeIncludeBinding
import com.renlefen.create.databinding.UserGuessIncludeBinding
import com.renlefen.create.databinding.UserProIncludeBinding
import com.renlefen.create.event.ChangeBackgroundColorEvent
import com.renlefen.create.event.IndexRepoTopEvent
import com.renlefen.create.event.IndexRepoTopEventType
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.event.MessageUnreadEvent
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.net.data.VipBean
import com.renlefen.create.ui.FeedbackTypeCenterActivity
import com.renlefen.create.ui.HelpCenterActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.ui.WishListActivity
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.gradientMajor
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.updateFCMToken
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.setDefaultElasticityEffect
import app.listener.BalanceAnimatorListener
import app.listener.MultiCallbackListener
import app.listener.MyAccountClickListener
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * adapter is optional, and scroll progress is forwarded to it only when it is set.
 */
class MyAccountFragment(var adapter: UserIndexAdapter? = null) : MainBaseFragment<FragmentMyAccountBinding>() {
    /**
     * Last coin balance shown, in hundredths (12345 is shown as "123.45"); every card builder
     * compares against it and then overwrites it, so an unchanged balance is written as plain text
     * instead of being animated again.
     */
    var lastPCoin = 0L
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Icons of the shortcut rows, collected by addFunctionItem, so that updateIconTint can retint
     * all of them at once.
     */
    private val iconList = ArrayList<ImageView>()
    /**
     * The order matters: rows are added first so iconList is filled before updateIconTint runs,
     * the cached card is drawn before the network load, and initialized is set last so onResume
     * does not reload before the views exist.
     */
    override fun initFragment() {
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener(MultiCallbackListener(this@MyAccountFragment, 4))
        binding.ivRecharge.gradientMajor()
        binding.rechargeCenter.setOnClickListener(MyAccountClickListener(this@MyAccountFragment, 1))
        binding.memberCenter.setOnClickListener(MyAccountClickListener(this@MyAccountFragment, 2))
        // The loading and error placeholders are fixed at 186dp tall so the card area keeps one
        // height while the state changes.
        binding.multiplyUserCard.loadingView?.root?.apply {
            layoutParams = binding.multiplyUserCard.loadingView!!.root.layoutParams.apply {
                height = 186.dpToPxInt().toInt()
            }
        }
        binding.multiplyUserCard.errorView?.root?.apply {
            layoutParams = binding.multiplyUserCard.errorView!!.root.layoutParams.apply {
                height = 186.dpToPxInt().toInt()
            }
        }
        // Tapping the default error view retries by loading the card again.
        binding.multiplyUserCard.setDefaultError {
            loadUserCard()
        }
        // Cleared before rows are added, so a second setupViews call does not keep icons from
        // views that were removed.
        iconList.clear()
        // One corner radius serves both for rounding the ends of each row group and as the gap
        // between the two groups: 16dp on tablets, 20dp on other devices.
        val radius = if (isTablet()) 16f.dpToPx() else 20.dpToPxInt().toFloat()
        // The news link is chosen by app language: one for Chinese and Hong Kong Chinese, one for
        // Japanese, and one for every other language. The row has only its top corners rounded
        // because it opens the first group.
        addFunctionItem(R.mipmap.ic_function_new, getResString( R.string.newest_message), {
            val appLanguage =  PofiApplication.language
            if (appLanguage == PofiLanguage.CHINESE.lang || appLanguage == PofiLanguage.CHINESE_HK.lang) {
                "https://twitter.com/ExampleNewsTC".globalJumpLink(requireContext())
            } else if (appLanguage == PofiLanguage.JAPANESE.lang){
                "https://twitter.com/ExampleNewsJP".globalJumpLink(requireContext())
            } else {
                "https://twitter.com/ExampleNewsEN".globalJumpLink(requireContext())
            }
            eventCheckPoint("n_news")
        }, radius, 0f)
        // A 1dp gap between rows inside a group; only the ends of a group get rounded corners.
        binding.accountFunctionList.addVerticalSpace(1.dpToPxInt().toInt())
        // Guests are sent to the login screen instead of the wishlist. The row has rounded bottom
        // corners because it closes the first group.
        addFunctionItem(R.mipmap.ic_function_wishlist, getResString(R.string.wishlist), {
            if (activity?.isLogin() == true) {
                WishListActivity.start(requireContext())
            } else {
                LoginIndexActivity.start(requireContext())
            }
        }, 0f, radius)
        // A gap the size of the corner radius separates the first group from the second.
        binding.accountFunctionList.addVerticalSpace(radius.toInt())
        // Opens this app's own page in an app market; when no activity can handle the URI, the
        // exception is caught and a toast is shown instead. The tracking event is sent in both
        // cases.
        addFunctionItem(R.mipmap.ic_function_rate, getResString(R.string.rate_us), {
            try {
                // The package name comes from the running context, so the link always points at
                // the installed app.
                val uri = Uri.parse("market://details?id=${requireContext().packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.instance
                    .show(getResString(R.string.can_not_found_app_market))
                e.printStackTrace()
            }
            eventCheckPoint("n_myaccount_encouragement")
        }, radius, 0f)
        binding.accountFunctionList.addVerticalSpace(1.dpToPxInt().toInt())
        addFunctionItem(R.mipmap.ic_function_help, getResString(R.string.help_center), {
            HelpCenterActivity.start(requireContext())
        }, 0f, 0f)
        binding.accountFunctionList.addVerticalSpace(1.dpToPxInt().toInt())
        // Only this row passes showRedDot, so only its reply and dot views react to
        // MessageUnreadEvent. It closes the second group with rounded bottom corners.
        addFunctionItem(R.mipmap.ic_function_feedback, getResString(R.string.feedback), {
            if (activity?.isLogin() == true) {
                FeedbackTypeCenterActivity.start(requireContext())
            } else {
                LoginIndexActivity.start(requireContext())
            }
        }, 0f, radius, true)
        binding.memberCenter.setDefaultElasticityEffect()
        binding.rechargeCenter.setDefaultElasticityEffect()
        //平板界面横竖屏适配
        if (isTablet()) {
            // On tablets the layout swap is posted to the root view so it runs after the current
            // layout pass; onConfigurationChanged posts it again after each rotation.
            binding.root.post(FragmentUiRunnable(10, binding, this))
        }
        updateIconTint()
        // When user info is cached, a free-style card is drawn from it at once so the screen is
        // not blank while loadUserCard fetches the real state.
        activity?.getPofiUserInfo()?.let {
            val userFreeIncludeBinding = UserFreeIncludeBinding.inflate(LayoutInflater.from(requireContext()), binding.multiplyUserCard, false)
            userFreeIncludeBinding.logo.gradientMajor()
            userFreeIncludeBinding.proLayout?.setOnClickListener(MyAccountClickListener(this@MyAccountFragment, 3))
            userFreeIncludeBinding.avatar.load(it.user?.head)
            userFreeIncludeBinding.nickName.text = it.user?.nickName
            userFreeIncludeBinding.pofiId.text = String.format(getResString(R.string.pofi_id_append), it.user?.nickId)
            val balanceTextView = userFreeIncludeBinding.pCoinBalance
            balanceTextView.gradientMajor()
            // A missing purse counts as 0. With lastPCoin still 0 on first show, a balance of 0 is
            // written directly and any other amount counts up from zero.
            val value = it.userPurse?.pCoin ?: 0L
            if (lastPCoin != value) {
                animateCoinCount(balanceTextView, value / 100.0f)
            } else {
                balanceTextView.text = String.format(Locale.ENGLISH,"%.2f", lastPCoin / 100.0f)
            }
            lastPCoin = value
            userFreeIncludeBinding.editProfile.setOnClickListener(MyAccountClickListener(this@MyAccountFragment, 4))
            userFreeIncludeBinding.avatar.setOnClickListener(MyAccountClickListener(this@MyAccountFragment, 5))
            // The card is marked complete before the views are swapped, so the loading or error
            // view does not stay on top of the new card.
            binding.multiplyUserCard.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            binding.multiplyUserCard.removeAllViews()
            binding.multiplyUserCard.addView(userFreeIncludeBinding.root)
        }
        // Runs even after the cached card is drawn, because the cache cannot tell whether the user
        // is pro or free, or show the latest balance.
        loadUserCard()
        initialized = true
    }

    /**
     * Becomes true only at the end of setupViews; onResume reads it so that resuming before the
     * views exist does not reach binding.
     */
    private var initialized = false

    override fun onScrollProgress(progress: Float) {
        adapter?.scaleTopByPercent(progress)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this@MyAccountFragment)
    }

    /**
     * Phones reload the card every time the tab resumes, so a balance or membership changed
     * elsewhere shows up; tablets skip this reload.
     */
    override fun onResume() {
        super.onResume()
        if (initialized && !isTablet()) {
            loadUserCard()
        }
    }

    /**
     * Both stored colors default to black. When both are still black, the icons keep their own
     * colors; if either differs, all icons are tinted white. For example, start black and end dark
     * blue gives white icons.
     */
    private fun updateIconTint() {
        val startColor = requireActivity().getLocalValue("background_color_start", Color.BLACK) as Int
        val endColor = requireActivity().getLocalValue("background_color_end", Color.BLACK) as Int

        if (startColor == Color.BLACK && endColor == Color.BLACK) {
            iconList.forEach { icon ->
                icon.imageTintList = null
            }
        } else {
            iconList.forEach { icon ->
                icon.imageTintList = ColorStateList.valueOf(Color.WHITE)
            }
        }
    }

    /**
     * The path depends on state: with no cached info the card shows loading first; a guest gets
     * the guest card at once with no request; a logged-in user triggers the account request and
     * then the VIP check, and only the VIP callback builds and shows the final card.
     */
    fun loadUserCard() {
        if (activity?.let { it.getPofiUserInfo() }  == null) {
            binding.multiplyUserCard.setCurrentState(MultipleStateLayout.STATE.LOADING)
            binding.refresh.setEnableRefresh(false)
        }
        val context = requireContext()
        // The guest card needs no network data, so the method returns right after showing it and
        // the requests below are not made.
        if (!context.isLogin()) {
            val userGuessIncludeBinding = UserGuessIncludeBinding.inflate(
                LayoutInflater.from(requireContext()), binding.multiplyUserCard, false)
            userGuessIncludeBinding.logo.gradientMajor()
            userGuessIncludeBinding.icSmallArrow?.let {
                it.gradientMajorPure()
            }
            userGuessIncludeBinding.root.setOnClickListener(MyAccountClickListener(this@MyAccountFragment, INITIAL_VALUE))
            userGuessIncludeBinding.root.applyLandscapeLayout()
            binding.multiplyUserCard.removeAllViews()
            binding.multiplyUserCard.addView(userGuessIncludeBinding.root)
            binding.multiplyUserCard.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            return
        }
        // The VIP check is started only inside a successful account response, so the card is
        // always built from both results together.
        ApiService.instance.loadAccountInfo(object :
            PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
            override fun onSuccess(data: UserSelfBean) {
                super.onSuccess(data)
                // Stops when the fragment is no longer attached, because the nested callback calls
                // requireContext and would throw without a context.
                if (this@MyAccountFragment.context == null) return
                ApiService.instance.checkVip(object :
                    PofiNetCallback<VipBean>(VipBean::class.java) {
                    // Runs after either the VIP success or the VIP error path, so the refresh
                    // state is reset even when the check fails.
                    override fun onComplete() {
                        binding.refresh.setEnableRefresh(true)
                        binding.refresh.finishRefresh()
                    }
                    override fun onSuccess(response: VipBean) {
                        super.onSuccess(response)
                        // Holds whichever card binding is built first; once set, later VIP entries
                        // are skipped, so only the first matching one is shown.
                        var atBinding: ViewBinding? = null
                        if (response.data.isNotEmpty()) {
                            for (vip in response.data) {
                                // A pro card needs an active entry whose funcType is 1 or 2. Type
                                // 1 is labelled with the pro name and type 2 with the plus name;
                                // any other type, or an inactive entry, falls through to the free
                                // card.
                                if (vip.active && atBinding == null && (vip.funcType == 1 || vip.funcType == 2)) {
                                    val userProIncludeBinding = UserProIncludeBinding.inflate(LayoutInflater.from(requireContext()), binding.multiplyUserCard, false)
                                    atBinding = userProIncludeBinding
                                    userProIncludeBinding.logo.gradientMajor()
                                    userProIncludeBinding.vipTag.text = if (vip.funcType == 1) {
                                        getResString(R.string.pro_version_func_name)
                                    } else {
                                        getResString(R.string.plus_version_func_name)
                                    }
                                    // The end date is formatted as year.month.day in the device
                                    // locale and inserted into the end-time string.
                                    val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                                    userProIncludeBinding.vipEndTime.text = String.format(getResString(R.string.append_end_time), simpleDateFormat.format(vip.endTime))
                                    userProIncludeBinding.avatar.load(data.data?.user?.head)
                                    userProIncludeBinding.nickName.text = data.data?.user?.nickName
                                    userProIncludeBinding.pofiId.text = String.format(getResString(R.string.pofi_id_append), data.data?.user?.nickId)
                                    val balanceTextView = userProIncludeBinding.pCoinBalance
                                    balanceTextView.gradientMajor()
                                    // Same rule as the cached card: the count animates only when
                                    // the balance differs from lastPCoin, so a reload with an
                                    // unchanged balance sets the text without animating.
                                    val p = data.data?.userPurse?.pCoin ?: 0L
                                    if (lastPCoin != p) {
                                        animateCoinCount(balanceTextView, p / 100.0f)
                                    } else {
                                        balanceTextView.text = String.format(Locale.ENGLISH, "%.2f", lastPCoin/100.0f)
                                    }
                                    lastPCoin = p
                                    userProIncludeBinding.editProfile.setOnClickListener(MyAccountClickListener(this@MyAccountFragment, 6))
                                    userProIncludeBinding.avatar.setOnClickListener(MyAccountClickListener(this@MyAccountFragment, 7))
                                }
                            }
                        }
                        // Runs for an empty VIP list and for lists with no active pro or plus
                        // entry, so atBinding is always set before it is used below.
                        if (atBinding == null) {
                            val userFreeIncludeBinding = UserFreeIncludeBinding.inflate(LayoutInflater.from(requireContext()), binding.multiplyUserCard, false)
                            atBinding = userFreeIncludeBinding
                            userFreeIncludeBinding.logo.gradientMajor()
                            userFreeIncludeBinding.proLayout?.setOnClickListener(MyAccountClickListener(this@MyAccountFragment, 8))
                            userFreeIncludeBinding.avatar.load(data.data?.user?.head)
                            userFreeIncludeBinding.nickName.text = data.data?.user?.nickName
                            userFreeIncludeBinding.pofiId.text = String.format(getResString(R.string.pofi_id_append), data.data?.user?.nickId)
                            val balanceTextView = userFreeIncludeBinding.pCoinBalance
                            balanceTextView.gradientMajor()
                            val value = data.data?.userPurse?.pCoin ?: 0L
                            if (lastPCoin != value) {
                                animateCoinCount(balanceTextView, value / 100.0f)
                            } else {
                                balanceTextView.text = String.format(Locale.ENGLISH,"%.2f", lastPCoin/100.0f)
                            }
                            lastPCoin = value
                            userFreeIncludeBinding.editProfile.setOnClickListener(MyAccountClickListener(this@MyAccountFragment, 9))
                            userFreeIncludeBinding.avatar.setOnClickListener(MyAccountClickListener(this@MyAccountFragment, 10))
                        }
                        binding.multiplyUserCard.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                        // Both responses are saved as JSON under "userInfo" and "userVipInfo", so
                        // later cached reads in this class use the newest fetched data.
                        activity?.updateLocalValue("userInfo", GsonUtil.instance.toJson(data.data))
                        activity?.updateLocalValue("userVipInfo", GsonUtil.instance.toJson(response))
                        // The landscape adjustments are applied before the card is attached, so a
                        // tablet in landscape never shows the portrait arrangement first.
                        atBinding!!.root.applyLandscapeLayout()
                        binding.multiplyUserCard.removeAllViews()
                        binding.multiplyUserCard.addView(atBinding.root)
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                        if (activity?.getPofiUserInfo() == null) {
                            binding.multiplyUserCard.setCurrentState(MultipleStateLayout.STATE.ERROR)
                        }
                    }
                })
                // Sent only after a successful account load, that is, only for a logged-in user.
                updateFCMToken(PofiApplication.instance.fcmToken)
            }

            // On an account error the VIP check never starts, so its completion callback does not
            // run; the refresh state is reset here, and the error view is shown when nothing is cached.
            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtil.instance.showDefaultError(msg)
                binding.refresh.setEnableRefresh(true)
                binding.refresh.finishRefresh()
                if (activity?.getPofiUserInfo() == null) {
                    binding.multiplyUserCard.setCurrentState(MultipleStateLayout.STATE.ERROR)
                }
            }
        })
    }

    /**
     * Views of the feedback row that show or hide together with the unread count, filled only by
     * addFunctionItem when showRedDot is true.
     */
    private val messageUnreadView = ArrayList<View>()

    /**
     * Any positive unread count shows the dot; zero or less hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageUnreadRedDotEvent(e: MessageUnreadEvent) {
        if (e.unreadCount > 0) {
            messageUnreadView.forEach {
                it.show()
            }
        } else {
            messageUnreadView.forEach {
                it.gone()
            }
        }
    }

    /**
     * The binding is inflated with no parent; attaching the root to the screen is left to the
     * caller.
     */
    override fun getViewBinding(): FragmentMyAccountBinding {
        return FragmentMyAccountBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * After rotation, tablets swap the layout again and the card present in multiplyUserCard has
     * its landscape rules reapplied.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTablet()) {
            binding.root.post(FragmentUiRunnable(10, binding, this))
        }
        // Called on the container; findViewById also searches its children, so the card inside is
        // found and adjusted.
        binding.multiplyUserCard.applyLandscapeLayout()
    }

    /**
     * Inflates one shortcut row and appends it to the list. topRadius rounds all four top corner
     * values and bottomRadius all four bottom ones, so a row rounded at both ends would take both.
     */
    private fun addFunctionItem(iconRes: Int, title: String, onClick: (View) -> Unit, topRadius: Float = 0f, bottomRadius: Float = 0f, showRedDot: Boolean = false) {
        val functionItemBinding = MineFunctionItemBinding.inflate(LayoutInflater.from(requireContext()), binding.accountFunctionList, false)
        functionItemBinding.root.changeBackgroundCornerRadii(floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius))
        functionItemBinding.icon.load(iconRes)
        // The icon is recorded so that background color changes can retint it later.
        iconList.add(functionItemBinding.icon)
        functionItemBinding.title.text = title
        functionItemBinding.root.setOnClickListener(onClick)
        if (showRedDot) {
            messageUnreadView.add(functionItemBinding.hasNewReply)
            messageUnreadView.add(functionItemBinding.redDot)
        }
        binding.accountFunctionList.addView(functionItemBinding.root)
    }

    /**
     * Adjusts a card for tablet orientation: in landscape, viewCenter is hidden and iv, the
     * balance and edit_profile are repositioned; in portrait they are anchored around viewCenter.
     * Phones are never changed.
     */
    private fun View.applyLandscapeLayout() {
        val root = this
        if (!isTablet()) return
        // Returns at once for a card or container that has no viewCenter.
        val viewCenter = root.findViewById<View>(R.id.viewCenter) ?: return
        val iv = root.findViewById<View>(R.id.iv)!!
        viewCenter.switchVisible(!requireContext().isLandscape())
        // -------- iv --------
        (iv.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Landscape uses a 31dp top margin for iv; portrait uses a 20dp start margin and a 1dp
            // top margin.
            if (requireContext().isLandscape()) {
                startToStart = 0
                topToTop = -1
                topToBottom = R.id.avatar
                setMargins(0, 31f.dpToPx().toInt(), 0, 0)
            } else {
                startToStart = R.id.viewCenter
                topToTop = R.id.avatar
                topToBottom = -1
                setMargins(20f.dpToPx().toInt(), 1f.dpToPx().toInt(), 0, 0)
            }
            iv.layoutParams = this
        }
        // -------- p_coin_balance --------
        root.findViewById<View>(R.id.p_coin_balance)!!.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The balance sits 10dp below the view above it in landscape and 15dp below in
                // portrait.
                setMargins(0, (if (requireContext().isLandscape()) 10f else 15f).dpToPx().toInt(), 0, 0)
                layoutParams = this
            }
        }

        // -------- edit_profile --------
        root.findViewById<View>(R.id.edit_profile)!!.apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // Landscape clears the side margins of edit_profile; portrait gives it a 20dp end
                // margin.
                if (requireContext().isLandscape()) {
                    endToStart = -1
                    endToEnd = 0
                    setMargins(0, 0, 0, 0)
                } else {
                    endToStart = R.id.viewCenter
                    endToEnd = -1
                    setMargins(0, 0, 20f.dpToPx().toInt(), 0)
                }
                layoutParams = this
            }
        }
    }

    /**
     * Counts the shown value up from 0 to amount over 1.5 seconds, slow at both ends. It always
     * starts at zero, not at the previous balance, so a change from 50.00 to 51.00 counts up from
     * 0.00.
     */
    private fun animateCoinCount(view: TextView, amount: Float) {
        val animator = ValueAnimator.ofFloat(0f, amount)
        animator.addUpdateListener(BalanceAnimatorListener(view, INITIAL_VALUE))
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 1500L
        animator.start()
    }

    /**
     * Fired when the background colors change; the same check runs again, giving white or default
     * icons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBackgroundColorEvent(event: ChangeBackgroundColorEvent) {
        updateIconTint()
    }

    /**
     * A login or logout rebuilds the card, so a guest card becomes a user card and back without
     * waiting for a resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginStateChange(e: LoginEvent) {
        loadUserCard()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(e: RefreshUserInfo) {
        loadUserCard()
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. Only the event aimed
     * at this tab scrolls it to the top.
     */
    @Subscribe
    fun topList(event: IndexRepoTopEvent) {
        if (event.topType == IndexRepoTopEventType.INDEX_MINE) {
            binding.nestedScrollView.smoothScrollTo(0, 0)
        }
    }
    companion object {
        /**
         * Used both as the guest card's click code and as the second argument of the balance
         * update listener.
         */
        const val INITIAL_VALUE = 0
    }
}

/*
 * Builds the account tab: a user card that switches between loading, error, guest-login and
 * signed-in content, a list of function rows grouped into rounded cards, and recharge and member
 * entry points. setupViews wires the views, paints a cached user at once if one exists, then calls
 * loadUserInfo. loadUserInfo either shows the guest layout or requests the user's own info and
 * hands a success to VipInfoCallback. The EventBus subscription is added in N and dropped in F.
 * While it is active, the fragment reacts to unread-message counts, background colour changes,
 * feedback refreshes and scroll-to-top requests. iconViews and redDotViews are filled by
 * addFunctionItem and later read by the tint and red-dot handlers.
 */
package app.ui2

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.adapter.FragmentTabAdapter
import app.anim.fadeIn
import app.anim.fadeOutGone
import com.renlefen.create.databinding.FragmentMyAccountBinding
import com.renlefen.create.databinding.FragmentUserIndexBinding
import com.renlefen.create.databinding.MineFunctionItemBinding
import com.renlefen.create.databinding.UserFreeIncludeBinding
import app.common.ToastManager
import app.common.addSpacer
import app.common.applyTabScale
import app.common.dpToPx
import app.common.asPx
import app.common.getCachedUserInfo
import app.common.loadImage
import app.common.setMajorGradient
import app.common.setMajorSolid
import app.common.setMajorTextGradient
import app.common.uploadPushToken
import app.event.BackgroundColorEvent
import app.event.FeedbackRefreshEvent
import app.event.IndexRepoTopEvent
import app.event.IndexTopType
import app.event.MessageUnreadEvent
import app.listeners.ProLayoutClickListener
import app.listeners.ProfileClickDispatcher
import app.listeners.SwitchClickListener
import app.media.SessionReleaser
import com.renlefen.create.net.PofiNetCallback
import app.net.ApiService
import app.res.text
import app.ui.anim.attachDefaultElasticity
import com.fenredex.ui.widget.RoundImageView
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.PofiSmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.renlefen.create.utils.logger
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.getLocalValue

/**
 * homeHost is optional; when it is null, header drags are ignored. Its fragment supplies the index
 * page whose top bar gets scaled.
 */
class MyAccountFragment(private val homeHost: FragmentTabAdapter? = null) : BaseTabFragment() {

    /**
     * Every function-row icon, collected so applyTintColors can retint them together.
     */
    private val iconViews = ArrayList<ImageView>()
    /**
     * Only the feedback row adds to this list, contributing its reply badge and red dot, which the
     * unread-message event fades in or out.
     */
    private val redDotViews = ArrayList<View>()
    /**
     * Becomes true at the end of setupViews; L checks it so a reload only happens once the views
     * exist.
     */
    private var userLoaded = false
    /**
     * Last pCoin value shown, in hundredths; it starts at 0, so the first non-zero balance
     * animates.
     */
    private var lastCoinBalance = 0L

    override fun F() {
        super.F()
        // Pairs with the registration in N.
        EventBus.getDefault().unregister(this)
    }

    override fun L() {
        super.L()
        // Skips the reload before setupViews has run, since loadUserInfo reads the binding.
        if (userLoaded) {
            loadUserInfo()
        }
    }

    override fun N() {
        super.N()
        // EventBus throws if the same subscriber is registered twice, so this check lets N run
        // repeatedly.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageUnreadRedDotEvent(event: MessageUnreadEvent) {
        // Any positive count shows both feedback badges; zero or a negative count hides them.
        if (event.unreadCount > 0) {
            redDotViews.forEach { it.fadeIn() }
        } else {
            redDotViews.forEach { it.fadeOutGone() }
        }
    }

    // Binds the layout by id and fails with the name of the first missing view.
    override fun inflateBinding(): ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_my_account, null, false)
        // id is advanced before each lookup. For example, if every view except refresh is found,
        // id is still R.id.refresh when the chain falls through to the throw.
        var id = R.id.account_function_list
        val accountFunctionList = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.account_function_list)
        if (accountFunctionList != null) {
            id = R.id.ivRecharge
            val ivRecharge = ViewBindings.findChildViewById<ImageView>(view, R.id.ivRecharge)
            if (ivRecharge != null) {
                id = R.id.member_center
                val memberCenter = ViewBindings.findChildViewById<FrameLayout>(view, R.id.member_center)
                if (memberCenter != null) {
                    id = R.id.multiply_user_card
                    val multiplyUserCard =
                        ViewBindings.findChildViewById<MultipleStateLayout>(view, R.id.multiply_user_card)
                    if (multiplyUserCard != null) {
                        id = R.id.nestedScrollView
                        val nestedScrollView =
                            ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nestedScrollView)
                        if (nestedScrollView != null) {
                            id = R.id.recharge_center
                            val rechargeCenter = ViewBindings.findChildViewById<FrameLayout>(view, R.id.recharge_center)
                            if (rechargeCenter != null) {
                                id = R.id.refresh
                                val refresh = ViewBindings.findChildViewById<PofiSmartRefreshLayout>(view, R.id.refresh)
                                if (refresh != null) {
                                    return FragmentMyAccountBinding(
                                        view as FrameLayout,
                                        accountFunctionList,
                                        ivRecharge,
                                        memberCenter,
                                        multiplyUserCard,
                                        nestedScrollView,
                                        rechargeCenter,
                                        refresh
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Static views and listeners are wired first, then cached user data is drawn if present, and
     * only then does the network reload start, so a returning user sees the last known card
     * instead of a spinner.
     */
    override fun setupViews() {
        (viewBinding as FragmentMyAccountBinding).refresh.setEnableLoadMore(false)
        (viewBinding as FragmentMyAccountBinding).refresh.v0 = SessionReleaser(this)
        (viewBinding as FragmentMyAccountBinding).ivRecharge.setMajorGradient()
        (viewBinding as FragmentMyAccountBinding).rechargeCenter.setOnClickListener(ClickDispatcher(this, 0))
        (viewBinding as FragmentMyAccountBinding).memberCenter.setOnClickListener(SwitchClickListener(this, 2))
        val loadingView = (viewBinding as FragmentMyAccountBinding).multiplyUserCard.loadingView.root
        val loadingParams = (viewBinding as FragmentMyAccountBinding).multiplyUserCard.loadingView.root.layoutParams
        // The loading and error placeholders both get the same fixed height of 186.asPx().
        loadingParams.height = 186.asPx().toInt()
        loadingView.layoutParams = loadingParams
        val errorView = (viewBinding as FragmentMyAccountBinding).multiplyUserCard.errorView.root
        val errorParams = (viewBinding as FragmentMyAccountBinding).multiplyUserCard.errorView.root.layoutParams
        errorParams.height = 186.asPx().toInt()
        errorView.layoutParams = errorParams
        (viewBinding as FragmentMyAccountBinding).multiplyUserCard.bindRefresh(null, RefreshClickListener(this))
        // Cleared before rows are added so the list matches exactly the rows created in this pass.
        iconViews.clear()
        // The rows form three rounded cards: startRadius sets the top corners and endRadius the
        // bottom ones. The newest-message row stands alone, rounded at both ends. Wishlist and
        // exchange form a pair joined by a 1.asPx() gap, and rate, help and feedback form a trio.
        // The 20.asPx() spacers separate the cards.
        addFunctionItem(
            R.mipmap.ic_function_new,
            R.string.newest_message.text,
            TwitterClickListener(this),
            20.asPx(),
            20.asPx()
        )
        (viewBinding as FragmentMyAccountBinding).accountFunctionList.addSpacer(20.asPx().toInt())
        addFunctionItem(
            R.mipmap.ic_function_wishlist,
            R.string.wishlist.text,
            WishListClickHandler(this),
            20.asPx(),
            0F
        )
        (viewBinding as FragmentMyAccountBinding).accountFunctionList.addSpacer(1.asPx().toInt())
        addFunctionItem(
            R.mipmap.ic_function_exchange,
            R.string.exchange_assist.text,
            CameraScanClickHandler(this),
            0F,
            20.asPx()
        )
        (viewBinding as FragmentMyAccountBinding).accountFunctionList.addSpacer(20.asPx().toInt())
        addFunctionItem(
            R.mipmap.ic_function_rate,
            R.string.rate_us.text,
            RateAppClick(this),
            20.asPx(),
            0F
        )
        (viewBinding as FragmentMyAccountBinding).accountFunctionList.addSpacer(1.asPx().toInt())
        addFunctionItem(
            R.mipmap.ic_function_help,
            R.string.help_center.text,
            HelpClickListener(this),
            0F,
            0F
        )
        (viewBinding as FragmentMyAccountBinding).accountFunctionList.addSpacer(1.asPx().toInt())
        addFunctionItem(
            R.mipmap.ic_function_feedback,
            R.string.feedback.text,
            FeedbackClickListener(this),
            0F,
            20.asPx(),
            true
        )
        (viewBinding as FragmentMyAccountBinding).memberCenter.attachDefaultElasticity()
        (viewBinding as FragmentMyAccountBinding).rechargeCenter.attachDefaultElasticity()
        // Must run after the rows are added, because it only tints icons already held in
        // iconViews.
        applyTintColors()
        // A cached user is painted immediately; loadUserInfo below still refreshes from the
        // network.
        val cachedUserInfo = activity?.getCachedUserInfo()
        if (cachedUserInfo != null) {
            val userBinding = UserFreeIncludeBinding.inflate(
                LayoutInflater.from(requireContext()),
                (viewBinding as FragmentMyAccountBinding).multiplyUserCard,
                true
            )
            userBinding.logo.setMajorGradient()
            userBinding.proLayout.setOnClickListener(ProLayoutClickListener(this, 1))
            userBinding.avatar.loadImage(cachedUserInfo.user?.head)
            userBinding.nickName.text = cachedUserInfo.user?.nickName
            userBinding.pofiId.text = R.string.pofi_id_append.text.format(cachedUserInfo.user?.nickId)
            userBinding.pCoinBalance.setMajorTextGradient()
            // pCoin is held in hundredths: 12345 becomes 123.45 and is shown as "123.45". A
            // missing purse counts as 0.
            val coins = cachedUserInfo.userPurse?.pCoin ?: 0L
            // Animates only when the value differs from the last one shown; an unchanged balance
            // is written directly.
            if (lastCoinBalance != coins) {
                animateCoinBalance(userBinding.pCoinBalance, coins / 100f)
            } else {
                userBinding.pCoinBalance.text = String.format("%.2f", lastCoinBalance / 100f)
            }
            lastCoinBalance = coins
            userBinding.editProfile.setOnClickListener(app.slide2.ClickDispatcher(this, 3))
            userBinding.avatar.setOnClickListener(ProfileClickDispatcher(this, 1))
            (viewBinding as FragmentMyAccountBinding).multiplyUserCard.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            (viewBinding as FragmentMyAccountBinding).multiplyUserCard.removeAllViews()
            (viewBinding as FragmentMyAccountBinding).multiplyUserCard.addView(userBinding.root)
        }
        // Runs whether or not a cache existed. userLoaded is set only afterwards, so L never
        // reloads before this first call.
        loadUserInfo()
        userLoaded = true
    }

    override fun onHeaderDrag(percent: Float) {
        val homeHost = homeHost
        if (homeHost != null) {
            val fragment = homeHost.fragment
            "percent $percent".logger()
            // Only the first page scales the top bar; one drag event is skipped when flagged.
            if (fragment.currentPage == 0) {
                if (fragment.skipNextDrag) {
                    fragment.skipNextDrag = false
                } else {
                    // The host's binding is taken as FragmentUserIndexBinding, and its top root,
                    // tab, right and left views are scaled together by the drag percent.
                    val indexTopRoot = (fragment.binding as FragmentUserIndexBinding).indexTopRoot
                    val tabView = (fragment.binding as FragmentUserIndexBinding).tabView
                    applyTabScale(
                        percent,
                        indexTopRoot,
                        tabView,
                        (fragment.binding as FragmentUserIndexBinding).rightView,
                        (fragment.binding as FragmentUserIndexBinding).leftView
                    )
                }
            }
        }
    }

    /**
     * Decides the card state: with no cache it shows LOADING; a guest gets the login layout and
     * the method returns; a signed-in user triggers getSelfInfo.
     */
    private fun loadUserInfo() {
        // With a cache present, the card keeps showing cached data while the request runs.
        if (activity?.getCachedUserInfo() == null) {
            (viewBinding as FragmentMyAccountBinding).multiplyUserCard.setCurrentState(MultipleStateLayout.STATE.LOADING)
            (viewBinding as FragmentMyAccountBinding).refresh.V = false
        }
        if (!requireContext().isLogin()) {
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.user_guess_include, (viewBinding as FragmentMyAccountBinding).multiplyUserCard, false)
            // Same missing-view check as inflateBinding. Only logo, the arrow and the root are
            // used afterwards; the other ids just have to exist.
            var id = R.id.avatar
            if (ViewBindings.findChildViewById<RoundImageView>(view, R.id.avatar) != null) {
                id = R.id.ic_small_arrow
                val smallArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_small_arrow)
                if (smallArrow != null) {
                    id = R.id.login_layout
                    if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.login_layout) != null) {
                        id = R.id.logo
                        val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo)
                        if (logo != null) {
                            id = R.id.user_content_layout
                            if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.user_content_layout) != null) {
                                val loginRoot = view as ConstraintLayout
                                logo.setMajorGradient()
                                smallArrow.setMajorSolid()
                                // Tapping anywhere on the guest card goes to the dispatcher with
                                // action 2.
                                loginRoot.setOnClickListener(app.listeners.ClickDispatcher(this, 2))
                                (viewBinding as FragmentMyAccountBinding).multiplyUserCard.removeAllViews()
                                (viewBinding as FragmentMyAccountBinding).multiplyUserCard.addView(loginRoot)
                                (viewBinding as FragmentMyAccountBinding).multiplyUserCard.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                                return
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The VIP check starts only after the self-info request succeeds, and it receives that
        // data.
        ApiService.holder.instance.getSelfInfo(object : PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
            override fun onSuccess(data: GlobalBean) {
                val userSelfData = data as UserSelfBean
                // Skips the follow-up work when the fragment no longer has a context by the time
                // the response arrives.
                if (this@MyAccountFragment.context != null) {
                    ApiService.holder.instance.checkVip(VipInfoCallback(this@MyAccountFragment, userSelfData))
                    PofiApplication.holder.get().activityTag.uploadPushToken()
                }
            }

            override fun onError(msg: String) {
                ToastManager.holder.getInstance().show(msg)
                (viewBinding as FragmentMyAccountBinding).refresh.V = true
                (viewBinding as FragmentMyAccountBinding).refresh.finishRefresh()
                // The error state replaces the card only when there is no cached user; otherwise
                // the cached card stays, and the toast is the only sign of failure.
                if (activity?.getCachedUserInfo() == null) {
                    (viewBinding as FragmentMyAccountBinding).multiplyUserCard.setCurrentState(MultipleStateLayout.STATE.ERROR)
                }
            }
        })
    }

    @Subscribe
    fun topList(indexRepoTopEvent: IndexRepoTopEvent) {
        // Scroll-to-top events meant for other tabs are ignored.
        if (indexRepoTopEvent.topType != IndexTopType.INDEX_MINE) return
        val nestedScrollView = (viewBinding as FragmentMyAccountBinding).nestedScrollView
        // Both arguments are the negated current offsets; for example, scrollY 640 gives -640.
        // This subscriber uses EventBus's default posting thread, unlike the others here.
        nestedScrollView.z(0 - nestedScrollView.scrollX, 0 - nestedScrollView.scrollY, false)
    }

    /**
     * Inflates one row without attaching it, customises it, then appends it to
     * accountFunctionList, so the order of calls sets the order of rows.
     */
    private fun addFunctionItem(
        icon: Int,
        title: String?,
        listener: (View.() -> Unit)?,
        startRadius: Float,
        endRadius: Float,
        addRedDot: Boolean = false
    ) {
        val functionItemBinding = MineFunctionItemBinding.inflate(
            LayoutInflater.from(requireContext()),
            (viewBinding as FragmentMyAccountBinding).accountFunctionList, false
        )
        // Only a ripple background is reshaped. Each GradientDrawable layer gets top corners from
        // startRadius and bottom corners from endRadius, following the eight x/y values in the
        // order top-left, top-right, bottom-right, bottom-left.
        if (functionItemBinding.root.background is RippleDrawable) {
            for (index in 0 until (functionItemBinding.root.background as RippleDrawable).numberOfLayers) {
                val drawable =
                    (functionItemBinding.root.background as RippleDrawable).getDrawable(index)
                if (drawable !is GradientDrawable) continue
                // mutate() gives this layer its own state, so the radii do not spread to other
                // rows inflated from the same drawable.
                drawable.mutate()
                drawable.cornerRadii = floatArrayOf(
                    startRadius, startRadius, startRadius, startRadius,
                    endRadius, endRadius, endRadius, endRadius
                )
            }
        }
        functionItemBinding.icon.loadImage(icon)
        iconViews.add(functionItemBinding.icon)
        functionItemBinding.title.text = title
        // A null listener leaves the row clickable but doing nothing.
        functionItemBinding.root.setOnClickListener { listener?.invoke(it) }
        if (addRedDot) {
            redDotViews.add(functionItemBinding.hasNewReply)
            redDotViews.add(functionItemBinding.redDot)
        }
        (viewBinding as FragmentMyAccountBinding).accountFunctionList.addView(functionItemBinding.root)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBackgroundColorEvent(event: BackgroundColorEvent) {
        applyTintColors()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun previewImageUpdate(feedbackRefreshEvent: FeedbackRefreshEvent) {
        (viewBinding as FragmentMyAccountBinding).refresh.k()
    }

    private fun applyTintColors() {
        // Both colours default to black when unset.
        val start = requireActivity().getLocalValue("background_color_start", Color.BLACK)
        val end = requireActivity().getLocalValue("background_color_end", Color.BLACK)
        // Only the all-black pair counts as the default background, and the icons lose their tint.
        // Any other pair, such as black to dark blue, tints every icon white.
        if (start == Color.BLACK && end == Color.BLACK) {
            for (icon in iconViews) {
                icon.imageTintList = null
            }
        } else {
            for (icon in iconViews) {
                icon.imageTintList = ColorStateList.valueOf(Color.WHITE)
            }
        }
    }

    /**
     * Always counts up from 0 to total over 1500 ms, writing two decimals on each frame; a total
     * of 123.45 ends on "123.45".
     */
    private fun animateCoinBalance(target: TextView, total: Float) {
        val animator = ValueAnimator.ofFloat(0f, total)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            target.text = String.format("%.2f", value)
        }
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 1500
        animator.start()
    }
}

/*
 * Shows one gift campaign, identified by the idStr extra, and lets the user claim or sign up for
 * its first prize. initActivity sets up the screen and calls getGift. getGift's callback picks the
 * page state (no permission, login required or complete), fills the header, function button, jump
 * icons and prize card, then chooses one action for tvDone from the time window, draw flag, stock
 * and login state. receive and registration send the user's action and, on success, call getGift
 * again, so the whole page is rebuilt from fresh data; a LoginEvent does the same. The
 * MultipleStateLayout in binding.multiply switches the page between loading, error, login and
 * content.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivityGiftIndexBinding
import com.renlefen.create.databinding.GiftIndexShareDialogBinding
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GiftIndexBean
import com.renlefen.create.net.data.GiftReceiveBean
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.net.data.ShareBean
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.QrCodeUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.copyToClipboard
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.load
import com.renlefen.create.utils.richText
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.LoadingImageView
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.PofiSmartRefreshLayout
import com.renlefen.create.widget.RadiuImageView
import com.renlefen.create.widget.ToolbarView
import com.renlefen.create.widget.dialog.InviteDrawDialog
import com.renlefen.create.widget.slideview.MoreOrShareSlideView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import app.ui.listeners.ClickDispatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen state lives in binding and idStr. Each network reply writes straight into the views, so a
 * reload overwrites the earlier values rather than clearing them first; iconContainer is the only
 * part emptied before refilling.
 */
class GiftIndexActivity : BaseActivity<ActivityGiftIndexBinding>() {
    companion object {
        /**
         * Opens the screen for one campaign; idStr travels as the "idStr" extra, the same key
         * initActivity reads back.
         */
        fun start(context: Context, idStr: String) {
            val intent = Intent(context, GiftIndexActivity::class.java)
            intent.putExtra("idStr", idStr)
            context.startActivity(intent)
        }
    }
    /**
     * Campaign id sent with every request on this screen; it stays empty if the extra was missing,
     * and that empty id is still sent to giftIndex.
     */
    private var idStr: String = ""
    /**
     * Created on first use, so the dialog only exists once receive or registration runs; both show
     * it before their request and dismiss it in each callback.
     */
    private val loading by lazy {
        LoadingDialogUtil(this)
    }
    /**
     * Share sheet reused for every share tap; initActivity calls initConfig on it before
     * showShareDialog can call realShow.
     */
    private val moreOrShareSlideView: MoreOrShareSlideView by lazy {
        MoreOrShareSlideView(this, 11, 2)
    }
    /**
     * Order matters: idStr is read before the first getGift, and the error view's retry is wired
     * before the state becomes LOADING and the request starts, so a failed first load can be
     * retried with the same id.
     */
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true
        idStr = intent.getStringExtra("idStr") ?: ""
        moreOrShareSlideView.initConfig()
        configRefresh()
        EventBus.getDefault().register(this)
        // Retry from the error state calls getGift again with the same idStr.
        binding.multiply.setDefaultError {
            getGift()
        }
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        getGift()
    }

    /**
     * Builds the binding by hand. Each id is looked up with requireChildView, which throws and
     * names the missing id, so a layout without any of these views fails here at startup. Lookups
     * whose result is dropped (cl, scroll, tv1, view) still require those views to exist.
     */
    override fun getViewBinding(): ActivityGiftIndexBinding {
        val view = layoutInflater.inflate(R.layout.activity_gift_index, null, false)
        view.requireChildView<ConstraintLayout>(R.id.cl)
        val iconContainer = view.requireChildView<LinearLayoutCompat>(R.id.iconContainer)
        val ivBg = view.requireChildView<LoadingImageView>(R.id.ivBg)
        val ivDefault = view.requireChildView<ImageView>(R.id.ivDefault)
        val ivGiftCover = view.requireChildView<ImageView>(R.id.ivGiftCover)
        val ivShare = view.requireChildView<ImageView>(R.id.ivShare)
        // The layout root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        val multiply = view.requireChildView<MultipleStateLayout>(R.id.multiply)
        val refresh = view.requireChildView<PofiSmartRefreshLayout>(R.id.refresh)
        view.requireChildView<NestedScrollView>(R.id.scroll)
        val toolbar = view.requireChildView<ToolbarView>(R.id.toolbar)
        view.requireChildView<TextView>(R.id.tv1)
        val tvBgSubTitle = view.requireChildView<TextView>(R.id.tvBgSubTitle)
        val tvBgTitle = view.requireChildView<TextView>(R.id.tvBgTitle)
        val tvDone = view.requireChildView<TextView>(R.id.tvDone)
        val tvFunction = view.requireChildView<TextView>(R.id.tvFunction)
        val tvRegistrationNotice = view.requireChildView<TextView>(R.id.tvRegistrationNotice)
        val tvRule = view.requireChildView<TextView>(R.id.tvRule)
        val tvTitle = view.requireChildView<TextView>(R.id.tvTitle)
        view.requireChildView<View>(R.id.view)
        return ActivityGiftIndexBinding(
            root,
            iconContainer,
            ivBg,
            ivDefault,
            ivGiftCover,
            ivShare,
            multiply,
            refresh,
            toolbar,
            tvBgSubTitle,
            tvBgTitle,
            tvDone,
            tvFunction,
            tvRegistrationNotice,
            tvRule,
            tvTitle
        )
    }

    /**
     * Turns the refresh layout's pull gesture into a zoom on the header image, driven by the
     * header offset reported while the header moves.
     */
    private fun configRefresh() {
        binding.refresh.run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnMultiListener(object : SimpleMultiListener() {
                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                    binding.ivBg.run {
                        // Scale grows linearly with the pull: with an offset of 100 and an image
                        // height of 500, scale is 1 + 200 / 500 = 1.4. An offset of 0 gives 1, so
                        // the image returns to normal size when the header goes back.
                        scaleX = (1 + (offset.toFloat() * 2 / height))
                        // Y follows X so the image keeps its aspect ratio.
                        scaleY = scaleX
                    }
                }
            })
        }
    }

    /**
     * Loads the campaign and rebuilds the whole page from the reply. This is the single refresh
     * path for the first load, retry, login and a successful claim or sign-up.
     */
    private fun getGift() {
        ApiService.instance.giftIndex(idStr, object :PofiNetCallback<GiftIndexBean>(GiftIndexBean::class.java){
            override fun onSuccess(response: GiftIndexBean) {
                // A reply without data is treated like a network failure.
                if (response.data == null) {
                    binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                    return
                }
                response.data?.let { indexData ->
                    binding.run {
                        val actGift = indexData.actGift
                        // With no prizes the page shows the no-permission state and none of the
                        // content below is filled, so prizes[0] is only read when the list has an
                        // element.
                        if (indexData.prizes.isEmpty()) {
                            setNoPermissionState()
                        }else{
                            // visitState 1 gates the page: a guest gets the login prompt, and a
                            // logged-in user whose show is not 1 gets the no-permission prompt. In
                            // every one of these cases the content below is still filled in.
                            toolbar.show()
                            if (actGift.visitState == 1) {
                                if (!this@GiftIndexActivity.isLogin()) {
                                    toolbar.gone()
                                    // The login state is reused with the login texts; its button
                                    // opens the login screen.
                                    multiply.setDefaultLoginText(getString(R.string.need_login_notice_subtitle),getString(R.string.need_login_notice_title), getString(R.string.need_login_notice_button)){
                                        LoginIndexActivity.start(this@GiftIndexActivity)
                                    }
                                    multiply.currentState = MultipleStateLayout.STATE.LOGIN
                                }else{
                                    if (actGift.show!=1){
                                        setNoPermissionState()
                                    }else{
                                        multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                                    }
                                }
                            }else{
                                multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                            }
                            // This title text is read back later as the name passed to
                            // GiftAddUsersActivity.
                            toolbar.tvTitle.text = actGift.name
                            tvRule.richText(actGift.rule)
                            ivShare.setOnAvoidShakeClickListener {
                                showShareDialog(indexData)
                            }
                            // With no cover image, the name and title are shown as text over the
                            // default background; otherwise the cover is loaded and those text
                            // views keep whatever they held.
                            if (actGift.cover.isNullOrBlank()) {
                                tvBgTitle.text = actGift.name
                                tvBgSubTitle.text = actGift.title
                            }else {
                                ivBg.load(actGift.cover, scaleType = ImageView.ScaleType.CENTER_CROP)
                            }
                            //添加会员按钮，根据时间来设置
                            if (actGift.pm){
                                //type 为 0 时显示添加会员，否则显示报名统计
                                //时间在活动期间的时候，按钮显示，超过活动结束后，按钮不再显示
                                val applyBeginTime = indexData.actGift.applyBeginTime
                                val applyEndTime = indexData.actGift.applyEndTime
                                val timeMillis = System.currentTimeMillis()
                                // Both ends are inclusive: with begin 1000 and end 2000, times
                                // 1000 and 2000 show the button and 2001 hides it. The window is
                                // checked once per load, so the button does not hide by itself if
                                // the page stays open past the end.
                                if (applyBeginTime <= timeMillis && timeMillis <= applyEndTime){
                                    tvFunction.show()
                                    tvFunction.text = getResString(if (actGift.type == 0) R.string.add_users else R.string.registration_statistic)
                                    tvFunction.setOnAvoidShakeClickListener {
                                        // The boolean passed is true unless the campaign type is
                                        // 1.
                                        GiftAddUsersActivity.start(this@GiftIndexActivity, actGift.type!=1,idStr, toolbar.tvTitle.text.toString())
                                    }
                                }else{
                                    tvFunction.gone()
                                }
                            }else {
                                tvFunction.gone()
                            }
                            // Cleared first because getGift runs again after login, claim and
                            // sign-up; without this, each reload would append another set of
                            // icons.
                            iconContainer.removeAllViews()
                            //添加跳转按钮
                            indexData.jumpList.forEach { jumpLink: GiftIndexBean.Jump ->
                                ImageView(this@GiftIndexActivity).apply {
                                    // Each icon fills the container width at 48dp high, with 12dp
                                    // padding on every side, leaving a 24dp-tall image area.
                                    layoutParams = RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        48f.dpToPx().toInt()
                                    )
                                    val p = 12f.dpToPx().toInt()
                                    setPadding(p, p, p, p)
                                    setBackgroundResource(R.drawable.black_70percent_24dp)
                                    load(jumpLink.cover)
                                    iconContainer.addView(this)
                                    setOnAvoidShakeClickListener {
                                        // The target is resolved by globalJumpLink at tap time,
                                        // from the jump value captured for this icon.
                                        jumpLink.jump.globalJumpLink(this@GiftIndexActivity)
                                    }
                                }
                            }
                            //添加礼品预览
                            val prize = indexData.prizes[0]
                            // Only the first prize is shown and acted on; this screen ignores any
                            // other prizes in the list.
                            tvTitle.text = prize.name
                            val prizeCover = prize.cover
                            if (prizeCover.isNullOrBlank()) {
                                ivGiftCover.gone()
                                ivDefault.show()
                            }else{
                                ivDefault.show()
                                ivGiftCover.show()
                                ivGiftCover.load(prize.cover, 22, scaleType = ImageView.ScaleType.CENTER_CROP)
                            }
                            //按钮和通知
                            val currentTimeMillis = System.currentTimeMillis()
                            val applyEndTime = indexData.actGift.applyEndTime
                            var tips = ""
                            run button@{
                                // Past applyEndTime every prize, drawn or not, ends in the timeout
                                // tip.
                                if (currentTimeMillis <= applyEndTime) {
                                    // When draw is 1, the branch depends on prizeType: 14 opens a
                                    // dialog with the code to copy, 15 opens prize.jump, and any
                                    // other type shows a disabled label whose text depends on the
                                    // campaign type.
                                    if (prize.draw == 1) {
                                        //已开奖
                                        when(prize.prizeType){
                                            14->{
                                                tvDone.text = getResString(R.string.exchange_code_name)
                                                tvDone.setBackgroundResource(R.drawable.bg_major_r14)
                                                tvDone.setOnAvoidShakeClickListener {
                                                    // Inside apply, binding is the dialog's own, not the
                                                    // activity's. Its right button is hidden, so the
                                                    // left one only closes the dialog.
                                                    InviteDrawDialog(this@GiftIndexActivity).apply {
                                                        binding.tvLeft.setOnAvoidShakeClickListener {
                                                            dismiss()
                                                        }
                                                        binding.tvTitle.text = prize.name
                                                        binding.ivCopy.show()
                                                        binding.ivCopy.setOnAvoidShakeClickListener {
                                                            copyToClipboard(prize.code, getResString(R.string.copy_success))
                                                        }
                                                        binding.tvSubTitle.text = prize.code
                                                        binding.tvRight.gone()
                                                        show()
                                                    }
                                                }
                                                return@button
                                            }
                                            15->{
                                                tvDone.text = getResString(R.string.immediately_open)
                                                tvDone.setBackgroundResource(R.drawable.bg_major_r14)
                                                tvDone.setOnAvoidShakeClickListener {
                                                    prize.jump.globalJumpLink(this@GiftIndexActivity)
                                                }
                                                return@button
                                            }else->{
                                            // This branch sets tips but does not return, so the
                                            // shared tail below sets the same text again and also
                                            // clears the click listener.
                                            tips = getResString(if (indexData.actGift.type == 0) R.string.had_reward else R.string.prize_had_send)
                                            tvDone.text = tips
                                            tvDone.setBackgroundResource(R.drawable.white_30percent_transparent_14dp)
                                        }
                                        }
                                    }else{
                                        val actType = indexData.actGift.type
                                        // A sign-up campaign the user already joined shows the
                                        // success label and the notice. This return leaves
                                        // onSuccess itself and skips tvRegistrationNotice.gone()
                                        // at the end, which keeps the notice visible.
                                        if (actType==1&&indexData.actGift.apply==1){
                                            tvDone.text = getResString(R.string.registration_success)
                                            tvDone.setBackgroundResource(R.drawable.white_30percent_transparent_14dp)
                                            tvDone.setOnAvoidShakeClickListener(null)
                                            tvRegistrationNotice.show()
                                            return
                                        }
                                        // The prize can be claimed only when show is 1, stock
                                        // remains and the start time has strictly passed. With
                                        // prizeNum 10 and exRealNum 10 nothing remains, so the
                                        // code falls through. For sign-ups, an applyNum of -1
                                        // skips the capacity check; otherwise appliedNum 50
                                        // against applyNum 50 counts as full, and a full campaign
                                        // also falls through.
                                        if (indexData.actGift.show==1&&prize.prizeNum - prize.exRealNum > 0 && System.currentTimeMillis() > indexData.actGift.applyBeginTime){
                                            //礼品在活动时间内，仍然有剩余礼品，可以领取
                                            if (actType==1&&indexData.actGift.applyNum!=-1&&indexData.actGift.appliedNum>=indexData.actGift.applyNum){
                                                //报名人数已满
                                            }else{
                                                //奖品有足够的库存数量
                                                tvDone.text = if (actType == 0) getResString(R.string.receive_immediately) else getResString(R.string.want_to_registration)
                                                tvDone.setBackgroundResource(R.drawable.bg_major_r14)
                                                // The tap uses the prize captured from this reply.
                                                // For claims, isHave 1 shows the already-owned
                                                // dialog locally instead of calling receive;
                                                // sign-ups always call registration.
                                                tvDone.setOnAvoidShakeClickListener {
                                                    if (actType==0){
                                                        if (prize.isHave==1){
                                                            showDialog(getResString(R.string.you_already_have), getResString(R.string.you_already_have_subtitle))

                                                        }else{
                                                            receive(prize.prizeId)
                                                        }
                                                    }else{
                                                        registration(prize.prizeId)
                                                    }
                                                }
                                                return@button
                                            }
                                        }
                                        // Reached when the prize cannot be claimed now. Guests
                                        // still see an active button, but it only opens login.
                                        if (!this@GiftIndexActivity.isLogin()){
                                            tvDone.text = if (actType == 0) getResString(R.string.receive_immediately) else getResString(R.string.want_to_registration)
                                            tvDone.setBackgroundResource(R.drawable.bg_major_r14)
                                            tvDone.setOnAvoidShakeClickListener {
                                                LoginIndexActivity.start(this@GiftIndexActivity)
                                            }
                                            return@button
                                        }
                                        // For a logged-in user, claim campaigns fall through to
                                        // the disabled cant_receive tip. Sign-up campaigns keep an
                                        // active button that only explains the failure in a
                                        // dialog.
                                        if (actType==0){
                                            tips = getResString(R.string.cant_receive)
                                        }else{
                                            tvDone.text = getResString(R.string.want_to_registration)
                                            tvDone.setBackgroundResource(R.drawable.bg_major_r14)
                                            tvDone.setOnAvoidShakeClickListener {
                                                showDialog(getResString(R.string.registration_failed), getResString(R.string.registration_failed_notice))

                                            }
                                            return@button
                                        }
                                    }
                                }else{
                                    //活动已过期
                                    tips = getResString(R.string.gift_receive_timeout)
                                }
                                // Shared tail for every branch that set tips without returning:
                                // disabled style and no click action.
                                tvDone.text = tips
                                tvDone.setBackgroundResource(R.drawable.white_30percent_transparent_14dp)
                                tvDone.setOnAvoidShakeClickListener(null)
                            }
                            // Runs after every button branch except the already-registered one, so
                            // the notice only stays visible in that case.
                            tvRegistrationNotice.gone()
                        }
                    }
                }
            }

            // Any request failure switches the page to the error state, whose retry calls getGift.
            override fun onError(msg: String) {
                super.onError(msg)
                binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
            }

            // Builds the share card by hand, as getViewBinding does, and hands it to the share
            // sheet with the share data. It is defined on the callback object and uses the
            // indexData from the reply that was current when the share icon was wired.
            private fun showShareDialog(
                indexData: GiftIndexBean.GiftIndexData
            ) {
                val actGift = indexData.actGift
                val view = LayoutInflater.from(this@GiftIndexActivity).inflate(R.layout.gift_index_share_dialog, null, false)
                val ivCover = view.requireChildView<RadiuImageView>(R.id.ivCover)
                val ivDownload = view.requireChildView<ImageView>(R.id.ivDownload)
                view.requireChildView<RadiuImageView>(R.id.ivLogo)
                val ivQrCode = view.requireChildView<ImageView>(R.id.ivQrCode)
                view.requireChildView<TextView>(R.id.textView9)
                val topLayout = view.requireChildView<ConstraintLayout>(R.id.topLayout)
                view.requireChildView<TextView>(R.id.tvNotice)
                val tvSubTitle = view.requireChildView<TextView>(R.id.tvSubTitle)
                val tvTitle = view.requireChildView<TextView>(R.id.tvTitle)
                val dialogRoot = view as ConstraintLayout
                GiftIndexShareDialogBinding(
                    dialogRoot,
                    ivCover,
                    ivDownload,
                    ivQrCode,
                    topLayout,
                    tvSubTitle,
                    tvTitle,
                    topLayout
                ).run {
                    // Same rule as the page header: text is shown only when there is no cover.
                    if (actGift.cover.isNullOrBlank()) {
                        tvTitle.text = actGift.name
                        tvSubTitle.text = actGift.title
                    }else{
                        ivCover.load(actGift.cover, 22, scaleType = ImageView.ScaleType.CENTER_CROP)
                    }
                    // Here this is the share dialog binding, the receiver of run.
                    ivDownload.setOnClickListener(ClickDispatcher(this, 5))
                    // No QR code is drawn when url is null, and the ShareBean below then gets an
                    // empty url.
                    actGift.url?.let { url ->
                        ivQrCode.setImageBitmap(
                            QrCodeUtil.createQrCode(url, 40f.dpToPx().toInt())
                        )
                    }
                    // The card root becomes the sheet's content, and topLayout is passed twice
                    // inside ShareBean; a missing url or name becomes an empty string.
                    moreOrShareSlideView.realShow(
                        arrayListOf(),
                        arrayListOf(
                            MoreBean("giftshareFb", R.mipmap.ic_facebook_white),
                            MoreBean("giftshareLine", R.mipmap.ic_line_white),
                            MoreBean("giftshareImg", R.mipmap.ic_image_share),
                            MoreBean("giftshareUrl", R.mipmap.ic_link_white),
                            MoreBean("giftshareUrl", R.mipmap.ic_more_white),
                        ),
                        null,
                        dialogRoot,
                        ShareBean(actGift.url?:"",actGift.name?:"",topLayout, topLayout, actGift.cover),
                        14f.dpToPx().toInt()
                    )
                }
            }
        })
    }

    /**
     * Reuses the LOGIN state with the no-permission texts. Its button closes the screen instead of
     * opening login, and the toolbar is hidden.
     */
    private fun setNoPermissionState() {
        binding.toolbar.gone()
        binding.multiply.run {
            setDefaultLoginText(getString(R.string.no_permission_notice_subtitle),getString(R.string.no_permission_notice_title), getString(R.string.no_permission_notice_button)){
                finish()
            }
            currentState = MultipleStateLayout.STATE.LOGIN
        }
    }

    /**
     * EventBus calls this on the main thread when a LoginEvent is posted. The page goes back to
     * LOADING and reloads, because the visit gate and button state depend on login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(e: LoginEvent) {
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        getGift()
    }

    //领取礼品
    private fun receive(prizeId:String) {
        // The loading dialog is dismissed first in both callbacks.
        loading.show()
        ApiService.instance.giftReceive(idStr, prizeId, object :PofiNetCallback<GiftReceiveBean>(GiftReceiveBean::class.java){
            override fun onError(msg: String, code: Int) {
                super.onError(msg, code)
                loading.dismiss()
                val title: String
                val subtitle: String
                // Codes 131 and 132 get a dialog with matching texts. Any other failure only shows
                // the server message as a toast and returns before showDialog.
                when(code){
                    131->{
                        title = getResString(R.string.prizes_have_been_claimed)
                        subtitle = getResString(R.string.prizes_have_been_claimed_subtitle)
                    }
                    132->{
                        title = getResString(R.string.you_already_have)
                        subtitle = getResString(R.string.you_already_have_subtitle)
                    }
                    else->{
                        ToastUtil.instance.show(msg)
                        return
                    }
                }
                showDialog(title, subtitle)
            }

            override fun onSuccess(response: GiftReceiveBean) {
                loading.dismiss()
                // Reloads first so the button reflects the claim when the user comes back from the
                // success screen.
                getGift()
                GiftReceiveSuccessActivity.start(this@GiftIndexActivity, response.data)
            }
        })
    }

    private fun registration(prizeId: String) {
        loading.show()
        // Sign-up success has no success screen. The reload alone switches the button to the
        // registered state once the reply has type 1 and apply 1.
        ApiService.instance.giftApply(idStr, prizeId, object :PofiNetCallback<GiftReceiveBean>(GiftReceiveBean::class.java){
            // Unlike receive, errors here are not mapped by code; every failure is shown as a
            // toast.
            override fun onError(msg: String) {
                super.onError(msg)
                loading.dismiss()
                ToastUtil.instance.show(msg)
            }

            override fun onSuccess(response: GiftReceiveBean) {
                loading.dismiss()
                getGift()
            }
        })
    }

    /**
     * Info-only dialog whose single i_see button closes it; used for the claim refusals and the
     * sign-up failure notice.
     */
    private fun showDialog(
        title: String,
        subtitle: String
    ) {
        InviteDrawDialog(this).apply {
            binding.tvLeft.setOnAvoidShakeClickListener {
                dismiss()
            }
            binding.tvLeft.text = getResString(R.string.i_see)
            binding.tvTitle.text = title
            binding.tvSubTitle.text = subtitle
            binding.tvRight.gone()
            show()
        }
    }

}

// Finds a required child view the way generated view bindings do, failing with the missing view's resource name
private fun <T : View> View.requireChildView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

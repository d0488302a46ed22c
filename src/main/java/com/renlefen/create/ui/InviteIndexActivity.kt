/*
 * Shows one invite campaign, its prizes as pages and the invite progress for the page in view. Two
 * requests start together: getData asks for the campaign, its prizes and its invited users, and
 * inviteGroup asks for the share URL. Whichever answer comes second renders the screen, because
 * each callback checks for the other's result (inviteIndexBean non-null, mShareUrl non-blank).
 * handleData then fills the pager, sends the user to a jump link or shows the empty state, and
 * refreshAct redraws the selected prize's avatars, buttons and shipment steps on every page
 * change. A successful draw or an InviteRewardSuccessEvent reloads the data through getData.
 */
package com.renlefen.create.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners.ClickDispatcher
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.max
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.InviteIndexAdapter
import com.renlefen.create.databinding.ActivityInviteIndexBinding
import com.renlefen.create.databinding.EmptyInviteIndexBinding
import com.renlefen.create.databinding.InviteIndexShareDialogBinding
import com.renlefen.create.event.InviteRewardSuccessEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.InviteDrawBean
import com.renlefen.create.net.data.InviteGroupBean
import com.renlefen.create.net.data.InviteIndexBean
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.net.data.ShareBean
import com.renlefen.create.utils.ColorLinkSpan
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.QrCodeUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.copyToClipboard
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.load
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.outPadding
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.dialog.InviteDrawDialog
import com.renlefen.create.widget.slideview.MoreOrShareSlideView
import com.renlefen.create.widget.slideview.RichTextSlideView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher

class InviteIndexActivity : BaseActivity<ActivityInviteIndexBinding>() {
    /**
     * Kept so that handleData can unregister the earlier page listener before it registers a new
     * one, because each reload calls handleData again.
     */
    private var callback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Campaign data from the last handleData call whose status was 1. refreshAct and share return
     * early while it is null.
     */
    private var mData: InviteIndexBean.InviteIndexData? = null

    private val adapter by lazy {
        InviteIndexAdapter(this)
    }

    private val moreOrShareSlideView by lazy {
        MoreOrShareSlideView(this, 9, 2)
    }
    /**
     * Campaign id from the intent extra. It is passed to both requests.
     */
    private var mIdStr = ""
    /**
     * Filled by the inviteGroup success callback. While it is blank, getData stores its response
     * but does not render it.
     */
    private var mShareUrl = ""
    /**
     * Cached campaign response. getData only stores it when data is non-null and has prizes, which
     * is why the inviteGroup callback can use data!!.
     */
    private var inviteIndexBean: InviteIndexBean? = null

    val loading by lazy {
        LoadingDialogUtil(this)
    }

    companion object {
        /**
         * Starts the screen with the campaign id. A missing extra is read back as an empty string
         * in initActivity.
         */
        fun start(context: Context, idStr: String) {
            context.startActivity(Intent(context, InviteIndexActivity::class.java).apply {
                putExtra("idStr", idStr)
            })
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true
        binding.run {
            mIdStr = intent.getStringExtra("idStr") ?: ""
            moreOrShareSlideView.initConfig()
            // Shown whenever handleData or getData sets STATE.EMPTY, that is when there are no
            // prizes, no data or an inactive campaign with no jump.
            multiply.emptyView = (
                EmptyInviteIndexBinding.inflate(
                    LayoutInflater.from(this@InviteIndexActivity),
                    multiply, false
                )
            )
            vp.run {
                // ViewPager2's first child is its internal RecyclerView. The type check guards the
                // overscroll change in case that child is something else.
                getChildAt(0).let {
                    if (it != null && it is RecyclerView) {
                        it.overScrollMode = View.OVER_SCROLL_NEVER
                    }
                }
                adapter = this@InviteIndexActivity.adapter
                outPadding(1, 20f.dpToPx().toInt(), 12f.dpToPx().toInt())
            }
            // The dot indicator follows the pager's pages and page count.
            dotIndicator.attachToPager(vp, ViewPager2Attacher())
            ivRewardRecord.setOnAvoidShakeClickListener {
                InvitePrizeListActivity.start(this@InviteIndexActivity)
            }
            // Retry clears the cached campaign and repeats getData, and inviteGroup too while
            // mShareUrl is blank. The result still renders only once mShareUrl is non-blank.
            multiply.setDefaultError {
                inviteIndexBean = null
                getData()
                if (mShareUrl.isBlank()) {
                    getShareUrl()
                }
            }

            ivBg.setNeedLoading(false)
            // The loading state stays until one of the callbacks below sets COMPLETE, EMPTY or
            // ERROR.
            multiply.currentState = MultipleStateLayout.STATE.LOADING
            getData()
            // Runs in parallel with getData, and either request may answer first.
            getShareUrl()
        }
    }

    /**
     * Requests the share URL. The retry repeats it while the URL is still blank.
     */
    private fun getShareUrl() {
        ApiService.instance.inviteGroup(mIdStr, object : PofiNetCallback<InviteGroupBean>(
            InviteGroupBean::class.java
        ) {
            override fun onSuccess(response: InviteGroupBean) {
                val data = response.data
                if (data != null) {
                    mShareUrl = data.shareUrl
                    // Renders only if getData already cached its response. Otherwise getData
                    // renders it when it arrives, because mShareUrl is now set.
                    inviteIndexBean?.let {
                        binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                        handleData(it.data!!)
                    }
                } else {
                    // Without group data there is no share URL, so the screen goes to the
                    // error state even if the campaign loaded.
                    binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                }
            }

            override fun onError(msg: String) {
                super.onError(msg)
                binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
            }
        })
    }

    /**
     * Has three outcomes: status 1 shows the campaign, jumpType 1 follows the jump link and closes
     * the screen, and anything else shows the empty view.
     */
    private fun handleData(
        mData: InviteIndexBean.InviteIndexData,
    ) {
        binding.run {
            val activity = this@InviteIndexActivity
            if (mData.actInvite.state == 1) {
                groupBot.show()
                toolbar.tvTitle.text = mData.actInvite.ename
                // Stored before refreshAct runs, because refreshAct reads the field and not the
                // parameter.
                this@InviteIndexActivity.mData = mData
                adapter.addData(mData.prizes, true)
                ivBg.show()
                ivBg.load(mData.actInvite.ecover)
                // The first draw happens here directly, because the page listener is not
                // registered yet.
                val currentItem = vp.currentItem
                refreshAct(currentItem)
                callback?.let {
                    vp.unregisterOnPageChangeCallback(it)
                }
                // Register the page listener only after the first refresh has settled
                toolbar.postDelayed({
                    callback?.let {
                        vp.unregisterOnPageChangeCallback(it)
                    }
                    callback = object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            refreshAct(position)
                        }
                    }
                    // The listener then calls refreshAct for every later page change, including
                    // swipes and the tvNext jump.
                    vp.registerOnPageChangeCallback(callback!!)
                }, 300)
            } else if (mData.actInvite.jumpType == 1) {
                // An inactive campaign with jumpType 1 opens its jump link, and the activity
                // finishes so the user does not come back to an empty screen.
                mData.actInvite.jump.globalJumpLink(activity)
                finish()
            } else {
                multiply.currentState = MultipleStateLayout.STATE.EMPTY
            }
        }
    }


    /**
     * Rebuilds every per-prize view for the page at currentItem from mData. Nothing is cached
     * between calls, so every listener and view state is set again each time.
     */
    fun refreshAct(currentItem: Int) {
        binding.run {
            val mData = mData ?: return@run
            val prize = mData.prizes[currentItem]
            tvTitle.text = prize.name
            // Whole days left until endTime, rounded down. For example, 129,600,000 ms left gives
            // 1.5, which floors to 1. Once the end time has passed, tvSubTitle keeps its earlier
            // text.
            val timePeriod = mData.actInvite.endTime - System.currentTimeMillis()
            if (timePeriod > 0) {
                val floor =
                    kotlin.math.floor(timePeriod.toDouble() / 86400000L)
                    .toInt()
                val format = String.format(
                    getResString(R.string.invite_index_tips1),
                    floor.toString(),
                    prize.prizeNum.toString()
                )
                tvSubTitle.text = format
            }
            val padding = 17f.dpToPx().toInt()
            // Slots 0 to 4 go into ivContainer1, so the second row is needed only when more than
            // five invites are required.
            if (prize.reachNum > 5) {
                ivContainer2.show()
            } else {
                ivContainer2.gone()
            }
            // Picks the users who count toward the current round. If all draws are used, every
            // user counts. Otherwise the first reachNum*drawNum users, already spent on earlier
            // draws, are skipped. For example, with reachNum 3, drawNum 1 and 7 users, indices 3
            // to 6 count, which gives 4.
            val list = arrayListOf<InviteIndexBean.User>()
            mData.users.forEachIndexed { index, user ->
                if (prize.drawNum == prize.maxDrawNum) {
                    list.add(user)
                } else {
                    if (index >= (prize.reachNum * prize.drawNum)) {
                        list.add(user)
                    }
                }
            }
            // Both rows are cleared first, because this runs on every page change and would
            // otherwise stack slots.
            ivContainer1.removeAllViews()
            ivContainer2.removeAllViews()
            // Creates one 54dp slot per required invite. A slot shows a counted user's avatar when
            // there is one, and otherwise an add icon that opens share. With reachNum 3 and 4
            // counted users, all three slots show avatars.
            repeat(prize.reachNum) {
                loggerE("i $it")
                val view = ImageView(this@InviteIndexActivity)
                val item = if (it < 5) ivContainer1 else ivContainer2

                item.addView(view, LinearLayout.LayoutParams(54f.dpToPx().toInt(), -1))
                if (it < list.size) {
                    view.load(
                        list[it].head,
                        radius = 27,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        borderColor = Color.WHITE
                    )
                } else {
                    view.setPadding(padding, padding, padding, padding)
                    view.setBackgroundResource(R.mipmap.ic_invite_add)
                    view.setOnAvoidShakeClickListener {
                        share()
                    }
                }
            }
            // This prize is either finished or ready to claim, so tvNext points to another prize
            // instead of asking for invites.
            if (prize.drawNum == prize.maxDrawNum || list.size >= prize.reachNum) {
                tvNext.text = getResString(R.string.invite_next)
                var index: Int = currentItem
                // First prize that can still be won with more invites
                for ((i, it) in mData.prizes.withIndex()) {
                    // Finds the first prize that still has draws left and whose next round needs
                    // more users than exist: (drawNum+1)*reachNum > users.size. For example,
                    // reachNum 5, drawNum 0 and 3 users gives 5 > 3, so that prize is chosen. If
                    // none matches, index stays on the current page and the link is hidden.
                    if (it.drawNum < it.maxDrawNum && (it.drawNum + 1) * it.reachNum > mData.users.size) {
                        index = i
                        break
                    }
                }

                if (index == currentItem) {
                    tvNext.gone()
                    ivNext.gone()
                } else {
                    tvNext.show()
                    ivNext.show()
                }

                tvNext.setOnAvoidShakeClickListener {
                    vp.setCurrentItem(index)
                }
            } else {
                // Otherwise tvNext shows how many invites are still missing, reachNum minus
                // counted users, and tapping it opens share.
                tvNext.show()
                ivNext.gone()
                val invite_next_prefix = getResString(R.string.invite_next_prefix)
                val invite_next_suffix = getResString(R.string.invite_next_suffix)
                val remaining =
                    (prize.reachNum - list.size).toString()
                val spannable =
                    SpannableString("$invite_next_prefix $remaining $invite_next_suffix")
                // The span starts at the end of the prefix and covers the space plus the number.
                // With a 6-character prefix and "2", it covers offsets 6 to 8.
                spannable.setSpan(
                    ColorLinkSpan(this@InviteIndexActivity, getColorRes(R.color.major_color)),
                    invite_next_prefix.length, invite_next_prefix.length + 1 + remaining.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvNext.text = spannable
                tvNext.setOnAvoidShakeClickListener {
                    share()
                }
            }
            // Number of draws already made for this prize.
            tvHadReward.text = String.format(
                getResString(R.string.invite_index_had_reward),
                prize.drawNum.toString()
            )

            // Draws still left, maxDrawNum - drawNum.
            tvContinue.text = String.format(
                getResString(R.string.invite_index_continue),
                (prize.maxDrawNum - prize.drawNum).toString()
            )
            // Sets the state button. It is disabled once all draws are used, and its label then
            // comes from the shipment status for type 8 prizes with express data. It is claimable
            // when enough users count and stock remains. Otherwise it is disabled as not reached.
            if (prize.drawNum == prize.maxDrawNum) {
                tvState.text = getResString(
                    when {
                        prize.prizeType == 8 && prize.express != null -> {
                            when (prize.express.state) {
                                1, 2 -> R.string.express_wait1
                                3 -> R.string.express_shipment
                                4 -> R.string.express_complete
                                5 -> R.string.express_shipment
                                else -> R.string.had_reward
                            }
                        }
                        else -> R.string.had_reward
                    }
                )
                tvState.setBackgroundResource(R.drawable.white_15percent_14dp)
                tvState.isEnabled = false
            } else if (list.size >= prize.reachNum) {
                if (prize.prizeNum > 0) {
                    tvState.text = getResString(R.string.receive)
                    tvState.setBackgroundResource(R.drawable.bg_major_r14)
                    tvState.isEnabled = true
                    // Type 8 prizes open the address screen with the prize id instead of drawing
                    // here. All other prizes call receive directly.
                    tvState.setOnAvoidShakeClickListener {
                        if (prize.prizeType == 8) {
                            InviteAddressActivity.start(
                                this@InviteIndexActivity,
                                prize.id.toString()
                            )
                        } else {
                            receive(prize)
                        }
                    }
                } else {
                    tvState.isEnabled = false
                    tvState.text = getResString(R.string.out_of_stock)
                    tvState.setBackgroundResource(R.drawable.white_15percent_14dp)
                }
            } else {
                tvState.isEnabled = false
                tvState.text = getResString(R.string.not_reach)
                tvState.setBackgroundResource(R.drawable.white_15percent_14dp)
            }

            if (prize.express != null) {
                groupExpress.show()

                // Status 1 has no carrier or order number to show, so the copy controls are
                // hidden.
                if (prize.express.state == 1) {
                    tvExpressDelivery.text = getResString(R.string.wait_express)
                    tvCopy.gone()
                    ivCopy.gone()
                } else {
                    tvExpressDelivery.text =
                        prize.express.name + " " + prize.express.orderNo
                    tvCopy.show()
                    ivCopy.show()
                }
                // The listener is set for every status, but it can only be tapped while tvCopy is
                // visible.
                tvCopy.setOnAvoidShakeClickListener {
                    copyToClipboard(
                        prize.express.orderNo,
                        getResString(R.string.copy_success)
                    )
                }

                // Maps shipment status to the last highlighted step: statuses 1 to 4 map to steps
                // 0 to 3, and status 5 maps to step 2. Any other status leaves the steps as the
                // previous page left them.
                when (prize.express.state) {
                    1, 2, 3, 4 -> {
                        refreshExpressSteps(prize.express.state - 1)
                    }
                    5 -> {
                        refreshExpressSteps(2)
                    }
                }
            } else {
                groupExpress.gone()
            }

            // The prize's own rule text is shown inline, while tvRule opens the campaign-wide
            // erule in a slide view.
            tvRuleValue.text = prize.rule

            tvRule.setOnAvoidShakeClickListener {
                RichTextSlideView.showNewInstance(
                    this@InviteIndexActivity,
                    "",
                    getResString(R.string.invite_rule),
                    getResString(R.string.detail),
                    mData.actInvite.erule
                )
            }


            // The most users any prize could ever use, reachNum*maxDrawNum. For example, prizes
            // (3,2) and (5,1) give 6. Once users reach that number, the invite button shows its
            // alternate label.
            var maxCount = 0
            mData.prizes.forEach {
                maxCount = max(maxCount, it.reachNum * it.maxDrawNum)
            }

            tvInvite.text =
                getResString(if (mData.users.size >= maxCount) R.string.invite_btn2 else R.string.invite_btn1)
            tvInvite.setOnAvoidShakeClickListener {
                share()
            }
            tvInviteRecord.setOnAvoidShakeClickListener {
                loggerE("actInvite.eid ${mData.actInvite.eId}")
                InviteRecordListActivity.start(
                    this@InviteIndexActivity,
                    mData.actInvite.id.toString()
                )
            }
        }
    }

    /**
     * Draws the prize on the server. The loading dialog shows before the call, and onFinish
     * dismisses it after both success and error.
     */
    private fun receive(prize: InviteIndexBean.Prize) {
        loading.show()
        ApiService.instance.inviteDraw(
            prize.id.toString(),
            object : PofiNetCallback<InviteDrawBean>(InviteDrawBean::class.java) {
                override fun onComplete() {
                    loading.dismiss()
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: InviteDrawBean) {
                    val data = response.data
                    data?.let {
                        val activity = this@InviteIndexActivity
                        val dialog = InviteDrawDialog(activity)
                        val binding = dialog.binding
                        binding.tvLeft.setOnAvoidShakeClickListener {
                            InvitePrizeListActivity.start(activity)
                            dialog.dismiss()
                        }
                        // isRePrize 1 gets the replacement wording built from data.name, and the
                        // left button gets the show-off label. The type-specific layout below is
                        // then skipped.
                        if (data.isRePrize == 1) {
                            binding.tvTitle.text = getResString(R.string.invite_reward_had)
                            binding.tvTitle.setTextColor(getColorRes(R.color.major_color))
                            binding.tvSubTitle.text =
                                String.format(getResString(R.string.invite_reward_replace), data.name)
                            binding.tvLeft.text = getResString(R.string.show_off)
                        } else {
                            // Type 14 shows data.value as copyable text and hides the right
                            // button. Type 15 hides the subtitle and uses data.value as the right
                            // button's jump link. Other types show only the name.
                            when (data.type) {
                                14 -> {
                                    binding.tvTitle.text = data.name
                                    binding.ivCopy.show()
                                    binding.ivCopy.setOnAvoidShakeClickListener {
                                        copyToClipboard(
                                            data.value,
                                            getResString(R.string.copy_success)
                                        )
                                    }
                                    binding.tvSubTitle.text = data.value
                                    binding.tvRight.gone()
                                }
                                15 -> {
                                    binding.tvTitle.text = data.name
                                    binding.tvSubTitle.gone()
                                    binding.tvRight.show()
                                    binding.tvRight.setOnAvoidShakeClickListener {
                                        data.value.globalJumpLink(activity)
                                    }
                                }
                                else -> {
                                    binding.tvTitle.text = data.name
                                }
                            }
                        }
                        dialog.show()
                        // Reloads the campaign so that the draw counts and button states reflect
                        // this draw while the dialog is open.
                        activity.getData()
                    }

                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.show(msg)
                }
            })
    }

    /**
     * Builds the share card and opens the share panel. It returns when there is no campaign yet.
     * Without user info the card stays unfilled, but the panel still opens.
     */
    private fun share() {
        val mData = mData ?: return
        InviteIndexShareDialogBinding.inflate(LayoutInflater.from(this), null, false).run {
            this@InviteIndexActivity.getPofiUserInfo()?.user?.let {
                ivCover.load(
                    mData.actInvite.shareCover,
                    radius = 22,
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
                ivAuthor.load(
                    it.head,
                    radius = 30,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    borderColor = getColorRes(R.color.white)
                )
                tvName.text = String.format(getResString(R.string.i_am), it.nickName)
                val strUseApp: String = getResString(R.string.use)
                val s1 = strUseApp + " " + getResString(R.string.app_name)
                val name: SpannableString = SpannableString(s1)
                name.setSpan(
                    ColorLinkSpan(
                        this@InviteIndexActivity, getColorRes(R.color.major_color)
                    ), strUseApp.length, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvApp.text = name
                
                // Integer days since registration plus one, so the registration day counts as day
                // 1. For example, a regTime 36 hours ago gives 1 + 1 = 2.
                val useDay = (System.currentTimeMillis() - it.regTime) / (24 * 3600 * 1000) + 1
                val s = getResString(R.string.use_day_prefix) + " " + useDay + " " + getResString(R.string.use_day_suffix)
                val day: SpannableString = SpannableString(s)
                // Colours only the space and the day number that follow the prefix, the same way
                // the invite-count span works in refreshAct.
                day.setSpan(
                    ColorLinkSpan(
                        this@InviteIndexActivity, getColorRes(R.color.major_color)
                    ), getResString(R.string.use_day_prefix).length, getResString(R.string.use_day_prefix).length+ " ".length+ "${useDay}".length , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvDay.text = day
                
                tvTips.text = mData.actInvite.shareSlogan1
                tvNotice.text = mData.actInvite.shareSlogan2
                // The download icon saves the card (topLayout) to the gallery. The share action in
                // the panel below shows it.
                ivDownload.setOnClickListener(ClickDispatcher(this, 6))
                // The QR code encodes the share URL from inviteGroup at a size based on 40dp.
                ivQrCode.setImageBitmap(QrCodeUtil.createQrCode(mShareUrl, 40f.dpToPx().toInt()))
            }

            // The first list holds the single share action, and the second holds the share
            // targets. The card root and topLayout are passed along with mShareUrl for the panel
            // to use.
            moreOrShareSlideView.realShow(
                arrayListOf(                        MoreBean(
                        "opusShare", R.mipmap.ic_share, R.string.share, {
                            ivDownload.show(200L)
                        }
                    )
                ),
                arrayListOf(
                   MoreBean("inviteshareFb", R.mipmap.ic_facebook_white),
                   MoreBean("inviteshareLine", R.mipmap.ic_line_white),
                   MoreBean("inviteshareImg", R.mipmap.ic_image_share),
                   MoreBean("inviteshareUrl", R.mipmap.ic_link_white),
                   MoreBean("inviteshareMore", R.mipmap.ic_more_white),
                ), null, root, ShareBean(
                    mShareUrl, "", topLayout, topLayout, ""
                ), 14f.dpToPx().toInt()
            )
        }
    }

    fun refreshExpressSteps(line: Int) {
        binding.run {
            val iv1 = ivExpressWait
            val iv2 = ivExpressCheckout
            val iv3 = ivExpressShipment
            val iv4 = ivExpressComplete
            val ivList = arrayListOf(iv1, iv2, iv3, iv4)
            val tvList =
                arrayListOf(tvExpressWait, tvExpressCheckout, tvExpressShipment, tvExpressComplete)
            val lineList =
                arrayListOf<View?>(null, lineExpressWait, lineExpressCheckout, lineExpressDelivery)
            repeat(4) {
                val iv = ivList[it]
                if (it <= line) {
                    iv.imageTintList =
                        ColorStateList.valueOf(getColorRes(R.color.green_3fd358))
                    tvList[it].setTextColor(getColorRes(R.color.green_3fd358))
                    lineList[it]?.setBackgroundResource(R.drawable.line_express_true)

                } else {
                    iv.imageTintList =
                        ColorStateList.valueOf(getColorRes(R.color.white))
                    tvList[it].setTextColor(getColorRes(R.color.white))
                    lineList[it]?.setBackgroundResource(R.drawable.line_express_false)
                }
            }
        }
    }

    /**
     * Loads the campaign. It renders only when prizes are non-empty and mShareUrl is already
     * known. Otherwise it only caches the response, and the inviteGroup callback renders it.
     */
    fun getData() {
        ApiService.instance.inviteEffectEvent(
            mIdStr,
            object : PofiNetCallback<InviteIndexBean>(InviteIndexBean::class.java) {
                override fun onSuccess(response: InviteIndexBean) {
                    response.data?.let {
                        if (it.prizes.isNotEmpty()) {
                            inviteIndexBean = response
                            if (mShareUrl.isNotBlank()) {
                                binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                                handleData(it)
                            }
                        } else {
                            // A response with data but no prizes counts as empty and is not
                            // cached.
                            binding.multiply.currentState = MultipleStateLayout.STATE.EMPTY
                        }
                    } ?: run {
                        // A null data field is also shown as empty rather than as an error.
                        binding.multiply.currentState = MultipleStateLayout.STATE.EMPTY
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                }
            })
    }

    override fun getViewBinding(): ActivityInviteIndexBinding {
        return ActivityInviteIndexBinding.inflate(LayoutInflater.from(this))
    }


    /**
     * Pairs with the registration in onStart. Since unregistering happens only here, the screen
     * keeps receiving events while stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen comes back, so the isRegistered check stops EventBus
        // from rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Delivered on the main thread because getData's callbacks update views. A reward event
     * reloads the campaign.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rewardSuccess(event: InviteRewardSuccessEvent) {
        getData()
    }


}

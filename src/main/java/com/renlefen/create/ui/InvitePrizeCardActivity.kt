/*
 * Shows a set of invite prizes as a vertical stack of overlapping cards, with detail text, avatar
 * rows and save/share actions for whichever card is in front. The caller passes the prize list and
 * a starting index through start. initActivity reads them, sets up the pager's stacking transform,
 * and jumps to a very large page index so swiping seems endless. Every page change calls
 * updatePrizeCard, which maps the current page back to a prize with a modulo. The share dialog
 * uses the same mapping to pick its prize.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renlefen.create.R
import com.renlefen.create.adapter.InvitePrizeCardAdapter
import com.renlefen.create.adapter.common.OverLayCardLayoutManager
import com.renlefen.create.databinding.ActivityInvitePrizeCardBinding
import com.renlefen.create.databinding.InviteCardShareDialogBinding
import com.renlefen.create.net.data.InviteIndexBean
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.net.data.ShareBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.load
import com.renlefen.create.utils.saveBitmapToGallery
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.slideview.MoreOrShareSlideView
import java.text.SimpleDateFormat
import java.util.Locale

class InvitePrizeCardActivity : BaseActivity<ActivityInvitePrizeCardBinding>() {
    companion object {
        fun start(context: Context, data: ArrayList<InviteIndexBean.Prize>, position: Int) {
            // Returns without launching when the list is empty, so the activity never opens
            // without prizes.
            if (data.isNullOrEmpty()) return
            val intent = Intent(context, InvitePrizeCardActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
    /**
     * The starting index from the intent; initActivity uses it to pick the first page.
     */
    private var position = 0
    private val config: OverLayCardLayoutManager.OverLayConfig by lazy {
        OverLayCardLayoutManager.OverLayConfig()
    }

    private val adapter by lazy {
        InvitePrizeCardAdapter(this, config)
    }
    private val moreOrShareSlideView: MoreOrShareSlideView by lazy {
        MoreOrShareSlideView(
            this, 10, 2
        )
    }
    private var data = ArrayList<InviteIndexBean.Prize>()
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true
        binding.apply {
            // The extras are read only when present; otherwise data stays an empty list.
            if (intent.getSerializableExtra("data") != null) {
                data = intent.getSerializableExtra("data") as ArrayList<InviteIndexBean.Prize>
                position = intent.getIntExtra("position", 0)
            }
            moreOrShareSlideView.initConfig()
            (vp.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
            // The pages behind the current card are only laid out and transformed while they stay
            // in the offscreen window, so this window must cover at least allStop pages.
            vp.offscreenPageLimit = 5
            vp.orientation = ViewPager2.ORIENTATION_VERTICAL
            // Maximum number of cards drawn behind the front card. The transformer reads this
            // variable each time it runs, so lowering it below for short lists takes effect there
            // too.
            var allStop = 4
            vp.adapter = adapter
            vp.setPageTransformer { page, offset ->
                // Pile up to allStop following pages behind the current card, 20dp apart
                if (offset > 0f) {
                    // At offset 1, with a 600px page and 20dp = 60px, translationY is -540px. That
                    // leaves the next card only 20dp lower than the front card instead of a full
                    // page lower.
                    page.translationY = -page.height * offset + 20f.dpToPx() * offset
                    // Cards at offset allStop or more are hidden, so at most allStop cards are
                    // visible.
                    page.alpha = if (offset < allStop) 1f else 0f
                } else {
                    page.translationY = 0f
                    page.alpha = 1f
                }
            }
            adapter.addData(data, true)
            // When there are fewer prizes than allStop, the container shrinks to fit: 222dp for
            // the front card plus 20dp for each card behind it. With 2 prizes that gives 242dp.
            if (allStop > adapter.data.size) {
                allStop = adapter.data.size
                viewPagerContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = (222 + (allStop - 1) * 20).dpToPx().toInt()
                }
                if (allStop == 1) {
                    // A single prize has nothing to swipe to, so touch paging is turned off.
                    vp.isUserInputEnabled = false
                }
            }
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updatePrizeCard()
                }
            })

            // Start far into the pages so the cards can be swiped through endlessly
            vp.setCurrentItem(
                minOf(10000000, Int.MAX_VALUE / 2 / adapter.data.size.coerceAtLeast(1)) * adapter.data.size + position,
                false
            )
            tvSave.setOnClickListener {
                topLayout.saveBitmapToGallery()
            }
            tvShare.setOnAvoidShakeClickListener {
                showShareDialog()
            }
        }
    }

    override fun getViewBinding(): ActivityInvitePrizeCardBinding =
        ActivityInvitePrizeCardBinding.inflate(LayoutInflater.from(this))

    fun updatePrizeCard() {
        binding.apply {
            // The pager index is far past the list size, so the remainder maps it back into data.
            val prize = data[vp.currentItem % data.size]
            // 设置封面图片
            ivTop.load(
                url = prize.prizeCover,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )

            // 设置标题
            tvTitle.text = prize.prizeName
            // The second set of views (tvTitle1, tvSubTitle1, headContainer1) is kept in step with
            // the first on every update.
            tvTitle1.text = tvTitle.text
            // 设置时间
            tvSubTitle.text = String.format(
                getResString(R.string.reward_time),
                SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(prize.createTime)
            )
            tvSubTitle1.text = tvSubTitle.text.toString()

            val imageWidth = 18f.dpToPx().toInt()
            val imageOffset = 12f.dpToPx().toInt()

            // This runs on every page change, so the old avatars must be removed first or they
            // would pile up.
            headContainer.removeAllViews()
            headContainer1.removeAllViews()
            prize.users.forEachIndexed { index, user ->
                val imageView = ImageView(this@InvitePrizeCardActivity)
                headContainer.addView(imageView, FrameLayout.LayoutParams(
                    imageWidth, FrameLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    // Avatars are 18dp wide. With more than 5 users each one starts 12dp after the
                    // previous, overlapping by 6dp; otherwise they sit side by side. For example,
                    // index 3 of 6 users starts at 36dp.
                    marginStart = (if (prize.users.size > 5) imageOffset else imageWidth) * index
                })
                imageView.load(
                    url = user.head,
                    radius = 9,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    placeholderColor = -1
                )
                val imageView1 = ImageView(this@InvitePrizeCardActivity)
                headContainer1.addView(imageView1, FrameLayout.LayoutParams(
                    imageWidth, FrameLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    marginStart = (if (prize.users.size > 5) imageOffset else imageWidth) * index
                })
                imageView1.load(
                    url = user.head,
                    radius = 9,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    placeholderColor = -1
                )

            }
        }
    }
    private fun showShareDialog() {
        // A fresh dialog binding is inflated on each call, so its avatar container starts empty
        // and needs no clearing.
        val dialogBinding = InviteCardShareDialogBinding.inflate(LayoutInflater.from(this), null, false)
        val prize = data[binding.vp.currentItem % data.size]
        dialogBinding.apply {
            ivDownload.setOnClickListener {
                topLayout.saveBitmapToGallery()
            }
            ivCover.load(
                url = prize.prizeCover,
                radius = 22,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
            tvTitle.text = prize.prizeName
            tvSubTitle.text = String.format(getResString(R.string.reward_time), SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(
                prize.createTime))

            val imageWidth = 18f.dpToPx().toInt()
            val imageOffset = 12f.dpToPx().toInt()
            prize.users.forEachIndexed { index, user ->
                val imageView = ImageView(this@InvitePrizeCardActivity)
                headContainer.addView(imageView, FrameLayout.LayoutParams(
                    imageWidth, FrameLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    marginStart =
                        (if (prize.users.size > 5) imageOffset else imageWidth) * index
                })
                imageView.load(
                    url = user.head,
                    radius = 9,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    placeholderColor = -1
                )

            }
            // Passes the dialog root and a ShareBean holding the cover and the card (topLayout) to the
            // slide view, which initActivity configured earlier with initConfig.
            moreOrShareSlideView.realShow(
                arrayListOf(),
                arrayListOf(
                    MoreBean(
                        "invitePrizesshareFb",
                        R.mipmap.ic_facebook_white
                    ),
                    MoreBean(
                        "invitePrizesshareImg",
                        R.mipmap.ic_image_share
                    ),
                    MoreBean(
                        "invitePrizesshareMore",
                        R.mipmap.ic_more_white
                    ),
                ),
                null,
                root,
                ShareBean("", "", ivCover, topLayout, "")
            )
        }
    }
}

/*
 * Shows the recharge screen: an animated coin balance, a grid of goods, and an optional event or
 * advert banner fetched from the shop goods API for the current country. initFragment starts the
 * balance animation, sizes the layout, then queries goods. The callback picks one of three banner
 * layouts by activity type and posts the whole response to the root view. updateLayout runs again
 * on configuration changes to choose 3 or 2 grid columns and rescale the banner text. The listener
 * classes call back into updateConfirmButton and the shared loading dialog.
 */
package com.renlefen.create.ui.fragment

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.RechargeAdapter
import com.renlefen.create.databinding.FragmentRechargeCenterBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GoodsBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.clearListener
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.currentCountryISO
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientMajor
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.widget.MultipleStateLayout
import app.listener.BalanceAnimatorListener
import app.listener.RechargeCenterClickListener
import app.listener.RechargeRulesClickListener
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.concurrent.TimeUnit

/**
 * 充值页面
 */
class RechargeCenterFragment : BaseFragment<FragmentRechargeCenterBinding>() {
    companion object {
        const val defaultIndex: Int = 0
    }

    /**
     * Stays null until goods are shown. While it is null, queryGoogleGoodsList shows the loading
     * state, updateLayout skips item heights, and updateConfirmButton leaves the button disabled.
     */
    var adapter: RechargeAdapter? = null

    /**
     * Created on first use, which must happen while the fragment is attached because
     * requireActivity throws otherwise; RechargePaymentListener dismisses it.
     */
    val load: LoadingDialogUtil by lazy { LoadingDialogUtil(requireActivity()) }

    override fun initFragment() {
        binding.run {
            eventCheckPoint("uv_recharge")
            help.setOnClickListener(RechargeCenterClickListener(this@RechargeCenterFragment, 1))
            // The error state's retry reruns the same query whose onError sets that state.
            multiply.setDefaultError { queryGoogleGoodsList() }
            balance.gradientMajor()
            // A missing user or purse falls back to 0. The value is divided by 100, so 12345
            // animates up to 123.45.
            val coin = requireActivity().getPofiUserInfo()?.userPurse?.pCoin ?: 0L
            balance.animateBalance(coin / 100f)
        }
        updateLayout()
        queryGoogleGoodsList()
    }

    override fun getViewBinding(): FragmentRechargeCenterBinding {
        return FragmentRechargeCenterBinding.inflate(inflater)
    }

    /**
     * Only called when the hosting activity handles configuration changes itself; the grid and
     * text sizes are then recomputed without recreating the fragment.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearListener()
    }

    // 根据设备和屏幕方向调整列表列数、文字大小和活动图尺寸
    fun updateLayout() {
        binding.run {
            // Posting defers the work until after layout, so multiply has a measured width and
            // height; read earlier, they could still be 0.
            root.post {
                // Only tablets can take the landscape layout; phones always get the 2-column
                // branch.
                val landscape = if (isTablet()) {
                    val count = adapter?.itemCount
                    val spanCount = if (isTablet()) 3 else 2
                    // Within this branch spanCount is 3. The row expression is 0 only when count
                    // is 0, which guards the division. Example: 7 items give (7+2)/3 = 3 rows,
                    // so each item gets (multiply height − 24dp) / 3.
                    if (count != null && (count + spanCount - 1) / spanCount != 0) {
                        adapter?.itemHeight =
                            (multiply.height - 24f.dpToPx().toInt()) / ((count + spanCount - 1) / spanCount)
                    }
                    requireContext().isLandscape()
                } else {
                    false
                }
                if (landscape) {
                    recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
                    recyclerView.adapter?.notifyDataSetChanged()
                    // Text scales with container width against a 520dp reference: at 520dp the
                    // title is 22sp and the other texts 16sp; at 390dp they become 16.5sp and
                    // 12sp.
                    val titleSize = multiply.width / 520f.dpToPx() * 22f
                    val textSize = multiply.width / 520f.dpToPx() * 16f
                    currMonthlyEventTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
                    currMonthlyEventSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                    currMonthlyEventTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                    eventImg.updateLayoutParams {
                        width = 166f.dpToPx().toInt()
                        height = 221f.dpToPx().toInt()
                    }
                } else {
                    recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
                    recyclerView.adapter?.notifyDataSetChanged()
                    // Same scaling against a 340dp reference: 340dp wide gives a 16sp title and
                    // 14sp body text, and 680dp doubles both.
                    val textSize = multiply.width / 340f.dpToPx() * 14f
                    val titleSize = multiply.width / 340f.dpToPx() * 16f
                    currMonthlyEventTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
                    currMonthlyEventSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                    currMonthlyEventTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                    eventImg.updateLayoutParams {
                        width = 120f.dpToPx().toInt()
                        height = 159f.dpToPx().toInt()
                    }
                }
            }
        }
    }

    /**
     * Enabled only once the adapter has a selected SKU detail. The old state is captured first so
     * colours animate only on a real change: disabled to enabled goes to the major colour with
     * white text, the reverse to a 10% white fill with 55% white text.
     */
    fun updateConfirmButton() {
        val enabled = binding.confirmButton.isEnabled
        binding.confirmButton.isEnabled = adapter?.currentSkuDetail != null
        if (enabled != binding.confirmButton.isEnabled) {
            binding.confirmButton.changeColorWithAnimationDefault(
                getColorRes(if (!enabled) R.color.major_color else R.color.white_transparent_10percent)
            )
            binding.confirmButton.setTextColor(
                getColorRes(if (!enabled) R.color.white else R.color.white_55percent)
            )
        }
    }

    fun queryGoogleGoodsList() {
        // A non-null adapter means goods are already displayed, so a refresh keeps them visible
        // instead of showing loading.
        if (adapter == null) {
            // 首次加载时显示loading
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        }
        ApiService.instance.queryShopGoods(currentCountryISO, object : PofiNetCallback<GoodsBean>(GoodsBean::class.java) {
            override fun onSuccess(response: GoodsBean) {
                super.onSuccess(response)
                val chargeActivity = response.data?.chargeActivity
                val type = chargeActivity?.type
                // Type 1 shows the event image and layout, type 2 shows only the advert image, and
                // anything else, including a missing activity, collapses the event views.
                when {
                    chargeActivity != null && type == 1 -> {
                        if (isTablet()) {
                            // On tablets, pLl and balance get v = -1 here and v = 0 in the other
                            // two branches.
                            binding.pLl?.updateLayoutParams<ConstraintLayout.LayoutParams> { endToEnd = -1 }
                            binding.balance.updateLayoutParams<ConstraintLayout.LayoutParams> { endToEnd = -1 }
                        }
                        binding.eventImg.show()
                        binding.eventLayout.show()
                        binding.eventImg.load(chargeActivity.eventImage)
                        // adImg gets a background copy of the same event image: darkened by a 25%
                        // black filter, blurred with radius 150, centre-cropped, then rounded by
                        // 12dp on tablets or 22dp elsewhere, in that order.
                        Glide.with(requireActivity())
                            .load(chargeActivity.eventImage)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .apply(
                                RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                        ColorFilterTransformation(getColorRes(R.color.black_25percent)),
                                        BlurTransformation(150),
                                        CenterCrop(),
                                        RoundedCornersTransformation(
                                            (if (isTablet()) 12.dpToPxInt() else 22.dpToPxInt()).toInt(), 0
                                        )
                                    )
                                )
                            )
                            .into(binding.adImg)
                        binding.run {
                            currMonthlyEventTitle.text = chargeActivity.title
                            currMonthlyEventSubtitle.text = chargeActivity.subtitle
                            val remain = chargeActivity.endTime!! - System.currentTimeMillis()
                            // Whole hours remaining, truncated. Above 24 hours the text shows
                            // whole days, so 50 hours gives 2. At 24 hours or less the text shows
                            // hours, and so does the negative count once the end time has passed.
                            val rd = TimeUnit.MILLISECONDS.toHours(remain)
                            if (rd > 24) {
                                currMonthlyEventTime.text = getResString(R.string.event_end_time_append_day).format((rd / 24).toInt())
                            } else {
                                currMonthlyEventTime.text = getResString(R.string.event_end_time_append_hours).format(rd)
                            }
                            // An earlier type-2 response may have left the advert listener on
                            // adImg; without clearing it, tapping the blurred background would
                            // still fire that listener.
                            adImg.setOnClickListener(null) // 移除上面的点击事件
                            eventLayout.setOnClickListener(RechargeRulesClickListener(this@RechargeCenterFragment, chargeActivity))
                            eventImg.setOnClickListener(RechargeCenterClickListener(this@RechargeCenterFragment, 2))
                        }
                    }

                    chargeActivity != null && type == 2 -> {
                        if (isTablet()) {
                            binding.pLl?.updateLayoutParams<ConstraintLayout.LayoutParams> { endToEnd = 0 }
                            binding.balance.updateLayoutParams<ConstraintLayout.LayoutParams> { endToEnd = 0 }
                        }
                        binding.eventImg.gone()
                        binding.eventLayout.gone()
                        binding.adImg.show()
                        binding.adImg.load(chargeActivity.adImage, radius = if (isTablet()) 16 else 22)
                        // Clears the type-1 listeners so event views left over from an earlier
                        // response no longer react.
                        binding.eventLayout.setOnClickListener(null)
                        binding.eventImg.setOnClickListener(null)
                        binding.adImg.setOnClickListener(RechargeRulesClickListener(chargeActivity, this@RechargeCenterFragment))
                    }

                    else -> {
                        if (isTablet()) {
                            binding.pLl?.updateLayoutParams<ConstraintLayout.LayoutParams> { endToEnd = 0 }
                            binding.balance.updateLayoutParams<ConstraintLayout.LayoutParams> { endToEnd = 0 }
                        }
                        // Only visibility changes here; any click listeners from an earlier
                        // response stay attached.
                        binding.eventLayout.gone()
                        binding.eventImg.gone()
                    }
                }
                // Runs for every activity type after the banner setup, queued on the root view
                // with the full response.
                binding.root.post(FragmentUiRunnable(12, this@RechargeCenterFragment, response))
                // Kind 11 lays the grid out again now that the adapter holds the goods.
                binding.root.post(FragmentUiRunnable(11, this@RechargeCenterFragment, response))
            }

            override fun onError(msg: String) {
                super.onError(msg)
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
            }
        })
    }

    /**
     * Animates from 0 to toBalance over 1.5 s with ease-in-out. Each frame goes to
     * BalanceAnimatorListener along with the text view.
     */
    fun TextView.animateBalance(toBalance: Float) {
        val animator = ValueAnimator.ofFloat(0f, toBalance).apply {
            addUpdateListener(BalanceAnimatorListener(this@animateBalance, 1))
            interpolator = AccelerateDecelerateInterpolator()
            duration = 1500
        }
        animator.start()
        // Checked right after start, not when the animation ends. Sets binding.balance to 36sp
        // only for balances above 99999 while the event image is visible in portrait; 123456.0
        // qualifies, 99999.0 does not.
        if (toBalance > 99999 && binding.eventImg.isVisible && !requireContext().isLandscape()) {
            binding.balance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
        }
    }
}

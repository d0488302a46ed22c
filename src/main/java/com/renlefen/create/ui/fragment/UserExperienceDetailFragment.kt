/*
 * Shows a vertical ViewPager2 of experience/inspiration posts, with a header for the visible post
 * (author, tag, like and collect counts) and a root background gradient taken from the post's
 * first image. initFragment builds dataList from the arguments, hands it to the adapter and jumps
 * to the starting page. It then registers a page callback that refreshes the header and resets the
 * page that was left. Like and collect taps call ApiService and, on success, change the item in
 * dataList in place, redraw the counter and build a UserExperienceRefreshEvent. Background colours
 * animate from lastBlurColor, so each gradient change starts from the colours last drawn.
 */
package com.renlefen.create.ui.fragment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.ImageView
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.graphics.ColorUtils
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.UserExperienceDetailAdapter
import com.renlefen.create.databinding.FragmentUserExperienceDetailBinding
import com.renlefen.create.event.UserExperienceRefreshEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.utils.ClickEventUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.load
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.MultipleStateLayout
import org.greenrobot.eventbus.EventBus

/**
 *   灵感、经验详情
 *
 */
class UserExperienceDetailFragment : BaseFragment<FragmentUserExperienceDetailBinding>() {

    companion object {
        /**
         * position must be a valid index into dataList, because initFragment reads
         * dataList[position] without a bounds check.
         */
        fun newInstance(
            position: Int,
            activityType: Int,
            dataList: ArrayList<ExperienceAndInspirationBean.Data>
        ): UserExperienceDetailFragment {
            val fragment = UserExperienceDetailFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putInt("activityType", activityType)
            bundle.putSerializable("dataList", dataList)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the starting page index. initFragment rewrites it to an index into the filtered
     * dataList rather than the original argument list.
     */
    var position = 0

    /**
     *  上一次暂存的 position
     */
    var tempLastPosition = 0

    /**
     *  正式有数据的 position
     */
    var lastPosition = 0

    /**
     * The value 1 is also the default when the argument is absent. Any other value shows a loading
     * state until the adapter reports it has finished, and 2 limits the pager to the single chosen
     * item.
     */
    var activityType = 1

    /**
     * The lazy adapter needs requireContext() and copies activityType once, on first access.
     * initFragment therefore sets activityType before it first touches mAdapter.
     */
    private val mAdapter by lazy {
        UserExperienceDetailAdapter(requireContext()).apply {
            loadMode = activityType
        }
    }

    /**
     * Runs the setup in a fixed order: arguments into dataList, then listeners and the adapter,
     * then the starting page. The page callback is registered after the first refreshCurrentPage
     * call, so the header is drawn once for the starting page before any page events arrive.
     */
    override fun initFragment() {
        position = arguments?.getInt("position", 0) ?: 0
        activityType = arguments?.getInt("activityType", 1) ?: 1
        if (arguments?.getSerializable("dataList") != null) {
            val mMiracleList: ArrayList<ExperienceAndInspirationBean.Data> =
                arguments?.getSerializable("dataList") as ArrayList<ExperienceAndInspirationBean.Data>
            // For mode 2 only the tapped item is shown, so the start index becomes 0.
            if (activityType == 2) {
                dataList.add(mMiracleList[position])
                position = 0
            } else {
                val id = (mMiracleList[position] as ExperienceAndInspirationBean.Data).id
                // Keeps only items whose type is 1 and finds where the tapped item ends up. For
                // example, with types [1,2,1,1] and position 2, the kept items are the originals
                // at 0, 2 and 3, so the tapped item becomes index 1.
                mMiracleList.forEachIndexed { index, any ->
                    if ((any as ExperienceAndInspirationBean.Data).type == 1) {
                        if (id == any.id) {
                            // Reading size before the add gives the index this item takes in
                            // dataList.
                            position = dataList.size
                        }
                        dataList.add(any)
                    }
                }
            }
        }
        binding.apply {
            ivBack?.setOnAvoidShakeClickListener {
                requireActivity().onBackPressed()
            }
            back?.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // offscreenPageLimit 3 keeps up to three pages on each side of the current one
            // attached to the adapter.
            viewPager2.apply {
                orientation = ViewPager2.ORIENTATION_VERTICAL
                adapter = mAdapter
                offscreenPageLimit = 3
            }
            if (activityType != 1) {//活动页展示loading
                multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
                // The callback only switches the state layout to complete; nothing here switches
                // it back to loading.
                mAdapter.loadFinish = {
                    multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                }
            }
            // The data must be in the adapter before setCurrentItem, or the jump to position would
            // land on an empty pager.
            mAdapter.setData(dataList)
            viewPager2.setCurrentItem(position, false)
            // Both trackers start at the first page, so the first idle state after the opening
            // jump finds no previous page to reset.
            tempLastPosition = position
            lastPosition = position
            refreshCurrentPage()
            // tempLastPosition follows the selected page as soon as it changes. lastPosition only
            // moves once scrolling has stopped, so the page that was left is reset a single time,
            // after the swipe settles.
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tempLastPosition = position
                    refreshCurrentPage()
                }

                override fun onPageScrollStateChanged(state: Int) {
                    "mTempLastPosition $tempLastPosition mLastPosition $lastPosition".loggerE()
                    // Reset only once idle; resetting earlier could act on a page
                    // that is still on screen.
                    if (state == ViewPager2.SCROLL_STATE_IDLE && tempLastPosition != lastPosition) {
                        // 滚动停止后重置上一页
                        mAdapter.resetScrollPosition(lastPosition)
                        lastPosition = tempLastPosition
                    }
                    // State 2 is settling, so swipes are ignored until the pager lands on a page.
                    viewPager2.isUserInputEnabled = state != ViewPager2.SCROLL_STATE_SETTLING
                }
            })
            tvLike.setOnClickListener {
                likeOperation(this)
            }
            tvCollect.setOnClickListener {
                collectOperation(this)
            }
        }
    }

    /**
     * Caches one colour result per page index, so revisiting a page skips the image download.
     */
    private var paletteMap = hashMapOf<Int, Palette>()
    /**
     * Holds the three colours last drawn, in the order start, end, mid. Starting from black means
     * the first gradient fades in from black.
     */
    private var lastBlurColor = intArrayOf(Color.BLACK, Color.BLACK, Color.BLACK)
    /**
     * Picks three colours from the palette, each with a fixed fallback when the lookup gives null,
     * and forces full alpha. It then runs a one-second animation towards them from the current
     * lastBlurColor.
     */
    private fun applyPalette(palette: Palette) {
        val startColorRgb = palette.mutedSwatch?.rgb ?: 0x151626
        val startColor = ColorUtils.setAlphaComponent(startColorRgb, 255)

        val mMidColorRgb = palette.lightMutedSwatch?.rgb ?: 0x544B55
        val mMidColor = ColorUtils.setAlphaComponent(mMidColorRgb, 255)

        val endColorRgb = palette.lightVibrantSwatch?.rgb ?: 0x151626
        val endColor = ColorUtils.setAlphaComponent(endColorRgb, 255)
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator.duration = 1000
        valueAnimator.repeatCount = 0
        val evaluator = ArgbEvaluator()
        valueAnimator.addUpdateListener {
            onBlurColorUpdate(evaluator, startColor, endColor, mMidColor, it)
        }
        valueAnimator.start()
    }

    /**
     * Reads viewPager2.currentItem rather than the callback's argument. It is only called after
     * the pager's current item has already changed.
     */
    private fun refreshCurrentPage() {
        binding.apply {
            val currentPosition = viewPager2.currentItem
            val currentData = dataList[currentPosition]
            imgAvatar.load(currentData.userHead, 18, scaleType = ImageView.ScaleType.CENTER_CROP)
            // Official posts always get the official label; otherwise the user's title is shown,
            // or the tag is hidden when there is none.
            if (currentData.isOffici == 1) {
                tvTopTag.show()
                tvTopTag.changeTextAnimator(getResString(R.string.official), useAlphaChannel = false)
                tvTopTag.setBackgroundResource(R.drawable.bg_007aff_r4)
            } else {
                if (currentData.userTitle == null) {
                    tvTopTag.gone()
                } else {
                    tvTopTag.show()
                    tvTopTag.changeTextAnimator(currentData.userTitle, useAlphaChannel = false)
                    tvTopTag.setBackgroundResource(R.drawable.title_bg_shape)
                }
            }
            if (currentData.nickName != null) {
                tvNickName.changeTextAnimator(currentData.nickName, useAlphaChannel = false)
            }
            updateLikeView(currentPosition)
            updateCollectView(currentPosition)
            // Posts without images leave the background as it is.
            if (!currentData.imgs.isNullOrEmpty()) {
                // The first visit loads the first image as a 100×100 bitmap, which is enough for
                // colour extraction. The result is cached under the page index captured at request
                // time.
                if (paletteMap[currentPosition] == null) {
                    Glide.with(requireContext()).asBitmap()
                       .load(currentData.imgs!![0].img)
                       .override(100, 100)
                       .into(object : CustomTarget<Bitmap>() {
                           override fun onLoadCleared(placeholder: Drawable?) {

                           }

                           override fun onResourceReady(
                               resource: Bitmap,
                               transition: Transition<in Bitmap>?
                           ) {
                               Palette.Builder(resource)
                                  .generate { palette ->
                                      if (palette != null) {
                                          paletteMap[currentPosition] = palette
                                          if (viewPager2.currentItem == currentPosition) {
                                              applyPalette(palette)
                                          }
                                      }
                                  }
                           }
                       })
                } else {
                    // A cached palette still animates, so returning to a page blends back from
                    // whatever colours are on screen.
                    applyPalette(paletteMap[currentPosition]!!)
                }
            }
        }
    }

    /**
     * Called on every animator frame. Each frame blends each slot from lastBlurColor towards its
     * target by the current fraction, then stores the result as the new lastBlurColor. At fraction
     * 1.0 the colours equal the targets exactly.
     */
    fun onBlurColorUpdate(
        evaluator: ArgbEvaluator,
        startColor: Int,
        endColor: Int,
        mMidColor: Int,
        it: ValueAnimator
    ) {
        (" it.animatedFraction " + it.animatedFraction).loggerE()
        // Slot 0 goes to startColor, slot 1 to endColor and slot 2 to mMidColor; the gradient
        // draws them in that order from bottom-right to top-left.
        val color0 = evaluator.evaluate(it.animatedFraction, lastBlurColor[0], startColor) as Int
        val color1 = evaluator.evaluate(it.animatedFraction, lastBlurColor[1], endColor) as Int
        val color2 = evaluator.evaluate(it.animatedFraction, lastBlurColor[2], mMidColor) as Int
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.BR_TL,
            intArrayOf(
                color0, color1, color2
            )
        )
        binding.apply {
            root.background = gradientDrawable
        }
        // Saving every frame means a new animation that starts mid-way continues from the colours
        // currently drawn, not from the last target.
        lastBlurColor = intArrayOf(color0, color1, color2)
    }

    /**
     * Counts above 1000 are shown with one decimal in thousands, e.g. 1500 gives "1.5k". Exactly
     * 1000 stays "1000".
     */
    fun updateLikeView(currentPosition: Int) {
        val data = dataList[currentPosition]
        binding.apply {
            ivLike.setImageResource(
                if (data.isLike == 0)R.mipmap.ic_like_uncheck else R.mipmap.ic_like_on)
            if (data.likeNum > 1000) {
                tvLike.changeTextAnimator(String.format("%.1fk", data.likeNum / 1000f), useAlphaChannel = false)
            } else {
                tvLike.changeTextAnimator(data.likeNum.toString(), useAlphaChannel = false)
            }
        }

    }

    /**
     * Uses the same rule as the like counter: 2345 gives "2.3k", while 999 or 1000 stays plain.
     */
    fun updateCollectView(currentPosition: Int) {
        val data = dataList[currentPosition]
        binding.apply {
            ivCollect.setImageResource(
                if (data.isCollect == 0) {
                    R.mipmap.ic_collection_uncheck
                } else {
                    R.mipmap.iv_collection_on
                }
            )
            if (data.collectNum > 1000) {
                tvCollect.changeTextAnimator(String.format("%.1fk", data.collectNum / 1000f), useAlphaChannel = false)
            } else {
                tvCollect.changeTextAnimator(data.collectNum.toString(), useAlphaChannel = false)
            }
        }
    }

    private var moldId = ""

    /**
     * Filled once in initFragment. Like and collect results change its items in place, and the
     * event built after each success carries the same object.
     */
    private val dataList = arrayListOf<ExperienceAndInspirationBean.Data>()

    /**
     *  点赞
     */
    private fun likeOperation(binding: FragmentUserExperienceDetailBinding) {
        // Skips throttled taps and sends logged-out users to login before any request is made. The
        // request toggles the state: an unliked item sends 1, a liked one sends 0.
        if (!ClickEventUtil.isClickAllowed()) return
        val activity = requireActivity()
        val pofiInfo = activity.getPofiUserInfo()
        if (pofiInfo?.user == null) {
            LoginIndexActivity.start(requireContext())
            return
        }
        val itemData = dataList[binding.viewPager2.currentItem]
        val likeType = if (itemData.isLike == 0) {//点赞
            1
        } else {//取消点赞
            0
        }
        // The index is captured before the request, so the reply updates the item that was tapped
        // even if the user has swiped away meanwhile.
        val currentPosition = binding.viewPager2.currentItem
        ApiService.instance.experienceLike(
            likeType,
            itemData.id, itemData.uid,
            object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                override fun onSuccess(response: GlobalBean) {
                    super.onSuccess(response)
                    // Only code2 of 200 counts as success; anything else leaves the item unchanged
                    // and shows the failure toast.
                    if (response.getCode2() == 200) {
                        // The count changes by one locally rather than being reloaded, and isLike
                        // is set to the value that was sent.
                        val itemData = dataList[currentPosition]
                        if (likeType == 1) {
                            itemData.likeNum++
                        } else {
                            itemData.likeNum--
                        }
                        itemData.isLike = likeType
                        updateLikeView(currentPosition)
                        EventBus.getDefault().post(UserExperienceRefreshEvent(dataList[currentPosition]))
                    } else {
                        ToastUtil.instance.show(getResString(R.string.like_fail))
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.show(msg)
                }
            })
    }

    /**
     * 收藏
     */
    private fun collectOperation(binding: FragmentUserExperienceDetailBinding) {
        // Follows the same throttle, login and toggle steps as likeOperation, with isCollect and
        // collectNum, and shows a toast for both success and failure.
        if (!ClickEventUtil.isClickAllowed()) return
        val activity = requireActivity()
        val pofiInfo = activity.getPofiUserInfo()
        if (pofiInfo?.user == null) {
            LoginIndexActivity.start(requireContext())
            return
        }
        val itemData = dataList[binding.viewPager2.currentItem]
        val collectType = if (itemData.isCollect == 0) {//收藏
            1
        } else {//取消收藏
            0
        }
        val currentPosition = binding.viewPager2.currentItem
        ApiService.instance.experienceCollect(collectType, itemData.id, itemData.uid, object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
            override fun onSuccess(response: GlobalBean) {
                super.onSuccess(response)
                // On success the toast depends on the direction sent: 1 adds to the collection and
                // increments the count, 0 removes it and decrements it.
                if (response.getCode2() == 200) {
                    val itemData = dataList[currentPosition]
                    if (collectType == 1) {
                        ToastUtil.instance.show(getResString(R.string.add_collect_success))
                        itemData.collectNum++
                    } else {
                        ToastUtil.instance.show(getResString(R.string.remove_collect_success))
                        itemData.collectNum--
                    }
                    itemData.isCollect = collectType
                    updateCollectView(currentPosition)
                    EventBus.getDefault().post(UserExperienceRefreshEvent(dataList[currentPosition]))
                } else {
                    ToastUtil.instance.show(if (collectType == 1) getResString(R.string.collect_fail) else getResString(R.string.cancel_collect_fail))
                }
            }

            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtil.instance.show(msg)
            }
        })
    }

    /**
     * Inflates the layout with the fragment's inflater and no parent view.
     */
    override fun getViewBinding(): FragmentUserExperienceDetailBinding {
        return FragmentUserExperienceDetailBinding.inflate(inflater)
    }
}

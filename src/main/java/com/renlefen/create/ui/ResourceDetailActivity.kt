/*
 * Shows the detail screen for one resource picked by the id in the launch intent, and drives a
 * card whose vertical offset restyles most of the screen. initActivity sets up the views, the
 * pager and the category tabs, then posts initDisplay so it runs after layout. initDisplay works
 * out the card's edges from measured sizes, places the card and starts loadMoldDetail, which
 * passes the response to setupData. setupData fills in the text, price and main-button action from
 * the mold's state, ownership and local file. Every drag or animation frame goes through
 * applyDragOffset, which uses the edges and viewSizeMap. EventBus events reload the detail or move
 * the category bar, and download progress arrives through a listener keyed "RESOURCE_DETAIL".
 */
package com.renlefen.create.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Size
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.fenredex.common.utils.NetConnectUtil
import com.fenredex.common.utils.getFileMD5
import com.fenredex.common.utils.getScreenWidth
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.invisible
import com.fenredex.common.utils.switchVisible
import com.fenredex.common.utils.switchVisible
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.viewpager.ResourceDetailPagerAdapter
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.callback.PaletteLoadListener
import com.renlefen.create.databinding.ActivityResourceDetailBinding
import com.renlefen.create.databinding.ResourceMoreDialogBinding
import com.renlefen.create.databinding.ResourceShareDialogBinding
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.event.MoldPurchaseEvent
import com.renlefen.create.event.UpdateTranslationYEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.IndexTopCategoryBean
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.net.data.ShareBean
import com.renlefen.create.net.data.ResourceRelatedItemBean
import com.renlefen.create.ui.fragment.ResourceDetailImgVpFragment
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.QrCodeUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.addMoldToCacheDb
import com.renlefen.create.utils.downloadMold
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getNavigationBarHeightIfRoom
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getWindowScreenHeight
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.loggerE
import com.renlefen.create.ui.LocalFileStatusClickListener
import com.renlefen.create.utils.saveBitmapToGallery
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.MoreOrShareSlideView
import com.renlefen.create.widget.slideview.PayConfirmSlideView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Holds the loaded mold, the wishlist flag and the card edge values, which initDisplay, setupData,
 * applyDragOffset and the click handlers all read and write on the main thread.
 */
class ResourceDetailActivity : BaseActivity<ActivityResourceDetailBinding>() {

    /**
     * Loading dialog that doPayAction shows; doPayAction and the login redirect in doCollection
     * dismiss it.
     */
    val load by lazy { LoadingDialogUtil(this) }

    /**
     * Pager adapter for the four pages: detail, the two experience pages and recommend. setupData
     * passes each loaded bean on to its detailFragment.
     */
    private val resourceDetailVPAdapter by lazy { ResourceDetailPagerAdapter(this) }
    /**
     * Id read from the "moid" extra, or an empty string when the extra is missing. Every detail,
     * category and purchase request uses it.
     */
    var moldId = ""
    /**
     * Stays null until the first successful detail load. more() reads it to fill the menu and
     * share sheets.
     */
    var mold: ResourceDetailBean.ResourceDetailData? = null
    /**
     * Mirrors the server wishlist flag. doCollection reads it to choose between add and delete,
     * and updateCollectionState changes the icons only when the new value differs from this one.
     */
    var collected = false
    /**
     * Cached category response. While it is null, openCategory fetches it and opens the category
     * screens once it arrives.
     */
    private var indexTopCategoryBean: IndexTopCategoryBean? = null
    /**
     * Slide view for the more and share sheets. initActivity prepares it and more() shows it.
     */
    val moreOrShareSlideView by lazy { MoreOrShareSlideView(this, 1, MoreOrShareSlideView.TYPE_MORE, binding.resourceMoreTop) }
    private var fragmentResourceDetailImgVp: ResourceDetailImgVpFragment? = null
    /**
     * Status bar height in pixels, read from the platform's "status_bar_height" dimension. It is
     * the highest offset the card can reach, and on phones it is also the top margin of the
     * function row and the back button, so they sit below the transparent status bar.
     */
    val minTopEdge: Float by lazy {
        val systemResources = Resources.getSystem()
        systemResources.getDimensionPixelSize(systemResources.getIdentifier("status_bar_height", "dimen", "android")).toFloat()
    }
    /**
     * Lowest card offset, set in initDisplay from the window height, the navigation bar and a 16:9
     * cap.
     */
    var minBottomEdge = 0f
    /**
     * Resting card offset, equal to the screen width minus 22dp. For example, a 1080px screen at
     * density 3 gives 1080 − 66 = 1014, and threshold is half of that, 507.
     */
    var centerEdge = 0f
    var threshold = 0f
    /**
     * True while a wishlist add or delete request is in flight. doCollection ignores new taps
     * until the callback clears it.
     */
    var collectionRequesting = false
    var pendingRefresh = false
    /**
     * Together with categoryBarHidden, it keeps animateCategoryBar from restarting mid-animation
     * and stops the pager scroll listener from overriding a hidden bar.
     */
    var categoryBarAnimating = false
    var categoryBarHidden = false

    /**
     * Configures the window, views and listeners. The detail itself is loaded later, by
     * initDisplay.
     */
    override fun initActivity() {
        // Content draws under a transparent status bar, which is why minTopEdge is used as a top
        // margin further down.
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // A missing extra leaves an empty id, and every later request is made with it.
        moldId = intent.getStringExtra("moid") ?: ""
        backgroundHold = true

        // EventBus registration here is paired with the unregister call in onDestroy.
        moreOrShareSlideView.initConfig()
        EventBus.getDefault().register(this)

        // Prefetches the category without opening it, so that the first openCategory call can act
        // at once.
        initCategory(false)
        binding.resourceName.setScrollToStartDelay(2500L)

        // When loading fails, the error view's retry action calls loadMoldDetail again with the
        // same id.
        binding.multiply.setDefaultError(getResString(R.string.resource_load_failed)) { loadMoldDetail(moldId) }
        // Strikes through the original price, which stays visible only when it differs from the
        // sale price.
        binding.resourceHistoryPrice.paintFlags = binding.resourceHistoryPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Posted because initDisplay needs the measured sizes of cl and the bottom area. These are
        // only known after the first layout pass.
        binding.bottomFuncLayout.post { initDisplay(this) }
        // Only phones push the function row and back button below the status bar.
        if (!isTablet()) {
            binding.resourceFuncLayout.layoutParams = binding.resourceFuncLayout.layoutParams.apply {
                if (this is ConstraintLayout.LayoutParams) topMargin = minTopEdge.toInt()
            }
            binding.ivBack.layoutParams = binding.ivBack.layoutParams.apply {
                if (this is ConstraintLayout.LayoutParams) topMargin = minTopEdge.toInt()
            }
        }
        binding.ivBack.setOnClickListener { finish() }

        // Pager pages run from 0 to 3: detail, two experience pages and recommend. selectTab
        // clamps every request to that range.
        binding.contentVp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.contentVp.adapter = resourceDetailVPAdapter
        binding.contentVp.registerOnPageChangeCallback(vpScrollListener)
        binding.contentVp.currentItem
        binding.tabDetailLayout.setOnClickListener { selectTab(0) }
        // Reopens whichever experience page (1 or 2) was shown last.
        binding.tabExperienceLayout.setOnClickListener { selectTab(experiencePosition) }

        binding.tabRecommendLayout.setOnClickListener { selectTab(3) }

        // 动态生成 TabLayout 的 Tab
        val tabTitles = arrayOf(getResString(R.string.user_experience), getResString(R.string.creative_inspiration))
        // Clears the tab layout first, so it holds exactly the two titles added below. Tab i maps
        // to pager page i + 1.
        binding.categoryTabLayout.removeAllTabs()
        for (title in tabTitles) {
            binding.categoryTabLayout.addTab(binding.categoryTabLayout.newTab().setText(title))
        }
        binding.categoryTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selecting a category tab moves the pager. The pager callback then syncs the tab
            // again, and re-selecting the same tab has no further effect.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectTab(tab.position + 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** 监听 vp 的滚动状态 */
    private val vpScrollListener = object : ViewPager2.OnPageChangeCallback() {
        // Fades the category bar in and out around the experience pages. p runs from 0 to 3 across
        // the pages. For example, p = 0.4 gives alpha 0.4, p = 1.7 gives 1 and p = 2.5 gives 0.5.
        // At alpha 0 the bar is set to gone. The method returns early while the bar is hidden, so
        // scrolling cannot undo animateCategoryBar.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (categoryBarHidden) return // 条已收起时完全不干预
            val p = position + positionOffset          // 0, 1, 2, 3
            binding.categoryBar.alpha = when {
                p <= 1f -> p
                p in 1f..2f -> 1f
                p in 2f..3f -> 3f - p
                else -> 0f
            }
            binding.categoryBar.run { if (alpha == 0f) gone() else show() }
            loggerE("p ${binding.categoryBar.alpha}")
        }
        // Remembers the last experience page for the bottom tab and updates the tab icons for
        // every page.
        override fun onPageSelected(position: Int) {
            if (position in 1..2) experiencePosition = position
            updateTabIcons(position)
        }
    }
    /**
     * Starts at 1, the first experience page, and only ever holds 1 or 2.
     */
    var experiencePosition = 1

    /**
     * After rotation or a resize, the edges are recomputed once the new layout is done. This also
     * reloads the detail.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.root.post { initDisplay(this) }
    }

    /**
     * Computes the card edges, hands them to the card view and places the card at its resting
     * point. For example, with cl 1080 wide and 2200 tall, the 16:9 height is 1920. The height
     * exceeds it, so minBottomEdge is capped at 1920 − 66 = 1854 at density 3. mainControlLayout
     * is nullable and may be absent. The drag callback routes every movement through
     * applyDragOffset, and the detail load starts last.
     */
    private fun initDisplay(activity: ResourceDetailActivity) {
        activity.minBottomEdge = activity.getWindowScreenHeight() - 90f.dpToPx() - activity.getNavigationBarHeightIfRoom()

        loggerE("binding.cl.height ${activity.binding.cl.height}")
        /** minBottomEdge 和 binding.cl.height 有关联关系 */
        loggerE("binding.cl.width.toFloat()/9 * 16 ${(activity.binding.cl.width.toFloat() / 9) * 16}")
        loggerE("minBottomEdge ${activity.minBottomEdge}")
        if (activity.binding.cl.height > (activity.binding.cl.width.toFloat() / 9) * 16) {
            activity.minBottomEdge = min(activity.minBottomEdge, (activity.binding.cl.width.toFloat() / 9) * 16 - 22f.dpToPx())
        }
        loggerE("minBottomEdge ${activity.minBottomEdge} ${activity.getWindowScreenHeight()} ${activity.binding.bottomFuncLayout.measuredHeight}")

        activity.centerEdge = getScreenWidth() - 22f.dpToPx()
        activity.threshold = activity.centerEdge / 2
        applyDragOffset(activity.centerEdge)
        activity.binding.mainControlLayout?.minTopEdge = activity.minTopEdge
        activity.binding.mainControlLayout?.minBottomEdge = activity.minBottomEdge
        activity.binding.mainControlLayout?.centerEdge = activity.centerEdge
        activity.binding.mainControlLayout?.threshold = activity.threshold
        activity.binding.mainControlLayout?.setUpdateChange {
            applyDragOffset(it)
        }
        // Runs on every call, so a configuration change also reloads the detail.
        activity.loadMoldDetail(activity.moldId)
    }

    /**
     * Fetches the category for this mold. When openAfterLoaded is true, the category screens open
     * once the data arrives.
     */
    private fun initCategory(openAfterLoaded: Boolean) {
        ApiService.instance.getCategory(moldId, object : PofiNetCallback<IndexTopCategoryBean>(IndexTopCategoryBean::class.java) {
            override fun onSuccess(t: IndexTopCategoryBean) {
                indexTopCategoryBean = t
                if (openAfterLoaded) openCategory()
            }

            // On failure the cache stays null, so the next openCategory call fetches again.
            override fun onError(msg: String) {}
        })
    }

    /**
     * Puts a loaded detail on screen. Reloads after login, after a purchase or after an error
     * retry all come back through here.
     */
    private fun setupData(bean: ResourceDetailBean) {
        mold = bean.data
        // Logs an analytics event carrying the mold name and id. Missing values are sent as empty
        // strings.
        eventCheckPoint(
            "uv_resource_mold",
            Pair("moldName", bean.data?.moldName ?: ""),
            Pair("moldId", mold?.moId ?: "")
        )
        // Tapping rod animates the card up to minTopEdge.
        binding.rod?.setOnClickListener { animateCardToTop() }

        // The image fragment is added only once, looked up by its tag. Later loads pass new images
        // to the existing fragment instead.
        if (fragmentResourceDetailImgVp == null) {
            val restoredImgVp = supportFragmentManager.findFragmentByTag("ResourceDetailImgVpFragment") as? ResourceDetailImgVpFragment
            fragmentResourceDetailImgVp = restoredImgVp ?: ResourceDetailImgVpFragment.newInstance(
                bean.data?.b0Images ?: arrayListOf()
            )
            if (restoredImgVp == null) binding.frameLayoutImg.addFragmentNoAnim(
                fragmentResourceDetailImgVp!!,
                "ResourceDetailImgVpFragment", false)
            else restoredImgVp.refreshData(bean.data?.b0Images ?: arrayListOf())
            // Each palette update animates the background gradient from lastBlurColor to the new
            // colors. Every frame stores the blended colors, so a new palette starts from wherever
            // the last animation stopped. Frames after the activity is destroyed are skipped.
            fragmentResourceDetailImgVp?.setPaletteListener(object : PaletteLoadListener {
                override fun paletteLoadComplete(palette: Palette?, flag: Any?) {
                // The muted, light vibrant and light muted swatches, made opaque, with fixed
                // fallbacks when a swatch is missing.
                val startColor = ColorUtils.setAlphaComponent(palette?.getSwatchForTarget(Target.MUTED)?.rgb ?: 0x151626, 255)
                val centerColor = ColorUtils.setAlphaComponent(palette?.getSwatchForTarget(Target.LIGHT_VIBRANT)?.rgb ?: 0x151626, 255)
                val endColor = ColorUtils.setAlphaComponent(palette?.getSwatchForTarget(Target.LIGHT_MUTED)?.rgb ?: 0x544B55, 255)
                val evaluator = ArgbEvaluator()
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        if (!isDestroyed) {
                            val fraction = it.animatedFraction
                            val start = evaluator.evaluate(fraction, lastBlurColor[0], startColor) as Int
                            val center = evaluator.evaluate(fraction, lastBlurColor[1], centerColor) as Int
                            val end = evaluator.evaluate(fraction, lastBlurColor[2], endColor) as Int
                            binding.blurBg.background = GradientDrawable(GradientDrawable.Orientation.BR_TL, intArrayOf(start, center, end))
                            binding.blur.background = GradientDrawable(GradientDrawable.Orientation.BR_TL, intArrayOf(start, center, end))
                            lastBlurColor = intArrayOf(start, center, end)
                        }
                    }
                }.start()
                }
            })
        } else {
            fragmentResourceDetailImgVp?.refreshData(bean.data?.b0Images ?: arrayListOf())
        }
        drawerFrameLayout = binding.frameLayoutImg

        binding.resourceFuncLayout.show()
        // The top wishlist button is shown only for unowned molds, and only on phones or on
        // tablets in landscape.
        binding.resourceCollectionTop.switchVisible(bean.data?.isHave != 1 && (!isTablet() || (isTablet() && isLandscape())))
        binding.resourceCollectionInsideContainer?.switchVisible(bean.data?.isHave != 1)
        // The series line is libraryStr, then "·", then the series name, for example "A·B". When
        // libraryStr is blank, only the series name is shown.
        binding.resourceSeries.text = bean.data?.libraryStr ?: ""
        if (bean.data?.series?.name?.isNotBlank() == true) {
            binding.resourceSeries.text = if (binding.resourceSeries.text.isNotBlank()) String.format("%s\u00b7%s", binding.resourceSeries.text, bean.data?.series?.name ?: "") else bean.data?.series?.name ?: ""
        }
        binding.resourceName.text = bean.data?.moldName ?: ""
        binding.resourceName.startScroll()
        binding.resourceDiscountLabel.text = bean.data?.eventTag ?: ""
        updateCollectionState(bean.data?.isCollection == 1)
        // States 1 and 2 go through pricing and ownership. States 3, 4 and 6 show fixed, dimmed
        // text. Any other state leaves the price text as it was.
        if (bean.data?.state == 1 || bean.data?.state == 2) {
            // isHave 0 means not owned, so openStatus chooses the price text and whether the main
            // button pays.
            if (bean.data?.isHave == 0) {
                when (bean.data?.openStatus) {
                    1 -> {
                        // Prices arrive in cents. A salePrice of 1999 shows as "19.99", and the
                        // English locale keeps the dot separator. A sale price of 0 shows the free
                        // text instead.
                        if ((bean.data?.salePrice ?: 0) > 0) {
                            binding.resourceCurrPriceIcon.show()
                            binding.resourceCurrPrice.text = String.format(Locale.ENGLISH, "%.2f", (bean.data?.salePrice ?: 0) / 100f)
                            // The struck-through original price is hidden when it equals the sale
                            // price.
                            if ((bean.data?.originalPrice ?: 0) == (bean.data?.salePrice ?: 0)) binding.resourceHistoryPrice.gone() else {
                                binding.resourceHistoryPrice.text = String.format(Locale.ENGLISH, "%.2f", (bean.data?.originalPrice ?: 0) / 100f)
                            }
                        } else {
                            binding.resourceCurrPriceIcon.gone()
                            binding.resourceCurrPrice.text = getResString(R.string.resource_detail_get_free)
                        }
                        binding.mainButton.setOnAvoidShakeClickListener { doPayAction() }
                    }
                    2 -> {
                        if ((bean.data?.salePrice ?: 0) > 0) {
                            binding.resourceCurrPriceIcon.show()
                            binding.resourceCurrPrice.text = String.format(Locale.ENGLISH, "%.2f", (bean.data?.salePrice ?: 0) / 100f)
                            if ((bean.data?.originalPrice ?: 0) == (bean.data?.salePrice ?: 0)) binding.resourceHistoryPrice.gone() else {
                                binding.resourceHistoryPrice.text = String.format(Locale.ENGLISH, "%.2f", (bean.data?.originalPrice ?: 0) / 100f)
                            }
                        } else {
                            binding.resourceCurrPriceIcon.gone()
                            binding.resourceCurrPrice.text = getResString(R.string.resource_detail_get_free)
                        }
                        binding.mainButton.setOnAvoidShakeClickListener { doPayAction() }
                    }
                    // 活动可见
                    3 -> {
                        // Event-only molds get no main-button action here.
                        binding.resourceCurrPriceIcon.gone()
                        binding.resourceCurrPrice.text = getResString(R.string.event_only)
                    }
                    // func is read as bit flags. Bit 2 shows the plus text and bit 1 the pro text,
                    // and both bind the pay action. With func = 3, bit 2 wins because it is
                    // checked first. With neither bit set, the maintenance text shows and no
                    // action is bound.
                    4 -> {
                        binding.resourceCurrPriceIcon.gone()
                        if (((bean.data?.func ?: 0) and 2) == 2) {
                            binding.resourceCurrPrice.text = getResString(R.string.plus_only)
                            binding.mainButton.setOnAvoidShakeClickListener { doPayAction() }
                        } else if (((bean.data?.func ?: 0) and 1) == 1) {
                            binding.resourceCurrPrice.text = getResString(R.string.pro_only)
                            binding.mainButton.setOnAvoidShakeClickListener { doPayAction() }
                        } else binding.resourceCurrPrice.text = getResString(R.string.maintenance)
                    }
                    // A paid price binds the pay action. A zero price shows the event-only text
                    // and binds nothing.
                    5 -> {
                        if ((bean.data?.salePrice ?: 0) > 0) {
                            binding.resourceCurrPriceIcon.show()
                            binding.resourceCurrPrice.text = String.format(Locale.ENGLISH, "%.2f", (bean.data?.salePrice ?: 0) / 100f)
                            if ((bean.data?.originalPrice ?: 0) == (bean.data?.salePrice ?: 0)) binding.resourceHistoryPrice.gone() else {
                                binding.resourceHistoryPrice.text = String.format(Locale.ENGLISH, "%.2f", (bean.data?.originalPrice ?: 0) / 100f)
                            }
                            binding.mainButton.setOnAvoidShakeClickListener { doPayAction() }
                        } else {
                            binding.resourceCurrPriceIcon.gone()
                            binding.resourceCurrPrice.text = getResString(R.string.event_only)
                        }
                    }
                }
                // Pre-sale overrides the discount label and always binds the pay action, whatever
                // openStatus set.
                if (bean.data?.state == 2) {
                    binding.resourceDiscountLabel.text = getResString(R.string.resource_pre_selling)
                    binding.mainButton.setOnAvoidShakeClickListener { doPayAction() }
                }
            } else {
                // Owned molds show no price. An owned pre-sale mold gets the coming-soon text with
                // no action, and any other owned mold gets download, open or update, depending on
                // the local file.
                binding.resourceCurrPriceIcon.gone()
                binding.resourceHistoryPrice.gone()
                binding.resourceHistoryPrice.text = ""
                if (bean.data?.state == 2) {
                    binding.resourceCurrPrice.text = getResString(R.string.coming_soon)
                    binding.resourceDiscountLabel.text = getResString(R.string.resource_bought)
                    binding.mainButton.setOnAvoidShakeClickListener(null)
                } else {
                    binding.resourceCurrPrice.setTextColor(binding.resourceSeries.textColors)
                    // bean.data is non-null here, because the state comparison above could only
                    // match on a loaded object.
                    checkResourceLocalFileStatus(bean.data!!)
                }
            }
        } else if (bean.data?.state == 3) {
            // 未上线
            binding.resourceCurrPriceIcon.gone()
            // States 3, 4 and 6 bind no main-button action in this method.
            binding.resourceCurrPrice.text = getResString(R.string.coming_soon)
            binding.resourceCurrPrice.setTextColor(getColorRes(R.color.white_transparent_50percent))
        } else if (bean.data?.state == 4) {
            // 已下线
            binding.resourceCurrPriceIcon.gone()
            binding.resourceCurrPrice.text = getResString(R.string.maintenance)
            binding.resourceCurrPrice.setTextColor(getColorRes(R.color.white_transparent_50percent))
        } else if (bean.data?.state == 6) {
            // 封禁
            binding.resourceCurrPriceIcon.gone()
            binding.resourceCurrPrice.text = getResString(R.string.disable)
            binding.resourceCurrPrice.setTextColor(getColorRes(R.color.white_transparent_50percent))
        }
        // Both wishlist buttons pass showAnim = true, so adding an item plays the top animation.
        binding.resourceCollectionTop.setOnClickListener { doCollection(bean.data?.moId ?: "", true) }
        binding.resourceCollectionInside?.setOnClickListener { doCollection(bean.data?.moId ?: "", true) }
        binding.resourceMoreTop.setOnClickListener { more() }
        binding.resourceMoreInside?.setOnClickListener { more() }
        resourceDetailVPAdapter.getDetailFragment()?.setupData(bean)
        // The discount label is shown only when some branch above gave it text.
        binding.resourceDiscountLabel.switchVisible(binding.resourceDiscountLabel.text.isNotBlank())
        // The original price is hidden when blank or "0.00", for example when originalPrice is 0.
        binding.resourceHistoryPrice.switchVisible(binding.resourceHistoryPrice.text.isNotBlank() && binding.resourceHistoryPrice.text.toString() != "0.00")

        // Progress events for this mold show the progress bar, and completion re-checks the local
        // file. onStop removes the listener under the same key.
        bean.data?.let { data ->
            DownloadFactory.getInstance().addOnDownloadListenerList("RESOURCE_DETAIL", object : DownloadFactory.DownloadFactoryListener {
                override fun onDownloadProgress(progress: Int, downloadInfo: DownloadInfo) {
                    if (downloadInfo.moldInfo?.moId == data.moId) binding.downloadProgressBar.show()
                }

                override fun onDownloadStatusChange(status: DownloadFactory.DownloadQueueStatus, downloadInfo: DownloadInfo) {
                    if (status == DownloadFactory.DownloadQueueStatus.DOWNLOAD_COMPLETE && downloadInfo.moldInfo?.moId == data.moId) checkResourceLocalFileStatus(data)
                }
            })
        }
        binding.mainButton.show()
        // Re-applies the current card offset after 100ms. Sizes that depend on the new text are
        // then measured before the interpolation uses them.
        binding.resourceName.postDelayed({ applyDragOffset(binding.mainControlLayout?.translationY ?: centerEdge) }, 100L)
    }

    /**
     * Shows the loader and redirects to login when signed out. Otherwise it sends
     * resourceRelatedItems for this mold and dismisses the loader on either result.
     */
    private fun doPayAction() {
        load.show()
        if (!isLogin()) {
            LoginIndexActivity.start(this)
            load.dismiss()
        } else {
            ApiService.instance.resourceRelatedItems(moldId, object : PofiNetCallback<ResourceRelatedItemBean>(ResourceRelatedItemBean::class.java) {
                override fun onSuccess(t: ResourceRelatedItemBean) {
                    load.dismiss()
                    PayConfirmSlideView.showNewInstance(this@ResourceDetailActivity, moldId, t)
                }

                override fun onError(msg: String) {
                    load.dismiss()
                    ToastUtil.instance.showDefaultError(msg)
                }
            })
        }
    }

    /**
     * Sets the main button to download by default. If "<moId>.pmf" exists in the mold folder, the
     * mold is added to the cache database and the button opens it. A forced update (forcedUpdate
     * 1) whose file MD5 differs from fileMd5 switches the button back to downloading, labelled
     * update.
     */
    fun checkResourceLocalFileStatus(data: ResourceDetailBean.ResourceDetailData) {
        val file = File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "${data.moId}.pmf")
        // Binds the download action first, so every path through this method leaves the button
        // with an action.
        binding.mainButton.setOnAvoidShakeClickListener { doDownloadMoldResource(data) }
        binding.resourceCurrPriceIcon.gone()
        binding.resourceCurrPrice.text = getResString(R.string.download)
        binding.downloadProgressBar.gone(200L)
        if (file.exists()) {

            addMoldToCacheDb(data)
            binding.resourceCurrPrice.text = getResString(R.string.resource_open)
            if ((data.moldFile?.forcedUpdate ?: 0) == 1 && file.getFileMD5() != (data.moldFile?.fileMd5 ?: "")) {
                // 强制更新
                binding.resourceCurrPrice.text = getResString(R.string.update)
                binding.mainButton.setOnAvoidShakeClickListener { doDownloadMoldResource(data) }
            } else binding.mainButton.setOnAvoidShakeClickListener(LocalFileStatusClickListener(data, file, this))
        }

    }

    override fun getViewBinding() = ActivityResourceDetailBinding.inflate(LayoutInflater.from(this))

    /**
     * Asks before downloading only when the device is off Wi-Fi and the "download only on Wi-Fi"
     * setting is on. In every other case the download starts at once.
     */
    fun doDownloadMoldResource(data: ResourceDetailBean.ResourceDetailData) {
        if (!(NetConnectUtil.isWifiConnecting(this) || !getLocalValue("common_setting_only_download_in_wifi", false))) {
            val tips = TipsDialog(this, TipsDialog.Type.DOUBLE, getResString(R.string.tips), getResString(R.string.allow_mobile_network_download_resource_tips), getResString(R.string.accept))
            // In this dialog, the submit button accepts.
            tips.binding.submit.setOnClickListener {
                tips.dismiss()
                // Clearing the button action stops repeat taps from starting a second download.
                // The completion callback restores an action through checkResourceLocalFileStatus.
                binding.mainButton.setOnAvoidShakeClickListener(null)
                downloadMold(data, { _, _ -> checkResourceLocalFileStatus(data) }, null)
            }
            tips.binding.cancel.setOnClickListener { tips.dismiss() }
            tips.show()
        } else {
            binding.mainButton.setOnAvoidShakeClickListener(null)
            downloadMold(data, { _, _ -> checkResourceLocalFileStatus(data) }, null)
        }
    }

    /**
     * Follows a published offset for the category bar, but only while the bar is visible, so a
     * hidden bar is never moved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCategoryBarTranslationY(event: UpdateTranslationYEvent){
        if(binding.categoryBar.visibility == View.VISIBLE){
            binding.categoryBar.translationY = event.translationY
        }
    }

    /**
     * Shared evaluator for every interpolation in applyDragOffset and animateCategoryBar.
     */
    private val floatEvaluator = FloatEvaluator()
    /**
     * Keyed by view id, it stores the first measured size of the history price and main button.
     * That size is the full-size end of their interpolation, and later calls never update it.
     */
    private val viewSizeMap = hashMapOf<Int,Size>()
    /**
     * Restyles the screen for a card offset. It runs on every drag frame, every animation frame
     * and at setup, and does nothing on tablets. The card moves down by value while the blur moves
     * up by the same amount. The inner image pager accepts swipes only while the card is below
     * minTopEdge, and the page points hide once it reaches the top.
     */
    fun applyDragOffset(value:Float){
        if (isTablet()) return
        fragmentResourceDetailImgVp?.run {
            binding.pager.isUserInputEnabled = value > minTopEdge
        }
        fragmentResourceDetailImgVp?.run {
            val hidePoints = value <= minTopEdge
            if (binding.progressIndicator.showPointsEnabled && binding.progressIndicator.displayIndicatorDotCount > 1) if (hidePoints) binding.progressIndicator.hidePoints() else binding.progressIndicator.showPoints()
        }
        binding.mainControlLayout?.translationY = value
        binding.blur?.translationY = -value
        // 底部功能区透明度：centerEdge 处为 1，minBottomEdge 处为 -0.5
        val fraction1 = if (value >= minBottomEdge) 1f
        else if (value <= centerEdge) 0f
        else (value - centerEdge) / (minBottomEdge - centerEdge)
        // fraction1 is 0 at centerEdge and 1 at minBottomEdge, so alpha falls from 1 to −0.5 and
        // reaches 0 two-thirds of the way down. With centerEdge 1014 and minBottomEdge 1854, the
        // bottom area, pager and category bar are fully faded at 1574.
        val alpha = floatEvaluator.evaluate(fraction1,1f,-0.5f)
        binding.bottomFuncLayout.alpha = max(alpha, 0f)
        binding.contentVp.alpha = binding.bottomFuncLayout.alpha
        binding.categoryBar.alpha = binding.bottomFuncLayout.alpha
        if(alpha <= 0f) binding.bottomFuncLayout.invisible()
        else binding.bottomFuncLayout.show()

        // fraction is 1 at or below centerEdge and 0 at minTopEdge. For example, minTopEdge 72,
        // centerEdge 1014 and value 543 give 0.5, so the title is 18sp. The overshoot in
        // animateCardToTop can briefly push it below 0.
        val fraction =   if (value >= centerEdge) 1f else {
            val collapseDistance = centerEdge - minTopEdge
            (value - minTopEdge)/collapseDistance
        }

        val titleSize = floatEvaluator.evaluate(fraction, 14f, 22f)

        // The original price shrinks toward 0×0 as the card rises. The results are clamped at 0 so
        // a negative fraction cannot give a negative size.
        if (binding.resourceHistoryPrice.visibility == View.VISIBLE) {
            if (!viewSizeMap.containsKey(binding.resourceHistoryPrice.id)) viewSizeMap[binding.resourceHistoryPrice.id] = Size(binding.resourceHistoryPrice.measuredWidth,binding.resourceHistoryPrice.measuredHeight)
            binding.resourceHistoryPrice.apply {
                layoutParams = layoutParams.apply {
                    width = floatEvaluator.evaluate(fraction, 0f, viewSizeMap[binding.resourceHistoryPrice.id]?.width?.toFloat()).toInt().coerceAtLeast(0)
                    height = floatEvaluator.evaluate(fraction, 0f, viewSizeMap[binding.resourceHistoryPrice.id]?.height?.toFloat()).toInt().coerceAtLeast(0)
                }
            }
        }

        // The main button runs from its stored size down to 93dp wide. Its height becomes 28dp, or
        // the title layout's height if that is smaller.
        if (!viewSizeMap.containsKey(binding.mainButton.id)) viewSizeMap[binding.mainButton.id] = Size(binding.mainButton.measuredWidth,binding.mainButton.measuredHeight)
        binding.mainButton.apply {
            layoutParams = layoutParams.apply {
                width = floatEvaluator.evaluate(fraction, 93.dpToPx().toFloat(), viewSizeMap[binding.mainButton.id]?.width?.toFloat()).toInt()
                height = floatEvaluator.evaluate(fraction, min(28.dpToPx().toFloat(),binding.resourceTitleLayout.measuredHeight.toFloat()), viewSizeMap[binding.mainButton.id]?.height?.toFloat()).toInt()
            }
        }
        binding.resourceCurrPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,floatEvaluator.evaluate(fraction, 16f, 18f))

        if(binding.resourceDiscountLabel.visibility == View.VISIBLE){
            // Interpolating from −1 to 1 keeps the discount label transparent until fraction
            // passes 0.5.
            binding.resourceDiscountLabel.alpha = floatEvaluator.evaluate(fraction, -1f, 1f)
        }

        binding.resourceFuncLayout.alpha = floatEvaluator.evaluate(fraction, 0f, 1f)

        // Interpolates the name's fade edges, 5 to 8 and 20 to 50, along the same fraction.
        binding.resourceNameFade?.setFadeEdges(0, floatEvaluator.evaluate(fraction, 5, 8).toInt(),
            0, floatEvaluator.evaluate(fraction, 20, 50).toInt(),
        )

        // titleSize is in sp and is converted to pixels before it is passed to the name view.
        binding.resourceName.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, titleSize, resources.displayMetrics))
        // The title scroll is stopped and reset while the size is between the two ends. At either
        // end, fully expanded at 22 or fully collapsed at 14, scrolling restarts.
        if (titleSize < 22f && titleSize != 14f) {
            binding.resourceName.stopScroll()// 缩小时停止滚动并重置到起始位
            binding.resourceName.tx = 0f
            binding.resourceName.postInvalidate()
        } else {
            binding.resourceName.startScroll()// 放大时开始滚动
        }

        binding.resourceFuncLayoutInScroll?.apply {
            // The in-scroll function row is shown only when the card sits exactly at the top, that
            // is when fraction is 0.
            switchVisible(fraction == 0f,200L)
        }

        // The display area fills the space from its top down to the card, minus 90dp.
        binding.displayArea.apply {
            layoutParams = layoutParams.apply {
                binding.mainControlLayout?.let { cardView ->
                    height = (binding.cl.height - cardView.translationY - binding.displayArea.top - 90f.dpToPx()).toInt()
                }
            }
        }
        // This is the height of cl beyond a 16:9 area of its width, or 0 if cl is not taller.
        val whiteBottomBlockYOnTablet = if (binding.cl.height.toFloat() > binding.cl.width.toFloat()/9 * 16) binding.cl.height - (binding.cl.width.toFloat()/9 * 16) else 0f

        binding.frameLayoutImg.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The image frame's bottom margin tracks the card, 22dp below its top edge, but
                // never drops below the extra-height block.
                setMargins(0,0,0,(binding.cl.height - value - 22f.dpToPx()).coerceAtLeast(whiteBottomBlockYOnTablet).toInt())
            }
        }
        // At or below the resting point, the page indicator sits 11dp above the card's offset.
        // Above it, the last margin set stays in place.
        if(value >= centerEdge){
            val progressIndicatorLocation = value - 11f.dpToPx()
            fragmentResourceDetailImgVp?.run {
                if(!isTablet())binding.progressIndicator.apply {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        val topMargin = progressIndicatorLocation.toInt()
                        setMargins(0,topMargin,0,0)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Download progress stops reaching this screen once it is stopped. setupData registers the
     * listener again on the next load.
     */
    override fun onStop() {
        DownloadFactory.getInstance().removeDownloadListener("RESOURCE_DETAIL")
        super.onStop()
    }

    /**
     * Slides the bar between 0 and −50px over 200ms while fading it. The move happens on phones
     * only, and tablets just fade. Calls are ignored while an animation runs, or when the bar is
     * already in the requested state. Showing makes the bar visible first so the fade-in can be
     * seen. When the animation ends, the new state is recorded and a hidden bar is set to gone.
     */
    fun animateCategoryBar(hidden: Boolean) {
        if (categoryBarAnimating || hidden == categoryBarHidden) return
        if (!hidden) binding.categoryBar.show()
        categoryBarAnimating = true
        ValueAnimator.ofFloat(if (hidden) 0f else -50f, if (hidden) -50f else 0f).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                if (!isTablet()) binding.categoryBar.translationY = it.animatedValue as Float
                binding.categoryBar.alpha = floatEvaluator.evaluate(
                    it.animatedFraction,
                    if (hidden) 1f else 0f,
                    if (!hidden) 1f else 0f
                )
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    categoryBarAnimating = false
                    categoryBarHidden = hidden
                    if (hidden) binding.categoryBar.gone()
                }
            })
        }.start()
    }

    /**
     * Toggles the wishlist for moId, based on collected. A second tap while a request is in flight
     * is dropped. On success the flag flips, and the animation plays only if showAnim is true and
     * the item is now collected. On failure the state is unchanged.
     */
    fun doCollection(moId: String, showAnim: Boolean) {
        // Signed-out users are sent to login before any request is made.
        if (!isLogin()) {
            LoginIndexActivity.start(this)
            load.dismiss()
            return
        }
        // 防抖
        if (collectionRequesting) return
        collectionRequesting = true
        val resourceCollectionCallback = object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
            override fun onSuccess(t: GlobalBean) {
                collectionRequesting = false
                updateCollectionState(!collected)
                if (showAnim && collected) binding.resourceCollectionAnimTop.playAnimation()
            }

            override fun onError(msg: String) {
                collectionRequesting = false
            }
        }

        if (collected) ApiService.instance.resourceWishListDel(moId, resourceCollectionCallback)
        else ApiService.instance.resourceWishListAdd(moId, resourceCollectionCallback)
    }

    /**
     * Animates the card from its current offset to minTopEdge over 500ms. The overshoot briefly
     * carries values past the top, and every frame goes through applyDragOffset.
     */
    fun animateCardToTop() {
        binding.mainControlLayout?.let { cardView ->
            ValueAnimator.ofFloat(cardView.translationY, minTopEdge).apply {
                addUpdateListener { applyDragOffset(it.animatedValue as Float) }
                duration = 500
                interpolator = AnticipateOvershootInterpolator(1.1F, 1.1F)
            }.start()
        }
    }

    /**
     * Shows the loading state, then either content plus setupData or the error state with its
     * retry action.
     */
    fun loadMoldDetail(id: String) {
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        ApiService.instance.resourceDetail(id, object : PofiNetCallback<ResourceDetailBean>(ResourceDetailBean::class.java) {
            override fun onSuccess(t: ResourceDetailBean) {
                binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                setupData(t)
            }

            override fun onError(msg: String) {
                binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
            }
        })
    }

    /**
     * Builds the more sheet and the share sheet from the current mold and shows them together. It
     * expects mold to be set. The QR code is made from shareUrl at 80dp when shareUrl is set.
     */
    fun more() {
        val moreBinding = ResourceMoreDialogBinding.inflate(LayoutInflater.from(this@ResourceDetailActivity), null, false)
        // Empty click listeners make these views consume taps, so tapping them does nothing.
        moreBinding.frameLayout.setOnClickListener { }
        moreBinding.ivCover.load(mold?.a0Image, scaleType = ImageView.ScaleType.CENTER_CROP)
        moreBinding.tvTitle.text = mold?.moldName
        moreBinding.tvSubTitle.text = mold?.series?.name

        val shareBinding = ResourceShareDialogBinding.inflate(LayoutInflater.from(this@ResourceDetailActivity), null, false)
        shareBinding.ivCover1.setOnClickListener { }
        // The share cover loads the first preview image as a bitmap. With no images, it stays
        // empty.
        mold?.b0Images?.firstOrNull()?.let { image ->
            Glide.with(this).asBitmap().load(image.imgUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    shareBinding.ivCover.setImageBitmap(resource)
                }

                // Glide may recycle the bitmap once the load is cleared, so the cover lets go of it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    shareBinding.ivCover.setImageDrawable(placeholder)
                }
            })
        }
        shareBinding.tvTitle.text = mold?.moldName
        shareBinding.tvTitle1.text = mold?.moldName
        shareBinding.tvSubTitle.text = mold?.series?.name
        shareBinding.tvSubTitle1.text = mold?.series?.name
        shareBinding.ivDownload.setOnClickListener { shareBinding.topLayout.saveBitmapToGallery() }
        mold?.shareUrl?.let { url -> shareBinding.ivQrCode.setImageBitmap(QrCodeUtil.createQrCode(url, 80f.dpToPx().toInt())) }

        val list = ArrayList<MoreBean>()
        val mainClick: () -> Unit = { binding.mainButton.performClick() }
        when {
            binding.resourceCurrPrice.text.toString() == getResString(R.string.download) ->
                list.add(MoreBean("moldOpt", R.mipmap.ic_download1, R.string.download, mainClick))
            binding.resourceCurrPrice.text.toString() == getResString(R.string.resource_open) ->
                list.add(MoreBean("moldOpt", R.mipmap.ic_open, R.string.resource_open, mainClick))
            mold?.isHave == 0 && (mold?.state == 1 || mold?.state == 2) ->
                list.add(MoreBean("moldOpt", R.mipmap.ic_p_coin, R.string.resource_paid_sort, mainClick))
        }
        val collectionClick: () -> Unit = { doCollection(moldId, false) }
        // Owned molds get no wishlist entry. Otherwise the entry reflects the current collected
        // flag.
        if (mold?.isHave != 1) {
            if (collected) {
                list.add(MoreBean("moldColl", R.mipmap.ic_resource_added_wishlist, R.string.remove_from_wishlist, collectionClick))
            } else {
                list.add(MoreBean("moldColl", R.mipmap.ic_resource_add_wishlist, R.string.add_to_wishlist, collectionClick))
            }
        }
        list.add(MoreBean("moldSerise", R.mipmap.ic_series, R.string.check_series) { selectTab(3) })
        list.add(MoreBean("moldCategory", R.mipmap.ic_category1, R.string.check_category) { openCategory() })
        list.add(MoreBean("moldshare", R.mipmap.ic_share, R.string.share) { })
        // The delete entry appears only while the mold can be opened. It removes the local file
        // and re-checks, which puts the button back to download.
        if (binding.resourceCurrPrice.text.toString() == getResString(R.string.resource_open)) {
            list.add(MoreBean("moldReDownload", R.mipmap.ic_delete_red, R.string.delete_download) {
                mold?.let { data ->
                    File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "${data.moId}.pmf").delete()
                    checkResourceLocalFileStatus(data)
                }
            })
        }
        val shareList = ArrayList<MoreBean>()
        shareList.add(MoreBean("moldshareFb", R.mipmap.ic_facebook_white))
        shareList.add(MoreBean("moldshareLine", R.mipmap.ic_line_white))
        shareList.add(MoreBean("moldshareImg", R.mipmap.ic_image_share))
        shareList.add(MoreBean("moldshareUrl", R.mipmap.ic_link_white))
        shareList.add(MoreBean("moldshareMore", R.mipmap.ic_more_white))

        // The share image URL is the first preview image's URL, or null when there are none.
        val imgUrl = if (mold?.b0Images != null && mold?.b0Images!!.isNotEmpty()) mold?.b0Images!![0].imgUrl else null
        moreOrShareSlideView.realShow(
            list, shareList, moreBinding.root, shareBinding.root,
            ShareBean(mold?.shareUrl ?: "", mold?.moldName ?: "", shareBinding.ivCover1, shareBinding.topLayout, imgUrl)
        )
    }

    /**
     * Marks the bottom tab for page i. Pages 1 and 2 share the experience icon and also select
     * category tab i − 1. Values outside 0 to 3 change nothing.
     */
    fun updateTabIcons(i: Int) {
        if (i == 0) {
            binding.imgResourceDetail.setImageResource(R.mipmap.ic_resource_detail_checked)
            binding.imgResourceExperience.setImageResource(R.mipmap.ic_resource_experience_uncheck)
            binding.imgResourceRecommend.setImageResource(R.mipmap.ic_resource_recommend_uncheck)
        } else if (i == 1 || i == 2) {
            binding.categoryTabLayout.selectTab(binding.categoryTabLayout.getTabAt(i - 1), true)
            binding.imgResourceDetail.setImageResource(R.mipmap.ic_resource_detail_uncheck)
            binding.imgResourceExperience.setImageResource(R.mipmap.ic_resource_experience_checked)
            binding.imgResourceRecommend.setImageResource(R.mipmap.ic_resource_recommend_uncheck)
        } else if (i == 3) {
            binding.imgResourceDetail.setImageResource(R.mipmap.ic_resource_detail_uncheck)
            binding.imgResourceExperience.setImageResource(R.mipmap.ic_resource_experience_uncheck)
            binding.imgResourceRecommend.setImageResource(R.mipmap.ic_resource_recommend_checked)
        }
    }

    /**
     * Starts black, so the first palette animation fades in from black.
     */
    var lastBlurColor = intArrayOf(Color.BLACK, Color.BLACK, Color.BLACK)

    /**
     * Icons change only when the state differs from collected. The inside button dims to half
     * alpha when the mold is not collected. The flag is stored either way.
     */
    fun updateCollectionState(collection: Boolean) {
        if(collected != collection) {
            if (collection) {
                binding.resourceCollectionTop.setImageResource(R.mipmap.ic_resource_added_wishlist)
                binding.resourceCollectionInside?.run { alpha = 1f }
                binding.resourceCollectionInside?.setImageResource(R.mipmap.ic_resource_added_wishlist)
            } else {
                binding.resourceCollectionTop.setImageResource(R.mipmap.ic_resource_add_wishlist)
                binding.resourceCollectionInside?.run { alpha = 0.5f }
                binding.resourceCollectionInside?.setImageResource(R.mipmap.ic_resource_add_wishlist)
            }
        }
        collected = collection
    }

    /**
     * After login the detail is reloaded, so ownership, wishlist and price reflect the signed-in
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(v: LoginEvent) {
        loadMoldDetail(moldId)
    }

    /**
     * Only a purchase of this same mold triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMoldInfo(v: MoldPurchaseEvent) {
        if (v.mold == moldId) {
            loadMoldDetail(moldId)
        }
    }

    /**
     * With cached category data that has at least one entry, it resets
     * MultiActivityRecord.instance and opens the category index. The arguments come from the first
     * three entries' ids, with −1 where an entry is missing. On phones with more than two entries,
     * it also opens the child screen for the third entry. Without cached data, it fetches and
     * opens once the data arrives.
     */
    private fun openCategory() {
        if (indexTopCategoryBean != null) {
            if (indexTopCategoryBean!!.data.isNotEmpty() ) {
                MultiActivityRecord.instance = MultiActivityRecord()
                CategoryIndexActivity.start(this,false,if(indexTopCategoryBean!!.data[0].id != 1) 1 else 0,if(indexTopCategoryBean!!.data.size > 1) indexTopCategoryBean!!.data[1].id?:-1 else -1,if(indexTopCategoryBean!!.data.size > 2 && isTablet()) indexTopCategoryBean!!.data[2].id?:0 else -1)
                if(!isTablet() && indexTopCategoryBean!!.data.size > 2) CategoryChildActivity.start(this,indexTopCategoryBean!!.data[2].name?:"",if (3 == indexTopCategoryBean!!.data.size) 1 else 0,indexTopCategoryBean!!.data[2].id?:0,indexTopCategoryBean!!.data[0].id?:0)
            }
        } else {
            initCategory(true)
        }
    }

    /**
     * Scrolls the pager with animation. Indexes outside 0 to 3 are ignored.
     */
    fun selectTab(tabIndex: Int) {
        if (tabIndex in 0..3) {
            binding.contentVp.setCurrentItem(tabIndex, true)
        }
    }
}

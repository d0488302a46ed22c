/*
 * Shared top-level helpers for the app's screens. They cover dp-to-pixel conversion and AutoSize
 * design sizes, screen and navigation-bar measurement (with extra handling for MIUI full-screen
 * devices), keyboard control, and locally cached user and VIP JSON. They also hold reward text and
 * icon lookup, gradient tinting, rounded drawables and ViewPager2 peeking. handlerError and
 * handlerSuccess drive a SmartRefreshLayout and an optional MultipleStateLayout from the page
 * number and result size of a paged request. The values written under "userInfo" and "userVipInfo"
 * by refreshUserInfo and other callers are read back by getPofiUserInfo, getPofiVipInfo,
 * userIsPlus and userIsPro, so those keys must stay in step.
 */
package com.renlefen.create.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.fenredex.common.utils.GestureUtils
import com.fenredex.common.utils.gradient
import com.fenredex.common.utils.getColorInt
import com.fenredex.common.utils.getColorState
import com.fenredex.common.utils.getMetaData
import com.fenredex.common.utils.getRawScreenSize
import com.fenredex.common.utils.isFullScreen
import com.fenredex.common.utils.isVideoExt
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.net.data.VipBean
import com.renlefen.create.ui.FullScreenVideoActivity
import com.renlefen.create.ui.ImagePreviewActivity
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.RepoTabView
import com.fenredex.ui.widget.BaseSlideView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.min

/**
 * Uses the last activity when there is one, falling back to the application, so the result follows
 * the density AutoSize has applied to the screen currently on top.
 */
fun Float.dpToPixels(): Float {
    val app = PofiApplication.instance
    return AutoSizeUtils.dp2px(app.currentActivity ?: app, this).toFloat()
}

/**
 * Same conversion as Float.dpToPixels for whole dp values, for example 10.dpToPx() when building
 * ViewPager2 paddings.
 */
fun Int.dpToPx(): Float {
    val app = PofiApplication.instance
    return AutoSizeUtils.dp2px(app.currentActivity ?: app, this.toFloat()).toFloat()
}

/**
 * The Float.dpToPixels conversion under the name the screens call, for example 16f.dpToPx().
 */
fun Float.dpToPx(): Float = dpToPixels()

/**
 * Int.dpToPx truncated to whole pixels, for example 22.dpToPxInt() for a padding.
 */
fun Int.dpToPxInt(): Int = dpToPx().toInt()

/**
 * Masks out the size bits of screenLayout, so both LARGE and XLARGE screens count as tablets while
 * SMALL and NORMAL do not.
 */
fun isTablet():Boolean{
    val screenLayout = PofiApplication.instance.resources.configuration.screenLayout
    val screenSizeLevel = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return screenSizeLevel >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

/**
 * 按屏幕方向及是否平板设置 AutoSize 的设计尺寸
 */
fun adapterByAutoSize(activity: Activity){
    // An orientation other than portrait or landscape matches neither branch below, so the design
    // sizes stay as they were before the density is applied.
    val orientation = activity.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
    if(isTablet()){
        val screen = getRawScreenSize(activity)
        // Tablets also override the screen size with the raw display size. Portrait scales on
        // width against 820x1180 dp, and landscape scales on height against 1180x820 dp.
        AutoSizeConfig.getInstance().apply {
            screenWidth = screen[0]
            screenHeight = screen[1]

            when(orientation){
                Configuration.ORIENTATION_PORTRAIT -> {
                    isBaseOnWidth = true
                    designWidthInDp = 820
                    designHeightInDp = 1180
                }

                Configuration.ORIENTATION_LANDSCAPE -> {
                    isBaseOnWidth = false
                    designWidthInDp = 1180
                    designHeightInDp = 820
                }
            }
        }

        loggerE("screen ${screen[0]} ${screen[1]} ${10f.dpToPixels()}")
    }else{
        // Phones only swap the 414x896 dp design size by orientation and leave isBaseOnWidth
        // unchanged.
        when(orientation){
            Configuration.ORIENTATION_PORTRAIT -> {
                AutoSizeConfig.getInstance().designWidthInDp = 414
                AutoSizeConfig.getInstance().designHeightInDp = 896
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                AutoSizeConfig.getInstance().designWidthInDp = 896
                AutoSizeConfig.getInstance().designHeightInDp = 414
            }
        }
    }

    // Must run after the design sizes above are set, because it recomputes the activity's density
    // from them.
    AutoSize.autoConvertDensityOfGlobal(activity)
}

/**
 * Returns a ColorStateList resolved through the application context, not a packed color int; use
 * getColorRes for an int.
 */
@SuppressLint("UseCompatLoadingForColorStateLists")
fun getColor(resId: Int): ColorStateList {
    return PofiApplication.instance.getColorState(resId)
}


/**
 * 格式化为 #RRGGBB 形式
 */
fun changeArgb(color: Int) = "#%s".format(Integer.toHexString(color).run {
    // toHexString gives up to eight digits including alpha, so only the last six are kept. For
    // example, 0xFF112233 gives "ff112233", which becomes "#112233".
    if (length > 6) substring(length - 6) else this
})

fun Context.getPofiUserInfo(): UserSelfBean.UserSelfData? {
    // Reads the cached JSON stored under "userInfo", which refreshUserInfo writes. An empty value
    // means nothing is cached and yields null.
    val userInfo = getLocalValue("userInfo", "")
    return if (userInfo.isEmpty())
        null
    else
        GsonUtil.instance
            .fromJson(userInfo, UserSelfBean.UserSelfData::class.java) as UserSelfBean.UserSelfData?

}

fun Context.getPofiVipInfo(): VipBean? {
    // Reads the VIP JSON cached under "userVipInfo". userIsPlus and userIsPro depend on this
    // returning null when nothing is stored.
    val vipInfo = getLocalValue("userVipInfo", "")
    return if (vipInfo.isEmpty())
        null
    else
        GsonUtil.instance.fromJson(vipInfo, VipBean::class.java) as VipBean?

}

fun Context.getAppChannel(): String {
    // Reads the channel string from the manifest meta-data key.
    return getMetaData(this, "POFI_CREATE_CHANNEL")
}

/**
 * Builds but does not start the animator; the caller must call start(). Both modes share the given
 * duration and a DecelerateInterpolator of factor 1.5.
 */
@SuppressLint("Recycle")
fun BaseSlideView<*>.getSlideViewDefaultAnimator(show: Boolean, contentViewHeight: Float, time: Long): AnimatorSet {
    val alphaAnimation: ObjectAnimator
    val scaleXAnimation: ObjectAnimator
    val scaleYAnimation: ObjectAnimator
    val animatorSet : AnimatorSet

    // Scale mode fades alpha from 0 to 1 and grows scaleX and scaleY from 0.9 to 1 when showing,
    // and runs the reverse when hiding.
    if (isScaleAnimated){
        alphaAnimation = ObjectAnimator.ofFloat(this, "alpha", if (show) 0f else 1f, if (show) 1f else 0f)
        scaleXAnimation = ObjectAnimator.ofFloat(this, "scaleX", if (show) 0.9f else 1f, if (show) 1f else 0.9f)
        scaleYAnimation = ObjectAnimator.ofFloat(this, "scaleY", if (show) 0.9f else 1f, if (show) 1f else 0.9f)
        animatorSet = AnimatorSet()
        animatorSet.duration = time
        animatorSet.interpolator = DecelerateInterpolator(1.5f)
        animatorSet.playTogether(scaleXAnimation, scaleYAnimation, alphaAnimation)
    }else{
        // Slide mode moves translationY from contentViewHeight up to 0 when showing, and back down
        // to contentViewHeight when hiding.
        val translateYAnimation = ObjectAnimator.ofFloat(this, "translationY", if (show) contentViewHeight else 0f, if (show) 0f else contentViewHeight)
        animatorSet = AnimatorSet()
        animatorSet.duration = time
        animatorSet.interpolator = DecelerateInterpolator(1.5f)
        animatorSet.play(translateYAnimation)
    }

    return animatorSet
}

fun Activity.getCurrentNavigationBarHeight(): Int {
    // Returns 0 unless the navigation bar background view is visible. The height comes from the
    // system dimen, and getIdentifier returns 0 when that dimen is absent.
    return if (isNavigationBarShown()) {
        val resourceId: Int =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        return 0
    } else {
        0
    }
}

/**
 * Depends on the window's decor having created the navigationBarBackground view. If it cannot be
 * found, the bar is treated as absent.
 */
fun Activity.isNavigationBarShown(): Boolean {
    //得到最下面那根线的view
    val view = findViewById<View>(android.R.id.navigationBarBackground) ?: return false
    //虚拟导航栏已经被手动隐藏了
    return if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
        false
    } else true
}

fun Context.navigationGestureEnabled(): Boolean {
    // Reads the system's navigation mode (GestureUtils); a missing setting means not enabled.
    return GestureUtils.getGestureBean(this).gestureEnabled
}


fun Context.getNavigationBarHeightIfRoom(): Int {
    // Reports 0 both when gesture navigation is on and when the context is not an Activity, since
    // only an Activity can look up its bar view.
    return if (navigationGestureEnabled()) {
        0
    } else if (this is Activity) {
        getCurrentNavigationBarHeight()
    } else {
        0
    }
}

/**
 * 隐藏软键盘
 */
fun hideKeyboard(window: Window?) {
    // A null window is ignored; otherwise the token of its decor view is used.
    window ?: return
    hideKeyboard(window.decorView.windowToken)
}

/**
 * 隐藏软键盘
 * @param windowToken View不全屏,单个view的可以这个view.windowToken
 */
fun hideKeyboard(windowToken: IBinder?) {
    // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED in place.
    windowToken ?: return
    val inputMethodManager =
        PofiApplication.instance
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(
        windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS
    )
}

/**
 * 获取焦点并弹出软键盘，默认光标在末尾
 */
fun EditText.focusOpenKeyboard(selection: Int = text.length){
    // The view is made focusable and focused before showSoftInput, since the keyboard is shown for
    // the focused view. The caret then goes to selection, which defaults to the end of the text
    // and must lie within 0..text.length.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
    setSelection(selection)
}

fun Context.getWindowScreenHeight(): Int {
    var realHeight = 0
    var extraHeight = 0
    // The extra height is added only for an AppCompatActivity on MIUI in full-screen mode. For
    // example, with a status bar of 80 px and a MIUI bar of 0, a 2200 px window reports 2280.
    if (this is AppCompatActivity &&
        // isMiui() 检查是否是小米类
        isMiui() &&
        // 小米类设备需要判断当前是否全面屏
        isFullScreen()
    ) {
        //全面屏需要考虑状态栏和底部虚拟功能键的高度
        val statusBar = statusBarHeight
        val virtualBtn = PofiApplication.instance.getMIUINavigationHeight()
        extraHeight = statusBar + virtualBtn
    }
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // API 30 and above read the current window bounds; older versions fall back to the default
    // display's height.
    if (Build.VERSION.SDK_INT >= 30) {
        realHeight = wm.currentWindowMetrics.bounds.height()
    } else {
        realHeight = wm.defaultDisplay.height
    }
    return realHeight + extraHeight
}

fun Context.getDeviceScreenHeight(): Int {
    var realHeight = 0
    var extraHeight = 0
    // Uses the same MIUI full-screen correction as getWindowScreenHeight.
    if (this is AppCompatActivity &&
        // isMiui() 检查是否是小米类
        isMiui() &&
        // 小米类设备需要判断当前是否全面屏
        isFullScreen()
    ) {
        //全面屏需要考虑状态栏和底部虚拟功能键的高度
        val statusBar = statusBarHeight
        val virtualBtn = PofiApplication.instance.getMIUINavigationHeight()
        extraHeight = statusBar + virtualBtn
    }
    // Measures with the system Resources metrics rather than this context's window.
    realHeight = Resources.getSystem().displayMetrics.heightPixels
    return realHeight + extraHeight
}

/**
 * The status bar height in pixels from the platform's "status_bar_height" dimension, 0 when the
 * platform has none.
 */
val Context.statusBarHeight: Int
    get() {
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    }

/**
 * The status bar height in pixels from the system resources, for callers without a Context.
 */
fun getStatusBarHeight(): Int {
    val res = Resources.getSystem()
    val resId = res.getIdentifier("status_bar_height", "dimen", "android")
    return if (resId > 0) res.getDimensionPixelSize(resId) else 0
}

fun Context.getMIUINavigationHeight(): Int {
    var height = 0
    // Nonzero only on MIUI when the global setting "force_fsg_nav_bar" is set, and only when the
    // system navigation bar dimen exists.
    if (isMiui() && Settings.Global.getInt(contentResolver, "force_fsg_nav_bar", 0) != 0) {
        val res = resources
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            height = res.getDimensionPixelSize(resourceId)
        }
    }
    return height
}

/**
 * 所有 MIUI 系统包都存在时判定为小米系统
 */
fun Context.isMiui(): Boolean {
    // getPackageInfo throws for a missing package, which counts as false here. Both packages must
    // resolve for the device to count as MIUI.
    val pm = packageManager
    return arrayOf("com.miui.core", "com.miui.system").all {
        try {
            pm?.getPackageInfo(it, 0) != null
        } catch (e: Exception) {
            false
        }
    }
}

fun isInstall(context: Context, packageName: String): Boolean {
    val packageManager = context.packageManager
    var installed = false
    try {
        // A missing package throws NameNotFoundException, which is printed and leaves installed at
        // false.
        if (packageManager.getPackageInfo(packageName, PackageManager.GET_GIDS) != null) {
            installed = true
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return installed
}

/**
 * 是否横屏模式
 */
fun Context.isLandscape() = this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * With no active network it returns false. A connection still being set up already counts as
 * online.
 */
@SuppressLint("MissingPermission")
fun Context.isOnline(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo?.isConnectedOrConnecting ?: false
}

/**
 * Width 0 means the spacer takes no horizontal room, while heightPx adds vertical gap in a
 * vertical LinearLayout parent.
 */
fun ViewGroup.addVerticalSpace(heightPx: Int) {
    val space = View(this.context)
    val layoutParams = LinearLayout.LayoutParams(
        0,
        heightPx
    )
    space.layoutParams = layoutParams
    this.addView(space)
}

fun Context.jumpImageOrVideo(position: Int, images: List<String>, canDownload: Boolean, iv: ImageView?) {
    // position must be a valid index into images. A video at that position opens the full-screen
    // player with its URL, and the other entries are ignored.
    if (images[position].isVideoExt(true)) {
        val url = images[position]

        val intent = Intent(this, FullScreenVideoActivity::class.java)
        intent.putExtra("videoUrl", url)

        jump2(intent)
    } else {
        //过滤视频
        val targetImages = ArrayList<String>()
        val url = images[position]
        var index = position
        images.forEach {
            if (!it.isVideoExt(true)) {
                if (url == it) {
                    index = targetImages.size
                }

                targetImages.add(it)
            }
        }

        ImagePreviewActivity.start(this, index, targetImages, iv, canDownload)
    }
}

fun Context.toast(str: String) {
    ToastUtil.instance.show(str)
}

fun getMissionTextFromType(prizeType: Int, num: Int, name: String?): String {
    // Types 10, 11, 7 and 12 produce "+num" followed by the matching string resource, such as "+5"
    // and the integral text for type 11. Any other type shows name, or an empty string when name
    // is null.
    return when (prizeType) {
        10 -> {
            "+${num}${getResString(R.string.coupon_ticket_chip_title)}"
        }
        11 -> {
            "+${num}${getResString(R.string.integral)}"
        }
        7 -> {
            "+${num}${getResString(R.string.p_coin)}"
        }
        12 -> {
            "+${num}${getResString(R.string.growth_value)}"
        }
        else -> {
            name ?: ""
        }
    }
}

/**
 * The mapping differs from getMissionTextFromType: 13 has an icon here but no text case there,
 * while 12 falls through to the gift icon.
 */
fun getPrizeIconRes(prizeType: Int ) = when(prizeType){
    11 -> {
        R.mipmap.ic_integral_point
    }
    10 -> {
        R.mipmap.ic_ticket_chip1
    }
    7 -> {
        R.mipmap.ic_p_coin1
    }
    13 -> {
        R.mipmap.ic_coupon_ticket2
    }
    else -> R.mipmap.ic_gift
}

fun ImageView.gradientColorPure(color: Int) {
    // Passing the same color as both gradient ends paints a flat color through the gradient path.
    gradient(color, color)
}

fun ImageView.gradientMajorPure() {
    gradient(getColorRes(R.color.major_color), getColorRes(R.color.major_color))
}

fun ImageView.gradientMajor() {
    gradient(getColorRes(R.color.major_color_start), getColorRes(R.color.major_color_end))
}

fun TextView.gradientColorPure(color: Int) {
    // Like the ImageView variant, a two-stop array of one color gives a flat tint using the
    // default stops.
    gradient(intArrayOf(color, color))
}

fun TextView.gradientMajorPure() {
    gradient(intArrayOf(getColorRes(R.color.major_color), getColorRes(R.color.major_color)))
}

fun TextView.gradientMajor() {
    gradient(intArrayOf(getColorRes(R.color.major_color_start), getColorRes(R.color.major_color_end)))
}

fun getColorRes(colorRes: Int): Int {
    // Resolves through the application context, so activity theme overrides are not applied.
    return PofiApplication.instance.getColorInt(colorRes)
}

fun NestedScrollView.canScroll(): Boolean {
    var isCanScroll = false
    val childAt = getChildAt(0)
    childAt?.let {
        // Scrollable when the first child plus vertical padding exceeds the view's height. For
        // example, height 800 with a 760 child and paddings of 20 and 30 gives 810, so true. With
        // no child it returns false.
        isCanScroll = this.height < it.height + this.paddingTop + this.paddingBottom
    }
    return isCanScroll
}

fun createPureColorGradientDrawable(color: Int, radius: Float, cornerType: RoundedCornersTransformation.CornerType): GradientDrawable {
    val gradient = GradientDrawable()
    gradient.setColor(color)
    // cornerRadii holds x,y pairs for top-left, top-right, bottom-right and bottom-left. TOP
    // rounds the first two corners, BOTTOM the last two, and every other CornerType rounds all
    // four.
    gradient.cornerRadii = when(cornerType){
        RoundedCornersTransformation.CornerType.TOP -> {
            floatArrayOf(
                radius, radius,
                radius, radius,
                0f, 0f,
                0f, 0f
            )
        }
        RoundedCornersTransformation.CornerType.BOTTOM -> {
            floatArrayOf(
                0f, 0f,
                0f, 0f,
                radius, radius,
                radius, radius
            )
        }
        else -> floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius
        )
    }

    return gradient
}

/**
 * The defaults are converted when called, so they follow the current AutoSize density. With 10 dp
 * and 7 dp, each side gets 17 dp of padding, and disabling clipping lets neighbouring pages draw
 * into it.
 */
fun ViewPager2.outPadding(pageLimit: Int = 6, offsetPx: Int = 10.dpToPx().toInt(), pageMarginPx: Int = 7.dpToPx().toInt()){
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = pageLimit
    // 设置padding，用以左右预览
    setPadding(offsetPx + pageMarginPx, 0, offsetPx + pageMarginPx, 0)
    // 配置边距
    setPageTransformer(MarginPageTransformer(pageMarginPx))
}

fun handlerError(refresh: SmartRefreshLayout, multiply: MultipleStateLayout?, msg: String, page: Int = -1, back: (() -> Unit)? = null) {
    // On the first page, the message goes to a toast only when there is no state layout; otherwise
    // the layout switches to ERROR. A blank message falls back to network_failed.
    if (page == 1) {
        refresh.finishRefresh()
        if (multiply == null) {
            ToastUtil.instance.show(if (msg.isBlank()) getResString(R.string.network_failed) else msg)
        } else {
            multiply.currentState = MultipleStateLayout.STATE.ERROR
        }
    } else {
        // On later pages the message is always toasted and back is invoked. back is never invoked
        // for page 1.
        refresh.finishLoadMore()
        ToastUtil.instance.show(if (msg.isBlank()) getResString(R.string.network_failed) else msg)
        back?.invoke()
    }
}

/**
 * 处理分页数据加载成功后的刷新、加载更多及页面状态
 * @param pageNum 每页数量，-1 时以数据是否为空判断是否还有更多
 */
fun <T> handlerSuccess(
    refresh: SmartRefreshLayout,
    multiply: MultipleStateLayout?,
    dataList: List<T>,
    back: (Boolean) -> Unit,
    page: Int = -1,
    pageNum: Int = -1,
    noMoreDataListener: (() -> Unit)? = null
) {
    // When pageNum is given, a result smaller than pageNum is treated as the last page. For
    // example, with pageNum 20, page 3 and 12 items, back(false) runs and then noMoreDataListener.
    if (pageNum != -1) {
        if (dataList.size < pageNum) {
            if (page == 1) {
                // An empty first page shows EMPTY and returns without calling back or
                // noMoreDataListener.
                if (dataList.isEmpty()) {
                    refresh.finishRefresh()
                    multiply?.currentState = MultipleStateLayout.STATE.EMPTY
                    refresh.setEnableLoadMore(false)
                    return
                }
                back(true)
                refresh.finishRefresh()
                multiply?.currentState = MultipleStateLayout.STATE.COMPLETE
                refresh.setEnableLoadMore(true)
                noMoreDataListener?.invoke()
            } else {
                refresh.setEnableLoadMore(true)
                back(false)
                noMoreDataListener?.invoke()
            }
            refresh.finishLoadMoreWithNoMoreData()
            return
        }
        // A full first page shows COMPLETE with back(true). A full later page falls through to the
        // shared tail at the end.
        if (page == 1) {
            refresh.setEnableLoadMore(true)
            back(true)
            refresh.finishRefresh()
            multiply?.currentState = MultipleStateLayout.STATE.COMPLETE
            return
        }
    } else {
        // With pageNum -1, only emptiness decides. The default page of -1 never matches 1, so
        // callers must pass page for the first-page branches to run.
        if (dataList.isEmpty()) {
            if (page == 1) {
                refresh.finishRefresh()
                multiply?.currentState = MultipleStateLayout.STATE.EMPTY
                refresh.setEnableLoadMore(false)
                return
            }
            // An empty later page calls noMoreDataListener but not back.
            noMoreDataListener?.invoke()
            refresh.setEnableLoadMore(true)
            refresh.finishLoadMoreWithNoMoreData()
            return
        }
        if (page == 1) {
            refresh.setEnableLoadMore(true)
            back(true)
            refresh.finishRefresh()
            multiply?.currentState = MultipleStateLayout.STATE.COMPLETE
            return
        }
    }
    // Shared tail for non-empty later pages: back receives false, so the callback can tell them
    // apart from the first page, which always receives true.
    refresh.setEnableLoadMore(true)
    back(false)
    refresh.finishLoadMore()
}

fun refreshUserInfo(context: Context?) {
    ApiService.instance.loadAccountInfo(object : PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
        override fun onSuccess(response: UserSelfBean) {
            super.onSuccess(response)
            // A null context skips both the cache write and the token update, after
            // super.onSuccess has already run.
            context ?: return
            // Writes the key that getPofiUserInfo reads back.
            context.updateLocalValue("userInfo", GsonUtil.instance.toJson(response.data))
            updateFCMToken(PofiApplication.instance.fcmToken)
        }
    })
}

fun scaleForMainPager(percent: Float, topView: View, tabView: RepoTabView, gapView: View?, iconLayout: View?, titleView: View?) {
    // percent is capped at 1, so progress runs from 1 down to 0, and each scale is capped at 1 as
    // well. For example, percent 0.5 gives heights at 0.825, tabs at 0.86 and icons at 0.915, so
    // the 70 dp top becomes about 57.75 dp.
    val progress = 1 - min(1f, percent)
    val heightScale = min(1f, progress * 0.35f + 0.65f)
    val tabScale = min(1f, progress * 0.28f + 0.72f)
    val iconScale = min(1f, progress * 0.17f + 0.83f)
    // The layout is only changed when the tab scale actually changes, which avoids a new layout
    // pass on repeated values.
    if (tabView.scale != tabScale) {
        val layoutParams = topView.layoutParams
        layoutParams.height = (70f.dpToPixels() * heightScale).toInt()
        topView.layoutParams = layoutParams
        if (gapView != null) {
            val gapParams = gapView.layoutParams
            gapParams.height = (4f.dpToPixels() * heightScale).toInt()
            gapView.layoutParams = gapParams
        }
        tabView.scale = tabScale
        if (titleView != null) {
            // The title scales from its left edge and the icon group from its right edge, so each
            // stays pinned to its side while shrinking.
            titleView.pivotX = 0f
            titleView.scaleX = tabScale
            titleView.scaleY = tabScale
        }
        if (iconLayout != null) {
            iconLayout.pivotX = iconLayout.width.toFloat()
            iconLayout.scaleX = iconScale
            iconLayout.scaleY = iconScale
        }
    }
}

fun updateFCMToken(token: String){
    // The callback overrides nothing, so only the base callback handles the result.
    ApiService.instance.updateToken(token, object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {})
}

fun Context.userIsPlus(): Boolean {
    // Logged-out users are never Plus. Otherwise the result is the active flag of the first
    // funcType 2 entry, and false when there is none or no VIP info is cached.
    if(!isLogin())return false

    return getPofiVipInfo()?.data?.firstOrNull{ it.funcType == 2 }?.active ?: false
}

fun Context.userIsPro(): Boolean {
    if(!isLogin())return false

    val vipInfo = getPofiVipInfo() ?: return false
    var isPro = false
    // An active funcType 1 entry returns true at once. A funcType 2 entry sets the flag only while
    // it is still false, and an inactive funcType 1 entry sets it back to false. For example, [2
    // active] gives true, and [1 inactive, 2 active] also gives true.
    for (bean in vipInfo.data) {
        if (bean.funcType == 1) {
            isPro = bean.active
            if (isPro) return true
        } else if (bean.funcType == 2 && !isPro) {
            isPro = bean.active
        }
    }
    return isPro
}

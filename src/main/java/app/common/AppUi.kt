/*
 * Shared UI and account helpers: screen height, dp-to-px conversion, pager spacing, tab scaling
 * while paging, corner and gradient backgrounds, keyboard control, and SmartRefreshLayout paging
 * state. Account data is cached as JSON in local values: fetchUserInfo writes "userInfo", which
 * getCachedUserInfo reads back, and the VIP checks parse "userVipInfo" through getCachedVipInfo.
 * After a login notice and after a successful user-info fetch, uploadPushToken sends
 * PofiApplication.instance.activityTag as the push token. The paging helpers treat pageNum 1 as a
 * pull-to-refresh and any other value as a load-more, and pick the refresh, empty, error and
 * no-more-data states from that.
 */
package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.net.data.VipBean
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.RepoTabView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import app.event.LoginEvent
import com.renlefen.create.net.PofiNetCallback
import app.net.ApiService
import com.renlefen.create.net.PofiReqCreator
import app.anim.applyGradientToImage
import app.anim.applyTextGradient
import app.anim.getColorCompat
import com.renlefen.create.utils.isLogin as isLoggedIn
import com.renlefen.create.utils.statusBarHeight
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.utils.GsonUtil
import kotlin.math.min
import com.renlefen.create.utils.getResString

/**
 * 屏幕高度（MIUI 全屏布局时加上状态栏与底部导航栏高度）
 */
fun Context.screenHeight(): Int {
    // isMiuiRom returns true only when both of its system packages resolve, so on other ROMs no
    // extra height is added.
    val isMiui = this.isMiuiRom()
    var extraHeight = 0

    if (isMiui) {
        // On MIUI the receiver must be an AppCompatActivity, because the cast throws
        // ClassCastException for any other Context.
        val activity = this as AppCompatActivity
        // Both flags must be set: the mask keeps the two bits and compares them with both, so a
        // window with only LAYOUT_FULLSCREEN adds nothing.
        if ((activity.window.decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)) == (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)) {
            extraHeight = statusBarHeight
            val isMiuiLocal = PofiApplication.instance.isMiuiRom()
            if (isMiuiLocal) {
                // getInt returns the default 0 when the key is missing, so the navigation bar
                // height is added only when this global setting exists and is non-zero.
                if (Settings.Global.getInt(PofiApplication.instance.contentResolver, "force_fsg_nav_bar", 0) != 0) {
                    val res = PofiApplication.instance.resources
                    // getIdentifier returns 0 when the dimen is not found, which the resourceId >
                    // 0 check guards against.
                    val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
                    if (resourceId > 0) {
                        extraHeight += res.getDimensionPixelSize(resourceId)
                    }
                }
            }
        }
    }

    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // On API 30 and up the height comes from the window's current bounds, and on older versions
    // from the default display.
    val heightPx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = wm.currentWindowMetrics
        metrics.bounds.height()
    } else {
        @Suppress("DEPRECATION")
        wm.defaultDisplay.height
    }
    // Worked example: a height of 2340 px with an 80 px status bar and a 120 px navigation bar
    // returns 2540 px.
    return heightPx + extraHeight
}

/**
 * 通知登录状态变化
 */
fun notifyLoginChanged(isLogin: Boolean) {
    // Every EventBus subscriber to LoginEvent hears both login and logout, but only a login also
    // uploads the push token.
    EventBus.getDefault().post(LoginEvent(isLogin))

    if (isLogin) {
        uploadPushToken(PofiApplication.instance.activityTag)
    }
}

/**
 * 计算多个整数的最小值
 */
fun minOf(vararg numbers: Int): Int {
    // At least one argument is needed, because numbers[0] throws ArrayIndexOutOfBoundsException on
    // an empty vararg. Example: minOf(4, 2, 9) returns 2.
    var minNum = numbers[0]
    if (numbers.size == 1) return minNum

    for (number in numbers) {
        if (number < minNum) {
            minNum = number
        }
    }
    return minNum
}

/**
 * 计算多个整数的最大值
 */
fun maxOf(vararg numbers: Int): Int {
    // Holds the largest value seen so far. Example: maxOf(4, 2, 9) returns 9, and an empty call
    // throws like minOf.
    var minNum = numbers[0]
    if (numbers.size == 1) return minNum

    for (number in numbers) {
        if (number > minNum) {
            minNum = number
        }
    }
    return minNum
}

/**
 * 通用的 ViewPager2 卡片间距设置
 *
 * @param offscreenLimit 离屏页面数量
 * @param cardSpacingPx 左右额外间距
 * @param cardSpacingPx2 页面间距（同时计入左右内边距）
 */
fun ViewPager2.applyPagerSpacing(
    offscreenLimit: Int,
    cardSpacingPx: Int,
    cardSpacingPx2: Int
) {
    // Turning off both clips lets the neighbouring pages draw inside the side padding, so they
    // peek in at the edges.
    clipToPadding = false
    clipChildren = false
    // ViewPager2 rejects values below 1 except OFFSCREEN_PAGE_LIMIT_DEFAULT (-1), so
    // offscreenLimit must follow that range.
    this.offscreenPageLimit = offscreenLimit

    // Each side gets base plus gap. With setupPager's defaults that is 10 dp + 7 dp = 17 dp on
    // each side.
    setPadding(cardSpacingPx + cardSpacingPx2, 0, cardSpacingPx + cardSpacingPx2, 0)

    // The same gap also goes between pages, and MarginPageTransformer requires it to be
    // non-negative.
    setPageTransformer(MarginPageTransformer(cardSpacingPx2))
}

/**
 * 以默认参数为 ViewPager2 设置卡片间距
 *
 * @param cardBaseSpacingPx 左右额外间距
 * @param cardGapPx 卡片之间的间距
 * @param totalVisibleCardsWanted 离屏页面数量
 */
fun ViewPager2.setupPager(
    cardBaseSpacingPx: Int = 10.asPx().toInt(),
    cardGapPx: Int = 7.asPx().toInt(),
    totalVisibleCardsWanted: Int = 6,
) {
    // totalVisibleCardsWanted is passed on as the offscreen page limit, so it must keep that
    // limit's range.
    applyPagerSpacing(
        totalVisibleCardsWanted,
        cardBaseSpacingPx,
        cardGapPx
    )
}

/**
 * 获取用户信息
 *
 * @param context 上下文
 */
fun fetchUserInfo(context: Context?) {
    // A null context skips both the cache write and the token upload, even though the request
    // still runs.
    ApiService.holder.instance.getSelfInfo(object : PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
        override fun onSuccess(data: UserSelfBean) {
            data.apply {
                if (context != null) {
                    // Stores the inner data object and not the wrapper, which matches
                    // getCachedUserInfo parsing the value as UserSelfData.
                    context.updateLocalValue("userInfo", GsonUtil.instance.toJson(this@apply.data))
                    uploadPushToken(PofiApplication.instance.activityTag)
                }
            }
        }
    })
}

/**
 * 根据滚动偏移量缩放 Tab 区域（无背景视图）
 *
 * @param positionOffset ViewPager 滚动偏移量（0.0 ~ 1.0）
 * @param container Tab 容器
 * @param tab Tab 控件
 * @param tabIndicator 指示器（可选）
 * @param title 标题（可选）
 */
fun applyTabScale(positionOffset: Float, container:View,tab: RepoTabView, tabIndicator: View?, title: View?) {
    // Same as applyTabScaleWithIndicator with no background view.
    applyTabScaleWithIndicator(positionOffset,container, tab, tabIndicator, title, null)
}

/**
 * 根据滚动偏移量缩放 Tab 容器高度、指示器高度、Tab、标题与背景
 *
 * @param positionOffset ViewPager 滚动偏移量（0.0 ~ 1.0）
 * @param container Tab 容器
 * @param tab Tab 控件
 * @param tabIndicator 指示器（可选）
 * @param title 标题（可选，以右边为轴缩放）
 * @param background 背景（可选，以左边为轴缩放）
 */
fun applyTabScaleWithIndicator(positionOffset: Float,container:View,tab: RepoTabView, tabIndicator: View?, title: View?,background: View?) {
    // Offset is capped at 1, and each scale moves linearly from 1 down to its floor (border 0.65,
    // text 0.72, title 0.83). At offset 0.5 this gives 0.825, 0.86 and 0.915.
    val tabBorderScale = min(1f,(1f - min(1f, positionOffset)) * 0.35f + 0.65f)
    val tabTextScale = min(1f,(1f - min(1f, positionOffset)) * 0.28f + 0.72f)
    val tabTitleScale = min(1f,(1f - min(1f, positionOffset)) * 0.17f + 0.83f)

    // Skips all layout work when the tab already has this text scale, so repeated offsets do not
    // relayout the container.
    if (tab.scale == tabTextScale) return

    // 容器高度随缩放变化（70dp → 70dp * scale）
    val cardGroupLp = container.layoutParams
    cardGroupLp.height = (dpToPx(70f) * tabBorderScale).toInt()
    // Reassigning layoutParams is what makes the new height take effect, which is why the params
    // object is set back on the view.
    container.layoutParams = cardGroupLp

    // 让 指示器 的高度 也一起缩放（4dp → 4dp * scale）
    tabIndicator?.let {
        val bgLp = tabIndicator.layoutParams
        bgLp.height = (dpToPx(4f) * tabBorderScale).toInt()
        tabIndicator.layoutParams = bgLp
    }
    tab.scale = tabTextScale

    // 背景：以左边为轴缩放
    background?.apply {
        // Only pivotX is set, so the vertical scaling keeps whatever pivotY the view already has.
        pivotX = 0f
        scaleX = tabTextScale
        scaleY = tabTextScale
    }

    // 标题：以右边为轴缩放
    title?.apply {
        // Width is read at call time. Before the view is laid out it is 0, and the pivot then
        // falls on the left edge.
        pivotX = width.toFloat()
        scaleX = tabTitleScale
        scaleY = tabTitleScale
    }
}

/**
 * 上传推送 token
 *
 * @param token token
 */
fun uploadPushToken(token: String) {
    // The request body carries a single "token" field. The callback overrides nothing, so the
    // response is handled only by PofiNetCallback's own behaviour.
    ApiService.holder.instance.sendRequest(
        "/api/support/push/updateToken",
        PofiReqCreator.createRequestBody("token", token),
        object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {

        }
    )
}

/**
 * 是否拥有有效的类型 2 会员（取第一条类型 2 的会员记录）
 */
fun Context.isSpecialVip(): Boolean {
    // Only the first funcType 2 record decides the result. Being logged out, having no cache, or
    // having no such record all give false.
    return isLoggedIn() && getCachedVipInfo()?.data?.firstOrNull { item ->
        item.funcType == 2
    }?.active == true
}

/**
 * 是否拥有有效会员（类型 1 或类型 2）
 */
fun Context.hasAnyVip(): Boolean {
    if (!isLoggedIn()) return false
    val vipInfo = getCachedVipInfo() ?: return false
    var active = false
    // Any active funcType 1 record returns true at once. A funcType 2 record is only read while
    // active is still false. Example: [type 1 inactive, type 2 active] returns true.
    for (item in vipInfo.data) {
        if (item.funcType == 1) {
            active = item.active
            if (active) return true
        } else if (item.funcType == 2 && !active) {
            active = item.active
        }
    }
    return active
}

/**
 * 向线性布局容器添加间距
 *
 * @param container 容器
 * @param padding 间距值
 */
fun addSpacer(container: ViewGroup, padding: Int) {
    val spacer = View(container.getContext())
    // Width is 0 and only the height carries the gap, so the spacer adds vertical space in a
    // vertical LinearLayout.
    spacer.setLayoutParams(LinearLayout.LayoutParams(0, padding))
    container.addView(spacer)
}

/**
 * 判断滚动容器中的内容高度（含上下内边距）是否超出容器高度
 * @param scrollView NestedScrollView
 * @return true 表示内容超出容器，可以滚动
 */
fun isScrollContentShort(scrollView: NestedScrollView): Boolean {
    // Returns false when the scroll view has no child.
    val childView = scrollView.getChildAt(0) ?: return false
    val contentHeight = childView.height
    val containerHeight = scrollView.height
    val scrollViewPadding = scrollView.paddingTop + scrollView.paddingBottom
    // Example: a container of 800 px with a 760 px child and 48 px of padding gives 800 < 808, so
    // true. Heights are 0 until layout, so call this after layout.
    return containerHeight < contentHeight + scrollViewPadding
}

/**
 * 创建带圆角的纯色 GradientDrawable（用于状态、按钮、标签等背景）
 * @param color 要填充的颜色值（例如 0xFFFFA000.toInt() 或 Color.RED）
 * @param cornerRadius 圆角半径（单位：px）
 * @param cornerType 圆角位置，见 [CornerType]，其他值为四个角
 * @return 已设置好 solid color + corner radius 的 GradientDrawable 实例
 */
fun createCornerDrawable(@ColorInt color: Int, cornerRadius: Float, cornerType: Int): GradientDrawable {
    // A new drawable is built on every call, so callers can change it without affecting other
    // views.
    val drawable = GradientDrawable()
    drawable.setColor(color)

    // 设置圆角半径
    val radius = cornerRadius
    // cornerRadii takes eight values as x/y pairs, clockwise from top-left. Any cornerType other
    // than TOP or BOTTOM rounds all four corners.
    val radii = when (cornerType) {
        CornerType.TOP -> floatArrayOf(
            radius, radius, radius, radius,   // top-left, top-right
            0F, 0F, 0F, 0F    // bottom-right, bottom-left
        )

        CornerType.BOTTOM -> floatArrayOf(
            0F, 0F, 0F, 0F,   // top-left, top-right
            radius, radius, radius, radius    // bottom-right, bottom-left
        )

        else -> floatArrayOf(
            radius, radius, radius, radius,   // top-left, top-right
            radius, radius, radius, radius    // bottom-right, bottom-left
        )
    }
    drawable.cornerRadii = radii

    return drawable
}

/**
 * 圆角的类型
 */
object CornerType {
    /**
     * Only these two values pick partial rounding in createCornerDrawable.
     */
    const val TOP = 6
    const val BOTTOM = 7
}

/**
 * dp 转 px
 *
 * @param dpValue Float dp值
 */
fun dpToPx(dpValue: Float): Float {
    // dp2px returns whole pixels, so the Float always holds a rounded integer, converted with the
    // application's resources.
    return AutoSizeUtils.dp2px(PofiApplication.instance, dpValue).toFloat()
}

/**
 * dp 转 px
 */
fun Int.asPx(): Float {
    // Used for setupPager's default spacings, for example 10.asPx().
    return AutoSizeUtils.dp2px(PofiApplication.instance, toFloat()).toFloat()
}

/**
 * 显示键盘
 *
 * @param text EditText
 */
fun showKeyboard(text: EditText) {
    // The length is read first so the cursor can be put at the end of the existing text after
    // focusing.
    val length = text.getText().length
    // The view is made focusable before requestFocus, since requestFocus fails on a view that
    // cannot take focus.
    text.setFocusable(true)
    text.setFocusableInTouchMode(true)
    text.requestFocus()
    val inputMethodManager = text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(text, 0)
    text.setSelection(length)
}

/**
 * 获取颜色值（ARGB）
 *
 * @param colorRes 颜色值ID
 */
@SuppressLint("UseCompatLoadingForColorStateLists")
fun getColor(colorRes: Int): Int {
    // Resolves through the application instance, so it can be called from code that has no
    // Context.
    return PofiApplication.instance.getColorCompat(colorRes)
}

/**
 * 获取礼物icon
 *
 * @param itemType 礼物类型
 */
@DrawableRes
fun getGiftIcon(itemType: Int): Int {
    // Any type not listed, including 12, gets the generic gift icon.
    return when (itemType) {
        7 -> R.mipmap.ic_p_coin1
        13 -> R.mipmap.ic_coupon_ticket2
        10 -> R.mipmap.ic_ticket_chip1
        11 -> R.mipmap.ic_integral_point
        else -> R.mipmap.ic_gift
    }
}

/**
 * 生成“+数量+货币名”的文案，其他类型返回礼物名。
 */
fun formatRewardText(itemType: Int, amount: Int, giftName: String?): String {
    // Only types 7, 10, 11 and 12 get a currency suffix. For example, type 11 with amount 5 gives
    // "+5" followed by the integral string. Type 13 has an icon but falls back to the gift name.
    val suffixRes = when (itemType) {
        7 -> R.string.p_coin
        10 -> R.string.coupon_ticket_chip_title
        11 -> R.string.integral
        12 -> R.string.growth_value
        else -> null
    } ?: return giftName ?: ""
    return "+$amount${getResString(suffixRes)}"
}

/**
 * 获取缓存的用户信息
 */
fun Context.getCachedUserInfo(): UserSelfBean.UserSelfData? {
    // The empty default means nothing has been stored yet, and the result is then null instead of
    // a Gson parse.
    val userInfo = getLocalValue("userInfo", "")
    return if (userInfo.isEmpty()) null else GsonUtil.instance.fromJson(userInfo, UserSelfBean.UserSelfData::class.java)
}

/**
 * 从本地缓存取出会员信息
 */
fun Context.getCachedVipInfo(): VipBean? {
    val vipInfo = getLocalValue("userVipInfo", "")
    // Both VIP checks read through this function, so an empty value makes each of them false.
    return if (vipInfo.isEmpty()) null else GsonUtil.instance.fromJson(vipInfo, VipBean::class.java)
}

/**
 * 设置默认渐变背景（白色）
 */
fun ImageView.setDefaultGradient() {
    // Two equal stops make the gradient helper draw plain white.
    this.applyGradientToImage(Color.WHITE, Color.WHITE)
}

/**
 * 设置文字纯色（非渐变）
 *
 * @param taskColor 颜色值
 */
fun TextView.setTextSolidColor(@ColorInt taskColor: Int) {
    // Two identical stops give a solid colour through the gradient helper.
    this.applyTextGradient(intArrayOf(taskColor, taskColor))
}

/**
 * 设置主题渐变背景
 */
fun ImageView.setMajorGradient() {
    this.applyGradientToImage(getColor(R.color.major_color_start), getColor(R.color.major_color_end))
}

/**
 * 文字主题渐变
 */
fun TextView.setMajorTextGradient() {
    this.applyTextGradient(intArrayOf(getColor(R.color.major_color_start), getColor(R.color.major_color_end)))
}

/**
 * 设置主题纯色背景（非渐变）
 *
 * @param view 视图
 */
fun setMajorSolid(view: ImageView) {
    // Same colour at both stops, so the background is solid.
    view.applyGradientToImage(getColor(R.color.major_color), getColor(R.color.major_color))
}

/**
 * 处理下拉刷新/加载更多的失败情况
 *
 * @param refreshLayout SmartRefreshLayout
 * @param stateLayout MultipleStateLayout（可选）
 * @param message 失败提示信息（为空则使用默认网络错误提示）
 * @param pageNum 当前页码（1 表示下拉刷新，其他表示加载更多）
 * @param callback 非刷新时的回调（可选）
 */
inline fun handleLoadFailure(
    refreshLayout: SmartRefreshLayout,
    stateLayout: MultipleStateLayout? = null,
    message: String,
    pageNum: Int = 1,
    noinline callback: (() -> Unit)? = null
) {
    // On refresh, a state layout shows the error state instead of a toast. An empty message falls
    // back to the network_failed string.
    if (pageNum == 1) {
        // 下拉刷新失败
        refreshLayout.finishRefresh()
        if (stateLayout == null) {
            ToastManager.holder.getInstance().showText(
                if (message.isEmpty()) getResString(R.string.network_failed)
                else message
            )
        } else {
            stateLayout.setCurrentState(MultipleStateLayout.STATE.ERROR)
        }
    } else {
        // 加载更多失败
        refreshLayout.finishLoadMore()
        // A failed load-more always shows a toast, and only this branch runs the callback.
        ToastManager.holder.getInstance().showText(
            if (message.isEmpty()) getResString(R.string.network_failed)
            else message
        )
        callback?.invoke()
    }
}

/**
 * 默认版本：不需要传 callback 时使用
 */
fun SmartRefreshLayout.handleLoadFailureDefault(
    stateLayout: MultipleStateLayout? = null,
    message: String,
    pageNum: Int = 1
) {
    handleLoadFailure(
        refreshLayout = this,
        stateLayout = stateLayout,
        message = message,
        pageNum = pageNum,
        callback = null
    )
}

/**
 * 通用的列表结果处理函数：统一处理下拉刷新/加载更多的 UI 状态
 *
 * @param T 列表元素类型
 * @param refreshLayout SmartRefreshLayout
 * @param stateLayout MultipleStateLayout（可选）
 * @param dataList 请求到的列表数据
 * @param adapterCallback 数据回调：true 表示首页数据，false 表示加载更多的数据
 * @param pageNum 当前页码（1=下拉刷新，其他=加载更多）
 * @param batchSize 每页请求数量（为了正确判断是否还有更多）
 * @param callback 可选回调
 */
inline fun <T> handleListResult(
    refreshLayout: SmartRefreshLayout,
    stateLayout: MultipleStateLayout? = null,
    dataList: List<T>,
    adapterCallback: (isNotEmpty: Boolean) -> Unit,
    pageNum: Int,
    batchSize: Int = -1,
    noinline callback: (() -> Unit)? = null
) {
    // Branch order: with batchSize -1 only an empty list means the end, with a batch size a short
    // page means the end, and everything else counts as more data. So batchSize -1 with a
    // non-empty list goes to the last branch.
    if (batchSize == -1 && dataList.isEmpty()) {
        if (pageNum == 1) {
            refreshLayout.finishRefresh()
            // adapterCallback is not called here, so the adapter is not told about an empty first
            // page.
            stateLayout?.setCurrentState(MultipleStateLayout.STATE.EMPTY)
            refreshLayout.setEnableLoadMore(false)
        } else {
            // An empty load-more keeps loading enabled but marks that there is no more data.
            callback?.invoke()
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    } else if (batchSize != -1 && dataList.size < batchSize) {
        // 数据量少于每页数量 → 没有更多数据
        if (pageNum == 1) {
            // An empty first page with a batch size shows the empty state and returns before
            // finishLoadMoreWithNoMoreData.
            if (dataList.isEmpty()) {
                refreshLayout.finishRefresh()
                stateLayout?.setCurrentState(MultipleStateLayout.STATE.EMPTY)
                refreshLayout.setEnableLoadMore(false)
                // An empty first page returns before finishLoadMoreWithNoMoreData().
                return
            } else {
                // A non-empty short first page, for example 5 items with batchSize 20, loads its
                // data, shows the content, and then falls through to the no-more-data call below.
                adapterCallback(true)
                refreshLayout.finishRefresh()
                stateLayout?.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                refreshLayout.setEnableLoadMore(true)
                callback?.invoke()
            }
        } else {
            // A short later page appends its data and then falls through to the no-more-data call.
            refreshLayout.setEnableLoadMore(true)
            adapterCallback(false)
            callback?.invoke()
        }
        // Reached by both short-page paths except the empty first page.
        refreshLayout.finishLoadMoreWithNoMoreData()
    } else {
        // 数据量足够 → 还有更多数据
        if (pageNum == 1) {
            // A full first page, for example 20 items with batchSize 20, replaces the data and
            // leaves load-more open.
            refreshLayout.setEnableLoadMore(true)
            adapterCallback(true)
            refreshLayout.finishRefresh()
            stateLayout?.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            return
        }
        // A full later page appends its data and finishes the load-more normally, so more pages
        // can still be requested.
        refreshLayout.setEnableLoadMore(true)
        adapterCallback(false)
        refreshLayout.finishLoadMore()
    }
}

/**
 * 默认版本：不需要传 callback 时使用
 */
inline fun <T> SmartRefreshLayout.handleListResultDefault(
    stateLayout: MultipleStateLayout? = null,
    dataList: List<T>,
    adapterCallback: (isNotEmpty: Boolean) -> Unit,
    pageNum: Int = -1,
    batchSize: Int = -1
) {
   // pageNum defaults to -1 here, which is not 1, so a call that leaves it out is handled as a
   // load-more. Refresh callers must pass 1.
   handleListResult(this, stateLayout, dataList, adapterCallback, pageNum, batchSize, null)
}

/**
 * 隐藏键盘
 *
 * @param window Window
 */
fun hideKeyboard(window: Window?) {
    // Does nothing when there is no window, or when its decor view has no token because it is not
    // attached.
    if (window == null) {
        return
    }
    val windowToken = window.decorView.windowToken
    if (windowToken == null) {
        return
    }
    val inputMethodManager = PofiApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
    inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * 判断应用是否已安装
 */
fun isPackageInstalled(context: Context, packageName: String): Boolean {
    val packageManager = context.packageManager
    try {
        // A name that is not found is caught and logged, and false is returned.
        val info = packageManager.getPackageInfo(packageName,
            PackageManager.GET_GIDS)
        if (info != null) {
            return true
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return false
}

/**
 * 通过 MIUI 系统包是否都存在判断是否为 MIUI 系统
 */
@Suppress("DEPRECATION")
fun Context.isMiuiRom(): Boolean {
    // Both packages must resolve. The loop stops at the first one missing, any exception counts as
    // missing, and a null packageManager gives false.
    var installed = false
    val manager = packageManager
    for (name in arrayOf("com.miui.core", "com.miui.system")) {
        var info: PackageInfo? = null
        if (manager != null) {
            try {
                info = manager.getPackageInfo(name, 0)
            } catch (e: Exception) {
                // 查询失败视为未安装
            }
        }

        installed = info != null
        if (!installed)
            break
    }
    return installed
}

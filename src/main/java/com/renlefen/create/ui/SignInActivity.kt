/*
 * Runs a daily sign-in screen. On creation it posts a sign-in request, then fetches the sign
 * configuration and the sign records, and it loads the advertising content in parallel. Only when
 * all three results are present does refreshCalendar build a paged month calendar and a horizontal
 * day strip. calendarPending, signInfoData, dailySignInfoList and bannerAdList are the shared
 * state that gates that build. The two maps give per-day lookups keyed by unpadded
 * "year-month-day" strings, and a single ValueAnimator moves the collapse arrow's top margin when
 * switching between the month and week views.
 */
package com.renlefen.create.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.animation.addListener
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners.ClickDispatcher
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.switchVisible
import com.fenredex.common.utils.show
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.AssignmentAdapter
import com.renlefen.create.adapter.CalendarInnerAdapter
import com.renlefen.create.adapter.viewpager.CalendarMonthAdapter
import com.renlefen.create.adapter.viewpager.SignAdHotRecentlyAdapter
import com.renlefen.create.adapter.viewpager.SignAdTodayActivityAdapter
import com.renlefen.create.adapter.viewpager.SignAdWeekNewAdapter
import com.renlefen.create.databinding.ActivitySignInBinding
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.DailySignInfoBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.net.data.SignInfoBean
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getMissionTextFromType
import com.renlefen.create.utils.getPrizeIconRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getResStringArray
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.outPadding
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class SignInActivity : BaseActivity<ActivitySignInBinding>() {

    companion object {
        /**
         * Starts the screen with an explicit intent and no extras, so every entry goes through the
         * same initial load in initActivity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SignInActivity::class.java))
        }
    }

    /**
     * Fetches the sign configuration for the current moment. On code 200 with content it stores it
     * and marks the calendar pending, but the build still waits for the records and banner list. A
     * null result or any other code changes nothing.
     */
    fun getData() {
        val mService = ApiService.instance
        // Sends the device's current local time as year-month-day hour:minute:second in the
        // default locale.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis())
        mService.signUserData(date, object : PofiNetCallback<SignInfoBean>(SignInfoBean::class.java) {
            override fun onSuccess(resultBean: SignInfoBean) {
            resultBean.let { result ->
                if (result.getCode2() == 200) {
                    val content = result.data
                    content?.let {
                        signInfoData = it
                        remindTime = it.cofing.remindTime
                        updateRemindState(it.signRemind == 1)
                        calendarPending = true
                        refreshCalendar()
                    }
                }
            }
            }
        })
    }

    /**
     * Fetches the sign records the same way as getData. A successful result replaces
     * dailySignInfoList and re-arms calendarPending so that the next complete data set rebuilds
     * the calendars.
     */
    fun getDailySignInfo() {
        val mService = ApiService.instance
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis())
        mService.queryRecords(date, object : PofiNetCallback<DailySignInfoBean>(DailySignInfoBean::class.java) {
            override fun onSuccess(resultBean: DailySignInfoBean) {
            resultBean.let {
                if (it.getCode2() == 200) {
                    it.data.let { content ->
                        dailySignInfoList = content
                        calendarPending = true
                        refreshCalendar()
                    }
                }
            }
            }
        })
    }

    /**
     * Loads the banner, list, today-activity, mission and weekly content. Only the banner list is
     * kept for the calendar; the rest goes straight to its adapter. The trailing refreshCalendar
     * builds only while calendarPending is still true, so a later ad reload from onStart or the
     * mission event alone does not rebuild the calendars.
     */
    fun getAd() {
        ApiService.instance.signIndex(object : PofiNetCallback<SignAdBean>(SignAdBean::class.java) {
            override fun onSuccess(resultBean: SignAdBean) {
            resultBean.let { result ->
                if (result.getCode2() == 200) {
                    result.data?.let { content ->
                        bannerAdList = content.banners
                        content.banners.let { adapterHotRecently.data = it }
                        content.events.let { adapterTodayActivity.data = it }
                        content.mission.let { mission ->
                            adapterMission.addData(arrayListOf(AssignmentAdapter.MissionData(getResString(R.string.today_assignment), mission)), true)
                            adapterMission.notifyDataSetChanged()
                        }
                        content.molds.let { adapterWeekNew.data = it }
                        refreshCalendar()
                    }
                }
            }
            }
        })
    }

    // 签到信息、签到记录和广告都拿到后才生成月历和周历
    private fun refreshCalendar() {
        // All four conditions must hold. For example, if the records arrive first, then the
        // configuration, then the ads, only the third call passes this check and builds.
        if (calendarPending && signInfoData != null && dailySignInfoList != null && bannerAdList != null) {
            val signInfo = signInfoData!!
            val cofing = signInfo.cofing
            val calendar = Calendar.getInstance()
            // The sign-record map is always filled; the banner map is filled only when rewards are
            // shown, otherwise every day gets an empty description and no banner title.
                dailySignInfoList!!.forEach { dailySignInfo ->
                    calendar.setTimeInMillis(dailySignInfo.date)
                    // MONTH is zero-based, so the month is
                    // shifted to 1-12 so keys match the lookups below.
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    val date = calendar.get(Calendar.DAY_OF_MONTH)
                    val key = "$year-$month-$date"
                    dailySignMap.put(key, dailySignInfo)
                }

            if (cofing.pointOpen == 1) {
                // Banners are grouped by the day of showTime, so several banners on one day share
                // a single list.
                bannerAdList?.forEach { sign ->
                    calendar.setTimeInMillis(sign.getShowtime())
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    val date = calendar.get(Calendar.DAY_OF_MONTH)
                    val key = "$year-$month-$date"
                    if (importantDayMap.containsKey(key)) {
                        val list = importantDayMap.get(key)
                        list?.add(sign)
                    } else {
                        val list = ArrayList<SignAdBean.SignBannerAd>()
                        list.add(sign)
                        importantDayMap.put(key, list)
                    }
                }
            }

            val dayArray = ArrayList<ArrayList<CalendarInnerAdapter.Day>>()
            // Page index monthBeginOffset is the current month. For example, monthsBefore 2 and
            // monthsAfter 3 give six pages, with the current month on page 2.
            val offset = cofing.monthViewBeginLimit
            monthBeginOffset = offset
            val size = cofing.monthViewBeginLimit + 1 + cofing.monthViewEndLimit

            // 最近一次签到的奖励，之后未签到的日子按它递增显示
            var value = 0
            // Stays false until the first signed day is met in page order. Until then, unsigned
            // days show no projected reward.
            var signedDaySeen = false
            for (i in 0 until size) {
                val num = i - offset
                displayYear = currentYear
                // For example, with currentMonth 1 and i 0 with offset 2: num is -2, so
                // displayMonth is -1, which becomes 11 in the previous year. num / 12 is 0, so the
                // year is unchanged.
                displayMonth = currentMonth + num % 12
                if (num > 0) {
                    if (displayMonth > 12) {
                        displayMonth = displayMonth % 12
                        displayYear = displayYear + 1
                    }
                } else if (displayMonth <= 0) {
                    displayMonth = if (displayMonth == 0) 12 else 12 + displayMonth
                    displayYear = displayYear - 1
                }

                // Adds whole years for offsets of 12 or more months. For example, num 13 from
                // month 1 gives month 2 and one extra year.
                displayYear = displayYear + num / 12

                calendar.set(Calendar.YEAR, displayYear)
                calendar.set(Calendar.MONTH, displayMonth - 1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)

                val weekDay = calendar.get(Calendar.DAY_OF_WEEK) // Sunday 1 Saturday 7...
                val year = displayYear
                val month = displayMonth

                // && binds tighter than ||, so this is the Gregorian rule: years divisible by 4
                // but not by 100, or divisible by 400.
                val leap = year % 4 == 0 && year % 100 != 0 || year % 400 == 0

                val daySize = when (month) {
                    1, 3, 5, 7, 8, 10, 12 -> 31
                    4, 6, 9, 11 -> 30
                    2 -> if (leap) 29 else 28
                    else -> 0
                }

                val days = ArrayList<CalendarInnerAdapter.Day>()

                // Starts at -(weekDay - 1) so the grid is padded to the week start. For a month
                // beginning on Wednesday (4), e runs from -3, and three placeholder cells with
                // date -1 come first.
                for (e in -(weekDay - 1) until daySize) {
                    if (e < 0) {
                        days.add(CalendarInnerAdapter.Day(displayYear, displayMonth, -1, "", false))
                    } else {

                        val key = "$displayYear-$displayMonth-${e + 1}"
                        val signRecord = dailySignMap.get(key)
                        // A day counts as past if its page lies before the current month, or if it
                        // lies in the current month before today. Today itself is not past.
                        val beforeCurrent = i < cofing.monthViewBeginLimit || i == cofing.monthViewBeginLimit && e + 1 < currentDay
                        var hadImportantStr = false
                        var desc = ""
                        if (cofing.pointOpen == 1) {
                            // A signed day shows its own reward and seeds value. Later non-past
                            // unsigned days count up to the cap. With reward 3, baseReward 2 and
                            // maxExtraReward 3 (cap 5), the next days show +4, +5, +5.
                            desc = if (signRecord != null) {
                                value = signRecord.point
                                signedDaySeen = true
                                "+${signRecord.point}"
                            } else if (signedDaySeen && !beforeCurrent) {
                                if (value < cofing.basePoint + cofing.continuePointMax) {
                                    value++
                                    "+$value"
                                } else {
                                    "+${cofing.basePoint + cofing.continuePointMax}"
                                }
                            } else {
                                ""
                            }

                            val bannerSigns = importantDayMap.get(key)
                            // Only banners with priority below 5 replace the description. The
                            // lowest priority wins, and on a tie the earlier banner in the list is
                            // kept.
                            var min = 5
                            bannerSigns?.forEach { banner ->
                                if (banner.getImportant() < min) {
                                    hadImportantStr = true
                                    min = banner.getImportant()
                                    desc = banner.title
                                }
                            }
                        }

                        // Only the cell matching the current year, month and day is flagged, so
                        // the same date on another page is never marked as today.
                        val isToday = currentDay == e + 1 && currentYear == displayYear && currentMonth == displayMonth
                        val day = CalendarInnerAdapter.Day(displayYear, displayMonth, e + 1, desc, signRecord != null, "", hadImportantStr, isToday)
                        days.add(day)
                    }
                }
                dayArray.add(days)
            }

            // Builds the horizontal strip from daysBefore days before now to daysAfter days after,
            // stepping in 24-hour multiples of the current instant.
            val dayArray2 = ArrayList<CalendarInnerAdapter.Day>()
            val _calendar = Calendar.getInstance()
            val now = _calendar.getTimeInMillis()
            val weekDays = getResStringArray(R.array.week)

            for (i in -cofing.weekViewBeginLimit..cofing.weekViewEndLimit) {
                _calendar.setTimeInMillis(now + 1 * 24 * 60 * 60 * 1000L * i)
                val year = _calendar.get(Calendar.YEAR)
                val month = _calendar.get(Calendar.MONTH) + 1
                val date = _calendar.get(Calendar.DAY_OF_MONTH)
                val key = "$year-$month-$date"
                val signRecord = dailySignMap.get(key)
                // Compares against the same now instant, so only negative offsets count as past
                // and offset 0 is today.
                val beforeCurrent = _calendar.getTimeInMillis() < now
                var hadImportantStr = false
                var desc = ""
                if (cofing.pointOpen == 1) {
                    // value and signedDaySeen carry the state left by the month loop, so projected
                    // rewards here continue from the last signed day seen there.
                    desc = if (signRecord != null) {
                        value = signRecord.point
                        signedDaySeen = true
                        "+${signRecord.point}"
                    } else if (signedDaySeen && !beforeCurrent) {
                        if (value < cofing.basePoint + cofing.continuePointMax) {
                            value++
                            "+$value"
                        } else {
                            "+${cofing.basePoint + cofing.continuePointMax}"
                        }
                    } else {
                        ""
                    }

                    val bannerSigns = importantDayMap.get(key)
                    var min = 5
                    bannerSigns?.forEach { banner ->
                        if (banner.getImportant() < min) {
                            hadImportantStr = true
                            min = banner.getImportant()
                            desc = banner.title
                        }
                    }
                }

                val isToday = currentDay == date && currentYear == year && currentMonth == month
                // The week array is read with DAY_OF_WEEK - 1, so its first entry is Sunday,
                // matching the header labels set in initActivity.
                dayArray2.add(CalendarInnerAdapter.Day(year, month, date, desc, signRecord != null, weekDays[_calendar.get(Calendar.DAY_OF_WEEK) - 1], hadImportantStr, isToday))
            }

            adapterMonth.data = dayArray
            adapterMonth.notifyDataSetChanged()
            // Jumps without animation to the page holding the current month.
            binding.vp.setCurrentItem(monthBeginOffset, false)

            // Today is at index daysBefore because the strip starts at offset -daysBefore.
            adapterWeek.todayPosition = cofing.weekViewBeginLimit
            adapterWeek.data = dayArray2
            adapterWeek.notifyDataSetChanged()
            scrollToCurrentWeek()

            binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE

            //打开签到页面的时候如果连过了今天，签到成功后会弹窗提醒
            val signRecord = dailySignMap.get("$currentYear-$currentMonth-$currentDay")
            // 122 is set only when the sign call returned 200. Resetting it to 0 makes the toast
            // appear at most once, even if the calendar is rebuilt.
            if (signRecord != null && signRewardState == 122) {
                signRewardState = 0
                ToastUtil.instance.showIconToast(R.mipmap.coupon_exchange_success, getPrizeIconRes(11), getResString(R.string.sign_success), getMissionTextFromType(11, signRecord.point, ""), 0.5f)
            }

            // Clearing the flag stops later getAd calls from rebuilding until getData or
            // getDailySignInfo re-arms it.
            calendarPending = false
        }
    }

    /**
     * Clicks arriving while the margin animation runs are dropped, so the two branches can never
     * overlap.
     */
    private fun showMonthOrWeek(showMonth: Boolean) {

        if (animator.isRunning)
            return

        val binding = binding
        binding.apply {
            if (showMonth) {
                //显示月，隐藏周
                animator.removeAllListeners()
                // Month mode changes its visibilities only when the animation ends. The listeners
                // are cleared first so an earlier end action cannot run as well.
                animator.addListener(onEnd = {
                    ivCloseCalendar.rotation = 0f
                    ivPreMonth.isVisible = true
                    ivNextMonth.isVisible = true
                    groupWeekNum.isVisible = true
                    vpContainer.isVisible = true
                    rcyWeek.isVisible = false
                })
                // Animates the arrow's top margin from its current value to 405dp, falling back to
                // 0 when the params carry no margins.
                animator.setFloatValues((ivCloseCalendar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat() ?: 0f, 405f.dpToPx())
            } else {
                //显示周，隐藏月的号
                ivCloseCalendar.rotation = 90f
                // Week mode applies its view changes, re-centres the strip and resets the title
                // and pager before animating, and it leaves no end listener.
                ivPreMonth.gone()
                ivNextMonth.gone()
                groupWeekNum.gone()
                vpContainer.gone()
                rcyWeek.show()
                scrollToCurrentWeek()
                updateMonthTitle(currentYear, currentMonth)
                vp.setCurrentItem(monthBeginOffset, false)
                animator.removeAllListeners()
                // Animates the arrow's top margin to 113dp from its current value.
                animator.setFloatValues((ivCloseCalendar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat() ?: 0f, 113f.dpToPx())
            }
            animator.start()
        }
    }

    /**
     * Updates the switch and the time text only after the server confirmed the change. The hour
     * shown is the part of remindTime before its first colon.
     */
    private fun updateRemindState(remind: Boolean) {
        binding.signRemindSwitch.setCheckedWithAnimation(remind, true)
        binding.tvSignRemindTime.switchVisible(remind, 200L)
        binding.tvSignRemindTime.text = String.format(getResString(R.string.sign_remind_time), remindTime.substring(0, remindTime.indexOf(":")))
    }

    /**
     * The loading dialog is dismissed on every callback. Only code 200 changes the switch, so a
     * failed request leaves the old state.
     */
    fun remindOrCancel(remind: Boolean) {
        loading.show()
        val mService = ApiService.instance
        mService.signRemind(if (remind) "1" else "0", object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
            override fun onComplete() {
            loading.dismiss()
            }
            override fun onSuccess(resultBean: GlobalBean) {
            resultBean.let {
                if (it.getCode2() == 200) {
                    updateRemindState(remind)
                }
            }
            }
        })
    }

    fun updateMonthTitle(year: Int, month: Int) {
        val yearText = String.format(getResString(R.string.birthday_year), year)
        // The month_sort array is indexed from 0, so month 1 reads the first entry.
        val monthText = getResStringArray(R.array.month_sort)[month - 1]
        // Joins the year text and month text with a space, after replacing one fixed sequence in
        // the month text with a longer one.
        binding.tvDate.text = String.format("%s %s", yearText, monthText.replace("\u6708", "\u6708\u4efd"))
    }

    val adapterWeek by lazy {
        CalendarInnerAdapter(this) { }
    }
    val adapterMonth by lazy {
        CalendarMonthAdapter(this)
    }

    val loading by lazy {
        LoadingDialogUtil(this)
    }

    val adapterHotRecently by lazy {
        SignAdHotRecentlyAdapter(this)
    }

    val adapterTodayActivity by lazy {
        SignAdTodayActivityAdapter(this)
    }

    // 去做任务后回到页面时需要刷新
    val adapterMission by lazy {
        // The callback only raises needsRefresh. The reload happens later in onStart.
        AssignmentAdapter(this) { needsRefresh = true }
    }

    val adapterWeekNew by lazy {
        SignAdWeekNewAdapter(this)
    }

    /**
     * Keyed as "year-month-day" without zero padding. Later records with the same key overwrite
     * earlier ones.
     */
    private val dailySignMap = HashMap<String, DailySignInfoBean.DailySignInfoData>()
    /**
     * Each day key maps to every banner shown that day. These lists are read when the description
     * is chosen.
     */
    private val importantDayMap = HashMap<String, ArrayList<SignAdBean.SignBannerAd>>()
    private var bannerAdList : ArrayList<SignAdBean.SignBannerAd>? = null
    var dailySignInfoList : ArrayList<DailySignInfoBean.DailySignInfoData>? = null
    private var remindTime = ""
    var currentYear = 0
    var currentMonth = 0
    var currentDay = 0
    var monthBeginOffset = 0
    /**
     * Set to 122 by the sign callback and cleared after the success toast.
     */
    var signRewardState = 0
    var signInfoData : SignInfoBean.SignInfoData? = null
    var needsRefresh = false

    override fun getViewBinding() = ActivitySignInBinding.inflate(layoutInflater)

    //将周日历滑到今天附近
    fun scrollToCurrentWeek() {
        // Only scrolls when more than three days precede today. For example, daysBefore 10 scrolls
        // to position 7, 4dp from the edge, so three earlier days stay visible before today.
        signInfoData?.let {
            if (it.cofing.weekViewBeginLimit > 3)
                (binding.rcyWeek.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it.cofing.weekViewBeginLimit - 3, 4f.dpToPx().toInt())
        }
    }

    /**
     * Sets the current date before any fetch starts, because refreshCalendar and the page callback
     * both read currentYear, currentMonth and currentDay.
     */
    override fun initActivity() {

        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true

        val titleBar = binding.toolbar
        with(binding) {
            titleBar.ivRight.setOnClickListener(ClickDispatcher(this@SignInActivity, 10))
            signRemindView.setOnAvoidShakeClickListener {
                // The remind time text being visible is treated as reminders being on, so each
                // click requests the opposite state.
                remindOrCancel(!tvSignRemindTime.isVisible)
            }
        }

        val weeks = getResStringArray(R.array.week)
        val textTips = ArrayList<TextView>().apply {
            add(binding.tvWeek1)
            add(binding.tvWeek2)
            add(binding.tvWeek3)
            add(binding.tvWeek4)
            add(binding.tvWeek5)
            add(binding.tvWeek6)
            add(binding.tvWeek7)
        }
        // Assumes the week array has at least seven entries, one per header view, in Sunday-first
        // order.
        textTips.forEachIndexed { index, textView -> textView.text = weeks[index] }

        Calendar.getInstance().apply {
            currentYear = get(Calendar.YEAR)
            currentMonth = get(Calendar.MONTH) + 1
            currentDay = get(Calendar.DAY_OF_MONTH)
            updateMonthTitle(currentYear, currentMonth)
            loggerE("currentYear = $currentYear currentMonth = $currentMonth")
        }

        binding.vp.adapter = adapterMonth
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 根据与本月所在页的距离算出当前显示的年月
                val months = currentYear * 12 + currentMonth - 1 + position - monthBeginOffset
                updateMonthTitle(months / 12, months % 12 + 1)
                // The back-to-today button is shown only away from the current month's page.
                binding.groupBackToToday.isVisible = position != monthBeginOffset
            }
        })
        binding.rcyWeek.apply {
            layoutManager = LinearLayoutManager(this@SignInActivity).apply {
                setOrientation(LinearLayoutManager.HORIZONTAL)
            }
            adapter = adapterWeek
            // Adds 4dp before the first day cell and after the last one.
            addItemDecoration(SpaceItemDecoration(firstItemRect = Rect().apply { left = 4f.dpToPx().toInt() }, lastItemRect = Rect().apply { right = 4f.dpToPx().toInt() }))
        }
        with(binding) {
            ivPreMonth.setOnAvoidShakeClickListener {
                vp.currentItem = vp.currentItem - 1
            }
            ivNextMonth.setOnAvoidShakeClickListener {
                vp.currentItem = vp.currentItem + 1
            }
            ivCloseCalendar.setOnAvoidShakeClickListener {
                // A rotation of 90 means the week view is showing, so the click opens the month
                // view; any other rotation collapses to the week view.
                showMonthOrWeek(ivCloseCalendar.rotation == 90f)
            }
            tvCountersign.setOnAvoidShakeClickListener(CountersignClick(this@SignInActivity))
            tvBackToToday.setOnAvoidShakeClickListener {
                // Smooth-scrolls back to the page holding the current month.
                vp.setCurrentItem(monthBeginOffset, true)
            }
            overScrollLayout.onOverScrollListener = { }
            // Retrying skips the sign request and only refetches the three data sets.
            multiply.setDefaultError {
                getData()
                getDailySignInfo()
                getAd()
            }
            vpTodayActivity.apply {
                // ViewPager2 hosts its pages in an internal RecyclerView as first child;
                // overscroll effects are disabled on it.
                if (getChildAt(0) != null) {
                    if (getChildAt(0) is RecyclerView) {
                        (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                    }
                }
                12f.dpToPx().toInt().let {
                    outPadding(1, it, it)
                }
            }
            vpWeekNew.apply {
                if (getChildAt(0) != null) {
                    if (getChildAt(0) is RecyclerView) {
                        (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                    }
                }
                12f.dpToPx().toInt().let {
                    outPadding(1, it, it)
                }
            }
        }

        // Registered before any request, so mission events arriving during loading still trigger
        // getAd.
        EventBus.getDefault().register(this)
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        // The records and configuration are requested only after the sign call returns, whatever
        // its result, so they come after the sign attempt.
        ApiService.instance.sign(object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
            override fun onSuccess(resultBean: GlobalBean) {
            if (resultBean.getCode2() == 200) {
                signRewardState = 122
            }
            }
            override fun onComplete() {
            getData()
            getDailySignInfo()
            }
        })
        // Runs in parallel with the sign request; the calendar is built by whichever fetch
        // completes last.
        getAd()
    }

    /**
     * Delivered on the main thread, so getAd's adapter updates run where views can be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun missionUpdate(e: RefreshUserInfo) {
        getAd()
    }

    override fun onDestroy() {
        // Unregisters before the activity is torn down so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // needsRefresh is raised by the mission adapter, so content reloads when returning from a
        // task.
        if (needsRefresh) {
            getAd()
        }
    }

    //region 基本功能
    var initialTab = 1
    var displayYear = 0
    var displayMonth = 0
    /**
     * Starts true so the first complete data set builds the calendars.
     */
    var calendarPending = true
    /**
     * Created lazily on first toggle. Each frame writes the animated value into the arrow's top
     * margin and reassigns the params, which requests a new layout.
     */
    val animator: ValueAnimator by lazy {
        val binding = binding
        ValueAnimator().apply {
            duration = 200L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val _layoutParams = binding.ivCloseCalendar.layoutParams as ViewGroup.MarginLayoutParams
                _layoutParams.topMargin = (it.animatedValue as Float).toInt()
                binding.ivCloseCalendar.layoutParams = _layoutParams
            }
        }
    }
    //endregion

}

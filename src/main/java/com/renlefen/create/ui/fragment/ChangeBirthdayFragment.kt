/*
 * Lets the user pick a new birthday on three scrolling wheels, preset from the stored profile
 * date, and enables the toolbar submit button only when the picked date differs from the stored
 * one. initFragment reads the stored birthday and, for English, changes which bound wheel shows
 * the year, month and day before setupWheels fills them. Wheel listeners keep the number of days
 * in step with the month and leap year, and pull the selection back to today when it runs past
 * today in the current year, setting dateAdjusting for a short time. Every change ends in
 * updateSubmitState, which rebuilds a YYYY-MM-DD string from the wheel indexes.
 */
package com.renlefen.create.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.changeTextAnimator
import app.listener.ClickRouter
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiLanguage
import com.renlefen.create.databinding.FragmentChangeBirthdayBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getResStringArray
import com.renlefen.create.utils.isTablet
import com.weigan.loopview.LoopView
import java.util.Calendar
import java.util.GregorianCalendar

class ChangeBirthdayFragment :
    BaseFragment<FragmentChangeBirthdayBinding>() {
    /**
     * True for 200 ms after a listener has moved a wheel back to today; while it is set,
     * updateSubmitState keeps submit disabled.
     */
    var dateAdjusting = false
    /**
     * Stored birthday in YYYY-MM-DD form, or empty when the profile has none; it presets the
     * wheels and is the value the selection is compared against.
     */
    private var currBirthday = ""
    /**
     * Taken once when the fragment is created, so "today" for the wheel limits and the last year
     * entry stay fixed for the fragment's lifetime.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Posts the delayed reset of dateAdjusting on the main thread, where the wheel listeners also
     * run.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initFragment() {
        val pofiUserInfo = requireActivity().getPofiUserInfo()
        currBirthday = pofiUserInfo?.user?.birthday ?: ""
        // For English the wheels take other roles: the view bound as wvBirthDay lists years,
        // wvBirthYear lists months and wvBirthMonth lists days, and the containers get weights 3,
        // 1 and 2.
        if (PofiApplication.language == PofiLanguage.ENGLISH.lang) {
            val switchLp = binding.fadeBirthYear.layoutParams as LinearLayout.LayoutParams
            switchLp.weight = 3f
            binding.fadeBirthYear.layoutParams = switchLp

            binding.wvBirthYear.setPadding(30.dpToPxInt().toInt(), 0, 0, 0)
            val switchLp1 = binding.fadeBirthMonth.layoutParams as LinearLayout.LayoutParams
            switchLp1.weight = 1f
            binding.fadeBirthMonth.layoutParams = switchLp1

            val switchLp2 = binding.fadeBirthDay.layoutParams as LinearLayout.LayoutParams
            switchLp2.weight = 2f
            binding.fadeBirthDay.layoutParams = switchLp2


            // The view that holds the month labels here is left-aligned and padded.
            binding.wvBirthYear.setTextGravity(Gravity.LEFT)
            setupWheels(binding.wvBirthDay, binding.wvBirthYear, binding.wvBirthMonth)
        }else{
            setupWheels(binding.wvBirthYear, binding.wvBirthMonth, binding.wvBirthDay)
        }
        binding.toolbar.tvRight.setOnClickListener(ClickRouter(this, 6))
    }

    /**
     * The year wheel does not wrap around, while the month and day wheels do.
     */
    private fun setupWheels(yearView: LoopView, monthView: LoopView, dayView: LoopView) {
        yearView.setIsLoop(false)
        monthView.setIsLoop(true)
        dayView.setIsLoop(true)
        // The submit reads the wheels by role, and English puts them in another order.
        binding.yearPicker = yearView
        binding.monthPicker = monthView
        binding.dayPicker = dayView
        if (currBirthday.isEmpty() && currBirthday.contains("-")) {
            return
        }

        // Splits into year, month and day parts; an empty birthday gives one empty part, so no
        // wheel finds a match and each one falls back to its default.
        val birthdays = currBirthday.split("-")
        val currentYear = calendar[Calendar.YEAR]
        // value ends as the preset year used for the leap test: for "1995-07-14" the match is at
        // index 95, so 1900 + 95 = 1995.
        var value = 1900
        val yearSize = 1900
        val yearWheel = arrayListOf<String>()
        var defaultPositionYear = -1
        // Years run from 1900 through the current year, so wheel index plus 1900 is the year,
        // which updateSubmitState relies on.
        for (i in yearSize..currentYear) {
            if (birthdays.isNotEmpty() && birthdays[0] == i.toString()) {
                defaultPositionYear = yearWheel.size
                value+=defaultPositionYear
            }
            val yearContent = String.format(getResString(R.string.birthday_year), i)
            yearWheel.add(yearContent)
        }
        yearView.setItems(yearWheel)
        if (defaultPositionYear != -1) {
            yearView.setInitPosition(defaultPositionYear)
        } else {
            value+=yearWheel.size - 1
            // With no stored year the wheel starts on the current year, the last entry.
            yearView.setInitPosition(yearWheel.size - 1)
        }

        var defaultPositionMonth = -1
        var monthValue = 0

        val monthList = arrayListOf<String>()

        val monthArray = getResStringArray(R.array.month)
        val monthSize = monthArray.size
        for (j in 1..monthSize) {
            // Parsing to Int and back to text lets "07" match month 7.
            if (birthdays.size > 1 && birthdays[1].toIntOrNull() != null && birthdays[1].toInt().toString() == j.toString()) {
                defaultPositionMonth = monthList.size
                // For month 7 the match is at index 6, so monthValue becomes 1 + 6 = 7, the
                // 1-based month number.
                monthValue += 1
                monthValue+=defaultPositionMonth
            }
            monthList.add(monthArray[j - 1])
        }
        monthView.setItems(monthList)
        if (defaultPositionMonth != -1) {
            monthView.setInitPosition(defaultPositionMonth)
        } else {
            // Calendar.MONTH is 0-based, so it is the wheel index as it stands, and plus one it is
            // the month number.
            monthValue = calendar[Calendar.MONTH] + 1
            monthView.setInitPosition(calendar[Calendar.MONTH])
        }


        var defaultPositionDay = -1
        val dayList = arrayListOf<String>()

        val bigMonth = intArrayOf(1, 3, 5, 7, 8, 10, 12)
        val dayMaxOfMonth: Int
        if (monthValue == 2) {
            // The leap test takes every fourth year except century years not divisible by 400:
            // 1996 gives February 29 days.
            dayMaxOfMonth = if (GregorianCalendar().isLeapYear(value)) 29 else 28
        } else if (bigMonth.contains(monthValue)) {
            dayMaxOfMonth = 31
        } else {
            dayMaxOfMonth = 30
        }


        val daySize = dayMaxOfMonth
        for (j in 1..daySize) {
            // A stored day "14" matches j = 14 and presets index 13.
            if (birthdays.size > 2 && birthdays[2].toIntOrNull() != null && birthdays[2].toInt().toString() == j.toString()) {
                defaultPositionDay = dayList.size
            }
            val dayContent = String.format(getResString(R.string.birthday_day), j)
            dayList.add(dayContent)
        }
        dayView.setItems(dayList)
        if (defaultPositionDay != -1) {
            dayView.setInitPosition(defaultPositionDay)
        } else {
            // Without a stored day the wheel starts on today's day of the month, as a 0-based
            // index.
            dayView.setInitPosition(calendar[Calendar.DAY_OF_MONTH] - 1)
        }

        // In the current year the selection may not go past today
        yearView.setListener {
            // The year is read back from the first four characters of the formatted label.
            val year = yearWheel[it].take(4).toInt()
            // Only the last entry is the current year, where months after this one are out of
            // range.
            if (yearView.selectedItem == yearWheel.size - 1) {
                if (monthView.selectedItem > calendar[Calendar.MONTH]) {
                    // Month and day are moved back to today; dateAdjusting marks the jump, so the
                    // updateSubmitState call right after leaves submit disabled.
                    monthView.setCurrentPosition(calendar[Calendar.MONTH])
                    if (dayView.selectedItem >= calendar[Calendar.DAY_OF_MONTH]) {
                        dayView.setCurrentPosition(calendar[Calendar.DAY_OF_MONTH] - 1)
                    }
                    dateAdjusting = true
                    handler.postDelayed({ dateAdjusting = false }, 200)
                } else if (monthView.selectedItem != calendar[Calendar.MONTH]) {
                    // For another month of the current year, the day list is rebuilt for that
                    // month.
                    updateDayWheel(GregorianCalendar().isLeapYear(year), bigMonth.contains(monthView.selectedItem + 1), monthView, dayView)
                } else if (dayView.selectedItem >= calendar[Calendar.DAY_OF_MONTH]) {
                    dayView.setCurrentPosition(calendar[Calendar.DAY_OF_MONTH] - 1)
                    dateAdjusting = true
                    handler.postDelayed({ dateAdjusting = false }, 200)
                }
            } else {
                updateDayWheel(GregorianCalendar().isLeapYear(year), bigMonth.contains(monthView.selectedItem + 1), monthView, dayView)
            }
            updateSubmitState(yearView, monthView, dayView)
        }

        monthView.setListener {
            // Same limits as the year listener, but the month index comes from the listener
            // argument.
            val year = yearWheel[yearView.selectedItem].take(4).toInt()
            if (yearView.selectedItem == yearWheel.size - 1) {
                if (monthView.selectedItem > calendar[Calendar.MONTH]) {
                    monthView.setCurrentPosition(calendar[Calendar.MONTH])
                    if (dayView.selectedItem >= calendar[Calendar.DAY_OF_MONTH]) {
                        dayView.setCurrentPosition(calendar[Calendar.DAY_OF_MONTH] - 1)
                    }
                    dateAdjusting = true
                    handler.postDelayed({ dateAdjusting = false }, 200)
                } else if (monthView.selectedItem != calendar[Calendar.MONTH]) {
                    updateDayWheel(GregorianCalendar().isLeapYear(year), bigMonth.contains(it + 1), monthView, dayView)
                } else if (dayView.selectedItem >= calendar[Calendar.DAY_OF_MONTH]) {
                    dayView.setCurrentPosition(calendar[Calendar.DAY_OF_MONTH] - 1)
                    dateAdjusting = true
                    handler.postDelayed({ dateAdjusting = false }, 200)
                }
            } else {
                updateDayWheel(GregorianCalendar().isLeapYear(year), bigMonth.contains(it + 1), monthView, dayView)
            }
            updateSubmitState(yearView, monthView, dayView)
        }

        dayView.setListener {
            // A day past today is pulled back only when both the year and the month are the
            // current ones.
            if (dayView.selectedItem >= calendar[Calendar.DAY_OF_MONTH] && yearView.selectedItem == yearWheel.size - 1) {
                if (monthView.selectedItem == calendar[Calendar.MONTH]) {
                    dayView.setCurrentPosition(calendar[Calendar.DAY_OF_MONTH] - 1)
                    dateAdjusting = true
                    handler.postDelayed({ dateAdjusting = false }, 200)
                }
            }
            updateSubmitState(yearView, monthView, dayView)
        }
        // Sets the first submit state for the preset wheels.
        updateSubmitState(yearView, monthView, dayView)
    }

    override fun getViewBinding() = FragmentChangeBirthdayBinding.inflate(inflater)


    /**
     * Formats the selection as YYYY-MM-DD: indexes 95, 6 and 13 give "1995-07-14", which equals a
     * stored "1995-07-14" and so leaves submit disabled.
     */
    fun updateSubmitState(wvBirthYear: LoopView, wvBirthMonth: LoopView, wvBirthDay: LoopView) {
        val year = wvBirthYear.selectedItem + 1900
        val month = "%02d".format(wvBirthMonth.selectedItem + 1)
        val day = "%02d".format(wvBirthDay.selectedItem + 1)
        val value = "$year-$month-$day"
        // Keeps the previous state so the color animation runs only when the enabled state
        // changes, and only on phones.
        val temp = binding.toolbar.tvRight.isEnabled
        binding.toolbar.tvRight.isEnabled = value != currBirthday && !dateAdjusting
        if (!isTablet() && binding.toolbar.tvRight.isEnabled != temp) {
            if (!temp) {
                binding.toolbar.tvRight.changeColorWithAnimationDefault(getColorRes(R.color.major_color))
            } else {
                binding.toolbar.tvRight.changeColorWithAnimationDefault(getColorRes(R.color.white_transparent_10percent))
            }
        }
        if (binding.toolbar.tvRight.isEnabled) {
            // The text color for each state also differs between tablet and phone.
            binding.toolbar.tvRight.changeTextAnimator(toColor = if (isTablet()) getColorRes(R.color.major_color) else getColorRes(R.color.black), ignoreTextContent = true, useAlphaChannel = false)
        } else {
            binding.toolbar.tvRight.changeTextAnimator(toColor = if (!isTablet()) getColorRes(R.color.major_color)  else  getColorRes(R.color.white_55percent), ignoreTextContent = true, useAlphaChannel = false)
        }

    }

    // Rebuilds the day wheel for the selected month; month index 1 is February
    fun updateDayWheel(isLeapYear: Boolean, isBigMonth: Boolean, monthView: LoopView, dayView: LoopView) {
        // Index 1 gets 28 or 29 days; other months get 31 when big and 30 otherwise.
        val dayList = arrayListOf<String>()
        if (monthView.selectedItem == 1) {
            val daySize = if (isLeapYear) 29 else 28
            for (j in 1..daySize) {
                val dayContent = String.format(getResString(R.string.birthday_day), j)
                dayList.add(dayContent)
            }
        } else {
            val daySize = if (isBigMonth) 31 else 30
            for (j in 1..daySize) {
                val dayContent = String.format(getResString(R.string.birthday_day), j)
                dayList.add(dayContent)
            }
        }
        // Before the list shrinks, a selection past its end moves to the last day: choosing April
        // while index 30 (the 31st) is selected lands on index 29.
        if (dayView.selectedItem >= dayList.size) {
            dayView.setInitPosition(dayList.size - 1)
        }
        dayView.setItems(dayList)
    }

}

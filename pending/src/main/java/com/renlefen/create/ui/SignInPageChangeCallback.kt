/*
 * Reacts to the month pager landing on a page. It retitles the header from that page's days and
 * dims the previous or next arrow at either end of the month list. It also swaps the "back to
 * today" and make-up sign-in groups depending on whether the page equals todayPosition. All state
 * is read from the activity (adapterMonth, todayPosition, initialTab) and written to the shared
 * binding, so these must be ready before the pager fires the callback.
 */
package com.renlefen.create.ui

import android.content.res.ColorStateList

import androidx.viewpager2.widget.ViewPager2

import com.renlefen.create.R
import com.renlefen.create.adapter.CalendarInnerAdapter
import com.renlefen.create.databinding.ActivitySignInBinding
import com.renlefen.create.utils.getColorRes
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone

/**
 * 签到日历月份viewpager的页面切换回调
 */
class SignInPageChangeCallback(
    private val activity: SignInActivity, private val binding: ActivitySignInBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (activity.adapterMonth.data.size > position) {
            // 获取当前月份的列表，并获取最后一个Day对象
            val days = activity.adapterMonth.data[position] as ArrayList<CalendarInnerAdapter.Day>
            // The title's year and month come from the page's last Day, not its first.
            val lastDay = days[days.size - 1]
            // 更新顶部栏的年月
            activity.updateMonthTitle(lastDay.year, lastDay.month)
        }
        // 如果位置与适配器中的最后一个位置相同，则设置右箭头的颜色为半透明的白色，否则设置为白色
        if (activity.adapterMonth.data.size - 1 == position) {
            // With 12 pages, position 11 is the last, so the next arrow gets the 30% white tint to
            // look disabled; SignInNextClickListener stops at the same size - 1 bound.
            binding.ivNextMonth.imageTintList =
                ColorStateList.valueOf(getColorRes(R.color.white_30percent))
        } else {
            binding.ivNextMonth.imageTintList =
                ColorStateList.valueOf(getColorRes(R.color.white))
        }
        // 如果位置为 0，则设置左箭头的颜色为半透明的白色，否则设置为白色
        if (position == 0) {
            // Only page 0 dims the previous arrow, matching the bound in SignInPrevClickListener.
            binding.ivPreMonth.imageTintList =
                ColorStateList.valueOf(getColorRes(R.color.white_30percent))
        } else {
            binding.ivPreMonth.imageTintList =
                ColorStateList.valueOf(getColorRes(R.color.white))
        }
        // 获取今天的位置，并判断当前位置是否是今天
        val todayPosition = activity.todayPosition
        val groupBackToToday = binding.groupBackToToday
        val groupCountersign = binding.groupCountersign
        if (position != todayPosition) {
            // 如果当前位置不是今天，则显示"回到今天"的组件，并隐藏"补签"的组件
            groupBackToToday.show()
            groupCountersign.gone()
        } else {
            // 如果当前位置是今天，则隐藏"回到今天"的组件，并在initialTab为1时显示"补签"的组件
            groupBackToToday.gone()
            // On today's page the make-up group fades in only when initialTab is 1; otherwise it
            // keeps whatever visibility it already had.
            if (activity.initialTab == 1) {
                groupCountersign.show()
            }
        }
    }
}

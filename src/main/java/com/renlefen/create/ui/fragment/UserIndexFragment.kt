/*
 * Builds the user index screen: two gradient buttons with click listeners, a tab strip and a
 * ViewPager2 whose selections mirror each other through the shared isSyncing flag. Button
 * gradients and tab highlighting follow two locally stored background colors. They are applied
 * once at the end of initFragment and again whenever a ChangeBackgroundColorEvent arrives while
 * the fragment is registered, between onStart and onStop.
 */
package com.renlefen.create.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import app.listener.UserIndexClickListener
import com.renlefen.create.R
import com.renlefen.create.adapter.viewpager.UserIndexAdapter
import com.renlefen.create.databinding.FragmentUserIndexBinding
import com.renlefen.create.event.ChangeBackgroundColorEvent
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.gradientColorPure
import com.renlefen.create.utils.gradientMajor
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.setElasticityEffect
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserIndexFragment : BaseFragment<FragmentUserIndexBinding>() {
    // Keeps the tab view and the pager from updating each other in a loop
    private var isSyncing = false
    var scrollState = 0
    var pageSettled = false

    companion object {
        const val DEFAULT_FLAG = 0x00
    }

    override fun onStart() {
        super.onStart()
        // EventBus rejects a second registration of the same subscriber, so registering only when
        // not already registered keeps repeated onStart calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun getViewBinding(): FragmentUserIndexBinding {
        return FragmentUserIndexBinding.inflate(inflater)
    }

    override fun initFragment() {
        // The setting button gets this listener with DEFAULT_FLAG, while scan gets its own
        // instance with flag 1, so one listener class serves both buttons.
        val listener = UserIndexClickListener(this, DEFAULT_FLAG)
        binding.apply {
            setting.gradientMajor()
            setting.setOnClickListener(listener)
            scan.gradientMajor()
            scan.setOnClickListener(UserIndexClickListener(this@UserIndexFragment, 1))
            val titles = arrayOf(getResString(R.string.my_account))
            tabView.setTitles(*titles)
            setting.setElasticityEffect(0.8f, 1.1f)
            tabView.onTabSelectedListener = setOnTabSelectedListener@{
                // Setting vp.currentItem below fires onPageSelected synchronously. Because
                // isSyncing is already true, that callback returns without pushing the index back
                // into tabView.
                if (isSyncing) return@setOnTabSelectedListener
                isSyncing = true
                if (it == getResString(R.string.my_account)) {
                    vp.currentItem = 0
                } else {
                    vp.currentItem = 1
                }
                isSyncing = false
            }
            val adapter = UserIndexAdapter(this@UserIndexFragment)
            vp.adapter = adapter
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // For a swipe to page 1, this sets the flag, moves tabView to index 1, and the
                    // tab listener then sees isSyncing and returns.
                    if (isSyncing) return
                    isSyncing = true
                    binding.tabView.setCurrentIndex(position)
                    isSyncing = false
                }

                override fun onPageScrollStateChanged(state: Int) {
                    scrollState = state
                    if (state == ViewPager2.SCROLL_STATE_IDLE) pageSettled = true
                    "state111 $state".loggerE()
                }
            })
        }
        // Runs after the gradientMajor calls above, so stored colors can replace those initial
        // gradients before the screen is shown.
        updateBackgroundColor()
    }

    private fun updateBackgroundColor() {
        binding.apply {
            // Both keys fall back to the same value, so a missing key counts as unset.
            val backgroundColorStart =
                requireActivity().getLocalValue("background_color_start", -16777216) as Int
            val backgroundColorEnd =
                requireActivity().getLocalValue("background_color_end", -16777216) as Int
            // The default styling is used only when both colors still hold the fallback; storing
            // just one of them selects the highlighted branch.
            if (backgroundColorStart == -16777216 && backgroundColorEnd == -16777216) {
                tabView.setSelectedHighlight(false)
                scan.gradientMajor()
                setting.gradientMajor()
            } else {
                tabView.setSelectedHighlight(true)
                scan.gradientColorPure(-1)
                setting.gradientColorPure(-1)
            }
        }
    }

    /**
     * MAIN delivery keeps the view updates on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBackgroundColorEvent(event: ChangeBackgroundColorEvent) {
        updateBackgroundColor()
    }
}

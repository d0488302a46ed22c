/*
 * Shows a paged tour of tips. Each time the registered page callback receives a position, the
 * activity moves the dot indicator, swaps the title and body text from a list built in
 * initActivity, and shows the start button only on the final page. That list needs one entry for
 * every adapter page.
 */
package com.renlefen.create.ui

import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.viewpager.GuidedTourTipsAdapter
import com.renlefen.create.databinding.ActivityGuidedTourTipsBinding
import com.renlefen.create.utils.getResString
import app.ui.listeners.GuidedTourClickListener

class GuidedTourTipsActivity : BaseActivity<ActivityGuidedTourTipsBinding>() {
    /**
     * Holds the title and body for each page, indexed by pager position; the last entry is an
     * empty pair, so the final page shows no text.
     */
    private val textList = arrayListOf<Pair<String, String>>()
    val adapter by lazy { GuidedTourTipsAdapter(this) }

    override fun getViewBinding(): ActivityGuidedTourTipsBinding = ActivityGuidedTourTipsBinding.inflate(LayoutInflater.from(this))

    override fun initActivity() {
        textList.add(Pair(getResString(R.string.guide_4_title), getResString(R.string.guide_4_text)))
        textList.add(Pair(getResString(R.string.guide_5_title), getResString(R.string.guide_5_text)))
        textList.add(Pair(getResString(R.string.guide_6_title), getResString(R.string.guide_6_text)))
        textList.add(Pair(getResString(R.string.guide_7_title), getResString(R.string.guide_7_text)))
        textList.add(Pair("", ""))

        binding.viewpager.adapter = adapter
        // Both buttons use the same listener type, told apart by the second argument: 0 for back
        // and 1 for start.
        binding.back.setOnClickListener(GuidedTourClickListener(this, 0))
        binding.startUsePofi.setOnClickListener(GuidedTourClickListener(this, 1))
        binding.dotIndicator.maxDotCount = adapter.itemCount
        // Keeps up to two pages on each side of the current one held by the pager instead of
        // recreated.
        binding.viewpager.setOffscreenPageLimit(2)
        binding.viewpager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                adapter.getTargetFragment(position)
                when (position) {
                    // This is compared against the item count at call time, so with five pages
                    // only position 4 shows the start button and every other position hides it.
                    adapter.itemCount - 1 -> {
                        binding.startUsePofi.show()
                    }
                    else -> {
                        binding.startUsePofi.gone()
                    }
                }
                // The indicator counts from 1, so position 0 selects dot 1.
                binding.dotIndicator.currSelectedDot = position + 1
                binding.title.changeTextAnimator(textList[position].first, useAlphaChannel = false)
                binding.content.changeTextAnimator(textList[position].second, useAlphaChannel = false)
            }
        })
    }

    override fun onResume() {
        backgroundHold = true
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Videos held by the adapter are paused as the activity is torn down, after the superclass
        // has run its own teardown.
        adapter.pauseVideos()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

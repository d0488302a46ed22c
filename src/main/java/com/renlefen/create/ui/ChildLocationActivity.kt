/*
 * Shows one level of a region hierarchy and lets the user drill down one level per activity.
 * RegionLocationAdapter gets the head code from the intent while the layout sits in its loading
 * state, and the adapter's LoadListener switches the layout to complete. Clicking a region updates
 * the toolbar's right button. When that region has children, the click starts another
 * ChildLocationActivity for it, so a stack of these activities forms the chosen path. Each
 * instance registers in MultiActivityRecord during initActivity and leaves it in onDestroy.
 */
package com.renlefen.create.ui

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import app.ui.listeners.ActionClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlefen.create.R
import com.renlefen.create.adapter.RegionLocationAdapter
import com.renlefen.create.callback.LoadListener
import com.renlefen.create.databinding.ActivityChildLocationBinding
import com.renlefen.create.net.data.RegionData
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.jump2
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.changeTextAnimator

class ChildLocationActivity : BaseActivity<ActivityChildLocationBinding>() {

    /**
     * Built on first use; SaveLocationCallback dismisses it in onComplete.
     */
    val load by lazy { LoadingDialogUtil(this) }
    /**
     * Holds the adapter's selection captured right after the adapter is built, and is -1 only
     * before that. A click enables the right button only while the adapter's selection differs
     * from this value.
     */
    private var selectedPosition = -1
    lateinit var adapter: RegionLocationAdapter

    companion object {

        const val DEFAULT_POSITION = 0
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        binding.regionList.layoutManager =
            LinearLayoutManager(this)
        MultiActivityRecord.instance?.addActivity(this)
        // hasExtra does not rule out a stored null, so headId and headName stay nullable and are
        // checked again where they are used.
        val headId = if (intent.hasExtra("region_head_code")) {
            intent.getStringExtra("region_head_code")
        } else {
            ""
        }
        val headName = if (intent.hasExtra("region_head_name")) {
            intent.getStringExtra("region_head_name")
        } else {
            ""
        }
        val currentPosition = if (intent.hasExtra("current_location")) {
            intent.getStringExtra("current_location") ?: ""
        } else {
            ""
        }

        val currentAppendData = if (intent.hasExtra("current_append_data")) {
            intent.getStringExtra("current_append_data") ?: ""
        } else {
            ""
        }
        if (!headName.isNullOrEmpty()) {
            binding.toolbar.tvTitle.text = headName
        }
        binding.toolbar.tvRight.setOnClickListener {
            ActionClickListener(1, this, currentAppendData).onClick(it)
        }

        //设置loading View的高度
        val loadingView = binding.multiply.loadingView?.root ?: null
        if (loadingView != null) {
            loadingView.let {
                val lp = binding.multiply.loadingView!!.root.layoutParams
                lp.height = 200.dpToPx().toInt()
                it.layoutParams = lp
            }
        }
        // The list stays behind the loading state until the adapter calls onLoaded.
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        adapter = RegionLocationAdapter(
            this,
            "",
            headId ?: "",
            object : LoadListener {
                override fun onLoaded() {
                    binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                }
            },
            object : RegionLocationAdapter.RegionLocationItemClickListener {
                override fun regionClick(region: RegionData) {
                    val lastState = binding.toolbar.tvRight.isEnabled
                    // True once adapter.selectedPosition no longer equals the value captured at
                    // creation: with 3 captured and 5 now, the button is enabled; with 3 again, it
                    // is disabled.
                    val currentState = adapter.selectedPosition != selectedPosition
                    binding.toolbar.tvRight.isEnabled = currentState
                    // The color animates only when the enabled state flips. Going from disabled to
                    // enabled animates to major_color, and going from enabled to disabled animates
                    // to white_transparent_10percent.
                    if (binding.toolbar.tvRight.isEnabled != lastState) {
                        binding.toolbar.tvRight.changeColorWithAnimationDefault(
                            if (lastState.not()) getColorRes(R.color.major_color) else getColorRes(
                                R.color.white_transparent_10percent
                            ))

                    }
                    // The text style is reapplied on every click, even when the state did
                    // not change: black while enabled, major_color while disabled.
                    if (binding.toolbar.tvRight.isEnabled) {
                        binding.toolbar.tvRight.changeTextAnimator(
                            toColor = getColorRes(R.color.black),
                            ignoreTextContent = true, useAlphaChannel = false
                        )
                    } else {
                        binding.toolbar.tvRight.changeTextAnimator(
                            toColor = getColorRes(R.color.major_color),
                            ignoreTextContent = true, useAlphaChannel = false
                        )
                    }
                    if (region.haveNext) {
                        val intent = Intent(this@ChildLocationActivity, ChildLocationActivity::class.java)
                        intent.putExtra("region_head_code", region.head)
                        intent.putExtra("region_head_name", region.name)
                        intent.putExtra("current_location", currentPosition)
                        // Each level appends the region name after a bar, so "" becomes "|A" and
                        // then "|A|B" one level deeper, while current_location is passed on
                        // unchanged.
                        intent.putExtra("current_append_data", "$currentAppendData|${region.name}")
                        this@ChildLocationActivity.jump2(intent)
                    }
                }

                override fun regionMatch(name: String) {
                }
            },
            currentPosition ?: ""
        )
        selectedPosition = adapter.selectedPosition
        binding.regionList.adapter = adapter
    }

    override fun getViewBinding(): ActivityChildLocationBinding {
        return ActivityChildLocationBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
    }

    /**
     * Matches the addActivity call made in initActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        MultiActivityRecord.instance?.removeActivity(this)
    }

}

/*
 * Lets the user change their painting level and favorite painting style, loading both choices from
 * the server and saving them back. initFragment asks for the account info first, and UserInfoCallback
 * stores the saved level and style on the fragment's public fields before it starts the two config
 * requests. PaintLevelConfigCallback then fills the level list through addPaintLevelItem,
 * PaintStyleConfigCallback installs the style adapter, and the toolbar's right button sends both
 * choices through UserInfoCallbackSave.
 */
package com.renlefen.create.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.renlefen.create.R
import com.renlefen.create.adapter.PaintStyleAdapter
import com.renlefen.create.databinding.FragmentChangePaintStyleBinding
import com.renlefen.create.databinding.NormalSelectorItemViewBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.data.PaintStyleMainBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout

class ChangePaintStyleFragment : BaseFragment<FragmentChangePaintStyleBinding>() {

    override fun initFragment() {
        if (isTablet()) {
            binding.toolbar.tvRight.setTextColor(getColorRes(R.color.major_color))
        }
        binding.toolbar.tvRight.setOnClickListener { submitPaintStyle() }
        binding.paintLevelMultiply.setDefaultError(null, null) { loadPaintLevelConfig() }

        binding.paintStyleList.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.multiply.setDefaultError(null, null) { loadPaintStyles() }

        // Only the level layout enters LOADING here; the style layout is set to LOADING later by
        // loadPaintStyles, once the account info has arrived.
        binding.paintLevelMultiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        ApiService.instance.loadAccountInfo(UserInfoCallback(this))
    }

    override fun getViewBinding(): FragmentChangePaintStyleBinding =
        FragmentChangePaintStyleBinding.inflate(inflater)

    /**
     * The level id that submitPaintStyle sends. It is set by clicking a row, or on first display
     * by matching currentPaintLevel against the config names, and stays null if neither happens.
     */
    var currentPaintLevelId: String? = null
    var currentPaintLevel: String? = null
    var currentFavoritePaintStyle: String? = null
    var currentFavoritePaintStyleId: String? = null
    /**
     * Created by PaintStyleConfigCallback and null until the style config loads, in which case
     * submitPaintStyle sends an empty style.
     */
    var paintStyleAdapter: PaintStyleAdapter? = null
    fun loadPaintStyles() {
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        ApiService.instance.getDefaultConfig("user-info-interest", PaintStyleConfigCallback(this))
    }

    /**
     * Shows a loading dialog, which UserInfoCallbackSave dismisses, then sends the selected style
     * and the level id in one request.
     */
    fun submitPaintStyle() {
        val clickedResult = LoadingDialogUtil(requireActivity()).apply { this.show() }
        ApiService.instance.updateSelfProfile(
            interest = paintStyleAdapter?.getSelectedPaintStyle() ?: "",
            writingLevel = currentPaintLevelId,
            callback = UserInfoCallbackSave(this@ChangePaintStyleFragment, clickedResult)
        )
    }

    companion object {
        private const val PAINT_STYLE_SELECTED_TAG = "PAINT_STYLE_SELECTED_TAG"
        /**
         * Asks for the same level config that UserInfoCallback requests; the level layout's retry
         * action calls it.
         */
        fun ChangePaintStyleFragment.loadPaintLevelConfig() {
            ApiService.instance.getDefaultConfig("user-writing-level", PaintLevelConfigCallback(this))
        }

        /**
         * Inflates one level row without attaching it, then appends it to paintLevelList; clicking
         * the row moves the single check mark onto it and records its name and id.
         */
        fun ChangePaintStyleFragment.addPaintLevelItem(
            level: PaintStyleMainBean.PaintStyleBean,
            topRadius: Float,
            bottomRadius: Float
        ) {
            val binding =
                NormalSelectorItemViewBinding.inflate(LayoutInflater.from(requireActivity()), binding.paintLevelList, false)
            val rootView = binding.root
            // The first four entries get topRadius and the last four get bottomRadius, so the
            // caller decides which end of the row is rounded.
            rootView.changeBackgroundCornerRadii(
                floatArrayOf(
                    topRadius, topRadius, topRadius, topRadius,
                    bottomRadius, bottomRadius, bottomRadius, bottomRadius
                )
            )
            binding.itemName.text = level.name
            rootView.setOnClickListener {
                // 移除之前选中项的标记
                this.binding.paintLevelList.apply {
                    (0 until childCount).forEach {
                        val viewInList = getChildAt(it)
                        (viewInList as? ViewGroup)?.removeView(findViewWithTag(PAINT_STYLE_SELECTED_TAG))
                    }
                }
                this@addPaintLevelItem.currentPaintLevel = level.name
                this@addPaintLevelItem.currentPaintLevelId = level.id
                rootView.context.apply {
                    (ImageView(this)).apply {
                        tag = PAINT_STYLE_SELECTED_TAG
                        setImageResource(R.mipmap.ic_checked_item)
                        gradientMajorPure()
                        // The check image is 16 dp wide on tablets and 20 dp otherwise, fills the
                        // row's height and is pinned to the row's end.
                        val width = if (isTablet()) 16 else 20
                        layoutParams = RelativeLayout.LayoutParams(width.dpToPxInt().toInt(), RelativeLayout.LayoutParams.MATCH_PARENT).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_END)
                        }
                    }.apply {
                        rootView.addView(this)
                    }
                }
            }
            // Preselects the level saved on the account. The click runs before this row is added,
            // so the clearing loop only sees the earlier rows.
            if (currentPaintLevel == level.name) {
                currentPaintLevelId = level.id
                rootView.performClick()
            }
            this@addPaintLevelItem.binding.paintLevelList.addView(rootView)

        }

    }
}

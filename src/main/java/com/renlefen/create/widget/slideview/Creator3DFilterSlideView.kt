/*
 * Shows a slide-up sheet for picking one sort option from three fixed entries in a grid, and
 * reports the chosen numeric value through onFinishListener. setupContentView sets the drag
 * handling, the slide duration and the rod tap. onShowStart builds a new adapter on every show and
 * preselects the entry whose value equals sort. Complete commits the adapter's selection, reads it
 * with getSortValue and passes it on. Both complete and cancel close the sheet through the
 * activity's back handling.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.fenredex.common.utils.vibrateClick
import com.fenredex.common.utils.vibrateTick
import com.renlefen.create.R
import com.renlefen.create.adapter.FilterAdapter
import com.renlefen.create.databinding.Creator3dFilterSlideViewBinding
import com.renlefen.create.net.data.MappingData
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.setDefaultElasticityEffect

class Creator3DFilterSlideView(val baseActivity: BaseActivity<*>, var sort: Int, var onFinishListener: ((Int) -> Unit)? = null) :
    BaseSlideView<Creator3dFilterSlideViewBinding>(
        baseActivity,
        ViewGroup.LayoutParams.MATCH_PARENT,
        isTablet(),
        isTablet()
    ) {

    override var topMargin = 40.dpToPx()

    override fun getViewBinding(): Creator3dFilterSlideViewBinding = Creator3dFilterSlideViewBinding.inflate(LayoutInflater.from(context))

    override fun showAnimation(): AnimatorSet = getSlideViewDefaultAnimator(true, contentViewHeight.toFloat(), slideDuration)

    override fun hideAnimation(): AnimatorSet = getSlideViewDefaultAnimator(false, contentViewHeight + topMargin, slideDuration)

    override fun onShowStart() {
        // Large screens get a 5-column grid, everything else 3 columns.
        if (isLargeScreen()){
            contentBinding.displaySort.layoutManager = GridLayoutManager(context,5)
        }else{
            contentBinding.displaySort.layoutManager = GridLayoutManager(context,3)
        }
        val adapter = FilterAdapter(
            context,
            hSpanCount = 5,
            hMarginEnd = 20f.dpToPixels().toInt()
        )
        adapter.setMultiSelect(false)

        // Entries carry the sort values 1, 2 and 4. These are what sort is matched against and
        // what getSortValue returns.
        val mapping = arrayListOf<MappingData>()
        mapping.add(MappingData(
            getResString(R.string.default_text), 1
        ))
        mapping.add(MappingData(
            getResString(R.string.created_time),
            2
        ))
        mapping.add(MappingData(
            getResString(R.string.recently_open),
            4
        ))

        adapter.mapping = mapping

        // Preselects by value, not position. For example, sort = 2 selects index 1, while a sort
        // matching no entry (such as DEFAULT_SORT, 0) leaves nothing selected.
        for (w in adapter.mapping!!.withIndex()) {
            if(w.value.value == sort){
                adapter.selectPosition.add(w.index)
            }
        }
        adapter.resetTempSelection()


        contentBinding.displaySort.adapter = adapter

        contentBinding.cancel.setDefaultElasticityEffect()
        contentBinding.complete.setDefaultElasticityEffect()

        contentBinding.cancel.setOnClickListener {
            context.vibrateTick()
            // The sheet is dismissed through the activity's back press rather than hide(), so the
            // activity's back handling decides how it closes.
            baseActivity.onBackPressed()
        }
        contentBinding.complete.setOnClickListener {
            context.vibrateClick()
            // The selection is committed and reported only when a listener is set. Without one,
            // the sheet just closes.
            onFinishListener?.let {
                (contentBinding.displaySort.adapter as FilterAdapter).commitSelection()
                it(
                    getSortValue()
                )
            }
            baseActivity.onBackPressed()
        }
    }

    override fun setupContentView() {
        // Let the slide take over a downward drag only while the scroll view sits at its top
        innerViewTouchCheckSlideFunction = setInnerViewTouchCheckSlideFunction@{
            // A downward move (rawY beyond interceptStartY) is claimed by the slide only while the
            // scroll view is at scrollY 0. In that case interceptStartY is reset to the event's
            // local y and scroll hooking is turned on. If the content is scrolled, false leaves
            // the drag to the scroll view.
            if (interceptStartY < it.rawY) {
                return@setInnerViewTouchCheckSlideFunction if (interceptStartY < it.rawY) {
                    if (contentBinding.scrollView.scrollY == 0) {
                        interceptStartY = it.y
                        hookScroll = true
                        true
                    } else false
                } else if (contentBinding.scrollView.canScroll()) false else null
            }
            // Upward or zero movement returns null.
            return@setInnerViewTouchCheckSlideFunction null
        }

        slideDuration = 500

        contentBinding.cancel.setDefaultElasticityEffect()
        contentBinding.complete.setDefaultElasticityEffect()

        contentBinding.rod.setOnClickListener {
            context.vibrateTick()
            baseActivity.onBackPressed()
        }
    }

    /**
     * Returns the value of the first selected entry, so picking the recently-opened entry yields
     * 4. It falls back to 1, the default entry, when nothing is selected or the list holds another
     * adapter type.
     */
    private fun getSortValue(): Int {
        var value = 1
        if (contentBinding.displaySort.adapter is FilterAdapter){
            val adapter = contentBinding.displaySort.adapter as FilterAdapter
            val m = adapter.getCurrentSelectMapping()
            if (m.isNotEmpty()){
                value = m[0].value as Int
            }
        }
        return value
    }

    companion object{
        const val DEFAULT_SORT = 0
    }

}

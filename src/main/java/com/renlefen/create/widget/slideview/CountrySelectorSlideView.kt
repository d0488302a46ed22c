/*
 * Shows a slide-up panel for picking a country calling code from a searchable list. initSlideView
 * wires the search field so that each edit filters the adapter and fades a view in or out.
 * afterShow does its setup on the first show only: it builds a column of index labels from the
 * adapter's index map and puts a seek bar over it, and moving the bar smooth-scrolls the list to
 * that section. Picking a country passes it to the caller's listener and closes the panel. On
 * large screens, a global layout listener added in afterShow and removed in onHideStart moves the
 * content up while the keyboard is open.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import com.renlefen.create.R
import com.renlefen.create.adapter.CountryCodeAdapter
import com.renlefen.create.databinding.CountryCodeListBinding
import com.renlefen.create.net.data.CountryBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout

//区号选择浮层
@SuppressLint("ViewConstructor")
class CountrySelectorSlideView(val baseActivity: BaseActivity<*>, listener: AreaCodeChangeListener) : BaseSlideView<CountryCodeListBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, isTablet()) {
    /**
     * The first callback sets multiply back to COMPLETE. It is posted to multiply, so the change runs on a later
     * main-loop pass and not inside the adapter's call.
     */
    private val countryAdapter = CountryCodeAdapter(context, {
        contentBinding.multiply.post {
            contentBinding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
        }
    },
        object : AreaCodeChangeListener {
            // Choosing a country both notifies the outer listener and hides the panel, so callers
            // never need to close it themselves.
            override fun updateCode(country: CountryBean) {
                listener.updateCode(country)
                hide()
            }
        }
    )
    private var onGlobalLayoutListener:ViewTreeObserver.OnGlobalLayoutListener?=null

    /**
     * Written by adjustForKeyboard on every layout pass as the root height minus the visible frame
     * bottom. It stays 0 until the first pass.
     */
    var keyboardHeight = 0

    interface AreaCodeChangeListener{
        fun updateCode(country: CountryBean)
    }

    override fun onShown() {
        // A child count of zero means the labels were never built. The adapter, labels and seek
        // bar are therefore set up once, not on every show.
        if (contentBinding.indexLayout.childCount == DEFAULT_INDEX){
            contentBinding.countryList.adapter = countryAdapter
            countryAdapter.indexMap.forEach {
                val textView = TextView(context).apply {
                    this.text = it.first
                    if (isLargeScreen()) {
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    }
                    this.setTextColor(getColorRes(R.color.major_color))
                    this.gravity = Gravity.CENTER
                }
                contentBinding.indexLayout.addView(textView)
            }
            // Max is the entry count minus one, so each progress value maps to one index-map
            // entry. For example, 26 entries give progress 0 to 25.
            contentBinding.hiddenSeekbar.max = countryAdapter.indexMap.size-DEFAULT_INDEX.inc()
            contentBinding.hiddenSeekbar.setPadding(20,DEFAULT_INDEX,20,DEFAULT_INDEX)
            // Heights exist only after layout, so the seek bar's height is copied from indexLayout in a
            // posted callback.
            contentBinding.indexLayout.post {
                contentBinding.hiddenSeekbar.layoutParams.height = contentBinding.indexLayout.height
                contentBinding.hiddenSeekbar.requestLayout()
            }
            contentBinding.hiddenSeekbar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    val smoothScroller:LinearSmoothScroller =
                        object : LinearSmoothScroller(context){
                            override fun getVerticalSnapPreference(): Int {
                                return SNAP_TO_START
                            }

                            // This is the time in milliseconds per pixel, so a small value makes
                            // the jump to a section nearly instant.
                            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                                return 0.015f
                            }
                        }
                    // Progress picks an index-map entry, and that entry's second value is the list
                    // position the scroller snaps to.
                    smoothScroller.targetPosition = countryAdapter.indexMap[progress].second
                    (contentBinding.countryList.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
        }
        // The listener re-measures the keyboard on every global layout of the window, so both
        // opening and closing are seen.
        if (isLargeScreen()){
            val activityRootView = baseActivity.window.decorView
            onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                adjustForKeyboard(activityRootView, this)
            }
            activityRootView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener!!)
        }
    }

    /**
     * Removes the keyboard listener as hiding starts, so later layout passes stop moving the
     * panel.
     */
    override fun onHideStart() {
        if (onGlobalLayoutListener!=null){
            baseActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    override fun getViewBinding(): CountryCodeListBinding {
        return CountryCodeListBinding.inflate(LayoutInflater.from(context),this,false)
    }

    companion object{
        const val DEFAULT_INDEX = 0

        // Lifts the content while the soft keyboard is open on a tablet in landscape
        @JvmStatic
        fun adjustForKeyboard(rootView: View,that: CountrySelectorSlideView) {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            // Example: a root height of 1600 and a visible bottom of 1000 give 600, which is not
            // below 200, so the content rises by 60 dp. With no keyboard, the bottom equals the
            // height and the result is 0.
            that.keyboardHeight = rootView.rootView.height - r.bottom

            if (isTablet() && that.baseActivity.isLandscape()) {
                if (that.keyboardHeight < 200) {
                    // Translation is written only when it differs, since this runs on every layout
                    // pass.
                    if (that.contentBinding.root.translationY!=0f){
                        that.contentBinding.root.translationY = 0f
                    }
                } else if (that.contentBinding.root.translationY!= (-60f).dpToPixels()) {
                    that.contentBinding.root.translationY = (-60f).dpToPixels()
                }
            }
        }
    }

    override fun showAnimation(): AnimatorSet {
        return getSlideViewDefaultAnimator(true, contentViewHeight.toFloat(), slideDuration)
    }

    override fun hideAnimation(): AnimatorSet {
        // The hide distance is the content height used by show plus the top margin converted to
        // pixels.
        return getSlideViewDefaultAnimator(false, contentViewHeight + topMargin.toInt().dpToPx(), slideDuration)
    }

    override fun setupContentView() {
        contentBinding.multiply.setDefaultEmptyText(getResString(R.string.search_content_empty_try_other_word),"")
        // The panel starts in LOADING, and the adapter's first callback switches it to COMPLETE.
        contentBinding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        contentBinding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Filtering runs on every edit, including a cleared field, which passes an empty
                // string.
                countryAdapter.search(contentBinding.search.text.toString())
                val hide = contentBinding.search.text.toString().isNotEmpty()
                if (hide){
                    contentBinding.indexRoot.gone()
                }else{
                    contentBinding.indexRoot.show()
                }
            }
        })
        contentBinding.back.setOnClickListener {
            hide()
        }
        contentBinding.rod?.setOnClickListener {
            hide()
        }
        // An empty listener makes indexRoot clickable, so taps on it are consumed there.
        contentBinding.indexRoot.setOnClickListener { }
    }
}

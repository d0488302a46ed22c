/*
 * Shows a searchable country list with an alphabetic index strip and returns the picked country
 * through a listener. initContent sets the loading state, the search filter and the back behavior.
 * The list adapter and index strip are attached only once, after the first show animation ends.
 * Typing filters the adapter's countries into its searchResults and switches its mode, while
 * dragging the hidden vertical seek bar scrolls the list to the chosen index letter. A selection
 * goes through CountrySelectionForwarder, which notifies the caller and then hides this view.
 */
package app.slide

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.anim.fadeIn
import app.anim.fadeOutToGone
import com.renlefen.create.databinding.CountryCodeListBinding
import app.common.getColor
import app.listeners.BaseBindingActivity
import app.listeners.CountryListListener
import app.tasks.PostedRunnable
import app.tasks.ShowListRunnable
import app.ui.CountryCodeAdapter
import app.ui.widget.PostedIndexRunnable
import androidx.viewbinding.ViewBindings
import com.renlefen.create.R
import com.renlefen.create.net.data.CountryBean
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.seekbar.VerticalSeekBar
import com.renlefen.create.widget.seekbar.VerticalSeekBarWrapper
import com.renlefen.create.utils.getResString

@SuppressLint("ViewConstructor")
class CountryCodeListView(baseActivity: BaseBindingActivity<*>, listener: OnCountrySelectedListener) :
    BaseSlideDialog<CountryCodeListBinding>(baseActivity, -1, false) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both callbacks post their runnables to the state layout instead of running them at once, so
     * the state switch happens on a later pass of the UI thread.
     */
    private val countryAdapter = CountryCodeAdapter(context, object : CountryListListener {
        override fun showList() {
            contentBinding.multiply.post(ShowListRunnable(this@CountryCodeListView))
        }

        override fun showEmptyState() {
            contentBinding.multiply.post(PostedRunnable(this@CountryCodeListView))
        }
    }, CountrySelectionForwarder(listener, this))

    /**
     * The empty index layout acts as a first-show flag: once labels are added, later shows skip
     * this setup, so the adapter and seek bar listener are set only once.
     */
    override fun onShowEnd() {
        if (contentBinding.indexLayout.childCount == 0) {
            contentBinding.countryList.adapter = countryAdapter
            // Each indexList entry pairs a label (first) with an adapter position (second); one
            // centered TextView is added per label.
            countryAdapter.indexList.forEach {
                contentBinding.indexLayout.addView(TextView(context).apply {
                    text = it.first
                    setTextColor(getColor(R.color.major_color))
                    gravity = Gravity.CENTER
                })
            }
            // Seek bar progress maps straight onto indexList positions: with 26 entries max is 25,
            // so progress 0 to 25 picks each entry.
            contentBinding.hiddenSeekbar.max = countryAdapter.indexList.size - 1
            // 20 px of padding on each side.
            contentBinding.hiddenSeekbar.setPadding(20, 0, 20, 0)
            contentBinding.indexLayout.post(PostedIndexRunnable(this@CountryCodeListView))
            contentBinding.hiddenSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Runs for any progress change, not just user drags, and starts a new smooth
                // scroll each time.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    CenterSmoothScroller(context).apply {
                        // Example: if the entry for progress 3 holds position 57, the scroller
                        // targets adapter position 57.
                        targetPosition = countryAdapter.indexList[progress].second
                    }.apply {
                        (contentBinding.countryList.layoutManager as LinearLayoutManager).startSmoothScroll(this)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}

            })
        }
    }

    /**
     * Despite its name it snaps the target item to the top edge. calculateSpeedPerPixel returns
     * milliseconds per pixel, so 0.015 moves 1000 px in about 15 ms, a near-instant jump.
     */
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 0.015F
        }
    }

    override fun getViewBinding(): CountryCodeListBinding {
        // Inflated with this view as the parent for layout params but not attached; the caller
        // attaches the root.
        val view = LayoutInflater.from(context).inflate(R.layout.country_code_list, this, false)
        // Bind every required child view; the last id tried names the missing one
        var missingId = R.id.back
        val back = ViewBindings.findChildViewById(view, R.id.back) as AppCompatImageView?
        if (back != null) {
            missingId = R.id.country_list
            val countryList = ViewBindings.findChildViewById(view, R.id.country_list) as RecyclerView?
            if (countryList != null) {
                missingId = R.id.hidden_seekbar
                val hiddenSeekbar = ViewBindings.findChildViewById(view, R.id.hidden_seekbar) as VerticalSeekBar?
                if (hiddenSeekbar != null) {
                    missingId = R.id.index_layout
                    val indexLayout = ViewBindings.findChildViewById(view, R.id.index_layout) as LinearLayoutCompat?
                    if (indexLayout != null) {
                        missingId = R.id.index_root
                        val indexRoot = ViewBindings.findChildViewById(view, R.id.index_root) as ConstraintLayout?
                        if (indexRoot != null) {
                            missingId = R.id.multiply
                            val multiply = ViewBindings.findChildViewById(view, R.id.multiply) as MultipleStateLayout?
                            if (multiply != null) {
                                missingId = R.id.search
                                val search = ViewBindings.findChildViewById(view, R.id.search) as AppCompatEditText?
                                if (search != null) {
                                    missingId = R.id.search_bar
                                    if ((ViewBindings.findChildViewById(view, R.id.search_bar) as LinearLayoutCompat?) != null) {
                                        missingId = R.id.seekBarWrapper
                                        if ((ViewBindings.findChildViewById(view, R.id.seekBarWrapper) as VerticalSeekBarWrapper?) != null) {
                                            return CountryCodeListBinding(
                                                view as ConstraintLayout, back, countryList, hiddenSeekbar,
                                                indexLayout, indexRoot, multiply, search
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId names the first view that is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun createHideAnimator(): AnimatorSet {
        // Fades this view's own background from 35 percent white to transparent (0) while the
        // content alpha goes from 1 to 0, both over slideDuration.
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = LinearInterpolator()
            playTogether(
                ObjectAnimator.ofArgb(
                    this@CountryCodeListView,
                    "BackgroundColor",
                    getColor(R.color.white_transparent_35percent),
                    DEFAULT_VALUE
                ),
                ObjectAnimator.ofFloat(contentBinding.root, "alpha", 1f, 0f)
            )
        }
    }

    override fun createShowAnimator(): AnimatorSet {
        // Reverse of the hide animator: the background goes from transparent to 35 percent white
        // while the content fades in.
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = LinearInterpolator()
            playTogether(
                ObjectAnimator.ofArgb(
                    this@CountryCodeListView, "BackgroundColor",
                    DEFAULT_VALUE,
                    getColor(R.color.white_transparent_35percent),
                ),
                ObjectAnimator.ofFloat(contentBinding.root, "alpha", 0f, 1f)
            )
        }
    }

    override fun initContent() {

        contentBinding.multiply.setDefaultEmptyText(getResString(R.string.search_content_empty_try_other_word), "")
        // Starts in LOADING; the adapter callbacks later switch the state through the posted
        // runnables.
        contentBinding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)

        contentBinding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Filter the countries by the keyword and switch the adapter's display mode
                val adapter = countryAdapter
                val keyword = contentBinding.search.text.toString()
                // Results are rebuilt from scratch on every edit, so they never hold matches for
                // an older keyword.
                adapter.searchResults.clear()
                val displayMode: Int
                if (keyword.isNotEmpty()) {
                    for (bean in adapter.countries) {
                        // A country matches when the keyword appears anywhere in its English name
                        // or area code, ignoring case; for example "an" matches a name containing
                        // "An" and "86" matches an area code containing 86.
                        if (bean.countryNameEN.indexOf(keyword, 0, true) == -1 && bean.areaCode.indexOf(keyword, 0, true) == -1) {
                            continue
                        }
                        adapter.searchResults.add(bean)
                    }
                    if (adapter.searchResults.isEmpty()) {
                        adapter.callback.showEmptyState()
                    } else {
                        adapter.callback.showList()
                    }
                    // Mode 2 is set whenever the keyword is non-empty, even with no matches, and
                    // mode 1 is set when the search is cleared.
                    displayMode = 2
                } else {
                    adapter.callback.showList()
                    displayMode = 1
                }
                adapter.mode = displayMode
                // notifyDataSetChanged redraws the whole list, since both the mode and the data
                // may have changed.
                adapter.notifyDataSetChanged()
                // The index strip is only useful on the full list, so it fades out while a search
                // is active and back in when the search is cleared.
                if (contentBinding.search.text.toString().isEmpty()) {
                    contentBinding.indexRoot.fadeIn()
                } else {
                    contentBinding.indexRoot.fadeOutToGone()
                }
            }

        })

        contentBinding.back.setOnClickListener {
            // Back clears an active search first; only a second press with an empty search hides
            // the view.
            if (contentBinding.search.text.toString().isNotEmpty()) {
                contentBinding.search.setText("")
            } else {
                hide()
            }
        }
        // An empty listener consumes taps on the index area so they do not reach the list behind
        // it.
        contentBinding.indexRoot.setOnClickListener { }
    }

    /**
     * Wraps the caller's listener so that picking a country also closes the list.
     */
    class CountrySelectionForwarder(
        private val listener: OnCountrySelectedListener,
        private val owner: CountryCodeListView
    ) : OnCountrySelectedListener {

        override fun onCountrySelected(bean: CountryBean) {
            // The caller is notified before hide is called.
            listener.onCountrySelected(bean)
            owner.hide()
        }
    }

    /**
     * Implemented by callers that want the chosen CountryBean.
     */
    interface OnCountrySelectedListener {

        fun onCountrySelected(bean: CountryBean)

    }
}

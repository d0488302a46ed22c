/*
 * Shows a sliding panel with a grid of "more" actions and a grid of share targets, or only the
 * share grid. On large screens with an anchor view, the panel is placed as a popover below that
 * view. realShow stores the item lists, optional header views and share data, then marks the show
 * as pending so that display can proceed. Rendering waits in initMoreView until the needed control
 * configs have arrived and the panel is shown. Each config drops its disabled items through
 * filterData before the items reach MoreAdapter or ShareAdapter. Tapping any more item switches
 * the panel to the share grid through initShareView.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.app.Activity
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import app.slide.listeners.MoreOrShareRunnable
import app.ui.ViewClickListener
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.getNavigationBarHeight
import com.fenredex.common.utils.getScreenHeight
import com.fenredex.common.utils.getScreenWidth
import com.fenredex.common.utils.changeTextAnimator
import com.renlefen.create.R
import com.renlefen.create.adapter.MoreAdapter
import com.renlefen.create.adapter.ShareAdapter
import com.renlefen.create.databinding.MoreSlideViewBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ControlConfigBean
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.net.data.ShareBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout

/**
 * belong is passed to every control-config request, and type picks between TYPE_MORE and
 * TYPE_SHARE. targetView, when present on a large screen, anchors the popover layout in
 * updatePosition.
 */
class MoreOrShareSlideView(
    val baseActivity: BaseActivity<*>,
    private val belong: Int, var type: Int = TYPE_MORE, private val targetView: View? = null
) : BaseSlideView<MoreSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, isTablet()) {

    /**
     * Holds 40dp already converted to pixels. hideAnimation reads it to work out how far the panel
     * slides out.
     */
    override var topMargin: Float = 40.dpToPx()
    /**
     * Stays null until its request succeeds, and initMoreView will not render more mode before
     * then. shareConfig follows the same rule in both modes.
     */
    private var moreConfig: ControlConfigBean? = null
    /**
     * Assigned only in realShow and read by initShareView, so realShow must run before any share
     * grid is built.
     */
    lateinit var mShareBean: ShareBean
    private var shareConfig: ControlConfigBean? = null
    /**
     * True from onShown until onHideStart. The config callbacks check it so they render only into
     * a panel that is open.
     */
    var isVisible = false
    private var mMoreDataList: ArrayList<MoreBean> = arrayListOf()
    private var mShareDataList: ArrayList<MoreBean> = arrayListOf()
    private var mMoreView: View? = null
    private var mShareView: View? = null
    /**
     * Set by realShow and cleared on hide. display does nothing while it is false.
     */
    var isPendingShow = false

    override fun getViewBinding(): MoreSlideViewBinding {
        return MoreSlideViewBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Clears the titles and fades out all four sections, so the next opening starts empty instead
     * of showing stale content.
     */
    override fun resetTranslateY() {
        currTranslateY = 0f
        contentBinding.apply {
            title?.text = ""
            subtitle?.text = ""
            containerMore.gone()
            containerShare.gone()
            rcyMore.gone()
            rcyShare.gone()
        }
    }

    /**
     * Posting the runnable defers it until after the current layout pass. The loading state stays
     * until initMoreView switches it to COMPLETE.
     */
    override fun onShowStart() {
        contentBinding.root.post(MoreOrShareRunnable(this, 1))
        contentBinding.multiply.currentState = MultipleStateLayout.STATE.LOADING
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posts the runnable again with a different argument after a configuration change, such as
        // a rotation.
        contentBinding.root.post(MoreOrShareRunnable(this, 0))
    }

    override fun setupContentView() {
        contentBinding.apply {
            // Let the panel take over the drag only while the scroll view sits at its top
            innerViewTouchCheckSlideFunction = {
                // When the finger moves below the recorded start and the scroll view is at its
                // top, the start is reset and the panel takes the drag (returns true). If the
                // scroll view is scrolled, false leaves the gesture to the scroll view, and any
                // other case returns null.
                if (interceptStartY < it.rawY) {
                    if (interceptStartY < it.rawY) {
                        if (scrollView.scrollY == 0) {
                            interceptStartY = it.y
                            hookScroll = true
                            true
                        } else {
                            false
                        }
                    } else {
                        if (scrollView.canScroll()) {
                            false
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
            }
            slideDuration = 500
            root.setOnClickListener(ViewClickListener(16))
            // Retrying from the error state runs both config requests again.
            multiply.setDefaultError {
                initConfig()
            }
            rod?.setOnClickListener {
                hide()
            }
            updatePosition()
        }
    }

    override fun onHideStart() {
        isVisible = false
        isPendingShow = false
    }

    /**
     * Runs only on a large screen with a target view. Otherwise the layout keeps its default
     * position. The 370dp panel is placed so that a point 41dp from its near edge lines up with
     * the target's horizontal centre, and it is clamped to the screen edge when there is no room.
     */
    fun updatePosition() {
        contentBinding.apply {
            if (targetView != null && isLargeScreen()) {
                val location = IntArray(2)
                targetView.getLocationOnScreen(location)
                var triMarginEnd = 0
                root.updateLayoutParams<FrameLayout.LayoutParams> {
                    width = 370f.dpToPx().toInt()
                    gravity = Gravity.TOP
                    var translateX = 0f
                    // Example at density 2 on a 1000px screen: a target at x=100 that is 40px wide
                    // has its centre at 120, which is in the left half. Since 100 > 82 - 20,
                    // leftMargin becomes 38, and 38 + 82 = 120 is the target's centre.
                    leftMargin = if (targetView.width / 2 + location[0] < getScreenWidth() / 2) {
                        if (location[0] > 41f.dpToPx() - targetView.width / 2) {
                            translateX = location[0] - (41f.dpToPx() - targetView.width / 2)
                            triMarginEnd = (370f.dpToPx() - 52f.dpToPx()).toInt()
                            translateX.toInt()
                        } else {
                            triMarginEnd = (370f.dpToPx() - 46f.dpToPx()).toInt()
                            0
                        }
                    } else {
                        if (getScreenWidth() - location[0] - targetView.width > 41f.dpToPx() - targetView.width / 2) {
                            // For the right half, the target centre ends 41dp from the panel's
                            // right edge. A target at x=900, 40px wide, gives left = 900 - (740 -
                            // 82 - 20) = 262, so the right edge is at 1002 and 1002 - 82 = 920,
                            // which is the centre.
                            translateX = location[0] - (370f.dpToPx() - 41f.dpToPx() - targetView.width / 2)
                            triMarginEnd = 30f.dpToPx().toInt()
                            translateX.toInt()
                        } else {
                            translateX = getScreenWidth() - 370f.dpToPx()
                            triMarginEnd = 24f.dpToPx().toInt()
                            translateX.toInt()
                        }
                    }
                    // The panel sits 20dp below the bottom of the target.
                    topMargin = (location[1] + targetView.height + 20f.dpToPx()).toInt()
                    // The height is the space left below the target after the navigation bar and a
                    // 30dp gap, capped at 656dp.
                    val maxHeight = getScreenHeight() - getNavigationBarHeight(baseActivity.window.decorView) - location[1] - targetView.height - 30.dpToPx().toInt()
                    height = if (maxHeight > 656f.dpToPx().toInt()){
                        656f.dpToPx().toInt()
                    } else {
                        maxHeight
                    }
                }
                ivTriangle?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = triMarginEnd
                }
            }
        }
    }

    /**
     * Applies marginW as the left and right margins of both grids and keeps their top and bottom
     * margins. Then it stores the data and requests the show.
     */
    fun realShow(moreDataList: ArrayList<MoreBean>, shareDataList: ArrayList<MoreBean>, moreView: View?, shareView: View?, shareBean: ShareBean, marginW: Int = 26f.dpToPx().toInt()) {
        contentBinding.rcyMore.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(marginW, topMargin, marginW, bottomMargin)
            }
        }
        contentBinding.rcyShare.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(marginW, topMargin, marginW, bottomMargin)
            }
        }
        // This must be set before display, which ignores the call otherwise.
        isPendingShow = true
        mMoreDataList = moreDataList
        mShareDataList = shareDataList
        mShareBean = shareBean
        mMoreView = moreView
        mShareView = shareView
        display()
    }

    override fun onShown() {
        isVisible = true
        initMoreView()
    }

    /**
     * Blocks any show attempt made before realShow has supplied data.
     */
    override fun display() {
        if (isPendingShow) {
            super.display()
        }
    }

    override fun showAnimation(): AnimatorSet {
        return getSlideViewDefaultAnimator(true, contentViewHeight.toFloat(), slideDuration)
    }

    override fun hideAnimation(): AnimatorSet {
        val height = contentViewHeight
        // Slides out over contentViewHeight plus topMargin, already in pixels. The show
        // animation uses contentViewHeight alone.
        return getSlideViewDefaultAnimator(false, topMargin + height, slideDuration)
    }

    /**
     * In more mode both configs are requested (the second argument is 1 or 2). The share config is
     * always requested. Each success calls initMoreView again if the panel is visible, so the
     * reply that arrives last renders the panel. Any failure shows the error state with its retry.
     */
    fun initConfig() {
        if (type == TYPE_MORE) {
            ApiService.instance.checkControlConfig(belong, 1, 0, 1, object : PofiNetCallback<ControlConfigBean>(ControlConfigBean::class.java) {
                override fun onSuccess(response: ControlConfigBean) {
                    super.onSuccess(response)
                    moreConfig = response
                    if (isVisible) {
                        initMoreView()
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    contentBinding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                }
            })
        }
        ApiService.instance.checkControlConfig(belong, 2, 0, 1, object : PofiNetCallback<ControlConfigBean>(ControlConfigBean::class.java) {
            override fun onSuccess(response: ControlConfigBean) {
                super.onSuccess(response)
                shareConfig = response
                if (isVisible) {
                    initMoreView()
                }
            }

            override fun onError(msg: String) {
                super.onError(msg)
                contentBinding.multiply.currentState = MultipleStateLayout.STATE.ERROR
            }
        })
    }

    fun initMoreView() {
        // Returns, leaving the loading state as it is, until shareConfig exists and, in more mode,
        // moreConfig exists too.
        if (!(type == TYPE_MORE && moreConfig != null || type != TYPE_MORE) || shareConfig == null) {
            return
        }
        contentBinding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
        val scrollView = contentBinding.scrollView
        val rcyMore = contentBinding.rcyMore
        val rcyShare = contentBinding.rcyShare
        // When there are no header views, the scroll view gets a 24dp top margin and the grids get
        // no top margin.
        if (mShareView == null && mMoreView == null) {
            scrollView.updateLayoutParams {
                if (this is ViewGroup.MarginLayoutParams) {
                    setMargins(leftMargin, 24f.dpToPx().toInt(), rightMargin, bottomMargin)
                }
            }
            rcyMore.updateLayoutParams {
                if (this is ViewGroup.MarginLayoutParams) {
                    setMargins(leftMargin, 0, rightMargin, bottomMargin)
                }
            }
            rcyShare.updateLayoutParams {
                if (this is ViewGroup.MarginLayoutParams) {
                    setMargins(leftMargin, 0, rightMargin, bottomMargin)
                }
            }
        }
        if (type == TYPE_MORE) {
            contentBinding.apply {
                title?.changeTextAnimator(getResString(R.string.more), useAlphaChannel = false)
                subtitle?.changeTextAnimator(getResString(R.string.more_action), useAlphaChannel = false)
                var gone: ViewGroup? = null
                var visible: ViewGroup? = null
                // The more header goes into containerMore. Without one, the share header (if any)
                // goes into containerShare, and the other container is faded out.
                if (mMoreView != null) {
                    containerMore.run {
                        // Clearing the container first means a repeated render shows the header
                        // once. It also detaches the view from this container before it is added
                        // again, because addView throws if the child already has a parent.
                        removeAllViews()
                        addView(mMoreView)
                    }
                    visible = containerMore
                    gone = containerShare
                } else {
                    containerShare.run {
                        removeAllViews()
                        if (mShareView != null) {
                            addView(mShareView)
                        }
                    }
                    visible = containerShare
                    gone = containerMore
                }
                visible.show(200)
                gone.gone()
                rcyMore.layoutManager = GridLayoutManager(context, 2)
                // A tap on any item switches to the share grid. The lambda does not use which item
                // was tapped.
                rcyMore.adapter = MoreAdapter(context, moreConfig!!.filterData(mMoreDataList)) {
                    initShareView()
                }
                rcyMore.show(200)
                rcyShare.gone()
            }
        } else {
            initShareView()
        }
    }

    fun initShareView() {
        contentBinding.apply {
            title?.changeTextAnimator(getResString(R.string.share), useAlphaChannel = false)
            subtitle?.changeTextAnimator(getResString(R.string.share_all), useAlphaChannel = false)
            containerMore.gone()

            // In more mode without a more header, initMoreView has already put the share header
            // into containerShare, so the container is left as it is here.
            if (type == TYPE_SHARE || mMoreView != null) {
                containerShare.run {
                    if (mShareView != null) {
                        removeAllViews()
                        addView(mShareView)
                    }
                }
                containerShare.show(200)
            }
            rcyShare.layoutManager = GridLayoutManager(context, 2)
            // The context is cast to Activity for ShareAdapter and the stored mShareBean is passed
            // along. shareConfig must already be set, which the guard in initMoreView ensures.
            rcyShare.adapter = ShareAdapter(context as Activity, shareConfig!!.filterData(mShareDataList), mShareBean)
            rcyMore.gone()
            rcyShare.show(200)
        }
    }

    /**
     * Works on a copy, so the caller's list is never changed. Every item whose key matches a
     * config entry with state "1" is removed, including duplicates. Example: entries {a:"1",
     * b:"0"} and list [a, b, c] give [b, c]. An empty data list returns a full copy.
     */
    fun ControlConfigBean.filterData(list: ArrayList<MoreBean>): ArrayList<MoreBean> {
        val copyList = arrayListOf<MoreBean>()
        copyList.addAll(list)

        val removeSet = HashSet<String>()
        for (item in data) {
            if (item.state == "1") {
                removeSet.add(item.key)
            }
        }
        copyList.removeIf {
            removeSet.contains(it.key)
        }
        return copyList
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val TYPE_MORE = 1
        const val TYPE_SHARE = 2
    }
}

/*
 * Shows a slide-up panel with either a "more" action grid plus share targets or share targets
 * alone, in both cases filtered by control configs fetched from the server. A caller passes lists,
 * optional header views and a ShareBean to setData, which marks the data ready and starts showing
 * the panel, while loadConfigs requests the configs. Each config reply and the end of the show
 * animation call refreshContent, which renders only once the panel is shown and every config the
 * current type needs has arrived. isShown and dataReady are shared between the network callbacks
 * and the show and hide hooks. Hiding clears both, so setData must run again before the next show.
 */
package app.slide

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.anim.animateTextChange
import app.anim.fadeIn
import app.anim.fadeOutToGone
import com.renlefen.create.databinding.MoreSlideViewBinding
import app.common.dpToPx
import app.common.asPx
import app.common.isScrollContentShort
import app.listeners.BaseBindingActivity
import com.renlefen.create.net.PofiNetCallback
import app.net.ApiService
import app.ui.ClickHandler2
import app.ui.MoreMenuAdapter
import app.ui.ShareAdapter
import com.renlefen.create.R
import com.renlefen.create.net.data.ControlConfigBean
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.net.data.ShareBean
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.utils.getResString

/**
 * type picks the layout: 1 renders the more grid and needs both configs, while any other value
 * renders the share grid and needs only the share config.
 */
class MorePanel(
    baseActivity: BaseBindingActivity<*>,
    private val sourceId: Int,
    var type: Int
) : BaseSlideDialog<MoreSlideViewBinding>(baseActivity, -1, false) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    private lateinit var mShareBean: ShareBean
    private var moreView: View? = null
    private var shareView: View? = null
    /**
     * Gates show2 and is set only by setData, so the panel never slides in before its lists and
     * ShareBean exist.
     */
    private var dataReady = false
    private var moreList: ArrayList<MoreBean> = ArrayList()
    private var shareList: ArrayList<MoreBean> = ArrayList()
    private var moreConfig: ControlConfigBean? = null
    private var shareConfig: ControlConfigBean? = null

    /**
     * True from the end of the show animation until the hide animation starts; config replies use
     * it to decide whether they may touch the views yet.
     */
    private var isShown: Boolean = false

    init { topMargin = 40.asPx() }

    override fun getViewBinding(): MoreSlideViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.more_slide_view, null, false)
        // id of the first child view that could not be found
        var missingId = R.id.barrier5
        // Every lookup sets missingId before it is checked, so an early return@run leaves the id
        // of the view that was not found. The barrier and line are only checked for presence and
        // are not kept in the binding.
        run {
            ViewBindings.findChildViewById<Barrier>(view, missingId) ?: return@run
            missingId = R.id.containerMore
            val containerMore = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.containerShare
            val containerShare = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.line
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.multiply
            val multiply = ViewBindings.findChildViewById<MultipleStateLayout>(view, missingId) ?: return@run
            missingId = R.id.rcyMore
            val rcyMore = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.rcyShare
            val rcyShare = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.rod
            val rod = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@run
            missingId = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            return MoreSlideViewBinding(
                view as ConstraintLayout,
                containerMore,
                containerShare,
                multiply,
                rcyMore,
                rcyShare,
                rod,
                scrollView,
                subtitle,
                title
            )
        }
        // Reached only when the run block returned early, so missingId names the absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initContent() {
        // When the finger is below the recorded start, the scroll view's position decides the
        // result. At scrollY 0 it returns true, moves interceptStartY to the event's y and sets
        // hookScroll, so the drag moves the panel. When the content is scrolled it returns false,
        // and an upward move returns null.
        innerViewTouchCheckSlideFunction = { ev ->
            if (interceptStartY < ev.rawY) {
                if (interceptStartY < ev.rawY) {
                    val scrollY = contentBinding.scrollView.scrollY
                    (scrollY == 0).also {
                        if (it) {
                            interceptStartY = ev.y
                            hookScroll = true
                        }
                    }
                } else {
                    if (isScrollContentShort(contentBinding.scrollView)) false else null
                }
            } else null
        }
        // Shared by the show and hide animators below.
        slideDuration = 500L
        // The error view's retry repeats both config requests.
        contentBinding.multiply.setDefaultError { loadConfigs() }
        contentBinding.rod.setOnClickListener(
            ClickHandler2(this, 10)
        )
    }

    fun loadConfigs() {
        // The more config is requested only for type 1, while the share config is always
        // requested; the second argument selects which config comes back.
        if (type == 1) {
            ApiService.holder.instance.getControlConfig(
                sourceId, 1,
                object : PofiNetCallback<ControlConfigBean>(ControlConfigBean::class.java) {
                    override fun onSuccess(bean: ControlConfigBean) {
                        moreConfig = bean
                        // If the reply arrives before the show animation ends, onShowEnd performs
                        // the refresh instead.
                        if (isShown) {
                            refreshContent()
                        }
                    }

                    override fun onError(msg: String) {
                        // A failure of either request switches the whole panel to the error state.
                        contentBinding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                    }
                })
        }
        ApiService.holder.instance.getControlConfig(sourceId, 2,
            object : PofiNetCallback<ControlConfigBean>(ControlConfigBean::class.java) {
                override fun onSuccess(bean: ControlConfigBean) {
                    shareConfig = bean
                    if (isShown) {
                        refreshContent()
                    }
                }

                override fun onError(msg: String) {
                    contentBinding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                }
            })
    }

    fun filterMore(
        bean: ControlConfigBean,
        list: ArrayList<MoreBean>
    ): ArrayList<MoreBean> {
        // Keys whose state is "1" are excluded, and order and duplicates in list are kept in a new
        // list. For example, config entries a:"1" and b:"0" turn [a, b, c] into [b, c].
        return HashSet<String>().let {
            for (data in bean.data) {
                if (data.state == "1") it.add(data.key)
            }
            ArrayList<MoreBean>().apply {
                for (bean in list) {
                    if (bean.key !in it) add(bean)
                }
            }
        }
    }

    override fun show2() {
        if (dataReady) {
            super.show2()
        }
    }

    fun refreshContent() {
        // Continues when type is not 1, or when type is 1 and the more config has arrived.
        if (!(type == 1 && moreConfig != null) &&
            !(type != 1)
        ) return

        if (shareConfig == null) return
        // Replaces the LOADING state that onShowStart set.
        contentBinding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)

        // With no header view supplied, the scroll view gets a 24dp top margin and the grids lose
        // theirs.
        if (shareView == null && moreView == null) {
            //刷新边距
            contentBinding.scrollView.apply {
                updateLayoutParams {
                    if (this is ViewGroup.MarginLayoutParams) {
                        updateMargins(top = dpToPx(24f).toInt())
                    }
                }
            }

            contentBinding.rcyShare.updateLayoutParams {
                if (this is ViewGroup.MarginLayoutParams) {
                    updateMargins(top = 0)
                }
            }

            contentBinding.rcyMore.updateLayoutParams {
                if (this is ViewGroup.MarginLayoutParams) {
                    updateMargins(top = 0)
                }
            }
        }

        if (type == 1) {
            with(contentBinding) {
                title.animateTextChange(getResString(R.string.more))
                subtitle.animateTextChange(getResString(R.string.more_action))
                // Without a more header, the share header is shown above the more grid in its
                // place.
                if (moreView == null) {
                    containerShare.run {
                        removeAllViews()
                        shareView?.also { addView(it) }
                        fadeIn(200L)
                    }
                    containerMore.fadeOutToGone()
                } else {
                    containerMore.run {
                        removeAllViews()
                        addView(moreView)
                        fadeIn(200L)
                    }
                    containerShare.fadeOutToGone()
                }
                rcyMore.apply {
                    // A new two-column adapter is built on every refresh, and hide is passed in so
                    // the adapter can close the panel.
                    layoutManager = GridLayoutManager(this@MorePanel.context, 2)
                    adapter =
                        MoreMenuAdapter(
                            this@MorePanel.context,
                            filterMore(
                            moreConfig!!,
                            moreList),
                            ::hide
                        )
                }
                rcyMore.fadeIn(200L)
                rcyShare.fadeOutToGone()
            }
        } else {
            shareMore()
        }
    }

    fun shareMore() {
        contentBinding.run {
            title.animateTextChange(
                getResString(R.string.share)
            )
            subtitle.animateTextChange(
                getResString(R.string.share_all)
            )
            containerMore.fadeOutToGone()
            // Type 1 with no more header has already placed shareView in refreshContent, so this
            // path attaches it only for type 2 or when a more header exists.
            if (type == 2 || moreView != null) {
                shareView?.also {
                    containerShare.run {
                        removeAllViews()
                        addView(it)
                    }
                }
                containerShare.fadeIn(200L)
            }
            rcyShare.run {
                layoutManager = GridLayoutManager(this@MorePanel.context, 2)
                adapter = ShareAdapter(
                    this@MorePanel.context as Activity,
                    filterMore(shareConfig!!, shareList),
                    mShareBean
                )
            }
            rcyMore.fadeOutToGone()

            rcyShare.fadeIn(200L)
        }
    }

    fun setData(
        moreList: ArrayList<MoreBean>,
        shareList: ArrayList<MoreBean>,
        moreView: View?,
        shareView: View?,
        shareBean: ShareBean
    ) {
        // Stores everything before show2 so the dataReady check passes and the later refreshes
        // find the lists and ShareBean set.
        this.dataReady = true
        this.moreList = moreList
        this.shareList = shareList
        this.mShareBean = shareBean
        this.moreView = moreView
        this.shareView = shareView

        show2()
    }


    override fun createShowAnimator() = AnimatorSet().apply {
        // Slides in from one content height below the resting position to 0.
        play(
            ObjectAnimator.ofFloat(
                this@MorePanel, "translationY",
                contentViewHeight.toFloat(), 0f
            )
        )
        duration = slideDuration
        interpolator = DecelerateInterpolator(1.5f)
    }


    override fun createHideAnimator() = AnimatorSet().apply {
        // Slides out past the content height by an extra offset derived from topMargin.
        play(
            ObjectAnimator.ofFloat(
                this@MorePanel,
                "translationY",
                0f,
                contentViewHeight.toFloat() + topMargin.toInt().asPx()
            )
        )
        duration = slideDuration
        interpolator = DecelerateInterpolator(1.5f)
    }

    override fun resetPosition() {
        // Clears the texts and hides every section, so the next refresh fades them in from an
        // empty state.
        currTranslateY = 0f
        contentBinding.run {
            subtitle.text = ""
            title.text = ""
            containerMore.fadeOutToGone()
            containerShare.fadeOutToGone()
            rcyMore.fadeOutToGone()
            rcyShare.fadeOutToGone()
        }
    }

    override fun onShowStart() {
        // Keeps the loading view visible until both configs allow refreshContent to render.
        contentBinding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
    }

    override fun onShowEnd() {
        isShown = true
        // Renders any configs that arrived during the show animation, when their callbacks skipped
        // the refresh.
        refreshContent()
    }

    override fun onHideStart() {
        // From here on, late config replies leave the views alone, and show2 stays blocked until
        // setData is called again.
        isShown = false
        dataReady = false
    }
}

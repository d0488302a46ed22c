/*
 * Shows the user's chip balance with a hint line, plus a paged list of chip records. initActivity
 * sets up the layout, the pull-to-refresh and load-more listeners and a title that fades in on
 * scroll, then fires loadChipInfo and loadChipList. The mutable pageNum is the state they share:
 * refresh resets it to 1, load-more raises it before the request, and a failed request lowers it
 * again through the handlerError callback. Results of loadChipList pass through
 * handlerSuccess, which drives the multiply state layout, and the list, title and
 * slogan are then shown or hidden to match that state.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import com.renlefen.create.R
import com.renlefen.create.adapter.CouponTicketChipAdapter
import com.renlefen.create.databinding.ActivityCouponTicketChipBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CouponTicketChipBean
import com.renlefen.create.net.data.CouponTicketChipInfoBean
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess
import com.renlefen.create.utils.loggerE
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.slideview.RichTextSlideView

class CouponTicketChipActivity : BaseActivity<ActivityCouponTicketChipBinding>() {

    /**
     * One-based page index sent to chipRecord; it is changed by refresh, load-more and the error
     * rollback, so it always names the page most recently requested.
     */
    var pageNum = 1
    val adapter by lazy { CouponTicketChipAdapter(this) }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true
        binding.apply {
            // Posted so the constraint change runs later on the UI thread; it pins toolbarBgView's
            // top to the parent's top.
            window.decorView.post {
                ConstraintSet().apply {
                    clone(root)
                    connect(
                        R.id.toolbarBgView,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    applyTo(root)
                }
            }
            // Resetting pageNum before both loads makes the record list restart from its first
            // page, not continue from the last loaded one.
            refresh.setOnRefreshListener {
                pageNum = 1
                loadChipInfo()
                loadChipList()
            }
            // Incremented before the request; if the request fails, onError undoes this, so the
            // next load-more asks for the same page again.
            refresh.setOnLoadMoreListener {
                pageNum++
                loadChipList()
            }
            rcy.apply {
                layoutManager = LinearLayoutManager(this@CouponTicketChipActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = this@CouponTicketChipActivity.adapter
            }
            multiply.setDefaultEmptyText(
                getResString(R.string.income_and_expenditure_title),
                getResString(R.string.income_and_expenditure_tips)
            )
            // Retry reloads both info and list with the current pageNum left as it is.
            multiply.setDefaultError {
                loadChipInfo()
                loadChipList()
            }
            toolbar.tvTitle.alpha = 0f
            scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                val topRect = Rect()
                val localRect = Rect()
                // 18 dp in pixels, e.g. density 3.0 gives 54 px.
                val dp = 18 * resources.displayMetrics.density
                binding.viewToolbar.getLocalVisibleRect(localRect)
                binding.scroll.getHitRect(topRect)
                localRect.top += dp.toInt()
                // Title alpha is the offset visible top of viewToolbar divided by the scroll
                // view's top, capped at 1; e.g. visible top 0 plus 54 px, over a scroll top of
                // 108, gives 0.5.
                val alpha = if (localRect.top / topRect.top.toDouble() < 1) {
                    localRect.top / topRect.top.toDouble()
                } else 1.0
                toolbar.tvTitle.alpha = alpha.toFloat()
            })
            tvUseTips.setOnClickListener {
                RichTextSlideView.showNewInstance(this@CouponTicketChipActivity, "app-chip-use-explain")
            }
            // Second constraint pass, run after the toolbar is laid out; the connection with an 18
            // dp margin is only made when the title's id equals R.id.tvTitle.
            toolbar.post {
                ConstraintSet().apply {
                    clone(root)
                    val marginDp = 18 * resources.displayMetrics.density
                    val tvTitleId = toolbar.tvTitle.id
                    when (tvTitleId) {
                        R.id.tvTitle -> connect(
                            R.id.toolbarBgView,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP,
                            marginDp.toInt()
                        )
                    }

                    applyTo(root)
                }
            }
            // Loading state is set before the first two requests so the empty or error views are
            // not shown while waiting.
            binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
            loadChipInfo()
            loadChipList()
        }
    }

    override fun getViewBinding(): ActivityCouponTicketChipBinding =
        ActivityCouponTicketChipBinding.inflate(layoutInflater)

    fun loadChipInfo() {
        ApiService.instance.chipInfo(object :
            PofiNetCallback<CouponTicketChipInfoBean>(CouponTicketChipInfoBean::class.java) {
            override fun onSuccess(response: CouponTicketChipInfoBean) {
                super.onSuccess(response)
                // Hint choice: a positive expChip gives hint1 filled with expChip; otherwise a
                // chip count above 10 gives hint2, and anything else gives hint3. E.g. expChip 0
                // with chip 12 gives hint2, with chip 10 gives hint3.
                binding.tvChipTips.text = if (response.expChip > 0) String.format(
                    getResString(R.string.ticket_chip_hint1),
                    response.expChip.toString()
                ) else if (response.chip > 10) getResString(R.string.ticket_chip_hint2) else getResString(
                    R.string.ticket_chip_hint3
                )
                binding.tvChipNum.text = response.chip.toString()
            }
        })
    }

    fun loadChipList() {
        // The page size 20 also appears in the handlerSuccess call and the last-page
        // check below; all three must stay equal.
        ApiService.instance.chipRecord(pageNum, 20,
            object : PofiNetCallback<CouponTicketChipBean>(
                CouponTicketChipBean::class.java
            ) {
                override fun onSuccess(response: CouponTicketChipBean) {
                    super.onSuccess(response)
                    loggerE("response ${response.data.size}")
                    handlerSuccess(binding.refresh,
                        binding.multiply, response.data,
                        { isMore ->
                            binding.rcy.show()
                            binding.tvTitle1.show()
                            adapter.addData(response.data, isMore)
                        }, pageNum, 20
                    )
                    // Checked after handlerSuccess has updated the state, so an empty
                    // result hides the list, its title and the slogan.
                    if (binding.multiply.currentState == MultipleStateLayout.STATE.EMPTY) {
                        binding.tvSlogan.gone()
                        binding.rcy.gone()
                        binding.tvTitle1.gone()
                    }
                    if (binding.multiply.currentState != MultipleStateLayout.STATE.EMPTY) {
                        // A page shorter than 20 is treated as the last one: e.g. 7 items shows
                        // the slogan and turns load-more off.
                        if (response.data.size < 20) {
                            binding.tvSlogan.show()
                            binding.refresh.setEnableLoadMore(false)
                        }
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // Only a first-page failure hides the list; records already loaded from
                    // earlier pages stay visible.
                    if (pageNum == 1) {
                        binding.tvSlogan.gone()
                        binding.rcy.gone()
                        binding.tvTitle1.gone()
                    }
                    // Roll the page back so the failed page is requested again
                    handlerError(binding.refresh,
                        binding.multiply,
                        msg, pageNum, { pageNum-- })
                }
            })
    }

    companion object {
        /**
         * Builds an explicit intent from the given context to open this screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CouponTicketChipActivity::class.java))
        }
    }
}

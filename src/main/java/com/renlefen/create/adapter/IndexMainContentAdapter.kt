/*
 * Builds a scrolling home feed in which each entry of `data` is one section, and that section's
 * `type` is also its view type. onCreateViewHolder maps the type to a holder: a banner, a paged
 * grid, a horizontal strip, a mixed big-and-small strip, a button row, a text header, or an empty
 * spacer for any type it does not know. onBindViewHolder fills each holder, usually by giving its
 * inner ViewPager2 or RecyclerView a fresh child adapter built from the section's `list`. On
 * tablets a snapping RecyclerView prepared by setupSnapRecycler takes the place of the pager. The
 * banner's page lives in the adapter-wide `currentPage`, and attaching or detaching the banner
 * starts or stops its indicator. reSetupData replaces the feed and renews `seed`, while
 * addFallData appends further sections after a header row that is added once.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renlefen.create.widget.setDefaultElasticityEffect
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import androidx.core.view.isVisible
import com.fenredex.common.utils.max
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.common.LeftLinearSnapHelper
import com.renlefen.create.adapter.holder.SpaceViewHolder
import com.renlefen.create.adapter.viewpager.IndexBannerInnerAdapter
import com.renlefen.create.adapter.viewpager.IndexDoubleTypeBigAdapter
import com.renlefen.create.adapter.viewpager.IndexFourVerticalGridAdapter
import com.renlefen.create.databinding.IndexHorizontalButtonItemBinding
import com.renlefen.create.databinding.IndexItemBannerBinding
import com.renlefen.create.databinding.IndexItemBigAndSmallRectangleItemBinding
import com.renlefen.create.databinding.IndexItemRecyclerBinding
import com.renlefen.create.databinding.IndexItemVerticalPagerBinding
import com.renlefen.create.net.data.IndexDataBean
import com.renlefen.create.net.data.IndexFallBean
import com.renlefen.create.ui.MoldTopicActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.outPadding
import com.renlefen.create.utils.setCurrentItemByFakeDrag
import com.renlefen.create.widget.ProgressIndicator

/**
 * `data` is the caller's own ArrayList and is changed in place by addFallData and reSetupData.
 * `seed` is handed unchanged to the child adapters that take one, and reSetupData renews it with
 * the current time.
 */
class IndexMainContentAdapter(
    private val context: Context, private val data: ArrayList<IndexDataBean.IndexOutListData>,
    var seed: Long = System.currentTimeMillis()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index into the banner section's `list` of the page being shown. It is one value for the
     * whole adapter rather than per holder, so it survives recycling of the banner row and is
     * applied again on the next bind. The bind resets it to 0 when it no longer fits the list.
     */
    private var currentPage = 0

    // Whether the "recommended" header row has already been appended for the fall data.
    private var headerAdded = false

    /**
     * Text-only row built in code and used for view type -1, the header that addFallData appends.
     * The outer LinearLayout holds an inner vertical LinearLayout that stacks a 1dp divider above
     * the TextView.
     */
    class IndexOnlyTextViewHolder(context: Context, textSize: Float, textColor: Int) :
        RecyclerView.ViewHolder(LinearLayout(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }) {
        // Assigned in init before the layout is built, so that onBindViewHolder can set the title
        // on it directly.
        val textView: TextView

        init {
            textView = TextView(context)
            (itemView as ViewGroup).run {
                LinearLayout(context).apply {


                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                    // Divider drawn in white_10percent; its 1dp height comes from the layout
                    // params created below.
                    val line = View(context).apply {
                        setBackgroundColor(
                            getColorRes(R.color.white_10percent)
                        )
                    }
                    // Vertical orientation is what places the divider above the text rather than
                    // beside it.
                    orientation = LinearLayout.VERTICAL
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1f.dpToPixels().toInt())
                        .also {
                            // On tablets the divider gets 30dp side margins and a 15dp top margin;
                            // on phones it gets 20dp side margins and no top margin.
                            if (isTablet()) {
                                it.setMargins(
                                    30f.dpToPixels().toInt(), 15f.dpToPixels().toInt(), 30f.dpToPixels().toInt(),
                                    0
                                )
                            } else {
                                it.setMargins(20f.dpToPixels().toInt(), 0, 20f.dpToPixels().toInt(), 0)
                            }
                        }.apply {
                            addView(line, this)
                        }
                    textView.run {
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        // The size is applied in sp, so it follows the user's font scale;
                        // onCreateViewHolder passes 30f.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            textSize
                        )
                        setTextColor(textColor)
                    }
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                        .also {
                            // On tablets the text gets 35dp left and right margins and a 30dp top
                            // margin. On phones it gets a 20dp left margin, a 30dp top margin and
                            // a 10dp bottom margin.
                            if (isTablet()) {
                                it.setMargins(
                                    35f.dpToPixels().toInt(), 30f.dpToPixels().toInt(), 35f.dpToPixels().toInt(),
                                    0
                                )
                            } else {
                                it.setMargins(
                                    20.dpToPx().toInt(), 30.dpToPx().toInt(), 0,
                                    10f.dpToPixels().toInt()
                                )
                            }
                        }.apply {
                            textView.layoutParams = this
                        }
                    addView(textView)
                }.also {
                    // Only the inner layout is added to itemView; the divider and the text were
                    // already added inside it.
                    addView(it)
                }

            }
        }
    }

    /**
     * The banner binding is used on both tablet and phone. Views that each branch reads are
     * nullable in the binding, so the tablet branch asserts `rcy` and the phone branch reaches
     * `bannerVp`, `indicator` and the captions through safe calls.
     */
    class MainBannerViewHolder(val binding: IndexItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var pageCallback: ViewPager2.OnPageChangeCallback? = null
    }

    class MainViewPagerViewHolder(val binding: IndexItemVerticalPagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MainRecyclerViewHolder(val binding: IndexItemRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MainBigAndSmallRectangleViewHolder(val binding: IndexItemBigAndSmallRectangleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Plain LinearLayout in its default horizontal orientation, left empty until bind adds one
     * button per item. Tablets get 20.5dp side padding and 30dp top and bottom padding; phones get
     * only a 24dp bottom padding.
     */
    class MainHorizontalButtonViewHolder(context: Context) :
        RecyclerView.ViewHolder(LinearLayout(context)) {
        init {
            (itemView as? LinearLayout)?.run {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (isTablet()) {
                    setPadding(
                        20.5f.dpToPixels().toInt(),
                        30f.dpToPixels().toInt(),
                        20.5f.dpToPixels().toInt(),
                        30f.dpToPixels().toInt()
                    )
                } else {
                    setPadding(0, 0, 0, 24f.dpToPixels().toInt())
                }
            }
        }
    }


    /**
     * Dispatches on the holder's class, which onCreateViewHolder chose from data[position].type,
     * so each branch can assume the section shape that its view type implies.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MainBannerViewHolder -> {
                // Tablet banners are shown as a snapping list with 20dp edge space and 10dp
                // spacing between items. This path has no indicator and never reads or writes
                // currentPage.
                if (isTablet()) {
                    holder.binding.rcy!!.run {
                        setupSnapRecycler(this, 20f.dpToPixels().toInt(), 10f.dpToPixels().toInt())
                        adapter = IndexBannerInnerAdapter(this@IndexMainContentAdapter.context, data[holder.bindingAdapterPosition].list)
                    }
                } else {
                    // An empty banner hides the whole row and returns before currentPage is
                    // indexed into the list, which would throw on an empty list.
                    if (data[holder.bindingAdapterPosition].list.isEmpty()) {
                        holder.binding.root.gone()
                        return
                    }
                    holder.binding.root.show()
                    // Keeps the index inside the list. For example, if currentPage is 4 and a
                    // refresh leaves 3 pages, it becomes 0 before the caption lookups below.
                    if (currentPage >= data[holder.bindingAdapterPosition].list.size) {
                        currentPage = 0
                    }
                    holder.binding.indicator?.apply {
                        setCurrProgressIndex(currentPage)
                    }
                    // The three captions show the title, label and subtitle of the page at
                    // currentPage, so they match the page that is restored.
                    holder.binding.groupTitle?.text = data[holder.bindingAdapterPosition].list[currentPage].title
                    holder.binding.groupSeries?.text = data[holder.bindingAdapterPosition].list[currentPage].label
                    holder.binding.groupRepo?.text = data[holder.bindingAdapterPosition].list[currentPage].subtitle
                    holder.binding.bannerVp?.run {
                        adapter = IndexBannerInnerAdapter(this@IndexMainContentAdapter.context, data[holder.bindingAdapterPosition].list)
                    }
                    if (holder.binding.bannerVp != null) {
                        if (!holder.binding.bannerVp.isFakeDragging) {
                            holder.binding.bannerVp.setCurrentItem(currentPage, false)
                        }
                    }
                    // When the indicator reports a new index, the pager is moved by a fake drag
                    // lasting 600ms with a decelerating curve. The drag distance is the pager
                    // width minus 34dp; for example, a 1080px pager at density 3 drags 1080 − 102
                    // = 978px. currentPage is then set to that index.
                    holder.binding.indicator?.setListener(object :
                        ProgressIndicator.ProgressIndicatorListener {
                        override fun onIndexChanged(index: Int) {
                            (holder as MainBannerViewHolder).binding.bannerVp?.setCurrentItemByFakeDrag(
                                index,
                                600L,
                                DecelerateInterpolator(1.2f),
                                (holder.binding.bannerVp.width - 34f.dpToPixels()).toInt()
                            )
                            currentPage = index
                        }
                    })
                    holder.binding.indicator?.apply {
                        // There is one dot per page of the inner adapter. If the pager or its
                        // adapter is missing, the count is 0.
                        setDisplayIndicatorDotCount(
                            if (holder.binding.bannerVp != null && holder.binding.bannerVp.adapter != null) holder.binding.bannerVp.adapter!!.itemCount else 0
                        )
                    }
                    holder.pageCallback?.let { holder.binding.bannerVp?.unregisterOnPageChangeCallback(it) }
                    // The callback passed to bannerVp.registerOnPageChangeCallback overrides onPageScrollStateChanged(state) and compares the state
                    // with ViewPager2's scroll-state constants to keep the indicator and captions
                    // in step with the pager.
                    holder.binding.bannerVp?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrollStateChanged(state: Int) {
                            when (state) {
                                // While the user drags, the indicator's timed progress is stopped
                                // and reset, so it does not advance the pager against the finger.
                                ViewPager2.SCROLL_STATE_DRAGGING -> {
                                    (holder as MainBannerViewHolder).binding.indicator?.apply {
                                        stopRefresh()
                                        resetProgress()
                                    }
                                }

                                // Once the pager settles, the indicator is moved to the pager's
                                // page and its progress restarts. The page is then stored in
                                // currentPage, and the captions are rewritten with their colours:
                                // white title, major_color label and gray_8d8d93 subtitle.
                                ViewPager2.SCROLL_STATE_IDLE -> {
                                    (holder as MainBannerViewHolder).binding.indicator?.apply {
                                        setCurrProgressIndex(holder.binding.bannerVp.currentItem)
                                        startRefresh()
                                    }
                                    holder.binding.bannerVp.currentItem.also { index ->
                                        currentPage = index
                                        // When holder.bindingAdapterPosition is -1 the captions are left as they are,
                                        // because data[-1] would throw. currentPage has already
                                        // been saved by this point.
                                        if (holder.bindingAdapterPosition == -1) {
                                            return
                                        }
                                        holder.binding.groupTitle?.apply {
                                            changeTextAnimator(
                                                data[holder.bindingAdapterPosition].list[currentPage].title,
                                                toColor = getColorRes(R.color.white), useAlphaChannel = false
                                            )
                                        }
                                        holder.binding.groupSeries?.apply {
                                            changeTextAnimator(
                                                data[holder.bindingAdapterPosition].list[currentPage].label,
                                                toColor = getColorRes(R.color.major_color), useAlphaChannel = false
                                            )
                                        }
                                        holder.binding.groupRepo?.apply {
                                            changeTextAnimator(
                                                data[holder.bindingAdapterPosition].list[currentPage].subtitle,
                                                toColor = getColorRes(R.color.gray_8d8d93), useAlphaChannel = false
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }.also { holder.pageCallback = it })

                    holder.binding.bannerVp?.outPadding()

                    // Starts the indicator once everything is wired; onViewAttachedToWindow starts
                    // it again whenever the row is reattached.
                    holder.binding.indicator?.startRefresh()
                }
            }

            is MainViewPagerViewHolder -> {
                // Tablet layout for the paged sections: a snapping list whose adapter depends on
                // the section type. Any other type leaves the adapter null, so the list stays
                // empty.
                if (isTablet()) {
                    holder.binding.rcy!!.run {
                        setupSnapRecycler(this, 20f.dpToPixels().toInt(), 10f.dpToPixels().toInt())
                        adapter =
                            when (data[position].type) {
                                IndexDataBean.IndexType.HORIZONTAL_BIG_SQUARE.type -> IndexHorizontalBigSquareAdapter(
                                    this@IndexMainContentAdapter.context, data[position].list, seed
                                )

                                IndexDataBean.IndexType.FOUR_VERTICAL_GRID.type -> IndexFourVerticalGridAdapter(
                                    this@IndexMainContentAdapter.context, data[position].list
                                )

                                else -> null
                            }
                    }
                } else {
                    // A ViewPager2's first child is its internal RecyclerView, and the overscroll
                    // glow is turned off on that inner list.
                    holder.binding.vp?.run {
                        (getChildAt(0) as? RecyclerView)?.also {
                            it.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                        }
                    }
                    holder.binding.vp?.run {
                        outPadding(
                            offsetPx = 10f.dpToPixels().toInt(),
                            pageMarginPx = 10f.dpToPixels().toInt()
                        )
                    }
                    // Only FOUR_VERTICAL_GRID and HORIZONTAL_BIG_SQUARE reach this holder through
                    // onCreateViewHolder. The null branch therefore only applies to types that
                    // would not be routed here.
                    holder.binding.vp?.adapter = when (data[position].type) {
                        IndexDataBean.IndexType.HORIZONTAL_BIG_SQUARE.type -> IndexHorizontalBigSquareAdapter(
                            context, data[position].list, seed
                        )

                        IndexDataBean.IndexType.FOUR_VERTICAL_GRID.type -> IndexFourVerticalGridAdapter(
                            context, data[position].list
                        )

                        else -> null
                    }
                }
                holder.binding.title.text = data[position].title
                // The "all" link is shown only for childType 1 or 2. Clicking it opens
                // MoldTopicActivity with id2 as a string, the title and the childType.
                holder.binding.all.isVisible =
                    data[position].childType == 1 || data[position].childType == 2
                // The click lambda captures the bind-time `position` and reads data[position] when
                // the click happens.
                holder.binding.all.setOnClickListener {
                    MoldTopicActivity.start(
                        context,
                        data[position].getId2().toString(),
                        data[position].title,
                        data[position].childType
                    )
                }
            }

            is MainRecyclerViewHolder -> {
                // Horizontal strip sections use 20dp edge space and 10dp spacing on tablets, and
                // 15dp and 5dp on phones.
                holder.binding.title.text = data[position].title
                holder.binding.rec.run {
                    if (isTablet()) {
                        setupSnapRecycler(this, 20f.dpToPixels().toInt(), 10f.dpToPixels().toInt())
                    } else {
                        setupSnapRecycler(this, 15f.dpToPixels().toInt(), 5f.dpToPixels().toInt())
                    }
                    // All three strip adapters receive `seed`; any type outside these three leaves
                    // the list without an adapter.
                    adapter = when (data[position].type) {
                        IndexDataBean.IndexType.HORIZONTAL_SMALL.type -> IndexHorizontalSmallAdapter(
                            this@IndexMainContentAdapter.context, data[position].list, seed
                        )

                        IndexDataBean.IndexType.HORIZONTAL_SMALL_SQUARE.type -> IndexHorizontalSmallSquareAdapter(
                            this@IndexMainContentAdapter.context, data[position].list, seed
                        )

                        IndexDataBean.IndexType.HORIZONTAL_BIG_VERTICAL_RECTANGLE.type -> IndexHorizontalVerticalRectangleAdapter(
                            this@IndexMainContentAdapter.context, data[position].list, seed
                        )

                        else -> null
                    }
                }
                holder.binding.all.isVisible =
                    data[position].childType == 1 || data[position].childType == 2
                holder.binding.all.setOnClickListener {
                    MoldTopicActivity.start(
                        context,
                        data[position].getId2().toString(),
                        data[position].title,
                        data[position].childType
                    )
                }
            }
            is MainBigAndSmallRectangleViewHolder -> {
                holder.binding.title.text = data[position].title
                // Items are split by shapeType: 1 goes to the large double-type view and 2 to the
                // small strip, and any other value is dropped. For example, shapeTypes [1, 2, 2,
                // 3, 1] give two large items and two small ones, and the 3 is discarded.
                val doubleTypeDataList = ArrayList<IndexDataBean.IndexContentDataBean>()
                val singleTypeDataList = ArrayList<IndexDataBean.IndexContentDataBean>()
                data[position].list.forEach {
                    when (it.shapeType) {
                        1 -> doubleTypeDataList.add(it)
                        2 -> singleTypeDataList.add(it)
                    }
                }
                // Tablets show the large items in a snapping list; phones show them in the pager
                // below.
                if (isTablet()) {
                    holder.binding.rcy!!.run {
                        setupSnapRecycler(this, 20f.dpToPixels().toInt(), 10f.dpToPixels().toInt())
                        adapter = IndexDoubleTypeBigAdapter(
                            this@IndexMainContentAdapter.context, doubleTypeDataList, seed
                        )
                    }
                } else {
                    holder.binding.vp?.run {
                        (getChildAt(0) as? RecyclerView)?.also {
                            it.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                        }
                        outPadding(
                            offsetPx = 10f.dpToPixels().toInt(),
                            pageMarginPx = 10f.dpToPixels().toInt()
                        )
                        // The pager is hidden when there are no shapeType 1 items, but it still
                        // receives an adapter built from the empty list.
                        isVisible = doubleTypeDataList.isNotEmpty()
                        adapter = IndexDoubleTypeBigAdapter(
                            this@IndexMainContentAdapter.context, doubleTypeDataList, seed
                        )
                    }
                }
                holder.binding.rec.run {
                    layoutManager = LinearLayoutManager(this@IndexMainContentAdapter.context, RecyclerView.HORIZONTAL, false)
                    if (isTablet()) {
                        setupSnapRecycler(
                            this,
                            20f.dpToPixels().toInt(),
                            10f.dpToPixels().toInt()
                        )
                    } else {
                        setupSnapRecycler(this, 15f.dpToPixels().toInt(), 5f.dpToPixels().toInt())
                    }
                    // The small strip is hidden when there are no shapeType 2 items.
                    isVisible = singleTypeDataList.isNotEmpty()
                    adapter = IndexHorizontalSmallAdapter(
                        this@IndexMainContentAdapter.context, singleTypeDataList, seed
                    )
                }
                // A non-blank `jump` turns the "all" link into a generic jump through
                // globalJumpLink, guarded by setDefaultElasticityEffect; this branch does not change the
                // link's visibility. Without a jump, the childType rule and MoldTopicActivity are
                // used, as in the other sections.
                if (data[holder.bindingAdapterPosition].jump.isNotBlank()) {
                    holder.binding.all.run {
                        setDefaultElasticityEffect()
                        setOnClickListener {
                            // The section is looked up again through holder.bindingAdapterPosition when the click
                            // happens, rather than through the bind-time position.
                            val bean = data[holder.bindingAdapterPosition]
                            bean.jump.globalJumpLink(this@IndexMainContentAdapter.context)
                        }
                    }
                } else {
                    holder.binding.all.isVisible =
                        data[position].childType == 1 || data[position].childType == 2
                    holder.binding.all.setOnClickListener {
                        MoldTopicActivity.start(
                            context,
                            data[position].getId2().toString(),
                            data[position].title,
                            data[position].childType
                        )
                    }
                }
            }
            is MainHorizontalButtonViewHolder -> {
                (holder.itemView as? LinearLayout?)?.apply {
                    // Recycled holders still carry the buttons from their last bind; without this
                    // call every rebind would add another set of buttons.
                    removeAllViews()
                    val bean = data[position]
                    bean.list.forEach { content ->
                        IndexHorizontalButtonItemBinding.inflate(
                            LayoutInflater.from(this@IndexMainContentAdapter.context),
                            this,
                            false
                        ).run {
                            // Each cover image is center-cropped and clicking the button follows
                            // that item's own jump link.
                            icon.load(content.cover, 8, scaleType = ImageView.ScaleType.CENTER_CROP)
                            text.text = content.title
                            root.setOnClickListener {
                                content.jump.globalJumpLink(this@IndexMainContentAdapter.context)
                            }
                            // Zero width with weight 1 splits the row equally, so four items each
                            // take a quarter of the width.
                            root.layoutParams =
                                LinearLayout.LayoutParams(
                                    0,
                                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                                )
                            addView(root)
                        }
                    }
                }
            }
            is IndexOnlyTextViewHolder -> {
                // Header rows carry only a title, which is written into the TextView built by the
                // holder.
                holder.textView.text = data[position].title
            }
        }

    }

    // Makes the list horizontal with side spacing and left-aligned snapping.
    fun setupSnapRecycler(view: RecyclerView, space: Int, itemSpace: Int) {
        // A new LinearLayoutManager, configured through setOrientation(HORIZONTAL), replaces any layout manager set
        // earlier, including one assigned just before this call.
        view.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Each existing decoration index is passed to removeItemDecorationAt before a single new SpaceItemDecoration
        // goes in through addItemDecoration. Every item gets itemSpace on its left and right, the first item gets
        // an extra `space` on its left, and the last item gets an extra `space` on its right.
        if (view.itemDecorationCount > 0) {
            for (i in 0 until view.itemDecorationCount) {
                view.removeItemDecorationAt(i)
            }
        }
        view.addItemDecoration(
            SpaceItemDecoration(
                left = itemSpace,
                right = itemSpace,
                firstItemRect = Rect(
                    space,
                    0,
                    0,
                    0
                ),
                lastItemRect = Rect(0, 0, space, 0)
            )
        )
        // SnapHelper.attachToRecyclerView throws if the view already has an OnFlingListener. A
        // rebound view still has the one set by the previous helper, so the listener is cleared
        // first and the scroll listeners are cleared as well.
        LeftLinearSnapHelper(space).apply {
            view.clearOnScrollListeners()
            view.onFlingListener = null
            attachToRecyclerView(view)
        }
    }

    /**
     * One row per section, including the fall sections and the header that addFallData adds.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Appends a header of type -1 the first time only, then one section per fall entry; a null
     * title becomes "". The count from before the append and the number added are then passed to
     * notifyItemRangeInserted. For example, with 5 sections and 3 fall entries the call is notifyItemRangeInserted(5, 4); a later batch of 2
     * entries gives notifyItemRangeInserted(9, 2).
     */
    fun addFallData(fall: List<IndexFallBean.IndexFallData>) {
        val oldCount = itemCount
        if (!headerAdded) {
            data.add(
                IndexDataBean.IndexOutListData(
                    type = -1,
                    title = getResString(R.string.recommended_to_you)
                ))
            headerAdded = true
        }
        fall.forEach {fallData->
            data.add(
                IndexDataBean.IndexOutListData(
                    type = fallData.type,
                    title = fallData.title ?: "",
                    list = fallData.list.toMutableList(),
                    jump = fallData.jump
                ))
        }
        notifyItemRangeInserted(oldCount, itemCount - oldCount)
    }

    /**
     * The section's `type` is used directly as the view type. The -1 header has its own holder,
     * and unknown values fall through to SpaceViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    /**
     * The banner indicator's timed progress runs only while the banner row is attached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is MainBannerViewHolder -> {
                holder.binding.indicator?.startRefresh()
            }
        }
    }

    /**
     * Stopping here stops the banner indicator's timed progress while the banner row is detached
     * from the window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is MainBannerViewHolder -> {
                holder.binding.indicator?.stopRefresh()
            }
        }
    }

    /**
     * Replaces every section and clears headerAdded, so the next addFallData call appends the
     * header again. A new seed is passed to the child adapters at their next bind. If the new list
     * is not empty, notifyItemRangeChanged is called from 0 with max(itemCount, oldCount); if it is empty, only
     * notifyDataSetChanged runs.
     */
    fun reSetupData(list: ArrayList<IndexDataBean.IndexOutListData>) {
        val oldCount = itemCount
        data.clear()
        headerAdded = false
        notifyDataSetChanged()
        data.addAll(list)
        this.seed = System.currentTimeMillis()
        if (data.isNotEmpty()) {
            notifyItemRangeChanged(0, max(itemCount, oldCount))
        }
    }

    /**
     * Maps each section type to its holder: -1 becomes the 30sp white text header, and any type
     * not listed becomes an empty SpaceViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> IndexOnlyTextViewHolder(context, 30f, getColorRes(R.color.white))
            IndexDataBean.IndexType.BANNER.type -> MainBannerViewHolder(
                IndexItemBannerBinding.inflate(LayoutInflater.from(
                    context
                ), parent, false)
            )
            // Both types use the pager layout; onBindViewHolder then chooses the child adapter by
            // type.
            IndexDataBean.IndexType.FOUR_VERTICAL_GRID.type, IndexDataBean.IndexType.HORIZONTAL_BIG_SQUARE.type -> MainViewPagerViewHolder(
                IndexItemVerticalPagerBinding.inflate(LayoutInflater.from(
                    context
                ), parent, false)
            )
            // The three strip types share one layout and differ only in the child adapter chosen
            // during bind.
            IndexDataBean.IndexType.HORIZONTAL_SMALL.type, IndexDataBean.IndexType.HORIZONTAL_SMALL_SQUARE.type, IndexDataBean.IndexType.HORIZONTAL_BIG_VERTICAL_RECTANGLE.type -> MainRecyclerViewHolder(
                IndexItemRecyclerBinding.inflate(LayoutInflater.from(
                    context
                ), parent, false)
            )
            IndexDataBean.IndexType.HORIZONTAL_BIG_AND_SMALL_RECTANGLE.type -> MainBigAndSmallRectangleViewHolder(
                IndexItemBigAndSmallRectangleItemBinding.inflate(LayoutInflater.from(
                    context
                ), parent, false)
            )
            // The button row has no layout file; its holder builds its own LinearLayout.
            IndexDataBean.IndexType.HORIZONTAL_BUTTON.type -> MainHorizontalButtonViewHolder(context)
            else -> SpaceViewHolder(context)
        }
    }

}

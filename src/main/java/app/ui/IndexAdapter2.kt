/*
 * Builds a vertical feed from two lists: each indexItems entry gives one row typed by its own type
 * field, and a non-empty categoryInfos adds a final two-column grid row. Banner rows host a
 * ViewPager2 whose page, progress indicator and three captions stay in step through the shared
 * bannerIndex. The indicator's listener drives the pager, and the pager's scroll states drive the
 * indicator and the captions. Attaching and detaching a banner row start and stop its indicator,
 * and course rows show a horizontal snapping list.
 */
package app.ui

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.adapter.CourseBannerAdapter
import app.adapter.CourseItemAdapter
import app.adapter.CourseSortAdapter
import app.anim.animateTextChange
import app.anim.fadeIn
import app.anim.fadeOutToGone
import com.renlefen.create.databinding.CourseItemBinding
import com.renlefen.create.databinding.IndexItemBannerBinding
import com.renlefen.create.databinding.CourseSortItemBinding
import app.common.ViewPagerUtils
import app.common.dpToPx
import app.common.getColor
import app.common.asPx
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.net.data.CategoryIndexInfoBean
import com.renlefen.create.net.data.IndexDataBean
import com.renlefen.create.widget.ProgressIndicator

class IndexAdapter2(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var indexItems = arrayListOf<IndexDataBean.IndexOutListData>()
    /**
     * Only its first entry is displayed, and only its emptiness decides whether the last position
     * becomes the grid row.
     */
    var categoryInfos = arrayListOf<CategoryIndexInfoBean>()
    /**
     * Each banner bind adds a newly created CourseBannerAdapter here.
     */
    var bannerAdapters = hashSetOf<CourseBannerAdapter>()

    /**
     * Current banner page, shared by all banner rows and kept across rebinds; the indicator
     * listener and the idle scroll state both write it.
     */
    var bannerIndex: Int = 0

    override fun getItemViewType(position: Int): Int {
        // With 3 index items and 1 category entry, itemCount is 4: position 3 becomes the grid
        // row, and positions 0 to 2 use their item's type.
        return if (categoryInfos.isNotEmpty() && position == itemCount - 1) {
            IndexDataBean.SelfStudyIndexType.COURSE_SORT.type
        } else {
            indexItems[position].type
        }
    }

    override fun getItemCount(): Int = indexItems.size + categoryInfos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CourseBannerHolder) {
            // An empty page list hides the row and returns before any pager setup.
            if (indexItems[holder.bindingAdapterPosition].list.isEmpty()) {
                holder.binding.root.fadeOutToGone()
                return
            }
            holder.binding.root.fadeIn()
            // bannerIndex may come from a longer list, so an out-of-range value falls back to the
            // first page: index 5 with 3 pages becomes 0.
            if (bannerIndex >= indexItems[holder.bindingAdapterPosition].list.size) {
                bannerIndex = 0
            }
            holder.binding.indicator.setCurrProgressIndex(bannerIndex)
            holder.binding.titleText.text =
                (indexItems[holder.bindingAdapterPosition].list[bannerIndex] as IndexDataBean.IndexContentDataBean).title
            holder.binding.seriesText.text =
                (indexItems[holder.bindingAdapterPosition].list[bannerIndex] as IndexDataBean.IndexContentDataBean).label
            holder.binding.repoText.text =
                (indexItems[holder.bindingAdapterPosition].list[bannerIndex] as IndexDataBean.IndexContentDataBean).subtitle
            // The callback's flag pauses the indicator when true and resumes it when false.
            val bannerAdapter = CourseBannerAdapter(context, indexItems[holder.bindingAdapterPosition].list) {
                if (it) {
                    holder.binding.indicator.stopRefresh()
                } else {
                    holder.binding.indicator.startRefresh()
                }
            }
            holder.binding.bannerPager.adapter = bannerAdapter
            bannerAdapters.add(bannerAdapter)
            // Jumps without animation to the stored page, but leaves the pager alone while a fake
            // drag is in progress.
            if (!holder.binding.bannerPager.isFakeDragging) {
                holder.binding.bannerPager.setCurrentItem(bannerIndex, false)
            }
            holder.binding.indicator.setListener(object :
                ProgressIndicator.ProgressIndicatorListener {
                override fun onIndexChanged(position: Int) {
                    // Animates to the chosen page over 600 ms, passing the pager width less
                    // dpToPx(34f), and then records the page so a rebind returns to it.
                    ViewPagerUtils.animateScrollToPage(
                        holder.binding.bannerPager,
                        position,
                        600,
                        DecelerateInterpolator(1.2f),
                        (holder.binding.bannerPager.width - dpToPx(34f)).toInt()
                    )
                    bannerIndex = position
                }
            })
            holder.binding.indicator.setDisplayIndicatorDotCount(
                holder.binding.bannerPager.adapter?.itemCount ?: 0
            )
            // Holders are recycled, so the callback from the previous bind is removed first;
            // otherwise each rebind would add another callback tied to an older bannerAdapter.
            holder.pageCallback?.let { holder.binding.bannerPager.unregisterOnPageChangeCallback(it) }
            holder.binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        // Once the pager settles, the indicator, bannerIndex and captions follow
                        // the page actually shown, whether it arrived by drag or by animation.
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            holder.binding.indicator.setCurrProgressIndex(
                                holder.binding.bannerPager.currentItem
                            )
                            holder.binding.indicator.startRefresh()
                            bannerIndex = holder.binding.bannerPager.currentItem
                            // A holder that is no longer bound has no row to read captions from,
                            // so only the indicator and bannerIndex are updated.
                            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
                                return
                            }
                            animateTextChange(
                                holder.binding.titleText,
                                (indexItems[holder.bindingAdapterPosition].list[bannerIndex] as IndexDataBean.IndexContentDataBean).title,
                                0,
                                getColor(R.color.white),
                                false
                            )
                            animateTextChange(
                                holder.binding.seriesText,
                                (indexItems[holder.bindingAdapterPosition].list[bannerIndex] as IndexDataBean.IndexContentDataBean).label,
                                0,
                                getColor(R.color.major_color),
                                false
                            )
                            animateTextChange(
                                holder.binding.repoText,
                                (indexItems[holder.bindingAdapterPosition].list[bannerIndex] as IndexDataBean.IndexContentDataBean).subtitle,
                                0,
                                getColor(R.color.gray_8d8d93),
                                false
                            )
                        }

                        // A user drag halts and clears the indicator's progress, which restarts
                        // when the pager goes idle again.
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            holder.binding.indicator.stopRefresh()
                            holder.binding.indicator.resetProgress()
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Resets the adapter created in this bind, which is also the one whose
                    // callback this is.
                    bannerAdapter.resetPlayback()
                }
            }.also { holder.pageCallback = it })
            // Let the neighbouring pages peek in at the edges, separated by a margin
            val bannerPager = holder.binding.bannerPager
            val peekWidth = 10.asPx().toInt()
            val pageMargin = 7.asPx().toInt()
            bannerPager.clipToPadding = false
            bannerPager.clipChildren = false
            // Keeps up to six pages on each side of the current one, so the peeking neighbours
            // stay laid out.
            bannerPager.offscreenPageLimit = 6
            // Each side gets peekWidth plus pageMargin (10 + 7 asPx units) of padding, and turning
            // off clipping lets the neighbouring pages draw inside it.
            val sidePadding = peekWidth + pageMargin
            bannerPager.setPadding(sidePadding, 0, sidePadding, 0)
            bannerPager.setPageTransformer(MarginPageTransformer(pageMargin))
            holder.binding.indicator.startRefresh()
        } else if (holder is CourseItemHolder) {
            val indexList = indexItems[holder.bindingAdapterPosition]
            holder.binding.tvTitle.text = indexList.title
            holder.binding.tvSubTitle.text = indexList.subtitle
            // A new CourseItemAdapter is made on each bind, while the layout manager, snapping and
            // spacing were set once in the holder.
            val adapter = CourseItemAdapter(context, indexList.list)
            holder.binding.rcy.adapter = adapter
            holder.binding.tvAll.setOnClickListener(SettingsClickListener2(this, indexList, 1))
        } else if (holder is CourseSortHolder) {
            val data = categoryInfos[0]
            // The grid shows the first category entry's data, and suppressLayout(true) then stops
            // the inner list from handling layout and scroll calls.
            holder.binding.extraView.layoutManager = GridLayoutManager(context, 2)
            holder.binding.extraView.adapter = CourseSortAdapter(context, data.data)
            holder.binding.extraView.suppressLayout(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            IndexDataBean.SelfStudyIndexType.COURSE_BANNER.type -> {
                CourseBannerHolder(
                    IndexItemBannerBinding.inflate(
                        LayoutInflater.from(context),
                        parent
                    )
                )
            }

            // Two source types share the course row layout, and any unmatched type, including
            // COURSE_SORT, gets the grid row.
            IndexDataBean.SelfStudyIndexType.COURSE_ITEM.type, IndexDataBean.IndexType.HORIZONTAL_BIG_SQUARE.type -> {
                CourseItemHolder(
                    CourseItemBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                )
            }

            else -> {
                CourseSortHolder(CourseSortItemBinding.inflate(LayoutInflater.from(context), parent, false))
            }
        }
    }

    class CourseBannerHolder(val binding: IndexItemBannerBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        var pageCallback: ViewPager2.OnPageChangeCallback? = null

    }

    class CourseSortHolder(val binding: CourseSortItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class CourseItemHolder(val binding: CourseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Done once per holder so that the snap helper and the decoration are not attached
            // again on every bind.
            PagerSnapHelper().attachToRecyclerView(binding.rcy)
            val layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rcy.layoutManager = layoutManager
            val itemDecoration =
                SpaceItemDecoration(
                    left = 5.asPx().toInt(),
                    right = 5.asPx().toInt(),
                    firstItemRect = Rect().apply { left = 15.asPx().toInt() },
                    lastItemRect = Rect().apply { right = 15.asPx().toInt() }
                )
            binding.rcy.addItemDecoration(itemDecoration)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is CourseBannerHolder) {
            // Restarts the indicator whenever a banner row comes back on screen, because detaching
            // stops it.
            holder.binding.indicator.startRefresh()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is CourseBannerHolder) {
            // An off-screen banner stops its indicator and resets its adapter's playback.
            holder.binding.indicator.stopRefresh()
            (holder.binding.bannerPager.adapter as? CourseBannerAdapter)?.resetPlayback()
        }
    }
}

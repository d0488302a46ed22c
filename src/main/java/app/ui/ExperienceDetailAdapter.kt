/*
 * This adapter binds each post into one page that shows its images, rich text, keywords, date and
 * used templates. Unless mode is 1, the page also shows an inspiration list backed by the shared
 * commentAdapter. Each bind creates new child adapters, so a recycled holder does not keep the
 * previous item's data. loadExperiences fills items directly when mode is 1. For a single post in
 * any other mode, it fetches recommendations with page and the post id, and invokes loadCallback
 * on completion. mode should be set before loadExperiences and binding, because both read it.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.anim.fadeIn
import app.anim.fadeOutToGone
import com.renlefen.create.databinding.ItemUserExperienceDetailBinding
import app.common.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.richText
import com.renlefen.create.net.PofiNetCallback
import app.net.ImageSizeCache
import com.renlefen.create.net.ApiService
import com.google.android.flexbox.FlexboxLayoutManager
import com.renlefen.create.R
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.widget.ViewPage2VNestedScrollView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 模板使用心得详情适配器
 */
class ExperienceDetailAdapter(@JvmField val context: Context) :
    RecyclerView.Adapter<ExperienceDetailAdapter.ExperienceViewHolder>() {

    /**
     * 当前活动的适配器类型
     */
    var mode: Int = 0

    /**
     * This value is passed as the page argument of feelsRecommendList.
     */
    @JvmField var page: Int = 1
    /**
     * Only onError in this file sets this flag. The bind reads it only when mode is not 1.
     */
    @JvmField var loadFailed: Boolean = false

    /**
     * 当前展示的视图
     */
    var scrollViews = HashMap<Int, ViewPage2VNestedScrollView>()
    /**
     * This callback is invoked from the request's onComplete, so it runs only on the single-post
     * path of loadExperiences.
     */
    var loadCallback: (() -> Unit)? = null
    /**
     * The lazy delegate creates one instance on first use in a bind where mode is not 1. That same
     * instance is set on every holder's inspiration list.
     */
    val commentAdapter: InspirationAdapter by lazy { InspirationAdapter(context) }

    @JvmField var items = arrayListOf<ExperienceAndInspirationBean.Data>()
    /**
     * Each bind copies this list into commentAdapter.items. Later changes to comments reach the
     * adapter only on the next bind.
     */
    @JvmField var comments = arrayListOf<ExperienceAndInspirationBean.Data>()

    class ExperienceViewHolder(val binding: ItemUserExperienceDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The bind records the holder's scroll view under its position, so a recycled view replaces
     * the earlier entry for that position.
     */
    override fun onBindViewHolder(holder: ExperienceViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        // 记录各位置的滚动视图
        scrollViews[position] = binding.scrollView
        // 装载图片
        if (item.imgs.isNullOrEmpty()) {
            binding.rcyImg.visibility = View.GONE
        } else {
            binding.rcyImg.visibility = View.VISIBLE
            // A new adapter is created on every bind, so images from a previously bound item are
            // never reused.
            val bottomAdapter = ExperienceImageAdapter(context)
            RecyclerUtils.configureLinearLayout(
                1,
                RecyclerView.VERTICAL,
                binding.rcyImg,
            )
            // Nested scrolling is turned off so that the outer scrollView handles scrolling, not
            // this inner list.
            binding.rcyImg.isNestedScrollingEnabled = false
            binding.rcyImg.adapter = bottomAdapter

            val imgUrl = item.imgs as ArrayList<ExperienceAndInspirationBean.Img>
            bottomAdapter.images = imgUrl
            bottomAdapter.notifyItemRangeChanged(0, imgUrl.size)
        }
        // 装载文字部分
        binding.tvContent.richText(item.content)
        // 绑定关键词
        if (!item.keywords.isNullOrEmpty()) {
            binding.rcyTag.visibility = View.VISIBLE

            val keywordAdapter = KeywordAdapter(context)
            binding.rcyTag.layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = 0
            }

            binding.rcyTag.adapter = keywordAdapter
            binding.rcyTag.isNestedScrollingEnabled = false

            val keyword = item.keywords as ArrayList<ExperienceAndInspirationBean.Keyword>
            keywordAdapter.keywords = keyword
            keywordAdapter.notifyItemRangeChanged(0, keyword.size)
        } else {
            binding.rcyTag.visibility = View.GONE
        }
        // 绑定日期
        binding.tvDate.text = SimpleDateFormat("MM-dd", Locale.CHINA).format(item.createTime)

        // 绑定使用的模板
        if (item.molds.isNullOrEmpty()) {
            binding.groupResources.visibility = View.GONE
        } else {
            binding.groupResources.visibility = View.VISIBLE
            // The number of molds, as a string, fills the used_resource_num format; for example,
            // three molds pass "3".
            binding.tvResourcesCount.text = String.format(
                getResString(R.string.used_resource_num),
                item.molds.size.toString()
            )
            binding.tvResourcesCount.setOnClickListener {
                MultiCaseClick(this@ExperienceDetailAdapter, item, 0).onClick(it)
            }

            val expResource = ExperienceResourceAdapter(context)
            RecyclerUtils.configureLinearLayout(
                1,
                RecyclerView.HORIZONTAL,
                binding.rcyResources,
            )
            binding.rcyResources.adapter = expResource
            val resource = item.molds as ArrayList<ExperienceAndInspirationBean.Mold>
            expResource.molds = resource
            expResource.notifyItemRangeChanged(0, resource.size)
        }
        // 评论
        binding.groupComment.visibility = View.GONE

        // 加载刷新
        binding.refreshLayout.run {
            // Refresh is always off here; only load-more may be turned on, and only when mode is
            // not 1 and loading has not failed.
            setEnableRefresh(false)
            if (mode == 1) {
                setEnableLoadMore(false)
                binding.groupInspiration.visibility = View.GONE
                binding.tvSlogan.fadeOutToGone()
            } else {
                if (loadFailed) {
                    binding.tvSlogan.fadeIn()
                    setEnableLoadMore(false)
                } else {
                    setEnableLoadMore(true)
                    setOnLoadMoreListener(ExperienceLikeCallback(this@ExperienceDetailAdapter, holder, item))
                }
                binding.groupInspiration.visibility = View.VISIBLE
                // The layout manager is replaced on each bind and holds a single vertical column.
                binding.rcyInspiration.layoutManager =
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                // RecyclerView adds together the offsets of all its decorations. Without this
                // check, every rebind would add another 5dp to each side.
                if ((0 until binding.rcyInspiration.itemDecorationCount).none {
                        binding.rcyInspiration.getItemDecorationAt(it) is SpacingItemDecoration
                    }) {
                    binding.rcyInspiration.addItemDecoration(SpacingItemDecoration())
                }
                binding.rcyInspiration.isNestedScrollingEnabled = false
                binding.rcyInspiration.adapter = commentAdapter
                commentAdapter.items = ArrayList(comments)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperienceViewHolder {
        val binding = ItemUserExperienceDetailBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ExperienceViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun loadExperiences(list: ArrayList<ExperienceAndInspirationBean.Data>) {
        if (mode == 1) {
            items = list
            notifyDataSetChanged()
        } else if (list.size == 1) {
            ApiService.instance.feelsRecommendList(page, list[0].id, 2,
                object : PofiNetCallback<ExperienceAndInspirationBean>(
                    ExperienceAndInspirationBean::class.java
                ) {
                    override fun onComplete() {
                        loadCallback?.invoke()
                    }

                    override fun onError(msg: String) {
                        // Read on the next bind. The slogan then fades in, setEnableLoadMore gets
                        // false instead of true, so no ExperienceLikeCallback is attached. The post
                        // is still shown.
                        loadFailed = true
                        items = list
                        notifyDataSetChanged()
                    }

                    // Posts with type 1 get styleType 0. Every other post gets 1 or 2 at random,
                    // because the range (1..2) includes both ends.
                    override fun onSuccess(bean: ExperienceAndInspirationBean) {
                        bean!!.run {
                            data.forEachIndexed { _, e ->
                                if (e.type == 1) {
                                    e.styleType = 0
                                } else {
                                    e.styleType = (1..2).random()
                                }
                            }

                            // On success, items is not assigned here. A copy of data goes to
                            // ImageSizeCache.loadImageSizes, along with an ExperienceLoadHandler
                            // that holds this adapter, the bean and the original list.
                            ImageSizeCache.loadImageSizes(
                                ArrayList(data),
                                ExperienceLoadHandler(
                                    this@ExperienceDetailAdapter,
                                    bean,
                                    list
                                )
                            )
                        }
                    }
                })
        }
    }

    /**
     * This decoration sets only left and right offsets and leaves top and bottom at zero.
     */
    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // toInt truncates the pixel value, so 13.75 becomes 13.
            dpToPx(5f).toInt().apply {
                outRect.left = this
                outRect.right = this
            }
        }
    }
}

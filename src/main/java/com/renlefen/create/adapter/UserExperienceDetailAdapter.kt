/*
 * Renders each post's detail page: its images, rich-text body, keyword tags, date, a
 * used-resources strip and, unless loadMode is 1, a two-column staggered recommendation list that
 * loads more pages on pull-up. setData drives the first load. With loadMode 1 it shows the list at
 * once. Otherwise, for a single post, it fetches the first recommendation page, waits for
 * GetImageSizeHelp, appends to inspirationList and only then publishes dataList; a failed first
 * page publishes it at once. Later pages go
 * through RefDataCallback, which shares pageIndex, inspirationList and inspirationAdapter with
 * this adapter. Scroll views are remembered per position so resetScrollPosition can return one to
 * the top.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenredex.common.utils.show
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemUserExperienceDetailBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.GetImageSizeHelp
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.net.data.ExperienceAndInspirationBean.Data
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.richText
import com.renlefen.create.widget.ViewPage2VNestedScrollView
import com.renlefen.create.widget.slideview.RelevantResSlideView
import java.text.SimpleDateFormat
import java.util.Locale

/** 种草贴子详情 */
class UserExperienceDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<UserExperienceDetailAdapter.ViewHolder>() {

    // 1：直接展示推荐内容
    var loadMode = 0
    /**
     * Only ever replaced as a whole by setData, never changed in place.
     */
    private var dataList: ArrayList<Data> = arrayListOf()
    /**
     * Keyed by adapter position and overwritten on every bind, so a position maps to the scroll
     * view that last bound it.
     */
    private val mapScrollview = hashMapOf<Int, ViewPage2VNestedScrollView>()
    /**
     * A single instance is shared by every item, and each bind outside loadMode 1 attaches it to
     * that item's rcyInspiration.
     */
    val inspirationAdapter by lazy { RecommendAdapter(context) }
    /**
     * Collects every recommendation page received so far; binds hand the inner adapter a copy
     * rather than this list.
     */
    internal var inspirationList: ArrayList<Data> = arrayListOf()
    /**
     * setData requests the current page. The load-more handler increments this before its request
     * and RefDataCallback subtracts one on error, so a failed page is asked for again on the next
     * pull.
     */
    var pageIndex = 1
    /**
     * Called only from onComplete of the first-page request made in setData.
     */
    var loadFinish: (() -> Unit)? = null
    /**
     * Set when a page returns fewer than 20 entries or the first request fails; read at bind time
     * to choose between the slogan and load-more.
     */
    var noMoreData = false

    class ViewHolder(val binding: ItemUserExperienceDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val data = dataList[position]

        /**
         * Lets resetScrollPosition find this item's scroll view later.
         */
        mapScrollview[position] = binding.scrollView

        // 图片展示
        if (data.imgs != null && data.imgs!!.isNotEmpty()) {
            binding.rcyImg.visibility = View.VISIBLE
            // 贴子图片
            val imgAdapter = UserExperienceDetailImgAdapter(context)
            // A new image adapter is built on every bind, so a rebind drops the previous one.
            binding.rcyImg.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            binding.rcyImg.isNestedScrollingEnabled = false
            binding.rcyImg.adapter = imgAdapter
            // imgs must be an ArrayList at runtime, otherwise this cast throws ClassCastException.
            imgAdapter.dataList = data.imgs as ArrayList
            imgAdapter.notifyItemRangeChanged(0, data.imgs!!.size)
        } else {
            binding.rcyImg.visibility = View.GONE
        }

        // 贴子内容
        binding.tvContent.richText(data.content)

        // 标签展示
        if (data.keywords != null && data.keywords!!.isNotEmpty()) {
            binding.rcyTag.visibility = View.VISIBLE
            // 标签
            val tagAdapter = UserExperienceDetailTagAdapter(context)
            val layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = 0 // 主轴方向：水平，从左到右
            }
            binding.rcyTag.layoutManager = layoutManager
            binding.rcyTag.adapter = tagAdapter
            binding.rcyTag.isNestedScrollingEnabled = false
            tagAdapter.dataList = data.keywords as ArrayList
            tagAdapter.notifyItemRangeChanged(0, data.keywords!!.size)
        } else {
            binding.rcyTag.visibility = View.GONE
        }

        // 贴子日期
        binding.tvDate.text = SimpleDateFormat("MM-dd", Locale.CHINA).format(data.createTime)

        // 使用的资源
        if (data.molds != null && data.molds!!.isNotEmpty()) {
            binding.groupResources.visibility = View.VISIBLE
            // The resource count fills the string's placeholder, for example 3 molds gives "3".
            binding.tvResourcesCount.text = String.format(getResString(R.string.used_resource_num), data.molds!!.size.toString())
            binding.tvResourcesCount.setOnClickListener {
                // context must be a BaseActivity, otherwise the cast throws when the count is
                // tapped.
                RelevantResSlideView.showNewInstance(context as BaseActivity<*>, data.molds, false)
            }
            val resourcesAdapter = UserExperienceDetailResourcesAdapter(context)
            val layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL // 主轴方向：水平，从左到右
            }
            binding.rcyResources.layoutManager = layoutManager
            binding.rcyResources.adapter = resourcesAdapter
            resourcesAdapter.dataList = data.molds!! as ArrayList
            resourcesAdapter.notifyItemRangeChanged(0, data.molds!!.size)
        } else {
            binding.groupResources.visibility = View.GONE
        }

        // 评论区
        binding.groupComment.visibility= View.GONE

        // 底部加载更多
        binding.refreshLayout.setEnableLoadMore(false)
        /**
         * In this mode neither recommendations nor load-more are offered.
         */
        if (loadMode == 1) { // 直接展示推荐内容
            binding.refreshLayout.setEnableLoadMore(false)
            binding.groupInspiration.visibility = View.GONE
            binding.tvSlogan.show()
        } else {
            // Once paging is exhausted, the slogan takes the place of load-more.
            if (noMoreData) {
                binding.tvSlogan.show()
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                // 可以使用加载更多
                binding.refreshLayout.setEnableLoadMore(true)
                // Passing this holder and adapter lets RefDataCallback append to the shared list,
                // update this item's views and undo the page increment on failure.
                binding.refreshLayout.setOnLoadMoreListener {
                    pageIndex++
                    ApiService.instance.feelsRecommendList(pageIndex, data.id, 2, RefDataCallback(holder, this))
                }
            }
            binding.groupInspiration.visibility = View.VISIBLE
            // 灵感
            val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            binding.rcyInspiration.layoutManager = layoutManager

            // Spacing applies only on non-tablets; tablets get the grid without decoration.
            if (!isTablet() && binding.rcyInspiration.itemDecorationCount == 0) {
                // 设置item的间距
              binding.rcyInspiration.addItemDecoration(SpaceItemDecoration())
            }

            binding.rcyInspiration.isNestedScrollingEnabled = false
            binding.rcyInspiration.adapter = inspirationAdapter
            // The copy keeps the inner adapter from holding the same list object that
            // RefDataCallback later appends to.
            inspirationAdapter.dataList = ArrayList(inspirationList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemUserExperienceDetailBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class SpaceItemDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            // 5dp converted to pixels and truncated; at density 3 that is 15px per side, so two
            // adjacent columns sit 30px apart.
            val spacing = 5f.dpToPixels().toInt()
            outRect.left = spacing
            outRect.right = spacing


        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<Data>) {
        if (loadMode == 1) { // 直接展示推荐内容
            dataList = list
            notifyDataSetChanged()
        } else {
            // Only a one-post list starts the request; lists of any other size are ignored and
            // dataList keeps its old value.
            if (list.size == 1) {
                val id = list[0].id
                ApiService.instance.feelsRecommendList(
                    pageIndex,
                    id,
                    2,
                    object : PofiNetCallback<ExperienceAndInspirationBean>(
                        ExperienceAndInspirationBean::class.java
                    ) {
                        override fun onError(msg: String) {
                            super.onError(msg)
                            // A failed first page marks paging as finished; the post is still
                            // shown.
                            noMoreData = true
                            dataList = list
                            notifyDataSetChanged()
                        }

                        override fun onSuccess(response: ExperienceAndInspirationBean) {
                            super.onSuccess(response)
                            for (data in response.data) {
                                // Entries of type 1 always get style 0, and all others get a
                                // random style of 1 or 2 for each fetch.
                                data.styleType = if (data.type == 1) 0 else (1..2).random()
                            }
                            val inspirationValue =
                                ArrayList<Any>(response.data)
                            // Publication waits for the callback passed to
                            // GetImageSizeHelp.getImageSize, not for the response itself.
                            GetImageSizeHelp.getImageSize(inspirationValue) {
                                inspirationList.addAll(response.data)
                                // A page shorter than 20 entries is taken as the last one, for
                                // example 12 entries ends paging.
                                if (response.data.size < 20) {
                                    noMoreData = true
                                }
                                dataList = list
                                notifyDataSetChanged()
                            }
                        }

                        override fun onComplete() {
                            // Runs from the onComplete override, separately from the onSuccess and
                            // onError handling above.
                            loadFinish?.invoke()
                        }
                    }
                )
            }
        }

    }

    fun resetScrollPosition(position: Int) {
        // An unrecorded position does nothing.
        mapScrollview[position]?.scrollTo(0, 0)
    }
}

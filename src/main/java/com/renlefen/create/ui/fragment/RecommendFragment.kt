/*
 * Shows a staggered grid of recommendations for the host resource-detail screen by firing five
 * independent requests and merging their answers. initData resets the shared counters and section
 * list, then starts the topic, series, experience and course requests plus getOthers. Every answer
 * goes through addData or handlerError, which count completions and, on the fifth, sort the
 * collected sections by key and call updateUiState. getOthers also serves later pages of the
 * others feed, appending straight to the adapter when page is above 1. The host activity must be
 * set, through newInstance or onActivityCreated, before initData can fetch anything, since every
 * request reads its mold.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.listener.RecommendRefreshListener
import com.google.gson.reflect.TypeToken
import com.renlefen.create.R
import com.renlefen.create.adapter.RecommendAdapter
import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.GetImageSizeHelp
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.net.data.RecommendCourseBean
import com.renlefen.create.net.data.RecommendExperienceBean
import com.renlefen.create.net.data.RecommendOthersBean
import com.renlefen.create.net.data.RecommendSeriesBean
import com.renlefen.create.net.data.RecommendTopicBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout.STATE

class RecommendFragment : BaseFragment<FragmentMultipleRefreshRecyclerBinding>() {

    /**
     * Cursor sent with the others request; initData resets it to 0 and each successful others
     * response replaces it with that response's mark.
     */
    var nextCursor: Int = 0
    /**
     * Page 1 means the initial five-request load; any larger value makes getOthers send results to
     * the adapter instead of the shared section list.
     */
    var page: Int = 1
    private var adapter: RecommendAdapter? = null
    /**
     * Collected sections as (sort key, items) pairs; empty results are never stored, and initData
     * clears the list before each load.
     */
    private var list = ArrayList<Pair<Int, ArrayList<Any>>>()
    /**
     * Every request reads its mold, and the adapter takes its series id; while this is null,
     * initData and getOthers return without sending anything.
     */
    private var resourceDetailActivity: ResourceDetailActivity? = null
    override fun initFragment() {
        binding.refreshLayout.setOnRefreshListener(RecommendRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(RecommendRefreshListener(this))
        // The error view's retry action reruns the whole five-request load.
        binding.multiply.setDefaultError(null) {
            initData()
        }
        // On tablets both the left and right margins of the recycler become -5dp, while top and
        // bottom keep their current values.
        if (isTablet()) {
            val layoutParams = binding.mainContentRecycler.layoutParams as ViewGroup.MarginLayoutParams
            val px = -5f.dpToPx().toInt()
            layoutParams.setMargins(
                px,
                layoutParams.topMargin,
                -5f.dpToPx().toInt(),
                layoutParams.bottomMargin
            )
            binding.mainContentRecycler.layoutParams = layoutParams
        }
        // Column count is 3 on a landscape tablet and 2 otherwise; onConfigurationChanged applies
        // the same rule after rotation.
        val i = if (isTablet())
            if (requireContext().isLandscape()) 3 else 2
        else
            2
        binding.mainContentRecycler.layoutManager = StaggeredGridLayoutManager(
            i,
            StaggeredGridLayoutManager.VERTICAL
        )
        // If no activity was passed through newInstance, resourceDetailActivity is still null here
        // and the adapter gets a null series id.
        adapter = RecommendAdapter(requireContext(), resourceDetailActivity?.mold?.series?.msId)
        binding.mainContentRecycler.adapter = adapter
        // Both refresh settings start out false; updateUiState sets them back to true only when at
        // least one section has arrived.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.multiply.setCurrentState(STATE.LOADING)
        initData()
    }

    /**
     * Overwrites any activity given to newInstance with the attached one; the cast throws if the
     * host is not a ResourceDetailActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        resourceDetailActivity =
            activity as ResourceDetailActivity
    }

    override fun getViewBinding(): FragmentMultipleRefreshRecyclerBinding {
        return FragmentMultipleRefreshRecyclerBinding.bind(
            inflater.inflate(
                R.layout.fragment_multiple_refresh_recycler,
                null,
                false
            )
        )
    }

    /**
     * Shared by all five callbacks: addData and handlerError increment these and compare against
     * 5, so that number must match how many requests initData starts.
     */
    var completedRequests: Int = 0
    var errorCount: Int = 0

    // Runs once all five recommendation requests have answered.
    fun updateUiState() {
        // The error state appears only when all five requests failed; with partial failures the
        // code falls through and shows whatever sections arrived, or the empty state.
        if (errorCount == 5) {
            binding.multiply.setCurrentState(STATE.ERROR)

        } else {
            if (list.isEmpty()) {
                binding.refreshLayout.finishRefresh()
                binding.multiply.setCurrentState(STATE.EMPTY)
            } else {
                binding.refreshLayout.setEnableRefresh(true)
                binding.refreshLayout.setEnableLoadMore(true)
                binding.refreshLayout.finishRefresh()
                binding.multiply.setCurrentState(STATE.COMPLETE)
                if (page == 1) {
                    // The adapter gets a copy of the list, so the list.clear() at the start of the
                    // next initData does not empty what is on screen.
                    adapter?.setData(ArrayList(list))
                }
                // After sorting, key 5 (the others feed) is normally last. For example, keys [3,
                // 1, 5] sort to [1, 3, 5] and this call is skipped; if the others feed returned
                // nothing, the keys are [1, 3], the last key is 3, and finishLoadMoreWithNoMoreData() runs.
                if (list.last().first != 5) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }


    }

    companion object {
        /**
         * Counts one answered request and stores its items under position unless they are empty.
         * The fifth answer sorts the sections and triggers updateUiState, so a request that never
         * answers leaves the screen in its loading state.
         */
        fun addData(
            recommendFragment: RecommendFragment,
            position: Int,
            list: ArrayList<Any>
        ) {
            recommendFragment.completedRequests++
            if (list.size > 0) {
                recommendFragment.list.add(Pair(position, list))
            }
            if (recommendFragment.completedRequests == 5) {
                if (recommendFragment.list.size > 1) {
                    // sortBy is stable, so two sections with the same key keep the order in which
                    // they arrived.
                    recommendFragment.list.sortBy { it.first }
                }
                recommendFragment.updateUiState()
            }
        }

        /**
         * A failed request also counts as completed, so the fifth answer still triggers
         * updateUiState even when some of the calls failed.
         */
        fun handlerError(recommendFragment: RecommendFragment) {
            recommendFragment.completedRequests++
            recommendFragment.errorCount++
            if (recommendFragment.completedRequests == 5) {
                if (recommendFragment.list.size > 1) {
                    recommendFragment.list.sortBy { it.first }
                }
                recommendFragment.updateUiState()
            }
        }

        fun getAdapter(recommendFragment: RecommendFragment): RecommendAdapter? {
            return recommendFragment.adapter
        }

        fun setResourceDetailActivity(
            recommendFragment: RecommendFragment,
            resourceDetailActivity: ResourceDetailActivity
        ) {
            recommendFragment.resourceDetailActivity = resourceDetailActivity
        }

        /**
         * Stores the activity before the fragment is attached, so initFragment can build the
         * adapter with the series id.
         */
        fun newInstance(activity: ResourceDetailActivity): RecommendFragment {
            return RecommendFragment().apply {
                setResourceDetailActivity(this, activity)
            }
        }
    }

    fun getOthers() {
        val mold = resourceDetailActivity?.mold ?: return
        ApiService.instance.recommendOther(
            mold.moId,
            page, nextCursor,
            object : PofiNetCallback<RecommendOthersBean>(RecommendOthersBean::class.java) {
                override fun onSuccess(response: RecommendOthersBean) {
                    super.onSuccess(response)
                    if (response.data != null) {
                        nextCursor = response.data.mark
                        for (i in response.data.data) {
                            // Groups of type 5 are parsed as resource details and all other groups
                            // as experience entries. Each group goes through a Gson round trip: it
                            // is written to JSON, then read back as a typed list.
                            if (i.type == 5) {
                                val bean = GsonUtil.instance.fromJson<List<ResourceDetailBean.ResourceDetailData>>(
                                    GsonUtil.instance.toJson(i.list),
                                    object :
                                        TypeToken<List<ResourceDetailBean.ResourceDetailData>>() {}.type
                                )
                                response.data.realData.addAll(bean)
                            } else {
                                val bean =
                                    GsonUtil.instance.fromJson<List<ExperienceAndInspirationBean.Data>>(
                                        GsonUtil.instance.toJson(i.list),
                                        object :
                                            TypeToken<List<ExperienceAndInspirationBean.Data>>() {}.type
                                    )
                                for (j in bean) {
                                    // Every experience item gets a random styleType of 1 or 2, so
                                    // the same data can render differently on each load.
                                    j.styleType = (1..2).random()
                                }
                                response.data.realData.addAll(bean)
                            }
                        }
                        // Results are delivered only after GetImageSizeHelp has handled the
                        // images, inside its callback.
                        GetImageSizeHelp.getImageSize(response.data.realData) {
                            if (page == 1) {
                                // On the first page the others feed is always filed under key 5,
                                // which is the key updateUiState looks for in the last section.
                                addData(this@RecommendFragment, 5, response.data.realData)
                            } else {
                                // On later pages, an empty result calls finishLoadMoreWithNoMoreData(); otherwise finishLoadMore() runs
                                // and the items are appended to what is already displayed.
                                if (response.data.realData.size == 0) {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    binding.refreshLayout.finishLoadMore()
                                    adapter?.addData(response.data.realData)
                                }
                            }
                        }
                    } else if (page == 1) {
                        addData(this@RecommendFragment, 5, arrayListOf())
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // A first-page failure counts toward the five answers; on later pages it only
                    // calls finishLoadMore() and shows the message as a toast.
                    if (page == 1) {
                        handlerError(this@RecommendFragment)
                    } else {
                        binding.refreshLayout.finishLoadMore()
                        ToastUtil.instance.show(msg)
                    }
                }
            }
        )
    }

    fun initData() {
        // The reset happens before the mold check, so with no activity the state is cleared but no
        // request is sent and completedRequests stays at 0.
        list.clear()
        nextCursor = 0
        page = 1
        completedRequests = 0
        errorCount = 0
        val mold = resourceDetailActivity?.mold ?: return
        ApiService.instance.recommendTopic(
            mold.moId,
            object : PofiNetCallback<RecommendTopicBean>(RecommendTopicBean::class.java) {
                override fun onSuccess(response: RecommendTopicBean) {
                    super.onSuccess(response)
                    // An empty topic result still goes through addData under the default key 1, so
                    // the completion is counted while nothing is stored. A non-empty result uses
                    // only the first group, keyed by that group's type.
                    if (response.data.isEmpty()) {
                        addData(this@RecommendFragment, 1, ArrayList())
                    } else {
                        addData(
                            this@RecommendFragment,
                            response.data[0].type,
                            ArrayList(response.data[0].data)
                        )
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    handlerError(this@RecommendFragment)
                }
            })
        // Same pattern as the topic request, with a default key of 2 for an empty result.
        ApiService.instance.recommendSeries(
            mold.moId,
            object : PofiNetCallback<RecommendSeriesBean>(RecommendSeriesBean::class.java) {
                override fun onSuccess(response: RecommendSeriesBean) {
                    super.onSuccess(response)
                    if (response.data.isEmpty()) {
                        addData(this@RecommendFragment, 2, ArrayList())
                    } else {
                        addData(
                            this@RecommendFragment,
                            response.data[0].type,
                            ArrayList(response.data[0].data)
                        )
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    handlerError(this@RecommendFragment)
                }
            })
        // Same pattern, with a default key of 3 for an empty result.
        ApiService.instance.recommendFeels(
            mold.moId,
            object : PofiNetCallback<RecommendExperienceBean>(RecommendExperienceBean::class.java) {
                override fun onSuccess(response: RecommendExperienceBean) {
                    super.onSuccess(response)
                    if (response.data.isEmpty()) {
                        addData(this@RecommendFragment, 3, ArrayList())
                    } else {
                        addData(
                            this@RecommendFragment,
                            response.data[0].type,
                            ArrayList(response.data[0].data)
                        )
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    handlerError(this@RecommendFragment)
                }
            })
        // Same pattern, with a default key of 4 for an empty result.
        ApiService.instance.recommendCourse(
            mold.moId,
            object : PofiNetCallback<RecommendCourseBean>(RecommendCourseBean::class.java) {
                override fun onSuccess(response: RecommendCourseBean) {
                    super.onSuccess(response)
                    if (response.data.isEmpty()) {
                        addData(this@RecommendFragment, 4, ArrayList())
                    } else {
                        addData(
                            this@RecommendFragment,
                            response.data[0].type,
                            ArrayList(response.data[0].data)
                        )
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    handlerError(this@RecommendFragment)
                }
            })

        // getOthers is the fifth request; page was just reset to 1, so its result joins the shared
        // section list under key 5.
        getOthers()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTablet()) {
            if (requireContext().isLandscape()) {
                binding.mainContentRecycler.layoutManager = StaggeredGridLayoutManager(
                    3,
                    StaggeredGridLayoutManager.VERTICAL
                )
            } else {
                binding.mainContentRecycler.layoutManager = StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            }
        } else {
            binding.mainContentRecycler.layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        }

        if (binding.mainContentRecycler.adapter != null) {
            adapter = RecommendAdapter(requireContext(), resourceDetailActivity?.mold?.series?.msId)
            adapter?.dataList = (binding.mainContentRecycler.adapter as RecommendAdapter).dataList
            binding.mainContentRecycler.adapter = adapter
        }
    }

}

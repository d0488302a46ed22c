/*
 * Shows a two-level category browser: one request loads the repository's top-level categories into
 * categoryRec, then loadInnerCategory fetches the second-level list for selectedCategoryId into
 * mainRec. Each second-level list is cached by its parent ID, so revisiting a parent skips the
 * network. newInstance puts repoId, an optional categoryId that preselects a top-level entry and
 * an optional categoryInnerId that preselects a child once, into the arguments. A chosen child is
 * either passed to the hosting CategoryIndexActivity through notifyActivityCategoryChanged or,
 * when tapped on a phone, opened in CategoryChildActivity, while MultipleStateLayout shows
 * loading, error, empty or complete.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import com.fenredex.common.utils.show
import com.renlefen.create.adapter.CategoryIndexItemAdapter
import com.renlefen.create.adapter.CategoryTypeItemAdapter
import com.renlefen.create.callback.CommonCallback
import com.renlefen.create.databinding.FragmentCategoryPagerBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CategoryIndexInfoBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.CategoryChildActivity
import com.renlefen.create.ui.CategoryIndexActivity
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout

class CategoryPagerFragment : BaseFragment<FragmentCategoryPagerBinding>() {

    /**
     * Lazy, so requireContext is only called the first time the adapter is used.
     */
    private val categoryIndexItemAdapter by lazy {
        CategoryIndexItemAdapter(requireContext())
    }

    /** 从外部传入的二级分类ID，初始定位后清除 */
    private var pendingCategoryInnerId: Int = -1

    /**
     * The click handler receives the tapped child, and isTablet decides whether it stays in this
     * screen or opens a new activity.
     */
    private val categoryTypeItemAdapter by lazy {
        // repoId falls back to 0 when the arguments are absent.
        CategoryTypeItemAdapter(requireActivity(), arguments?.getInt("repoId") ?: 0) {
            if (isTablet()) {
                // 平板模式：更新本地 currentCategoryData，通知 Activity
                currentCategoryData = it
                notifyActivityCategoryChanged()
            } else {
                CategoryChildActivity.start(
                    requireContext(),
                    it.name,
                    if (it.last) 1 else 0,
                    it.id,
                    arguments?.getInt("repoId") ?: 0,
                )
            }
        }
    }

    /** 当前选中的一级分类 ID */
    var selectedCategoryId: Int = -1
    /** 当前选中的二级分类数据 */
    private var currentCategoryData: CategoryIndexInfoBean.CategoryIndexInfoDataBean? = null

    /** 二级分类缓存：Key=一级分类ID，Value=二级分类列表 */
    val categoryCacheHashMap = hashMapOf<Int, ArrayList<CategoryIndexInfoBean.CategoryIndexInfoDataBean>>()

    /**
     * Requests the top-level list with a null child ID and reads the pending inner ID, which
     * loadInnerCategory's success handler consults.
     */
    override fun initFragment() {
        ApiService.instance.categoryInfo(
            arguments?.getInt("repoId") ?: 0, null,
            object : PofiNetCallback<CategoryIndexInfoBean>(CategoryIndexInfoBean::class.java) {
                override fun onError(msg: String, code: Int) {
                    super.onError(msg, code)
                }

                override fun onSuccess(response: CategoryIndexInfoBean) {
                    super.onSuccess(response)
                    // newInstance omits categoryId when it is -1, so this read then falls back to
                    // -1 and means no preselection.
                    val defaultId = arguments?.getInt("categoryId", -1) ?: -1

                    // If the view has already been destroyed, the binding must not be touched, so
                    // the response is dropped.
                    if (view == null) return
                    binding.run {
                        categoryIndexItemAdapter.reSetupData(response.data)
                        if (defaultId != -1) {
                            // The whole list is scanned, so with duplicate IDs the last match
                            // wins, and with no match selectedPosition is left unchanged.
                            response.data.forEachIndexed { index, categoryIndexInfoDataBean ->
                                if (categoryIndexInfoDataBean.id == defaultId) {
                                    categoryIndexItemAdapter.selectedPosition = index
                                }
                            }
                        }
                        categoryRec.adapter = categoryIndexItemAdapter
                        mainRec.adapter = categoryTypeItemAdapter
                        // A callback is assigned only when none is set, so an existing one is
                        // never replaced.
                        if (categoryIndexItemAdapter.categorySelectCallback == null) {
                            categoryIndexItemAdapter.categorySelectCallback = object : CommonCallback<Int> {
                                override fun call(t: Int) {
                                    // A tap on a first-level category loads its second-level list.
                                    if (selectedCategoryId != t) {
                                        selectedCategoryId = t
                                        loadInnerCategory()
                                    }
                                }
                            }
                        }
                        if (response.data.isNotEmpty()) {
                            // With defaultId 12, firstId is 12 even if no entry has that ID; with
                            // -1 it is the first entry's ID.
                            val firstId = if (defaultId != -1) defaultId else response.data[0].id
                            // 避免 loadInnerCategory() 被重复调用
                            if (selectedCategoryId != firstId) {
                                selectedCategoryId = firstId
                                loadInnerCategory()
                            }
                        }
                    }
                }

                override fun onComplete() {
                }
            },
        )
        binding.search.setOnClickListener {
        }
        pendingCategoryInnerId = arguments?.getInt("categoryInnerId", -1) ?: -1

    }

    fun loadInnerCategory() {
        // The retry handler calls loadInnerCategory again with whatever selectedCategoryId holds
        // at that moment.
        binding.multiply.setDefaultError {
            loadInnerCategory()
        }

        // 使用成员变量 selectedCategoryId，不依赖 getInt()
        val catId = selectedCategoryId

        // Empty lists are cached as well, so a parent without children shows EMPTY without another
        // request.
        if (categoryCacheHashMap.containsKey(catId)) {
            categoryTypeItemAdapter.setData(
                categoryCacheHashMap[catId] ?: arrayListOf(),
            )
            val list = categoryCacheHashMap[catId] ?: arrayListOf()
            if (list.isEmpty()) {
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
            } else {
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                // 平板模式：默认选中第一个二级分类，并通知 Activity
                if (isTablet()) {
                    // On a cache hit the pending inner ID is ignored and the first child is
                    // chosen.
                    val firstItem = categoryCacheHashMap[catId]!![0]
                    currentCategoryData = firstItem
                    categoryTypeItemAdapter.selectById(firstItem.id)
                    notifyActivityCategoryChanged()
                }
            }
            return
        }

        // Cache miss: the list is fetched with catId as the parent.
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        ApiService.instance.categoryInfo(
            arguments?.getInt("repoId") ?: 0, catId,
            object : PofiNetCallback<CategoryIndexInfoBean>(CategoryIndexInfoBean::class.java) {
                override fun onError(msg: String, code: Int) {
                    super.onError(msg, code)
                    binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                }

                override fun onSuccess(response: CategoryIndexInfoBean) {
                    super.onSuccess(response)
                    // A response for a parent that is no longer selected is only cached.
                    if (catId != selectedCategoryId) {
                        categoryCacheHashMap[catId] = response.data
                        return
                    }
                    categoryTypeItemAdapter.setData(response.data)
                    // Only successful responses are cached, so after an error a retry fetches
                    // again.
                    categoryCacheHashMap[catId] = response.data
                    
                    if (!(categoryCacheHashMap[catId] ?: arrayListOf()).isEmpty()) {
                        // 如果有待处理的 categoryInnerId，优先选中它
                        if (pendingCategoryInnerId != -1) {
                            val targetItem = categoryCacheHashMap[catId]!!.find { it.id == pendingCategoryInnerId }
                            if (targetItem != null) {
                                currentCategoryData = targetItem
                                pendingCategoryInnerId = -1
                            } else {
                                currentCategoryData = categoryCacheHashMap[catId]!![0]
                            }
                        } else {
                            currentCategoryData = categoryCacheHashMap[catId]!![0]
                        }
                        // currentCategoryData is non-null here because the list was checked as
                        // non-empty.
                        categoryTypeItemAdapter.selectById(currentCategoryData!!.id)
                        notifyActivityCategoryChanged()
                    }

                    if (response.data.isEmpty()) {
                        binding.multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
                    } else {
                        // The end marker fades in only when there are children.
                        binding.tvNoMore.show()
                        binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                    }
                }
            },
        )
    }

    /** 通知 Activity 二级分类已切换 */
    fun notifyActivityCategoryChanged() {
        // Does nothing until a child has been chosen; otherwise it forwards the name, the last
        // flag as 1 or 0, the ID and repoId.
        if (currentCategoryData == null) return
        (requireActivity() as CategoryIndexActivity).refreshCategoryChildFragment(
            currentCategoryData!!.name,
            if (currentCategoryData!!.last) 1 else 0,
            currentCategoryData!!.id,
            arguments?.getInt("repoId") ?: 0,
        )
    }

    override fun getViewBinding(): FragmentCategoryPagerBinding {
        return FragmentCategoryPagerBinding.inflate(inflater)
    }

    companion object {
        fun newInstance(repoId: Int, categoryId: Int, categoryInnerId: Int): CategoryPagerFragment {
            val item = CategoryPagerFragment()
            // An ID of -1 is left out of the bundle, so reads with a -1 default treat it as unset.
            item.arguments = Bundle(1).apply {
                putInt("repoId", repoId)
                if (categoryId != -1) {
                    putInt("categoryId", categoryId)
                }
                if (categoryInnerId != -1) {
                    putInt("categoryInnerId", categoryInnerId)
                }
            }
            return item
        }
    }
}

/*
 * Shows one category's content in a refreshable list whose adapter and loader depend on the type
 * and repo id passed at creation. initFragment reads the arguments and sends control to one of three
 * loaders, and refresh takes the same route with new values. Each loader registers its refresh and
 * load-more listeners and a retry action, sets the adapter, and sends one request. The callback
 * hands the result to shared helpers or sets the state view directly. The course and mold loaders
 * share the mutable pageIndex, and their adapters are reused, so later pages are added to the same
 * adapter.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import com.renlefen.create.adapter.CategoryChildContentAdapter
import com.renlefen.create.adapter.CategoryTypeChildItemAdapter
import com.renlefen.create.adapter.TopicCourseTypeAdapter
import com.renlefen.create.databinding.FragmentCategoryChildBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CategoryIndexInfoBean
import com.renlefen.create.net.data.CourseDetailListBean
import com.renlefen.create.net.data.MoldListBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout
import app.listener.CategoryChildRefreshListener
import app.listener.CategoryChildRefreshListener2
import app.listener.DelayedFragmentAction
import app.listener.NavigationClickListener

class CategoryChildFragment : BaseFragment<FragmentCategoryChildBinding>() {

    /**
     * Read each time a course or mold request is built. Nothing in this class raises it, and only
     * the error lambdas lower it. refresh resets it to 1, so a new category starts from the first
     * page.
     */
    var pageIndex = 1

    /**
     * Built on first use and then reused, so every page from loadCategoryMold goes into one
     * instance. requireActivity throws if it is first touched while the fragment is detached.
     */
    val categoryMoldAdapter: CategoryChildContentAdapter by lazy {
        CategoryChildContentAdapter(requireActivity())
    }

    /**
     * Like categoryMoldAdapter, this is created lazily once and shared by every loadCategoryCourse
     * call, including retries.
     */
    val categoryCourseAdapter: TopicCourseTypeAdapter by lazy {
        TopicCourseTypeAdapter(requireActivity(), false)
    }

    companion object {
        fun newInstance(
            currTitle: String,
            currType: Int,
            cId: Int,
            repoId: Int,
            usedInCategoryIndexAct: Boolean = false
        ): CategoryChildFragment {
            // These keys must match the ones initFragment reads. A misspelled key silently gives
            // initFragment the default value instead.
            val bundle = Bundle()
            bundle.putString("currTitle", currTitle)
            bundle.putInt("currType", currType)
            bundle.putInt("cId", cId)
            bundle.putInt("repoId", repoId)
            bundle.putBoolean("usedInCategoryIndexAct", usedInCategoryIndexAct)
            return CategoryChildFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initFragment() {
        binding.toolbar.ivRight.setOnClickListener(NavigationClickListener(1))

        // Missing arguments fall back to 0, false or null. With no arguments at all, currType is
        // 0, so control goes to loadCategoryData with repo and category ids of 0 and an empty
        // title.
        val currTitle = arguments?.getString("currTitle")
        val currType = arguments?.getInt("currType", 0) ?: 0
        val cId = arguments?.getInt("cId", 0) ?: 0
        val repoId = arguments?.getInt("repoId", 0) ?: 0
        val usedInCategoryIndexAct = arguments?.getBoolean("usedInCategoryIndexAct", false) ?: false
        if (usedInCategoryIndexAct && isTablet()) {
            // post queues the action on the toolbar's message queue, so it runs after the current
            // initFragment pass rather than during it.
            binding.toolbar.post(DelayedFragmentAction(this, 2))
        }
        if (currTitle != null) {
            binding.toolbar.setTitle(currTitle)
        }
        // LOADING is shown before any loader runs. Each loader later replaces it through its
        // callback or the helpers.
        binding.include.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)

        if (currType == 1) {
            // repo 8 holds courses, the others hold molds
            if (repoId == 8) {
                loadCategoryCourse(cId)
            } else {
                loadCategoryMold(cId)
            }
        } else {
            loadCategoryData(repoId, cId, currTitle ?: "")
        }
    }

    /**
     * Each call replaces the listeners and the retry action from any earlier call. The retry
     * action calls this method again with the same id, which registers everything afresh before
     * the new request.
     */
    fun loadCategoryCourse(categoryId: Int) {
        // The same listener class is registered for both gestures and told apart only by the int
        // passed with the category id.
        binding.include.refresh.setOnRefreshListener(
            CategoryChildRefreshListener(this, categoryId, 0)
        )
        binding.include.refresh.setOnLoadMoreListener(
            CategoryChildRefreshListener(this, categoryId, 1)
        )
        binding.include.multiply.setDefaultError {
            loadCategoryCourse(categoryId)
        }
        binding.include.recycler.adapter = categoryCourseAdapter
        // Requests the page given by pageIndex at the moment of the call.
        ApiService.instance.categoryCourses(categoryId, pageIndex,
            object : PofiNetCallback<CourseDetailListBean>(
                CourseDetailListBean::class.java
            ) {
                override fun onError(msg: String, code: Int) {
                    super.onError(msg, code)
                    // The helper is given the current pageIndex and a lambda that lowers it by
                    // one.
                    handlerError(
                        binding.include.refresh,
                        binding.include.multiply,
                        msg,
                        pageIndex
                    ) {
                        pageIndex--
                    }
                }

                override fun onSuccess(response: CourseDetailListBean) {
                    super.onSuccess(response)
                    // The helper gets the raw list, an add action that receives a value from the
                    // helper as its second argument, pageIndex and the constant 20.
                    handlerSuccess(
                        binding.include.refresh,
                        binding.include.multiply,
                        response.data,
                        { categoryCourseAdapter.addData(response.data, it) },
                        pageIndex, 20
                    )
                }
            })
    }

    /**
     * Returns the whole category in one response, so load-more is turned off before the request.
     */
    fun loadCategoryData(repoId: Int, categoryId: Int, title: String) {
        binding.include.refresh.setOnRefreshListener(
            CategoryChildRefreshListener2(
                this,
                repoId,
                categoryId,
                title
            )
        )
        binding.include.refresh.setEnableLoadMore(false)
        binding.include.multiply.setDefaultError {
            loadCategoryData(repoId, categoryId, title)
        }

        // Unlike the paged loaders, this one does not touch pageIndex.
        ApiService.instance.categoryInfo(repoId, categoryId,
            object : PofiNetCallback<CategoryIndexInfoBean>(
                CategoryIndexInfoBean::class.java
            ) {
                override fun onSuccess(response: CategoryIndexInfoBean) {
                    super.onSuccess(response)
                    // An empty list shows EMPTY and leaves the old adapter in place.
                    if (response.data.isEmpty()) {
                        binding.include.multiply
                            .setCurrentState(MultipleStateLayout.STATE.EMPTY)
                    } else {
                        // A new adapter is built on every successful load, replacing any earlier
                        // one rather than adding to it.
                        binding.include.recycler.adapter =
                            CategoryTypeChildItemAdapter(
                                requireActivity(),
                                title,
                                repoId,
                                response.data
                            )
                        binding.include.multiply
                            .setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                    }
                    // Load-more is turned back on after any success, even an empty one. This
                    // differs from the false set before the request.
                    binding.include.refresh.setEnableLoadMore(true)
                    binding.include.refresh.finishRefresh()
                }

                override fun onError(msg: String, code: Int) {
                    super.onError(msg, code)
                    // On error only the state view changes. The refresh layout is not touched
                    // here.
                    binding.include.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                }

                // The override has no body and does not call super, so PofiNetCallback's own
                // onComplete is not run for this request.
                override fun onComplete() {
                }
            })
    }

    /**
     * Mirrors loadCategoryCourse but uses the mold endpoint, categoryMoldAdapter and listener ints
     * 2 and 3.
     */
    fun loadCategoryMold(categoryId: Int) {
        binding.include.refresh.setOnRefreshListener(
            CategoryChildRefreshListener(this, categoryId, 2)
        )
        binding.include.refresh.setOnLoadMoreListener(
            CategoryChildRefreshListener(this, categoryId, 3)
        )
        binding.include.multiply.setDefaultError {
            loadCategoryMold(categoryId)
        }
        binding.include.recycler.adapter = categoryMoldAdapter
        ApiService.instance.categoryMold(categoryId, pageIndex,
            object : PofiNetCallback<MoldListBean>(
                MoldListBean::class.java
            ) {
                override fun onError(msg: String, code: Int) {
                    super.onError(msg, code)
                    handlerError(
                        binding.include.refresh,
                        binding.include.multiply,
                        msg,
                        pageIndex
                    ) {
                        pageIndex--
                    }
                }

                override fun onSuccess(response: MoldListBean) {
                    super.onSuccess(response)
                    handlerSuccess(
                        binding.include.refresh,
                        binding.include.multiply,
                        response.data,
                        { categoryMoldAdapter.addData(response.data, it) },
                        pageIndex, 20
                    )
                }
            })
    }

    override fun getViewBinding(): FragmentCategoryChildBinding {
        // inflater comes from BaseFragment, and the returned binding is what the binding property
        // exposes to the other methods.
        return FragmentCategoryChildBinding.inflate(inflater)
    }

    /**
     * Reuses this fragment for another category. When the view has not been created yet, the call
     * does nothing and the new values are lost, because the arguments bundle is not updated.
     */
    fun refresh(currTitle: String, currType: Int, cId: Int, repoId: Int) {
        if (view != null) {
            // The title is always set here, unlike initFragment, which skips a null title.
            binding.toolbar.setTitle(currTitle)
            pageIndex = 1
            binding.include.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
            if (currType == 1) {
                // repo 8 holds courses, the others hold molds
                if (repoId == 8) {
                    loadCategoryCourse(cId)
                } else {
                    loadCategoryMold(cId)
                }
            } else {
                loadCategoryData(repoId, cId, currTitle)
            }
        }
    }
}

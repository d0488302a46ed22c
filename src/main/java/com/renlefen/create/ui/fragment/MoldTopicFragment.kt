/*
 * Shows one topic's paged list in a recycler view, with one of three item kinds chosen by a type
 * code given when the fragment is created. newInstance packs the topic id, title and type code
 * into the arguments. initFragment reads them back, installs the refresh listeners and the adapter
 * that matches the type, shows the loading state and fires the first request. loadTopicData calls
 * the same loadMoldTopic endpoint with the id and current page, but parses the reply into a
 * different bean per type and appends it to that type's adapter. pageIndex is the paging state
 * shared by every request and callback.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import app.listener.MoldTopicRefreshListener
import com.renlefen.create.adapter.TopicColumnTypeAdapter
import com.renlefen.create.adapter.TopicCourseTypeAdapter
import com.renlefen.create.adapter.TopicResourceTypeAdapter
import com.renlefen.create.databinding.FragmentMoldTopicBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CourseDetailListBean
import com.renlefen.create.net.data.ResourceDownloadBean
import com.renlefen.create.net.data.TopicResourceColumnBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess
import com.renlefen.create.widget.MultipleStateLayout

class MoldTopicFragment : BaseFragment<FragmentMoldTopicBinding>() {

    /**
     * Topic id read from the "id" argument in initFragment, empty when the argument is absent, and
     * sent unchanged with every request.
     */
    var id = ""

    // 1 = resources, 2 = columns, 3 = courses
    private var childType = 0
    /**
     * Page sent by the next call to loadTopicData. It starts at 1 and the retry handler resets it
     * to 1.
     */
    var pageIndex = 1

    companion object {
        /**
         * The keys written here must match the ones read back in initFragment. A type other than
         * 1, 2 or 3 leaves the fragment with no adapter and no request.
         */
        fun newInstance(id: String, title: String, childType: Int): MoldTopicFragment {
            val fragment = MoldTopicFragment()
            Bundle().also {
                it.putString("id", id)
                it.putString("title", title)
                it.putInt("childType", childType)
            }.apply {
                fragment.arguments = this
            }
            return fragment
        }
    }

    override fun getViewBinding(): FragmentMoldTopicBinding {
        return FragmentMoldTopicBinding.inflate(inflater)
    }

    override fun initFragment() {
        // Values are taken from the arguments bundle rather than constructor parameters, so they
        // are still there when the system recreates the fragment with its no-argument constructor.
        id = arguments?.getString("id") ?: ""
        binding.toolbar.setTitle(arguments?.getString("title") ?: "")
        // A missing key and a missing bundle both yield 0, which matches none of the branches
        // below.
        childType = arguments?.getInt("childType", 0) ?: 0
        binding.refresh.setOnLoadMoreListener(MoldTopicRefreshListener(this))
        binding.refresh.setOnRefreshListener(MoldTopicRefreshListener(this))
        // Retry from the error view shows the loading state again and restarts from the first
        // page.
        binding.multiply.setDefaultError {
            binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
            pageIndex = 1
            loadTopicData()
        }
        // The adapter set here must match the cast in loadTopicData for the same type. For
        // example, type 2 installs TopicColumnTypeAdapter, and only the type 2 success callback
        // casts to it.
        when (childType) {
            1 -> {
                binding.rec.adapter = TopicResourceTypeAdapter(requireContext())
            }
            2 -> {
                binding.rec.adapter = TopicColumnTypeAdapter(requireContext())
            }
            3 -> {
                binding.rec.adapter = TopicCourseTypeAdapter(requireContext())
            }
        }
        // Set before the first request. With a type outside 1 to 3, no request is made and the
        // layout is left in this state.
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        loadTopicData()
    }

    /**
     * All three branches send the same id and pageIndex. Only the bean class used to parse the
     * reply and the adapter that receives the items differ.
     */
    fun loadTopicData() {
        when (childType) {
            1 -> {
                ApiService.instance.loadMoldTopic(
                    id,
                    pageIndex,
                    object : PofiNetCallback<ResourceDownloadBean>(
                        ResourceDownloadBean::class.java
                    ) {
                        override fun onError(msg: String) {
                            super.onError(msg)
                            // The lambda handed to handlerError steps pageIndex back by one. It
                            // reads the field when the reply arrives, not when the request was
                            // sent.
                            handlerError(binding.refresh, binding.multiply, msg, pageIndex) {
                                pageIndex--
                            }
                        }

                        override fun onSuccess(response: ResourceDownloadBean) {
                            super.onSuccess(response)
                            // response.data goes both to the helper and to the adapter's addData,
                            // which also gets the value the helper passes in as it.
                            handlerSuccess(
                                binding.refresh,
                                binding.multiply,
                                response.data,
                                {
                                    (binding.rec.adapter as TopicResourceTypeAdapter).addData(
                                        response.data,
                                        it
                                    )
                                },
                                pageIndex,
                                20
                            )
                        }
                    })
            }
            // Same flow as type 1, with the reply parsed as TopicResourceColumnBean and appended
            // to the column adapter.
            2 -> {
                ApiService.instance.loadMoldTopic(
                    id,
                    pageIndex,
                    object : PofiNetCallback<TopicResourceColumnBean>(
                        TopicResourceColumnBean::class.java
                    ) {
                        override fun onError(msg: String) {
                            super.onError(msg)
                            handlerError(binding.refresh, binding.multiply, msg, pageIndex) {
                                pageIndex--
                            }
                        }

                        override fun onSuccess(response: TopicResourceColumnBean) {
                            super.onSuccess(response)
                            handlerSuccess(
                                binding.refresh,
                                binding.multiply,
                                response.data,
                                {
                                    (binding.rec.adapter as TopicColumnTypeAdapter).addData(
                                        response.data,
                                        it
                                    )
                                },
                                pageIndex,
                                20
                            )
                        }
                    })
            }
            // Same flow again, with the reply parsed as CourseDetailListBean and appended to the
            // course adapter.
            3 -> {
                ApiService.instance.loadMoldTopic(
                    id,
                    pageIndex,
                    object : PofiNetCallback<CourseDetailListBean>(
                        CourseDetailListBean::class.java
                    ) {
                        override fun onError(msg: String) {
                            super.onError(msg)
                            handlerError(binding.refresh, binding.multiply, msg, pageIndex) {
                                pageIndex--
                            }
                        }

                        override fun onSuccess(response: CourseDetailListBean) {
                            super.onSuccess(response)
                            handlerSuccess(
                                binding.refresh,
                                binding.multiply,
                                response.data,
                                {
                                    (binding.rec.adapter as TopicCourseTypeAdapter).addData(
                                        response.data,
                                        it
                                    )
                                },
                                pageIndex,
                                20
                            )
                        }
                    })
            }
        }
    }

}

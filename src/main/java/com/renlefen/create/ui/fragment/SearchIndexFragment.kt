/*
 * Runs a search screen that first shows the current user's search history in a shared list and
 * then swaps in server results once a search succeeds. Launch arguments set the result adapter's
 * selection mode and may carry a starting word that triggers an immediate search. doSearch is the
 * single path that every trigger ends in: the history tap, the starting word, and presumably the
 * listener classes given this fragment. It shows a loading state, sends the request, and records
 * the term in ObjectBox before the reply arrives.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.widget.addTextChangedListener
import com.google.android.material.tabs.TabLayout
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.adapter.SearchHistoryAdapter
import com.renlefen.create.adapter.SearchResultAdapter
import com.renlefen.create.databinding.FragmentSearchIndexBinding
import com.renlefen.create.databinding.SearchDefaultEmptyBinding
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.db.SearchHistoryDB
import com.renlefen.create.db.SearchHistoryDB_
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.SearchMoldBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientColorPure
import com.renlefen.create.utils.hideKeyboard
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.focusOpenKeyboard
import com.renlefen.create.widget.MultipleStateLayout
import app.listener.SearchEditorActionListener
import app.listener.SearchIndexClickListener
import app.listener.SearchIndexFocusListener
import io.objectbox.query.QueryBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchIndexFragment : BaseFragment<FragmentSearchIndexBinding>() {

    /**
     * Read from the "searchType" argument in initFragment; 0 when the argument is absent.
     */
    private var searchType: Int = 0

    companion object {
        /**
         * Passing a null word makes the screen open with the keyboard shown instead of searching
         * right away.
         */
        fun newInstance(searchType: Int, word: String?): SearchIndexFragment {
            val bundle = Bundle()
            bundle.putInt("searchType", searchType)
            bundle.putString("word", word)
            val fragment = SearchIndexFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazily built with requireContext, so it must first be touched only while the fragment is
     * attached.
     */
    val searchHistoryAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter(requireContext())
    }

    val searchResultAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter(requireContext())
    }

    /**
     * One-based tab index sent to the search API: tab position 0 gives 1, position 1 gives 2.
     */
    private var searchCategory = 1

    override fun onStart() {
        super.onStart()
        // The guard keeps a repeated onStart from registering twice, which EventBus would reject;
        // onStop always unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initFragment() {
        // 渐变参数
        binding.ivSearch.gradientColorPure(getColorRes(R.color.gray_d8d8d8))
        binding.cancel?.gradientColorPure(getColorRes(R.color.gray_d8d8d8))
        searchType = arguments?.getInt("searchType", 0) ?: 0
        // Set before any results arrive, so every result list shown in this fragment uses the mode
        // from the launch arguments.
        searchResultAdapter.selectionMode = searchType
        if (searchType == 1) {
            searchResultAdapter.onReleaseListener = object : SearchResultAdapter.OnReleaseActivityListener {
                override fun finishActivityA() {
                    requireActivity().finish()
                }
            }
        }

        binding.cancel?.setOnClickListener(SearchIndexClickListener(this, 0))

        binding.tvCancel?.setOnClickListener(SearchIndexClickListener(this, 1))

        // Inflated against the list root only for layout parameters; the multiple-state layout
        // itself decides when the view is shown.
        binding.includeMultiRec.multiply.emptyView = SearchDefaultEmptyBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.includeMultiRec.root,
            false
        )

        // Shows the clear button only while the field holds text.
        binding.searchEditText.addTextChangedListener(afterTextChanged = {
            binding.clear.switchVisible(binding.searchEditText.text.isNotEmpty())
        })

        binding.clear.setOnClickListener(SearchIndexClickListener(this, 2))

        binding.searchEditText.onFocusChangeListener = SearchIndexFocusListener(this)

        binding.searchEditText.setOnEditorActionListener(SearchEditorActionListener(this))

        searchHistoryAdapter.listener = object : SearchHistoryAdapter.SearchHistoryListener {
            override fun onHistorySelected(history: SearchHistoryDB) {
                // doSearch reads the query from the field, so the text must be set before it runs.
                binding.searchEditText.setText(history.searchContent)
                binding.searchEditText.setSelection(binding.searchEditText.text.length)
                doSearch()
            }
        }

        // 配置搜索内容显示list
        binding.includeMultiRec.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
        binding.includeMultiRec.refreshLayout.setEnableLoadMore(false)
        binding.includeMultiRec.refreshLayout.setEnableRefresh(false)
        binding.includeMultiRec.recycler.adapter = searchHistoryAdapter
        binding.includeMultiRec.multiply.setDefaultLoginText(getResString(R.string.state_login_resource_notice))
        binding.categoryTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Category 2 needs a login. If the user is logged in, the method returns without
                // changing the current state. Otherwise the list shows the login state until a
                // LoginEvent resets it.
                searchCategory = binding.categoryTabLayout.selectedTabPosition + 1
                if (searchCategory == 2) {
                    if (requireActivity().isLogin()) {
                        return
                    }
                    binding.includeMultiRec.multiply.setCurrentState(MultipleStateLayout.STATE.LOGIN)
                } else {
                    binding.includeMultiRec.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        val word = arguments?.getString("word")
        // A non-null word that is blank, such as "  ", neither searches nor opens the keyboard.
        when (word) {
            null -> binding.searchEditText.focusOpenKeyboard()
            else -> {
                val searchWord = arguments?.getString("word") ?: ""
                if (searchWord.isNotBlank()) {
                    binding.searchEditText.setText(searchWord)
                    binding.searchEditText.setSelection(searchWord.length)
                    doSearch()
                }
            }
        }

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun getViewBinding(): FragmentSearchIndexBinding =
        FragmentSearchIndexBinding.inflate(inflater)

    fun doSearch() {
        hideKeyboard(requireActivity().window)
        // Trimmed text is both the query and the history key, so " cat " and "cat" share one
        // record.
        val searchWord = binding.searchEditText.text.toString().trim()
        // Once hidden here, the tab frame is not shown again by any code in this fragment.
        binding.tabFrame.gone()
        binding.includeMultiRec.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        ApiService.instance.search(
            searchWord, searchCategory,
            object : PofiNetCallback<SearchMoldBean>(
                SearchMoldBean::class.java
            ) {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(response: SearchMoldBean) {
                    super.onSuccess(response)
                    // On an empty result the recycler keeps whichever adapter it already had,
                    // usually the history adapter, behind the empty state.
                    when (response.data.mold.isEmpty()) {
                        true -> binding.includeMultiRec.multiply.setCurrentState(
                            MultipleStateLayout.STATE.EMPTY
                        )

                        else -> {
                            binding.includeMultiRec.multiply.setCurrentState(
                                MultipleStateLayout.STATE.COMPLETE
                            )
                            // The recycler starts with the history adapter and is switched to the
                            // result adapter only when results come back.
                            binding.includeMultiRec.recycler.adapter = searchResultAdapter
                            // Replaces rather than appends, so each search shows only its own
                            // results.
                            searchResultAdapter.moldData.clear()
                            searchResultAdapter.moldData.addAll(response.data.mold)
                            searchResultAdapter.notifyDataSetChanged()
                            binding.includeMultiRec.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // Any failure reported by the callback leaves the list in the error state
                    // until the next search or tab change.
                    binding.includeMultiRec.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                }
            },
        )

        // 更新或新增当前用户的搜索记录
        ObjectBox.store.boxFor(SearchHistoryDB::class.java).apply {
            val query = query().apply {
                equal(
                    SearchHistoryDB_.searchContent,
                    searchWord, QueryBuilder.StringOrder.CASE_SENSITIVE
                )
                // Without user info the uid falls back to -1, so anonymous searches share one
                // history bucket.
                equal(SearchHistoryDB_.userId, requireContext().getPofiUserInfo()?.user?.uid ?: -1L)
            }.build()
            // The query matches case-sensitively on content and user, so "Cat" and "cat" are
            // stored as separate records.
            when (val result = query.findFirst().also { query.close() }) {
                null -> {
                    put(
                        SearchHistoryDB(
                            searchContent = searchWord,
                            createTime = System.currentTimeMillis(),
                            updateTime = System.currentTimeMillis(),
                            userId = requireContext().getPofiUserInfo()?.user?.uid ?: -1L
                        )
                    )
                }
                else -> {
                    result.apply {
                        // An existing entry keeps its createTime; only updateTime changes, which
                        // lets a repeated term count as recent again.
                        updateTime = System.currentTimeMillis()
                        put(result)
                    }
                }
            }
        }

        // Reloads the history so the adapter reflects the record just written.
        searchHistoryAdapter.loadHistory()
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while the fragment is
     * registered, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(e: LoginEvent) {
        binding.includeMultiRec.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
    }

}

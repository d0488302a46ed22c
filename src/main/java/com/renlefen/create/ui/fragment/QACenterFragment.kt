/*
 * Shows a Q&A center with two panels. Each panel is wrapped in a MultipleStateLayout that moves
 * from LOADING to COMPLETE, EMPTY or ERROR as its request finishes. The fragment arguments pick
 * the mode: with no type id it fetches hot questions and the list of all question types side by
 * side, and with a type id it reuses the hot panel for that type's questions. Each loader sets
 * LOADING first, then installs a fresh adapter from its network callback, and the error retries
 * call the same loader again.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import android.view.View
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.QAAdapter
import com.renlefen.create.adapter.QAQuestionAdapter
import com.renlefen.create.databinding.FragmentQaCenterBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.QADataBean
import com.renlefen.create.net.data.QATargetAllBean
import com.renlefen.create.net.data.QATypeBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.MultipleStateLayout

class QACenterFragment : BaseFragment<FragmentQaCenterBinding>() {

    companion object {

        /**
         * typeId is stored only when non-null, so a null id leaves the key absent and initFragment
         * reads it back as -1.
         */
        fun newInstance(typeId: Int?, title: String?): QACenterFragment {
            val args = Bundle()
            typeId?.let {
                args.putInt("typeId", it)
            }
            args.putString("title", title)
            val fragment = QACenterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentQaCenterBinding = FragmentQaCenterBinding.inflate(inflater)

    override fun initFragment() {
        // -1 marks the general mode: newInstance(null, title) yields -1 and loads both panels,
        // while newInstance(7, title) loads type 7's questions into the hot panel.
        val typeId = arguments?.getInt("typeId", -1) ?: -1
        val title = arguments?.getString("title")
        title?.let {
            binding.toolbar.tvTitle.text = it
        }
        binding.hotMultiply.setDefaultError{
            loadHotQAQuestion()
        }
        binding.allQaTypeMultiply.setDefaultError {
            loadAllQATypes()
        }
        if (typeId == -1) {
            loadHotQAQuestion()
            loadAllQATypes()
        } else {
            // In type mode the hot panel is retitled, and its retry is registered again so that a
            // failed load fetches the chosen type rather than hot questions.
            binding.hotQaTitle.text = getResString(R.string.qa_question)
            binding.allQaTypeMultiply.visibility = View.GONE
            binding.allQaTypeTitle.visibility = View.GONE
            binding.hotMultiply.setDefaultError {
                loadTargetQAType(typeId)
            }
            loadTargetQAType(typeId)
        }
    }

    fun loadHotQAQuestion() {
        binding.hotMultiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        ApiService.instance.hotQA(object : PofiNetCallback<QADataBean>(QADataBean::class.java){
            override fun onSuccess(response: QADataBean) {
                super.onSuccess(response)
                // A new adapter is built on every success, so a retry replaces the old list
                // instead of adding to it.
                binding.hotQaQuestionList.adapter = QAQuestionAdapter(requireActivity(), response.data)
                binding.hotMultiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                binding.hotMultiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
            }
        })
    }

    fun loadAllQATypes() {
        binding.allQaTypeMultiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        ApiService.instance.allQAType(object : PofiNetCallback<QATypeBean>(QATypeBean::class.java){
            override fun onSuccess(response: QATypeBean) {
                super.onSuccess(response)
                // The type list is likewise rebuilt from scratch on each successful response.
                binding.allQaTypeList.adapter = QAAdapter(requireActivity(), response.data)
                if (response.data.isEmpty()) {
                    binding.allQaTypeTitle.show()
                }
                binding.allQaTypeMultiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                binding.allQaTypeMultiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
            }
        })
    }

    fun loadTargetQAType(typeId: Int) {
        binding.hotMultiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        ApiService.instance.allQA(typeId, object : PofiNetCallback<QATargetAllBean>(QATargetAllBean::class.java){
            override fun onSuccess(response: QATargetAllBean) {
                super.onSuccess(response)
                // A missing data object or list becomes an empty list, so the adapter always
                // receives a collection.
                binding.hotQaQuestionList.adapter = QAQuestionAdapter(requireActivity(), response.data?.list?: arrayListOf())
                binding.hotMultiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                // Elvis binds tighter than ==, so a null adapter counts as zero items, and
                // COMPLETE is then overridden by EMPTY when no questions came back.
                if (binding.hotQaQuestionList.adapter?.itemCount ?: 0 == 0) {
                    binding.hotMultiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
                }
            }

            override fun onError(msg: String) {
                super.onError(msg)
                binding.hotMultiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
            }
        })
    }

}

/*
 * Shows one question, passed in as a JSON string, and lets the user mark it solved or unsolved.
 * initFragment parses the JSON into qaBean, fills the title and the rich-text answer, and attaches
 * toggle listeners built with this fragment and the values 0 and 1. onDestroy reads qaBean and
 * solvedState, so it relies on initFragment having run first.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import android.view.View
import app.listener.QADetailToggleListener
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentQaDetailBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.QADataBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.gradientColorPure
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.richText

class QADetailFragment : BaseFragment<FragmentQaDetailBinding>() {

    companion object {
        fun newInstance(qa: String?): QADetailFragment {
            val args = Bundle()
            args.putString("qa", qa)
            val fragment = QADetailFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun setSelectedTint(view: View, selected: Boolean) {
            view.changeColorWithAnimationDefault(
                getColorRes(if (selected) R.color.major_color else R.color.white_transparent_10percent)
            )
        }
    }

    lateinit var qaBean: QADataBean.QABean

    /**
     * Starts at 0, a value onDestroy never sends to the server.
     */
    var solvedState = 0

    override fun getViewBinding(): FragmentQaDetailBinding = FragmentQaDetailBinding.inflate(inflater)

    override fun initFragment() {
        // A missing argument falls back to an empty string before parsing.
        val q = arguments?.getString("qa") ?: ""
        qaBean = GsonUtil.instance.fromJson(q, QADataBean.QABean::class.java)
        binding.toolbar.tvTitle.text = qaBean.title
        binding.qaTitle.text = qaBean.title
        binding.qaContent.richText(qaBean.answer)
        binding.solvedIcon.gradientColorPure(getColorRes(R.color.white))
        // Phones dim the solved icon to half opacity, while tablets keep it fully opaque.
        if (!isTablet()) {
            binding.solvedIcon.alpha = 0.5f
        }
        binding.unsolved.setOnClickListener(QADetailToggleListener(this, 0))
        binding.solved.setOnClickListener(QADetailToggleListener(this, 1))
    }

    override fun onDestroy() {
        // The request is skipped when the question has no id or the state is still 0.
        if (qaBean.id == null || solvedState == 0) {
            // nothing to do
        } else {
            // The callback overrides nothing, so the response is handled only by the base callback
            // class.
            ApiService.instance.solvedQA(qaBean.id!!, solvedState, object : PofiNetCallback<GlobalBean>(GlobalBean::class.java){})
        }
        super.onDestroy()
    }
}

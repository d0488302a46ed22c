/*
 * Shows one resource's rich-text page with a title and subtitle taken from the fragment arguments.
 * initFragment fills the header and registers getRichText as the retry action of the state layout.
 * It then makes the first request. Each request shows LOADING and ends in COMPLETE with the
 * rendered text, or in ERROR.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import com.renlefen.create.databinding.FragmentResourceInnerBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ResourceInnerData
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.richText
import com.renlefen.create.widget.MultipleStateLayout
import app.listener.ClickActionListener

class ResourceInnerFragment : BaseFragment<FragmentResourceInnerBinding>() {
    private var mTitle = ""
    private var mSubtitle= ""
    private var mTargetMold = ""
    /**
     * Public and read by every request, so a change made after initFragment takes effect on the
     * next retry.
     */
    var targetConfig = 0

    override fun initFragment() {
        mTitle = arguments?.getString("title") ?: ""
        mSubtitle = arguments?.getString("subtitle") ?: ""
        mTargetMold = arguments?.getString("targetMold") ?: ""
        // Absent arguments fall back to empty strings and 0, and the request is still sent with
        // those values.
        targetConfig = arguments?.getInt("targetConfig", 0) ?: 0
        binding.run {
            // The header views are nullable bindings, so each assignment is skipped in layouts
            // that lack that view.
            ivBack?.setOnClickListener(ClickActionListener(this@ResourceInnerFragment, 2))
            title?.text = mTitle
            tvTitle?.text = mTitle
            subtitle?.text = mSubtitle
            // Retrying from the error view calls getRichText again, which resets the layout to
            // LOADING first.
            multiply.setDefaultError(listener = { getRichText() })
        }
        getRichText()
    }

    fun getRichText() {
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        ApiService.instance.getResourceInnerPager(
            mTargetMold,
            targetConfig,
            null,
            object :
                PofiNetCallback<ResourceInnerData>(ResourceInnerData::class.java) {
                override fun onSuccess(response: ResourceInnerData) {
                    super.onSuccess(response)
                    // A missing data, target or info renders an empty rich text instead of
                    // failing.
                    binding.rich.richText(response.data?.target?.info ?: "")
                    binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // Only a request still in LOADING falls into ERROR, so an error arriving after
                    // content is shown does not hide it.
                    if (binding.multiply.currentState == MultipleStateLayout.STATE.LOADING) {
                        binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                    }
                }
            })
    }

    override fun getViewBinding(): FragmentResourceInnerBinding {
        return FragmentResourceInnerBinding.inflate(inflater)
    }

    companion object{

        fun newInstance(title: String, subtitle: String, targetMold: String, targetConfig: Int): ResourceInnerFragment {

            val args = Bundle()
            args.putString("title", title)
            args.putString("subtitle", subtitle)
            args.putString("targetMold", targetMold)
            args.putInt("targetConfig", targetConfig)
            val fragment = ResourceInnerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

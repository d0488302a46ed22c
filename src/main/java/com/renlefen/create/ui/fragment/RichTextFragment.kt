/*
 * Shows a titled text page that gets its title, subtitle and body either from the fragment
 * arguments or, when a config key is given, from a remote default-config request. initFragment reads
 * the arguments, picks the source and drives the multi-state layout between loading, complete and
 * error. setContent renders the body as rich or plain text, and updatePadding adjusts side padding
 * on tablets at startup and on every configuration change.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import app.listener.ClickActionListener
import com.renlefen.create.databinding.FragmentRichTextBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.DefaultConfigBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.richText
import com.renlefen.create.widget.MultipleStateLayout

class RichTextFragment : BaseFragment<FragmentRichTextBinding>() {
    private var targetConfig: String = ""
    private var richTitle: String = ""
    private var richSubtitle: String = ""
    private var richContent: String = ""
    /**
     * Public and defaulting to true; initFragment overwrites it from the arguments before any content
     * is set.
     */
    var needRich = true
    companion object {
        /**
         * Every value goes into the arguments bundle so initFragment can read it back; initFragment turns
         * missing strings into empty text and a missing needRich into true.
         */
        fun newInstance(targetConfig: String, richTitle:String,richSubtitle:String,richContent:String,needRich:Boolean) = RichTextFragment().apply {
            arguments = Bundle().apply {
                putString("targetConfig", targetConfig)
                putString("richTitle", richTitle)
                putString("richSubtitle", richSubtitle)
                putString("richContent", richContent)
                putBoolean("needRich", needRich)
            }
        }
    }

    override fun initFragment() {
        targetConfig = arguments?.getString("targetConfig") ?: ""
        richTitle = arguments?.getString("richTitle") ?: ""
        richSubtitle = arguments?.getString("richSubtitle") ?: ""
        richContent = arguments?.getString("richContent", "") ?: ""
        needRich = arguments?.getBoolean("needRich", true) ?: true

        binding.ivBack?.setOnClickListener(ClickActionListener(this, 4))
        // With a config key the content is fetched remotely, otherwise the passed-in texts are shown
        if (targetConfig.isNotBlank()) {
            loadRichText()
        } else {
            setContent(richContent)
            binding.tvTitle?.text = richTitle
            binding.title?.text = richTitle
            binding.subtitle?.text = richSubtitle
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
        }
        // The retry action on the error view reruns loadRichText, so a failed fetch can be retried
        // with the same targetConfig.
        binding.multiply.setDefaultError(listener = { loadRichText() })
        updatePadding()
    }

    fun loadRichText() {
        // The loading state is shown before the request, and the callback always moves the layout
        // on to COMPLETE or ERROR.
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        ApiService.instance.getDefaultConfig(targetConfig, object :
            PofiNetCallback<DefaultConfigBean>(DefaultConfigBean::class.java) {
            override fun onSuccess(response: DefaultConfigBean) {
                super.onSuccess(response)
                // A null value is shown as empty text, and the same title fills both title views.
                setContent(response.config!!.value ?: "")
                binding.title?.text = response.config!!.title
                binding.tvTitle?.text = response.config!!.title
                binding.subtitle?.text = response.config!!.subTitle
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
            }
        })
    }

    fun updatePadding() {
        // Only tablets get extra side padding, for example 60dp on each side in landscape and 20dp
        // in portrait, while top and bottom padding keep their current values.
        if (isTablet()) {
            var paddingStart =
                if (requireContext().isLandscape()) 60f.dpToPx()
                    .toInt() else 20f.dpToPx().toInt()
            binding.scrollView.setPaddingRelative(
                paddingStart,
                binding.scrollView.paddingTop,
                paddingStart,
                binding.scrollView.paddingBottom
            )
        }
    }

    fun setContent(content: String){
        // needRich decides whether the body goes through richText or is set as literal
        // text.
        if(needRich){
            binding.rich.richText(content)
        }else{
            binding.rich.text = content
        }
    }

    override fun getViewBinding(): FragmentRichTextBinding {
        return FragmentRichTextBinding.inflate(inflater)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The orientation may have changed, so the tablet side padding is worked out again.
        updatePadding()
    }
}

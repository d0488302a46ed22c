/*
 * Shows three entry buttons for personal posting, organizational collaboration and merchant
 * promotion. Each button gets an elastic press effect and a CollaborationClickListener that is
 * given this fragment and its own request id.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.databinding.FragmentCollaborationAndPostBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.widget.setDefaultElasticityEffect

import app.listener.CollaborationClickListener

/**
 *Collaborate with others and post: Personal posting/Merchant promotion/Organizational collaboration
 */
class CollaborationAndPostFragment : BaseFragment<FragmentCollaborationAndPostBinding>() {

    override fun initFragment() {
        // Records the "uv_coosub" checkpoint each time the view is set up.
        eventCheckPoint("uv_coosub")
        //Personal posting
        binding.personalPost.setDefaultElasticityEffect()
        // The ids are offsets from the base requestId of 0x00: personal posting uses 0,
        // organizational collaboration uses 1 and merchant promotion uses 2, which keeps the three
        // entries apart.
        binding.personalPost.setOnClickListener(CollaborationClickListener(this, clickAction = requestId))
        //Organizational collaboration
        binding.organizationCollaboration.setDefaultElasticityEffect()
        binding.organizationCollaboration.setOnClickListener(
            CollaborationClickListener(
                this,
                clickAction = requestId + 0x01
            )
        )
        //Merchant promotion
        binding.merchantPromotion.setDefaultElasticityEffect()
        binding.merchantPromotion.setOnClickListener(
            CollaborationClickListener(
                this,
                clickAction = requestId + 0x02
            )
        )
    }

    override fun getViewBinding(): FragmentCollaborationAndPostBinding {
        return FragmentCollaborationAndPostBinding.inflate(inflater)
    }

    companion object {
        const val requestId = 0x00
    }

}

/*
 * Shows the resources included in one mold. newInstance stores moldId in the arguments, and
 * initFragment reads it back, wires the back button and list spacing, then requests page 1. The
 * request puts the state layout into LOADING. A success swaps in a new adapter, while a failure
 * during the first load shows an error view whose retry repeats the request.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.adapter.ResourceIncludeOuterAdapter
import com.renlefen.create.databinding.FragmentIncludeResourceBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.MoldIncludeResourceBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout

class IncludeResourceFragment : BaseFragment<FragmentIncludeResourceBinding>() {
    companion object {
        fun newInstance(moldId: String): IncludeResourceFragment {
            val args = Bundle().apply {
                putString("moldId", moldId)
            }
            return IncludeResourceFragment().apply {
                arguments = args
            }
        }
    }

    private var moldId: String = ""
    /**
     * Never reassigned, so only the first page is ever requested.
     */
    val page = 1
    override fun getViewBinding(): FragmentIncludeResourceBinding {
        return FragmentIncludeResourceBinding.inflate(inflater)
    }

    override fun initFragment() {
        // Falls back to an empty string when the fragment was created without newInstance.
        moldId = arguments?.getString("moldId") ?: ""
        binding.ivBack?.setOnClickListener {
            activity?.finish()
        }
        //item之间的装饰
        if (binding.rec.itemDecorationCount == 0) {
            // The count check keeps a second initFragment call from stacking extra spacing.
            // Tablets pad each item 20 dp above and 15 dp below, and phones pad only 13 dp above.
            if (isTablet()) binding.rec.addItemDecoration(
                SpaceItemDecoration(
                    top = 20f.dpToPx().toInt(),
                    bottom = 15f.dpToPx().toInt()
                )
            ) else binding.rec.addItemDecoration(
                SpaceItemDecoration(
                    firstItemRect = android.graphics.Rect(
                        0,
                        13.dpToPxInt().toInt(),
                        0,
                        0
                    )
                )
            )
        }
        requestMoldIncludeResource()
    }

    fun requestMoldIncludeResource() {
        binding.multiply.currentState =
            MultipleStateLayout.STATE.LOADING
        ApiService.instance.moldIncludeResource(
            moldId = moldId,
            page = page,
            callback = object :
                PofiNetCallback<MoldIncludeResourceBean>(MoldIncludeResourceBean::class.java) {
                override fun onSuccess(response: MoldIncludeResourceBean) {
                    super.onSuccess(response)
                    val ctx = context ?: return
                    binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                    // Every successful load, including one after a retry, replaces the previous
                    // adapter with a new one.
                    binding.rec.adapter = ResourceIncludeOuterAdapter(
                        ctx, response.data
                    )
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // An error while still LOADING switches to the error view, and it sets the
                    // message and retry action only when the message is not blank. An error in any
                    // other state only shows a toast.
                    if (binding.multiply.currentState == MultipleStateLayout.STATE.LOADING) {
                        if (msg.isNotBlank()) {
                            binding.multiply.setDefaultError(msg, listener = {
                                requestMoldIncludeResource()
                            })
                        }
                        binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                    } else {
                        ToastUtil.instance.showDefaultError(msg)
                    }
                }

            }
        )
    }

}

/*
 * Shows the subjects attached to one resource, whose id arrives through the fragment arguments,
 * and lets the user close the screen or add the resource to a wishlist. newInstance packs the id
 * into a Bundle; initFragment reads it back, wires the click listeners, then requests the
 * resource's inner page and fills the list adapter from the response. The state layout moves from
 * LOADING to COMPLETE or ERROR only while it is still LOADING, so a late result never overwrites
 * another state.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.ResourceAttachedSubjectAdapter
import com.renlefen.create.databinding.FragmentAttachdSubjectBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.net.data.ResourceInnerData
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout

class AttachSubjectFragment : BaseFragment<FragmentAttachdSubjectBinding>() {

    /**
     * Set in initFragment from the "moId" argument, falling back to an empty string when absent;
     * both network requests send this value.
     */
    private var moId = ""

    /**
     * Lazy, so requireContext runs on first access inside the success callback, when the fragment
     * is attached.
     */
    val adapter: ResourceAttachedSubjectAdapter by lazy { ResourceAttachedSubjectAdapter(requireContext()) }

    override fun getViewBinding(): FragmentAttachdSubjectBinding {
        return FragmentAttachdSubjectBinding.inflate(inflater)
    }

    override fun initFragment() {
        moId = arguments?.getString("moId")?:""
        binding.ivBack?.setOnClickListener {
            activity?.finish()
        }
        // Refresh and load-more are both disabled, so the list loads once per initFragment call.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setEnableRefresh(false)
        // Spacing only on phones; the count check keeps a second decoration from being stacked if
        // initFragment runs again on the same view.
        if (!isTablet() && binding.rec.itemDecorationCount == 0) {
            binding.rec.addItemDecoration(SpaceItemDecoration(0,0,0,2.dpToPxInt().toInt()))
        }

        binding.tvPayNote.setOnClickListener {
            activity?.finish()
        }
        binding.tvAddWishList.setOnClickListener {
            // On success a confirmation toast is shown, with a tablet-specific or phone-specific
            // icon; on error the returned message is shown as is.
            ApiService.instance.resourceWishListAdd(moId, object: PofiNetCallback<GlobalBean>(GlobalBean::class.java) {

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.show(msg)
                }

                override fun onSuccess(response: GlobalBean) {
                    super.onSuccess(response)
                    ToastUtil.instance.showIconToast(
                        if (isTablet()) R.mipmap.ic_resource_added_wishlist_pad else R.mipmap.ic_wishlist_add_alpha_new,
                        getResString(R.string.resource_collected))
                }
            })
        }

        //Show Loading UI
        if (binding.rec.adapter == null) {
            // LOADING is shown only when no adapter is attached yet, that is, on the first load
            // for this view.
            binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        }
        ApiService.instance
            .getResourceInnerPager(moId, 3, null, object : PofiNetCallback<ResourceInnerData>(
                ResourceInnerData::class.java
            ) {
                override fun onSuccess(response: ResourceInnerData) {
                    super.onSuccess(response)
                    // A missing data, target or attachedSubjects yields an empty list, so the
                    // adapter is still attached and the state still becomes COMPLETE.
                    val attachedSubjects: ArrayList<ResourceDetailBean.ResourceAttachedSubject> = (response.data?.target?.attachedSubjects?: ArrayList()) as ArrayList<ResourceDetailBean.ResourceAttachedSubject>
                    adapter.subjectList = attachedSubjects
                    adapter.notifyDataSetChanged()
                    // The adapter is attached once; later responses only replace subjectList.
                    if (binding.rec.adapter == null) {
                        binding.rec.adapter = adapter
                    }
                    if (binding.multiply.currentState == MultipleStateLayout.STATE.LOADING) {
                        binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                    }
                }

                override fun onComplete() {
                    binding.refresh.finishLoadMore()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    if (binding.multiply.currentState == MultipleStateLayout.STATE.LOADING) {
                        binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                    }
                }
            })
    }

    companion object {

        /**
         * Uses the same "moId" key that initFragment reads.
         */
        fun newInstance(moId: String): AttachSubjectFragment {
            val bundle = Bundle()
            bundle.putString("moId", moId)
            val attachSubjectFragment = AttachSubjectFragment()
            attachSubjectFragment.arguments = bundle
            return attachSubjectFragment

        }
    }
}

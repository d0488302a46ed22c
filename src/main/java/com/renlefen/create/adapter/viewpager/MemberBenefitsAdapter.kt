/*
 * Shows one benefit card per entry of bfListData. Each card is bound by fetching its details from
 * the member center API and placing a fragment, chosen by the returned display type, into the
 * holder's frame. bfListData and displayFunctionType are set from outside, and the list starts
 * empty. displayFunctionType is read at bind time, so a new value only affects later binds.
 */
package com.renlefen.create.adapter.viewpager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.adapter.holder.FragmentFrameViewHolder
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.BenefitBean
import com.renlefen.create.net.data.MemberCenterCardBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.MemberFunctionFragment
import com.renlefen.create.ui.fragment.MemberResourceFragment
import com.renlefen.create.ui.fragment.MemberRichContentFragment

/**
 * 功能权益
 */
class MemberBenefitsAdapter(currDisplayFunctionType: Int, private val activity: BaseActivity<*>) :
    RecyclerView.Adapter<FragmentFrameViewHolder>() {
    var displayFunctionType = currDisplayFunctionType
    var bfListData: List<MemberCenterCardBean.MemberBenefitsBean> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragmentFrameViewHolder {
        return FragmentFrameViewHolder.create(parent)
    }

    override fun onBindViewHolder(holderFrame: FragmentFrameViewHolder, position: Int) {
        // A request is sent on every bind, and an entry with a null id is requested with 0.
        ApiService.instance.memberCenterBenefits(displayFunctionType,
            bfListData[position].id ?: 0,
            object : PofiNetCallback<BenefitBean>(BenefitBean::class.java) {
                init {
                    holderFrame.itemView.tag = this
                }

                override fun onSuccess(result: BenefitBean) {
                    super.onSuccess(result)
                    // A missing data object or display type, or a detached frame, leaves the frame empty;
                    // a reply to an earlier bind of this holder is dropped.
                    if (result.data?.displayType == null || !holderFrame.itemView.isAttachedToWindow || holderFrame.itemView.tag !== this) return
                    // Display types 3 and 4 both use MemberFunctionFragment, 6 uses
                    // MemberResourceFragment and 5 uses MemberRichContentFragment. Any other value
                    // adds nothing. Each fragment receives the result data and the current
                    // displayFunctionType and is passed to j together with the holder item view's
                    // id.
                    when (result.data!!.displayType) {
                        3 -> {
                            activity.supportFragmentManager.beginTransaction()
                                .replace(holderFrame.itemView.id,
                                    MemberFunctionFragment(result.data, displayFunctionType))
                                .commitAllowingStateLoss()
                        }
                        4 -> {
                            activity.supportFragmentManager.beginTransaction()
                                .replace(holderFrame.itemView.id,
                                    MemberFunctionFragment(result.data, displayFunctionType))
                                .commitAllowingStateLoss()
                        }
                        6 -> {
                            activity.supportFragmentManager.beginTransaction()
                                .replace(holderFrame.itemView.id,
                                    MemberResourceFragment(result.data, displayFunctionType))
                                .commitAllowingStateLoss()
                        }
                        5 -> {
                            activity.supportFragmentManager.beginTransaction()
                                .replace(holderFrame.itemView.id,
                                    MemberRichContentFragment(result.data, displayFunctionType))
                                .commitAllowingStateLoss()
                        }
                    }
                }

                // Errors go only to the base callback, and onComplete does nothing.
                override fun onError(message: String) {
                    super.onError(message)
                }

                override fun onComplete() {}
            })
    }

    override fun getItemCount(): Int {
        return bfListData.size
    }
}

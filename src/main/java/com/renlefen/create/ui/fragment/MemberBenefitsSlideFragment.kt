/*
 * Shows a member's benefits as a row of custom tabs (icon and name) linked to a ViewPager2, so
 * that choosing a tab turns the page and turning a page selects the tab. newInstance packs the
 * settings into arguments, and initFragment reads them back. Assigning bfList rebuilds the tabs
 * and refreshes the adapter. initFragment then sets up the pager, its page callback and the
 * starting page. Pages reached after the first selection are sent to eventCheckPoint. On tablets a
 * FragmentUiRunnable is posted after the tabs are rebuilt and after configuration changes.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.renlefen.create.R
import com.renlefen.create.adapter.viewpager.MemberBenefitsAdapter
import com.renlefen.create.databinding.FragmentMemberBenefitsSlideBinding
import com.renlefen.create.databinding.MemberBenefitsHeadItemBinding
import com.renlefen.create.net.data.MemberCenterCardBean
import com.renlefen.create.net.data.MemberCenterCardBean.MemberBenefitsBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.outPadding

class MemberBenefitsSlideFragment : BaseFragment<FragmentMemberBenefitsSlideBinding>() {
    companion object {

        /**
         * The bundle keys here must match the ones initFragment reads. The list goes in as
         * Serializable, so its elements must be serializable too.
         */
        fun newInstance(
            currDisplayFunctionType: Int,
            currDisplayFunctionEnName: String,
            position: Int,
            bfList: ArrayList<MemberCenterCardBean.MemberBenefitsBean>,
        ): MemberBenefitsSlideFragment = MemberBenefitsSlideFragment().apply {
            arguments = Bundle().apply {
                putInt("currDisplayFunctionType", currDisplayFunctionType)
                putString("currDisplayFunctionEnName", currDisplayFunctionEnName)
                putInt("position", position)
                putSerializable("bfList", bfList)
            }
        }

    }

    /**
     * Set by the first onPageSelected, so that only selections after the first are logged.
     */
    private var initialPageHandled = false
    var displayFunctionType: Int = 0
    private var initialPosition = 0
    private val load: LoadingDialogUtil by lazy { LoadingDialogUtil(requireActivity()) }

    /**
     * Before assigning, binding must exist and displayFunctionType must already be set. The setter
     * uses displayFunctionType for tab colours and for the adapter.
     */
    var bfList: ArrayList<MemberBenefitsBean> = arrayListOf()
        set(value) {
            // ArrayList equality compares elements, so assigning an equal list rebuilds nothing.
            if (field != value) {
                field = value
                // Old tabs are cleared first, so that assigning again does not add duplicates.
                binding.tabLayout.removeAllTabs()
                if (bfList.isNotEmpty()) {
                    bfList.forEach {
                        val view = LayoutInflater.from(requireContext())
                            .inflate(R.layout.member_benefits_head_item, binding.tabLayout, false)
                        val tabHeadItemBinding = MemberBenefitsHeadItemBinding.bind(view)
                        tabHeadItemBinding.text.text = it.name ?: ""
                        Glide.with(requireActivity())
                            .load(it.icon)
                            .into(tabHeadItemBinding.icon)
                        // On phones, type 0 colours the text gray and type 1 colours it orange.
                        // Other types, and all tablets, keep the layout's colour.
                        if (!isTablet()) {
                            when (displayFunctionType) {
                                0 -> {
                                    tabHeadItemBinding.text.setTextColor(getColorRes(R.color.gray_99999f_93percent)) // gray
                                }

                                1 -> {
                                    tabHeadItemBinding.text.setTextColor(getColorRes(R.color.orange_ff8d01_93percent)) // orange
                                }

                                else -> {

                                }
                            }
                        }
                        binding.tabLayout.addTab(
                            binding.tabLayout.newTab()
                                .setCustomView(view)
                        )
                    }
                    // The TabLayout's first child is the strip that holds the tab views. This
                    // gives every tab a 5dp horizontal margin.
                    for (i in 0 until binding.tabLayout.tabCount) {
                        val vg = binding.tabLayout.getChildAt(0) as ViewGroup
                        val tabChild: View = vg.getChildAt(i)
                        val p = tabChild.layoutParams as ViewGroup.MarginLayoutParams
                        p.setMargins(5.dpToPxInt().toInt(), 0, 5.dpToPxInt().toInt(), 0)
                        tabChild.requestLayout()
                    }
                }
                binding.tabLayout.apply {
                    // Clearing first keeps only one listener, however often the list is assigned.
                    clearOnTabSelectedListeners()
                    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // Tab taps move the pager. The pager callback then selects the same
                            // tab again, and since the tab and page already match, the loop ends
                            // there.
                            binding.benefitsViewpager.setCurrentItem(binding.tabLayout.selectedTabPosition)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {
                        }

                    })
                }

                // Tablet only: deferred UI update after the current layout pass
                if (isTablet()) {
                    binding.root.post(FragmentUiRunnable(8, binding, this))
                }
                // The adapter gets the new list and type, then redraws every page.
                viewpagerAdapter.bfListData = bfList
                viewpagerAdapter.displayFunctionType = displayFunctionType
                viewpagerAdapter.notifyDataSetChanged()
            }
        }

    var currDisplayFunctionEnName = ""


    /**
     * Built on first use, which happens inside the bfList setter during initFragment. At that
     * point it captures the displayFunctionType already read from arguments.
     */
    private val viewpagerAdapter: MemberBenefitsAdapter by lazy {
        MemberBenefitsAdapter(displayFunctionType, requireActivity() as BaseActivity<*>)
    }


    override fun initFragment() {
        // displayFunctionType is read before bfList is assigned, so the setter sees the right
        // type.
        displayFunctionType = arguments?.getInt("currDisplayFunctionType", 0) ?: 0
        currDisplayFunctionEnName = arguments?.getString("currDisplayFunctionEnName", "") ?: ""
        initialPosition = arguments?.getInt("position", 0) ?: 0
        arguments?.getSerializable("bfList")?.let {
            bfList = it as ArrayList<MemberBenefitsBean>
        }


        // ViewPager2 keeps its pages in a RecyclerView as its first child. Its overscroll effect
        // is switched off here.
        val recyclerView = binding.benefitsViewpager.getChildAt(0)
        if (recyclerView != null && recyclerView is RecyclerView) {
            (recyclerView as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        //设置viewpager
        binding.benefitsViewpager.apply {
            // The second value is 0 on tablets and 10dp on phones. The third is 20dp on tablets
            // and 10dp on phones.
            outPadding(
                4,
                if (isTablet()) 0 else 10.dpToPxInt().toInt(),
                (if (isTablet()) 20.dpToPxInt() else 10f.dpToPx()).toInt(),
            )
            // The adapter and callback are attached only once, even if this method runs again.
            if (adapter == null) {
                adapter = viewpagerAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        binding.tabLayout.selectTab(
                            binding.tabLayout.getTabAt(position),
                            true
                        )
                        // The first selection after registration is not logged. Every later
                        // selection sends the function name and the selected benefit's name,
                        // looked up in bfList by the selected tab's index.
                        if (!initialPageHandled) {
                            initialPageHandled = true // 标记已处理初始页选中
                        } else {
                            // 非初始选中，触发事件
                            eventCheckPoint("n_subscription_benifit",
                                "funcName" to this@MemberBenefitsSlideFragment.currDisplayFunctionEnName,
                                "benefitName" to (this@MemberBenefitsSlideFragment.bfList[binding.tabLayout.selectedTabPosition].name
                                    ?: "")
                            )
                        }
                    }
                })
            }
            // Jumps to the passed position without animation.
            setCurrentItem(initialPosition, false)
        }


    }

    /**
     * On tablets, the same deferred FragmentUiRunnable is posted again so that it runs after the
     * new configuration is laid out.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTablet()) {
            binding.root.post(FragmentUiRunnable(8, binding, this))
        }

    }

    /**
     * Supplies the binding that BaseFragment uses, inflated with its inflater.
     */
    override fun getViewBinding(): FragmentMemberBenefitsSlideBinding =
        FragmentMemberBenefitsSlideBinding.inflate(inflater)

}

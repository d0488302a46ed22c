/*
 * Shows a swipeable pager of member benefit details with a dot indicator, built from one of two
 * serialized lists in the arguments plus a start position. newInstance writes only the lists that
 * are not empty, and initView reads whichever is present. It then creates an adapter, binds it to
 * the pager and the indicator, and delays the jump to the start position until the pager has been
 * laid out. On tablets, at creation and on every configuration change, restoreAdapter rebuilds the
 * adapter on a posted callback and returns to the page that was showing. The t override releases
 * the player of the current adapter.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewTreeObserver
import com.renlefen.create.adapter.viewpager.MemberBenefitsDetailAdapter
import com.renlefen.create.databinding.FragmentMemberBenefitsDetailBinding
import com.renlefen.create.net.data.BenefitBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.isTablet
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher

class MemberBenefitsDetailFragment : BaseFragment<FragmentMemberBenefitsDetailBinding>() {
    /**
     * The adapter that is attached now; each bind replaces it, t uses it to release the player,
     * and restoreAdapter calls d on it before it rebinds.
     */
    private var adapter: MemberBenefitsDetailAdapter? = null

    override fun initFragment() {
        val functions = arguments?.getSerializable("functions")
        val benefits = arguments?.getSerializable("benefits")
        // If both lists are present, both branches run: the benefits adapter replaces the
        // functions adapter, and two layout listeners are scheduled, both reading the shared
        // scrollPosition.
        if (functions != null) {
            // The cast depends on newInstance having stored this key from an ArrayList of
            // BenefitFunctionTypeBean.
            val list = functions as ArrayList<BenefitBean.BenefitFunctionTypeBean>
            val adapter = MemberBenefitsDetailAdapter(requireContext())
            adapter.setDisplayMemberFunctionData(list)
            bindAdapter(adapter)
            scheduleScrollTo(arguments?.getInt("position", 0) ?: 0)
        }
        if (benefits != null) {
            val list = benefits as ArrayList<BenefitBean.MemberBenefitsData>
            val adapter = MemberBenefitsDetailAdapter(requireContext())
            adapter.setDisplayBenefitsData(list)
            bindAdapter(adapter)
            scheduleScrollTo(arguments?.getInt("position", 0) ?: 0)
        }
        refreshPagerPosition()
    }

    private fun refreshPagerPosition() {

        // Read before the post so that the rebuild returns to the page showing at this moment.
        val currentItem = if (binding.viewpager.isLaidOut) binding.viewpager.currentItem else scrollPosition

        // 平板上於下一次繪製時重建介面卡並回到目前頁
        if(isTablet()) {
            // On phones this does nothing, and the existing adapter stays.
            binding.root.post {
                restoreAdapter(this@MemberBenefitsDetailFragment, currentItem)
            }
        }
    }

    private fun bindAdapter(adapter: MemberBenefitsDetailAdapter) {
        this.adapter = adapter
        binding.viewpager.adapter = this.adapter
        // The indicator is attached again for every new adapter, so it follows the adapter that is
        // bound now.
        this.adapter?.let {
            // 使用 ViewPager2 的附加器，適合 ViewPager2
            binding.dotIndicator.attachToPager(
                binding.viewpager, ViewPager2Attacher())
        }
    }

    companion object {
        fun newInstance(
            functions: ArrayList<BenefitBean.BenefitFunctionTypeBean>,
            benefits: ArrayList<BenefitBean.MemberBenefitsData>,
            position: Int
        ): MemberBenefitsDetailFragment {
            val args = Bundle()
            args.putInt("position", position)
            // Empty lists are left out so that initView skips their branch; if both lists are
            // empty, the pager gets no adapter and only the position is stored.
            if (functions.isNotEmpty()) {
                args.putSerializable("functions", functions)
            }
            if (benefits.isNotEmpty()) {
                args.putSerializable("benefits", benefits)
            }
            val fragment = MemberBenefitsDetailFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Repeats the branches of initView on the given fragment, but scrolls to the position
         * passed in rather than the one in the arguments.
         */
        fun restoreAdapter(fragment: MemberBenefitsDetailFragment, position: Int) {
            fragment.adapter?.notifyDataSetChanged()
            val functions = fragment.arguments?.getSerializable("functions")
            if (functions != null) {
                val list = functions as ArrayList<BenefitBean.BenefitFunctionTypeBean>
                val adapter = MemberBenefitsDetailAdapter(fragment.requireContext())
                adapter.setDisplayMemberFunctionData(list)
                fragment.bindAdapter(adapter)
                fragment.scheduleScrollTo(position)
            }
            val benefits = fragment.arguments?.getSerializable("benefits")
            if (benefits != null) {
                val list = benefits as ArrayList<BenefitBean.MemberBenefitsData>
                val adapter = MemberBenefitsDetailAdapter(fragment.requireContext())
                adapter.setDisplayBenefitsData(list)
                fragment.bindAdapter(adapter)
                fragment.scheduleScrollTo(position)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is null if no list was passed, and then nothing is released.
        adapter?.releasePlayer()
    }

    override fun getViewBinding(): FragmentMemberBenefitsDetailBinding {
        return FragmentMemberBenefitsDetailBinding.inflate(inflater)
    }

    /**
     * Shared target for pending layout listeners; each listener reads it when it runs, so the
     * latest scheduleScrollTo decides the page.
     */
    private var scrollPosition = 0
    private fun scheduleScrollTo(position: Int) {
        scrollPosition = position
        // The jump runs on the first layout pass after scheduling, not at once, so the pager has
        // its sizes before it moves.
        binding.viewpager.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // ✅ 只要有佈局被建立並可計算尺寸，就切換到目標頁
                binding.viewpager.setCurrentItem(scrollPosition, false)
                // ✅ 移除 listener，避免重複呼叫
                binding.viewpager.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    //手機與平鑑切換方向時
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The same tablet-only rebuild as at creation; on phones a rotation changes nothing here.
        refreshPagerPosition()
    }
}

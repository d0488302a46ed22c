/*
 * Shows a swipeable ViewPager2 of ResourceB0Img items together with a ProgressIndicator that
 * follows the pager and can also drive it. initFragment reads the list from the arguments and
 * links the pager's scroll-state changes to the indicator and the adapter. It also links the
 * indicator's index changes back to the pager. refreshData swaps in a new list later. The
 * lifecycle hooks stop and restart the indicator's refresh and have the adapter pause its videos
 * when the fragment is destroyed.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renlefen.create.adapter.viewpager.ResourceDetailAdapter
import com.renlefen.create.callback.PaletteLoadListener
import com.renlefen.create.databinding.FragmentResourceDetailImgVpBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.widget.ProgressIndicator

class ResourceDetailImgVpFragment : BaseFragment<FragmentResourceDetailImgVpBinding>() {
    /**
     * Created once in initFragment and null before that, so refreshData called earlier only
     * changes the indicator, with a dot count of 0.
     */
    private var detailBackgroundAdapter: ResourceDetailAdapter? = null

    private var paletteListener: PaletteLoadListener? = null

    override fun initFragment() {
        // A missing "b0ImgList" argument gives an empty list, and the pager then starts with no
        // pages; the stored value is cast to the list type without checking its element type.
        val b0ImgList: ArrayList<ResourceDetailBean.ResourceB0Img> = if (arguments?.getSerializable("b0ImgList") != null) {
            arguments?.getSerializable("b0ImgList") as ArrayList<ResourceDetailBean.ResourceB0Img>
        } else ArrayList()
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the safe cast
        // leaves overscroll untouched if that child is something else.
        val mRecyclerView = binding.bgImageVp.getChildAt(0) as? RecyclerView
        mRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        binding.bgImageVp.run {
            //页面滑动状态监听
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        // SCROLL_STATE_IDLE: the swipe has settled, so the indicator jumps to the
                        // current page and resumes its timed refresh.
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            binding.progressIndicator.setCurrProgressIndex(binding.bgImageVp.currentItem)
                            binding.progressIndicator.startRefresh()
                        }
                        // SCROLL_STATE_DRAGGING: the user took over, so the timer stops and the
                        // partial progress is cleared until the pager is idle again.
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            binding.progressIndicator.stopRefresh()
                            binding.progressIndicator.resetProgress()
                        }
                        else -> {
                        }
                    }
                    // Runs for every state, including settling, so the adapter can start or stop
                    // playback for the page currently shown.
                    detailBackgroundAdapter?.setPlaybackState(state, binding.bgImageVp.currentItem)
                }
            })
        }
        // The indicator moves the pager itself, for example when its progress advances, so the
        // pager and the indicator stay in step both ways.
        binding.progressIndicator.setListener(object : ProgressIndicator.ProgressIndicatorListener {
            override fun onIndexChanged(index: Int) {
                binding.bgImageVp.setCurrentItem(index)
            }
        })

        detailBackgroundAdapter = ResourceDetailAdapter(requireActivity(), b0ImgList)
        // The listener is handed over only here, so setPaletteListener must be called before
        // initFragment runs for the adapter to receive it.
        detailBackgroundAdapter?.paletteListener = paletteListener
        binding.bgImageVp.adapter = detailBackgroundAdapter

        binding.progressIndicator.run {
            // One dot per adapter item, or 0 if there is no adapter.
            this.setDisplayIndicatorDotCount(detailBackgroundAdapter?.itemCount?: 0)
            this.startRefresh()
        }

    }

    override fun getViewBinding(): FragmentResourceDetailImgVpBinding {
        return FragmentResourceDetailImgVpBinding.inflate(inflater)
    }

    fun getPaletteListener(): PaletteLoadListener? {
        return paletteListener
    }

    override fun onDestroy() {
        detailBackgroundAdapter?.pauseAllVideos()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.progressIndicator.stopRefresh()
    }

    override fun onResume() {
        super.onResume()
        // With no dots there are no pages to cycle through, so refresh is restarted only when
        // items exist.
        if (binding.progressIndicator.getDisplayIndicatorDotCount() != 0) {
            binding.progressIndicator.startRefresh()
        }
    }

    fun setPaletteListener(paletteListener: PaletteLoadListener?) {
        this.paletteListener = paletteListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(data: ArrayList<ResourceDetailBean.ResourceB0Img>) {
        // Replaces the whole list and redraws every page, then resizes the indicator to the new
        // count and restarts it from its current state.
        detailBackgroundAdapter?.b0 = data
        detailBackgroundAdapter?.notifyDataSetChanged()
        binding.progressIndicator.run {
            this.setDisplayIndicatorDotCount(detailBackgroundAdapter?.itemCount?: 0)
            this.startRefresh()
        }
    }

    companion object{
        /**
         * The list must be Serializable-compatible because it travels in the fragment's argument
         * Bundle and is read back in initFragment.
         */
        fun newInstance(b0ImgList: ArrayList<ResourceDetailBean.ResourceB0Img>): ResourceDetailImgVpFragment {
            val fragment = ResourceDetailImgVpFragment()
            val args = Bundle()
            args.putSerializable("b0ImgList", b0ImgList)
            fragment.arguments = args
            return fragment
        }
    }
}

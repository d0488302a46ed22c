/*
 * Lists the tasks in DownloadFactory's getResourceOrLessonQueue() and offers a select mode for choosing
 * and deleting them, plus a single button that pauses or resumes every task. initFragment wires
 * all clicks to the lazily built CachingAdapter and sets the empty or list state from the queue.
 * The select and pause buttons keep no flag: each reads its own label text against string
 * resources to decide what to do, so labels and behaviour must change together. After every
 * selection change, updateSelectInfo recomputes the size summary, delete count, all-select icon
 * and empty state from the adapter's selectMap and data.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.CachingAdapter
import com.renlefen.create.databinding.EmptyCachingAndOfflineBinding
import com.renlefen.create.databinding.FragmentCachingBinding
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.net.data.OnlineTypeBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.formatFileSize
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.MultipleStateLayout
import app.listener.ClickRouter

class CachingFragment : BaseFragment<FragmentCachingBinding>() {

    companion object {
        /**
         * Puts the type list into the arguments as a Serializable under "onlineType", and the
         * filter under "currFilterType".
         */
        fun newInstance(
            onlineType: ArrayList<OnlineTypeBean.OnlineType>,
            currFilterType: String
        ): CachingFragment {
            return CachingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("onlineType", onlineType)
                    putString("currFilterType", currFilterType)
                }
            }
        }

        /**
         * Lets the adapter refresh the selection summary of the fragment its listener holds.
         */
        fun updateSelectInfo(fragment: CachingFragment) {
            fragment.updateSelectInfo()
        }
    }

    /**
     * Set only by the all-select button, which reads it from the real selection and flips it after
     * asking the adapter to select or clear every row.
     */
    private var allSelected: Boolean = false

    /**
     * Lazy because requireContext() needs an attached fragment; it is first touched in
     * initFragment, when it is handed to the RecyclerView.
     */
    private val adapter by lazy {
        CachingAdapter(requireContext(), object :CachingFragmentListener(this@CachingFragment){
            override fun updatePauseText(pauseCount: Int) {
                // A count of 0 makes the button read as pause-all, and any other count makes it
                // read as start-all. The tvPause click handler reads this label back to pick
                // pauseAll or resumeAll.
                if (pauseCount ==0 ) {
                    binding.tvPause.text = getResString(R.string.all_pause)
                } else {
                    binding.tvPause.text = getResString(R.string.all_start)
                }
            }

        })
    }

    override fun getViewBinding(): FragmentCachingBinding = FragmentCachingBinding.inflate(inflater)

    override fun initFragment() {
        binding.ivBack?.setOnClickListener(ClickRouter(this, 3))
        // Tablets show a custom empty layout inflated into multiply, and phones show the default
        // title and tips.
        if (isTablet()) {
            binding.multiply.emptyView = (
                EmptyCachingAndOfflineBinding.inflate(
                    LayoutInflater.from(activity),
                    binding.multiply
                )
            )
        } else {
            binding.multiply.setDefaultEmptyText(
                getResString(R.string.no_caching_task),
                getResString(R.string.no_caching_task_tips)
            )
        }
        binding.rcy.apply {
            layoutManager = LinearLayoutManager(this@CachingFragment.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Phones get a 27dp gap above the first row, and tablets get none.
            if (!isTablet()) addItemDecoration(
                SpaceItemDecoration(firstItemRect = Rect().apply { top = 27f.dpToPx().toInt() })
            )
            adapter = this@CachingFragment.adapter
        }
        binding.tvSelect.setOnAvoidShakeClickListener {
            // A label equal to "select" means select mode is off, so this tap turns it on and
            // relabels the button "complete".
            val flag = binding.tvSelect.text.toString() == getResString(R.string.select)
            if (flag)  {
                adapter.setSelectMode(true)
                binding.tvSelect.text = getResString(R.string.complete)
                binding.clBot.show()
                // On tablets the pause button is hidden while selecting and shown again when
                // select mode ends.
                if (isTablet()) binding.tvPause.gone()
            } else {
                adapter.setSelectMode(false)
                binding.tvSelect.text = getResString(R.string.select)
                binding.clBot.gone()
                if (isTablet()) binding.tvPause.show()
            }
            updateSelectInfo()
        }
        binding.tvAllSelect.setOnAvoidShakeClickListener {
            // The image set here can be replaced right away by updateSelectInfo, which recomputes
            // the icon from the real selection count.
            allSelected = adapter.data.size == adapter.selectMap.size && adapter.selectMap.isNotEmpty()
            if (allSelected) {
                binding.ivAllSelect.setImageResource(R.drawable.transparent)
                adapter.selectAll(false)
            } else {
                binding.ivAllSelect.setImageResource(R.drawable.bg_major_r4)
                adapter.selectAll(true)
            }
            allSelected = !allSelected
            updateSelectInfo()
        }
        binding.tvPause.setOnAvoidShakeClickListener {
            // The pause-all label means tasks are running, so this pauses them and switches the
            // label, icon and tablet background to start-all.
            val flag = binding.tvPause.text.toString() == getResString(R.string.all_pause)
            if (flag) {
                binding.tvPause.text = getResString(R.string.all_start)
                binding.ivPause?.setImageResource(R.mipmap.ic_download)
                if (isTablet()) binding.tvPause.setBackgroundResource(R.drawable.white_10percent_12dp)
                adapter.pauseAll()
            } else {
                binding.tvPause.text = getResString(R.string.all_pause)
                binding.ivPause?.setImageResource(R.mipmap.ic_pause)
                if (isTablet()) binding.tvPause.setBackgroundResource(R.drawable.bg_major_r12)
                adapter.resumeAll()
            }
        }
        binding.tvDelete.setOnAvoidShakeClickListener {
            adapter.showDeleteDialog()
        }
        // Sets the starting state; an empty queue shows the empty view and hides the select
        // button.
        if (DownloadFactory.instance.getResourceOrLessonQueue().size == 0) {
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
            binding.tvSelect.gone()
        } else {
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            binding.tvSelect.show()
            adapter.setData(DownloadFactory.instance.getResourceOrLessonQueue())
        }
    }

    /**
     * Sums allSize over the selected entries, for example 10 MB and 5 MB give a 15 MB summary,
     * while no selection leaves the text blank.
     */
    private fun updateSelectInfo() {
        var sum = 0L
        adapter.selectMap.forEach {
            sum += it.value.allSize
        }
        if (sum == 0L) {
            binding.tvSelectInfo.text = ""
        } else {
            binding.tvSelectInfo.text = String.format(getResString(R.string.had_select_size), formatFileSize(sum))
        }
        binding.tvDelete.text = String.format(getResString(R.string.caching_delete),adapter.selectMap.size)
        // The isNotEmpty check stops an empty list (0 rows, 0 selected) from showing the
        // all-selected icon.
        if (adapter.data.size == adapter.selectMap.size && adapter.selectMap.isNotEmpty()) {
            binding.ivAllSelect.setImageResource(R.drawable.bg_major_r4)
        } else {
            binding.ivAllSelect.setImageResource(R.drawable.transparent)
        }
        // Deleting every task empties adapter.data, which switches to the empty view and hides the
        // select button.
        if (adapter.data.isEmpty()) {
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
            binding.tvSelect.gone()
        } else {
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            binding.tvSelect.show()
        }
    }
}

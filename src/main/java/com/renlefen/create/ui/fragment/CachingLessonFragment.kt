/*
 * Shows the lessons of one course that the current user has cached on the device, and lets them be
 * played, selected and deleted. initView reads the course id and title, wires the selection and
 * delete controls, then asks for the course info to decide canPlayVideo before any lesson is
 * requested. requestLessonList pages through the server lessons and, on the last page, hands over
 * to loadLocalLessons, which keeps only lessons that also have a LessonDB row for this course and
 * user. The adapter owns selection state, and updateSelectionInfo reads its selectMap after every
 * change to refresh the delete count, total size and all-selected mark.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.CacheAdapter
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.databinding.FragmentCachingLessonBinding
import com.renlefen.create.db.LessonDB
import com.renlefen.create.db.LessonDB_
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CourseDetailBean
import com.renlefen.create.net.data.LessonDetailData
import com.renlefen.create.net.data.LessonDetailListBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.FullScreenVideoActivity
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.formatFileSize
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.jump2
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.utils.userIsPlus
import com.renlefen.create.utils.userIsPro
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.dialog.TipsDialog
import io.objectbox.query.QueryBuilder
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class CachingLessonFragment : BaseFragment<FragmentCachingLessonBinding>() {
    /**
     * Course id from the arguments, or empty when absent; it is used both for the server requests
     * and to filter local rows.
     */
    private var idStr = ""
    private var isAllSelected = false
    /**
     * Stays false until a successful courseInfo response sets it, so playback taps before that, or
     * after a failed request, only show a toast.
     */
    private var canPlayVideo = false

    /**
     * Created on first use in initView; both listener callbacks just refresh the selection summary
     * so the bottom bar matches the adapter.
     */
    val adapterLesson by lazy {
        CacheAdapter(this.requireActivity(), object : CacheAdapter.OnListener {
            override fun onSelectionChanged() {
                updateSelectionInfo()
            }

            override fun onCacheCleared(cacheSize: Long) {
                updateSelectionInfo()
            }
        }, onLessonClickListener = { _, filePath ->
            if (canPlayVideo) {
                // The file path passed to onPlay is the only extra the player receives, under the
                // key "videoUrl".
                requireActivity().jump2(
                    Intent(
                        requireActivity(),
                        FullScreenVideoActivity::class.java
                    ).apply {
                        putExtra("videoUrl", filePath)
                    })
            } else {
                ToastUtil.instance
                    .show(getResString(R.string.cache_cant_play_tips))
            }
        })
    }
    /**
     * Maps leId to the local row, filled in loadLocalLessons and used to match server lessons to
     * cached ones.
     */
    private val lessonDbMap = HashMap<String?, LessonDB>()
    /**
     * Maps leId to the server lesson, filled only after the last page arrives; the delete callback
     * uses it to find which server lessons to drop.
     */
    private val lessonDataMap = HashMap<String?, LessonDetailData>()
    /**
     * Server lessons in server order, accumulated across pages; its order decides the order shown
     * in the list.
     */
    private var lessonList = arrayListOf<LessonDetailData>()
    /**
     * One-based page index, advanced once per full page until a short page ends the paging.
     */
    private var pageNum = 1
    val loading by lazy { LoadingDialogUtil(requireActivity()) }

    companion object {
        /**
         * Arguments are the only channel for idStr and title; initView reads them back by the same
         * keys.
         */
        fun newInstance(idStr: String?, title: String?): CachingLessonFragment {
            val fragment = CachingLessonFragment()
            fragment.arguments = Bundle().apply {
                putString("idStr", idStr)
                putString("title", title)
            }
            return fragment
        }
    }

    override fun initFragment() = binding.run {
        idStr = arguments?.getString("idStr") ?: ""
        toolbar.tvTitle.text = arguments?.getString("title")

        // On tablets tvFinish alone toggles select mode; on phones ivSelect enters it and tvFinish
        // only leaves it, so each button hides the other.
        val clBotIsShow = isTablet()

        tvFinish.setOnAvoidShakeClickListener {
            if (clBotIsShow) {
                val clBotIsShowNow = clBot.isVisible
                // The current visibility of clBot is the select-mode flag here; the button text
                // swaps to match the next action.
                if (clBotIsShowNow) {
                    clBot.gone()
                    adapterLesson.setSelectMode(false)
                    tvFinish.text = resources.getText(R.string.select)
                } else {
                    clBot.show()
                    adapterLesson.setSelectMode(true)
                    tvFinish.text = resources.getText(R.string.complete)
                    updateSelectionInfo()
                }
            } else {
                clBot.gone()
                adapterLesson.setSelectMode(false)
                ivSelect.show()
                tvFinish.gone()
            }
        }

        // ivSelect gets a listener only on phones, since on tablets tvFinish handles entering
        // select mode.
        if (!clBotIsShow) {
            ivSelect.setOnAvoidShakeClickListener {
                clBot.show()
                adapterLesson.setSelectMode(true)
                ivSelect.gone()
                tvFinish.show()
                updateSelectionInfo()
            }
        }

        // The flag tracks whether every item is selected, so a tap selects all items unless all
        // are already selected, in which case it clears them.
        tvAllSelect.setOnAvoidShakeClickListener {
            if (!isAllSelected) {
                adapterLesson.selectAll(true)
            } else {
                adapterLesson.selectAll(false)
            }
            isAllSelected = !isAllSelected
            updateSelectionInfo()
        }

        tvDelete.setOnAvoidShakeClickListener {
            // Deletion waits for confirmation in a dialog that can also be dismissed by touching
            // outside it.
            val dialog = TipsDialog(
                requireActivity(),
                TipsDialog.Type.DOUBLE,
                getResString(R.string.delete_confirm),
                "",
                getResString(R.string.delete)
            )
            dialog.setCanceledOnTouchOutside(true)
            dialog.binding.submit.setTextColor(getColorRes(R.color.red_fe3b30))
            dialog.binding.submit.setOnClickListener {
                dialog.dismiss()
                // deleteSelection reports the removed entries; their leIds are mapped back through
                // lessonDataMap so lessonList loses the same lessons and stays consistent with the
                // adapter.
                adapterLesson.deleteSelection {
                    val list = arrayListOf<LessonDetailData>()
                    for (i in it) {
                        lessonDataMap[i.leId]?.also { d -> list.add(d) }
                    }
                    val starkList = arrayListOf<LessonDetailData>().apply { addAll(lessonList) }
                    starkList.removeAll(list)
                    // lessonList is replaced by a new list rather than edited in place.
                    lessonList = arrayListOf<LessonDetailData>().apply { addAll(starkList) }
                }
            }
            dialog.binding.cancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        val manager = LinearLayoutManager(requireActivity())
        manager.orientation = LinearLayoutManager.VERTICAL
        rcyLesson.layoutManager = manager
        rcyLesson.adapter = adapterLesson
        //列表item缝隙
        rcyLesson.addItemDecoration(
            SpaceItemDecoration(
                lastItemRect = Rect().apply {
                    // The last item gets 76 dp of bottom spacing.
                    bottom = 76.dpToPxInt().toInt()
                }
            )
        )

        //加载课程状态
        multiply.currentState = MultipleStateLayout.STATE.LOADING
        // Course info is requested first because canPlayVideo must be known before lessons are
        // shown; the lesson list is requested only when this call succeeds.
        ApiService.instance
            .courseInfo(idStr, object : PofiNetCallback<CourseDetailBean>(
                CourseDetailBean::class.java
            ) {
                override fun onSuccess(courseDetailBean: CourseDetailBean) {
                    super.onSuccess(courseDetailBean)

                    courseDetailBean.data?.also {
                        // Traced rules: state 1 with isHave 1 plays; otherwise open 1 plays, and
                        // open 2 or 4 plays for a pro user with func bit 1 or a plus user with
                        // func bit 2. For example, func 3 for a plus user gives 3 and 2 = 2, so it
                        // plays. State 5 needs isHave 1, and any other state leaves playback off.
                        when (it.state) {
                            1 -> {
                                if (it.isHave == 1) {
                                    canPlayVideo = true
                                } else {
                                    when (it.open) {
                                        1 -> {
                                            canPlayVideo = true
                                        }

                                        2 -> {
                                            if (requireActivity().userIsPro() && (it.func and 1) == 1
                                            ) {
                                                canPlayVideo = true
                                            } else if (requireActivity().userIsPlus() && (it.func and 2) == 2) {
                                                canPlayVideo = true
                                            }
                                        }

                                        4 -> {
                                            if (requireActivity().userIsPro() && (it.func and 1) == 1
                                            ) {
                                                canPlayVideo = true
                                            } else if (requireActivity().userIsPlus() && (it.func and 2) == 2) {
                                                canPlayVideo = true
                                            }
                                        }
                                    }
                                }
                            }

                            5 -> {
                                if (it.isHave == 1) {
                                    canPlayVideo = true
                                }
                            }
                        }
                    }

                    // The lesson list is requested even when data is null, so the page still loads
                    // with playback off.
                    requestLessonList()
                }

                override fun onError(msg: String) {
                    super.onError(msg)

                    // A failed course request shows the error state, and no lessons are loaded.
                    binding.multiply.currentState = MultipleStateLayout.STATE.ERROR

                }
            })
    }

    private fun requestLessonList() {
        ApiService.instance.lessonList(idStr,
            pageNum,
            object : PofiNetCallback<LessonDetailListBean>(LessonDetailListBean::class.java) {
                override fun onSuccess(lessonDetailListBean: LessonDetailListBean) {
                    super.onSuccess(lessonDetailListBean)

                    // Page 1 replaces the list, so a fresh load starts clean; later pages append
                    // to it.
                    lessonDetailListBean.data.also {
                        if (pageNum == 1) {
                            lessonList = it
                        } else {
                            lessonList.addAll(it)
                        }
                        // A page with fewer than 20 items ends the paging. For 45 lessons the
                        // pages hold 20, 20 and 5, so pageNum reaches 3 and then the local lookup
                        // starts.
                        if (it.size < 20) {
                            lessonList.map { l -> lessonDataMap[l.leId] = l }
                            loadLocalLessons()
                        } else {
                            pageNum++
                            requestLessonList()
                        }
                    }

                }

                override fun onError(msg: String) {
                    super.onError(msg)

                    binding.multiply.currentState = MultipleStateLayout.STATE.ERROR

                }
            })
    }

    private fun loadLocalLessons() {
        binding.run {
            val lessonDbQuery = ObjectBox.store.boxFor(LessonDB::class.java).query()
            // The filter runs on every LessonDB row and keeps those with this course id and a
            // userUid equal to the stored "uid" value as a string, where 0 is the default when no
            // uid is stored.
            lessonDbQuery.filter { lessonDB ->
                lessonDB.coId == idStr && lessonDB.userUid == PofiApplication.instance.getLocalValue(
                    "uid",
                    0L
                ).toString()
            }
            // This ordering only affects the query result; the display order comes from lessonList
            // in the loop below.
            lessonDbQuery.order(LessonDB_.createTime, QueryBuilder.DESCENDING)
            val lessons = lessonDbQuery.build().use { it.find() }
            lessons.forEach {
                lessonDbMap[it.leId] = it
            }


            // Only lessons found both on the server and locally are shown. Local rows whose leId
            // is not in the server list are skipped, and so are server lessons with no local row.
            val lessonDataList = arrayListOf<Any>()
            lessonList.forEach {
                if (lessonDbMap.containsKey(it.leId)) {
                    lessonDataList.add(lessonDbMap[it.leId]!!)
                }
            }

            // The state is set to complete even when no cached lesson matched, so the adapter just
            // receives an empty list.
            multiply.currentState = MultipleStateLayout.STATE.COMPLETE
            adapterLesson.data = ArrayList(lessonDataList)
        }
    }

    @SuppressLint("DefaultLocale")
    private fun updateSelectionInfo() {
        // Every selectMap value is cast to LessonDB and its file length is summed; a file that
        // does not exist adds 0 under the File.length contract.
        val fileSize = adapterLesson.selectMap.map { File((it.value as LessonDB).filePath).length() }.sum()

        binding.tvDelete.text =
            String.format(getResString(R.string.caching_delete), adapterLesson.selectMap.size)
        binding.tvDelete.isEnabled = adapterLesson.selectMap.size > 0
        // The all-selected mark is filled only when every adapter item is selected and at least
        // one exists, so an empty list never shows it.
        isAllSelected = adapterLesson.data.size == adapterLesson.selectMap.size && adapterLesson.selectMap.isNotEmpty()
        binding.ivAllSelect.setImageResource(if (isAllSelected) R.drawable.bg_major_r4 else R.drawable.transparent)

        // A zero total clears the text instead of showing a formatted size of zero.
        binding.tvSelectInfo.text =
            if (fileSize == 0L)
                ""
            else
                getResString(R.string.had_select_size).format(formatFileSize(fileSize))
    }

    /**
     * Uses the inflater provided by BaseFragment.
     */
    override fun getViewBinding() = FragmentCachingLessonBinding.inflate(inflater)

}

/*
 * Receives one page of lessons, 20 per page. Page 1 replaces the fragment's lessonList and later
 * pages append to it before the adapter is updated. While isLoadingMore is set, it keeps
 * requesting the next page until a short page arrives, then calls downloadAllLesson, so every
 * lesson is listed before downloading starts.
 */
package com.renlefen.create.ui.fragment

import com.fenredex.common.utils.gone
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.LessonDetailListBean
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess

class LessonListCallback(
    val fragment: CourseDetailFragment
) : PofiNetCallback<LessonDetailListBean>(LessonDetailListBean::class.java) {
    override fun onSuccess(data: LessonDetailListBean) {
        super.onSuccess(data)
        fragment.binding.refresh.setEnableLoadMore(true)
        if (fragment.page == 1) {
            fragment.lessonList = data.data
        } else {
            fragment.lessonList.addAll(data.data)
        }
        handlerSuccess(fragment.binding.refresh,
            null,
            data.data,
            { b ->
                fragment.lessonAdapter.addData(data.data, b)
            },
            fragment.page,
            pageNum = 20,
            noMoreDataListener = {
                fragment.binding.refresh.setEnableLoadMore(false)
                fragment.binding.tvSlogan.gone()
            }
        )
        if (fragment.isLoadingMore) {
            // A page with fewer than 20 items is treated as the last one. A full page of exactly
            // 20 triggers one more request, even if that next page turns out empty.
            if (data.data.size < 20) {
                fragment.downloadAllLesson()
            } else {
                fragment.page++
                fragment.getLessonList()
            }
        }
    }

    override fun onError(msg: String) {
        super.onError(msg)
        fragment.binding.refresh.setEnableLoadMore(true)
        handlerError(fragment.binding.refresh, null, msg, fragment.page) {
            fragment.page--
        }
        fragment.load.dismiss()
    }
}

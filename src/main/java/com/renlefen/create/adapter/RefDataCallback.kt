/*
 * Handles one load-more page of a detail item's recommendation list. On error it calls finishLoadMore on the
 * holder's refresh layout, shows the message and takes one off pageIndex. On success it calls finishLoadMore,
 * assigns each entry a style, waits for GetImageSizeHelp, then appends to the adapter's
 * inspirationList, gives inspirationAdapter a copy and passes notifyItemRangeInserted the old size and the number added.
 */
package com.renlefen.create.adapter

import com.fenredex.common.utils.show
import com.renlefen.create.net.GetImageSizeHelp
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.net.data.ExperienceAndInspirationBean.Data
import com.renlefen.create.utils.ToastUtil

/** 刷新数据回调 */
class RefDataCallback(
    private val holder: UserExperienceDetailAdapter.ViewHolder,
    private val adapter: UserExperienceDetailAdapter,
) :
    PofiNetCallback<ExperienceAndInspirationBean>(ExperienceAndInspirationBean::class.java) {

    override fun onError(msg: String) {
        super.onError(msg)
        holder.binding.refreshLayout.finishLoadMore()
        ToastUtil.instance.show(msg)
        // Undoes the increment made by the load-more handler before the request, so the same page
        // is fetched again.
        adapter.pageIndex -= 1
    }

    override fun onSuccess(response: ExperienceAndInspirationBean) {
        super.onSuccess(response)
        holder.binding.refreshLayout.finishLoadMore()

        for (data in response.data) {
            data.styleType = if (data.type == 1) 0 else (1..2).random()
        }
        val inspirationValue =
            ArrayList<Any>(response.data)

        GetImageSizeHelp.getImageSize(inspirationValue) {
            // For example, with 20 entries already loaded and 15 arriving, notifyItemRangeInserted receives 20 and 15,
            // and because 15 is below 20 paging ends.
            val oldSize = adapter.inspirationList.size
            adapter.inspirationList.addAll(response.data)
            adapter.inspirationAdapter.dataList = ArrayList(adapter.inspirationList)
            adapter.inspirationAdapter.notifyItemRangeInserted(
                oldSize,
                adapter.inspirationList.size - oldSize
            )
            // 数据没有更多的时候
            if (response.data.size < 20) {
                // Shows the slogan and passes false to setEnableLoadMore, which matches what the bind does when
                // noMoreData is set.
                holder.binding.tvSlogan.show()
                holder.binding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }
}

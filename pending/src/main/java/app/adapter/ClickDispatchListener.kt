/*
 * Handles three kinds of click using four untyped arguments. Kinds 0 and 1 load pose data into a
 * Creator3DRepoAdapter from different sources and then close the tips dialog. Any other kind tells
 * a single click from a double click, using a counter shared by every click on the view.
 */
package app.adapter

import android.view.View
import app.listeners2.DoubleClickRunnable
import com.renlefen.create.adapter.Creator3DRepoAdapter
import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.net.data.MoldListBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.widget.dialog.TipsDialog
import kotlin.jvm.internal.Ref

class ClickDispatchListener(
    val kind: Int,
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = first as Creator3DRepoAdapter
                val moldListData = second as MoldListBean
                val localRepo = third as Local3DPoseDB
                val tipsDialog = fourth as TipsDialog
                Creator3DRepoAdapter.applyPoseData(adapter, moldListData.data, localRepo)
                tipsDialog.dismiss()
            }
            1 -> {
                val adapter = first as Creator3DRepoAdapter
                val detailResult = second as List<ResourceDetailBean.ResourceDetailData>
                val localRepo = third as Local3DPoseDB
                val tipsDialog = fourth as TipsDialog
                // Only the first detail entry is used. An empty list throws
                // IndexOutOfBoundsException, so the dialog is never dismissed.
                adapter.applyResourceDetail(detailResult[0], localRepo)
                tipsDialog.dismiss()
            }
            else -> {
                // This same IntRef is handed to the queued DoubleClickRunnable, so both see one
                // count.
                val clickTimes = first as Ref.IntRef
                val view = second as View
                val doubleClick = third as (View) -> Unit
                val singleClick = fourth as (View) -> Unit
                // a second click before the delayed single-click runs counts as a double click
                clickTimes.element++
                if (clickTimes.element > 1) {
                    // Removing pending what-0 messages from the view's handler drops the queued
                    // single-click post. The count is then reset so the next click starts again
                    // from zero.
                    view.handler.removeMessages(0)
                    clickTimes.element = 0
                    // The double-click action receives the clicked view v, not the captured view.
                    doubleClick(v)
                } else {
                    // On a first click the count is 1, so the single-click action is queued for
                    // 300 ms. A second click within that window takes the branch above instead.
                    view.handler.postDelayed(DoubleClickRunnable(1, view, singleClick, clickTimes), 300L)
                }
            }
        }
    }
}

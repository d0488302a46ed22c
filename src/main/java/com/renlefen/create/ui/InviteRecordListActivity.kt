/*
 * Shows the invite records for one id string passed in through start, fetched once when the screen
 * is set up. start stores the id in the Intent under "idStr", and initActivity reads it back.
 * initActivity then configures the list and empty texts, sets the LOADING state and calls
 * inviteRecord. The callback hands the result to handlerSuccess or handlerError with page size
 * Int.MAX_VALUE, so the adapter receives the full list in one call. No later reload happens.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect

import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.InviteRecordListAdapter
import com.renlefen.create.databinding.ActivityMyCourseBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.InviteRecordListBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout

class InviteRecordListActivity : BaseActivity<ActivityMyCourseBinding>() {
    /**
     * Stays at 1 here. It is only passed to the handler helpers and lowered by the error lambda.
     */
    var pageNum = 1

    /**
     * Nullable because getStringExtra returns null when the extra is missing. initActivity
     * replaces the empty-string start value.
     */
    var idStr: String? = ""
    private val adapter by lazy {
        InviteRecordListAdapter(this@InviteRecordListActivity)
    }

    companion object {
        fun start(context: Context,idStr:String) {
            val intent=Intent(context, InviteRecordListActivity::class.java).apply {
                putExtra("idStr",idStr)
            }
            context.startActivity(intent)
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // The key must match the one written in start.
        idStr=intent.getStringExtra("idStr")
        binding.multiply.setDefaultEmptyText(
            getResString(R.string.invite_record_list_empty_title),
            getResString(R.string.invite_record_list_empty_subtitle)
        )
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setEnableLoadMore(false)
        binding.toolbar.tvTitle.text="邀请记录"
        binding.rec.adapter = adapter
        // Only the rect is given, with 20dp at the top; the other SpaceItemDecoration arguments
        // keep their defaults.
        val spaceItemDecoration=
            SpaceItemDecoration( firstItemRect = Rect( 0, 20f.dpToPx().toInt(), 0, 0))
        binding.rec.addItemDecoration(spaceItemDecoration)
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        ApiService.instance
            .inviteRecord(
                idStr,
                object : PofiNetCallback<InviteRecordListBean>(InviteRecordListBean::class.java) {
                    override fun onError(msg: String) {
                        super.onError(msg)
                        handlerError(binding.refresh, binding.multiply, msg, pageNum) {
                            pageNum--
                        }
                    }

                    override fun onSuccess(response: InviteRecordListBean) {
                        super.onSuccess(response)
                        handlerSuccess(binding.refresh, binding.multiply, response.data,{
                            adapter.addData(response.data,it)
                        },pageNum,Int.MAX_VALUE)
                    }
                })
    }

    override fun getViewBinding(): ActivityMyCourseBinding {
        return ActivityMyCourseBinding.inflate(layoutInflater);
    }
}

/*
 * Shows a paged list of assignment records fetched from ApiService in pages of 20. initActivity
 * connects the refresh layout to AssignmentRecordListener, attaches the adapter and sets the empty
 * and error views of the multi-state layout. It then shows LOADING and makes the first request.
 * getRecord always asks for the current value of page, so whatever changes page before calling it
 * decides which page loads. Results go to the shared helper functions, which drive the refresh
 * layout and state layout and append rows to the adapter.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.AssignmentRecordListener
import com.renlefen.create.R
import com.renlefen.create.adapter.AssignmentRecordAdapter
import com.renlefen.create.databinding.ActivityIntegralRecordBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.AssignmentRecordBean
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout

class AssignmentRecordActivity : BaseActivity<ActivityIntegralRecordBinding>() {


    companion object {
        /**
         * Plain intent launch with no extras, unlike the sibling screens that switch to padJump on
         * tablets.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AssignmentRecordActivity::class.java))
        }
    }


    /**
     * One-based page index read by getRecord on every request; it is public and mutable, so code
     * outside this class can change which page is fetched next.
     */
    var page: Int = 1

    private val adapterDelegate = lazy { AssignmentRecordAdapter(this@AssignmentRecordActivity) }
    /**
     * Built on first access, which happens when initActivity assigns it to the RecyclerView.
     */
    val adapter by adapterDelegate

    override fun initActivity() {
        this@AssignmentRecordActivity.toggleFullScreen()
        this@AssignmentRecordActivity.setStatusBarColor(Color.TRANSPARENT)
        binding.toolbar.setTitle(getResString(R.string.assignment_record))
        // Two separate listener instances handle pull-to-refresh and load-more.
        binding.refresh.setOnRefreshListener(AssignmentRecordListener(this@AssignmentRecordActivity))
        binding.refresh.setOnLoadMoreListener(AssignmentRecordListener(this@AssignmentRecordActivity))

        val lm = LinearLayoutManager(this@AssignmentRecordActivity)
        lm.orientation = LinearLayoutManager.VERTICAL
        binding.rcy.layoutManager = lm
        binding.rcy.adapter = adapter

        binding.multiply.setDefaultEmptyText(
            getResString(R.string.assignment_record_empty_title),
            getResString(R.string.assignment_record_empty_sub_title)
        )

        // Retry puts the layout back into LOADING before fetching the same page again.
        binding.multiply.setDefaultError(listener = {
            binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
            getRecord()
        })

        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        getRecord()
    }

    fun getRecord() {
        // The page size 20 is repeated in the handlerSuccess call below, so both must
        // change together.
        ApiService.instance.missionRecordList(page, 20, object : PofiNetCallback<AssignmentRecordBean>(AssignmentRecordBean::class.java) {
            override fun onError(msg: String) {
                super.onError(msg)
                // Restores the page number when loading fails
                handlerError(binding.refresh, binding.multiply, msg, page) {
                    page--
                }
            }

            override fun onSuccess(entity: AssignmentRecordBean) {
                super.onSuccess(entity)
                handlerSuccess(binding.refresh, binding.multiply, entity.data, {
                    adapter.addData(entity.data, it)
                }, page, 20)
            }
        })
    }

    override fun getViewBinding(): ActivityIntegralRecordBinding {
        return ActivityIntegralRecordBinding.inflate(layoutInflater)
    }

}

/*
 * Shows the account's point records in a paged list with refresh listeners. initActivity wires the
 * refresh view, the list and the state layout, puts the state layout into LOADING and requests the
 * first page. loadRecords asks for currentPage with a page size of 20 and hands the reply to
 * shared helpers that update the refresh view, the state layout and, through a callback, the
 * adapter. The error view's reload action repeats the same LOADING-then-load order.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlefen.create.R
import com.renlefen.create.adapter.IntegralRecordAdapter
import com.renlefen.create.databinding.ActivityIntegralRecordBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.IntegralRecordBean
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.handlerError
import com.renlefen.create.utils.handlerSuccess
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout
import app.ui.listeners.IntegralRecordRefreshListener

class IntegralRecordActivity : BaseActivity<ActivityIntegralRecordBinding>() {

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        binding.refresh.apply {
            // refresh listener field, then the load-more listener
            setOnRefreshListener(IntegralRecordRefreshListener(this@IntegralRecordActivity))
            setOnLoadMoreListener(IntegralRecordRefreshListener(this@IntegralRecordActivity))
        }
        binding.rcy.apply {
            this.setLayoutManager(LinearLayoutManager(this@IntegralRecordActivity).apply {
                orientation = LinearLayout.VERTICAL
            })
            this.setAdapter(this@IntegralRecordActivity.adapter)
        }
        binding.multiply.apply {
            setDefaultEmptyText(getResString(R.string.integral_record_empty_title), getResString(R.string.integral_record_empty_sub_title))
            setDefaultError(listener = {
                binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
                loadRecords()
            })
        }
        // The state is set before the request, so the loading view is up before the request goes
        // out.
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        loadRecords()
    }

    /**
     * This is declared below initActivity but initialized when the object is constructed, so the
     * first request asks for page 1.
     */
    var currentPage = 1
    val adapter by lazy { IntegralRecordAdapter(this) }

    override fun getViewBinding(): ActivityIntegralRecordBinding =
        ActivityIntegralRecordBinding.inflate(layoutInflater)


    fun loadRecords() {
        ApiService.instance.accountPointRecord(currentPage, 20, object :
            PofiNetCallback<IntegralRecordBean>(
                IntegralRecordBean::class.java) {
            override fun onSuccess(response: IntegralRecordBean) {
                super.onSuccess(response)
                // The helper gets the response data, the current page and the page size 20, and it
                // supplies the isRefresh flag that the lambda forwards to adapter.addData. Keep
                // this 20 equal to the one sent in the request.
                handlerSuccess(binding.refresh, binding.multiply, response.data, { isRefresh ->
                    this@IntegralRecordActivity.adapter.addData(response.data, isRefresh)
                }, this@IntegralRecordActivity.currentPage, 20)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                // The error helper receives the page that failed and a lambda that lowers
                // currentPage by one when the helper runs it.
                handlerError(binding.refresh, binding.multiply, msg, this@IntegralRecordActivity.currentPage, {
                    this@IntegralRecordActivity.currentPage--
                })
            }
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IntegralRecordActivity::class.java))
        }
    }
}

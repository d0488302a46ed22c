/*
 * Shows the user's point balance, an expiring-points hint, a task list and a two-column event
 * grid, filled by two independent requests that always run as a pair. The pair runs at startup, on
 * the retry action, on a RefreshUserInfo event, and in onStart when needRefresh is set. The
 * needRefresh flag is raised by task clicks and by opening sign-in, and is cleared only when the
 * account-points request succeeds. The page starts in LOADING. The account reply moves it to
 * COMPLETE, and the index reply moves it to EMPTY when both lists are empty.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.adapter.AssignmentAdapter
import com.renlefen.create.adapter.MyIntegralAdAdapter
import com.renlefen.create.databinding.ActivityMyIntegralBinding
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.MyIntegralBean
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.utils.gradientColorPure
import com.fenredex.common.utils.toggleFullScreen
import com.fenredex.common.utils.setStatusBarColor
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.widget.MultipleStateLayout
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import app.ui.listeners.BindingTask
import app.ui.listeners.DispatchingListener
import app.ui.listeners.IntegralClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyIntegralActivity : BaseActivity<ActivityMyIntegralBinding>() {
    companion object {
        /**
         * Uses a plain intent with no extras, because the page takes no input and fetches
         * everything itself.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyIntegralActivity::class.java))
        }
    }

    /**
     * Created on first use in initActivity. Its onClickToComplete callback raises needRefresh, so
     * returning to this page re-fetches both requests in onStart.
     */
    val adapter: AssignmentAdapter by lazy {
        AssignmentAdapter(
            this,
            onClickToComplete = {
                needRefresh = true
            }
        )
    }

    val adapterAd: MyIntegralAdAdapter by lazy {
        MyIntegralAdAdapter(this)
    }

    /**
     * Set to true by task clicks and by the sign-in button, and reset to false only when
     * accountPoints succeeds. While it is true, every onStart reloads both requests, so a failed
     * reply leaves it set and the next onStart tries again.
     */
    var needRefresh = false

    /**
     * Views and adapters are wired before the EventBus registration and before the first requests,
     * so no reply or event arrives before its target view is set up.
     */
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true
        binding.apply {
            window.decorView.post(BindingTask(this, 0))
            toolbar.ivRight.setOnClickListener(
                IntegralClickListener(
                    this@MyIntegralActivity,
                    0,
                )
            )
            // Raises needRefresh before opening sign-in, so the balance and tasks are fetched
            // again when the user comes back.
            tvToSignIn.setOnAvoidShakeClickListener {
                needRefresh = true
                SignInActivity.start(this@MyIntegralActivity)
            }
            refresh.setOnRefreshListener(DispatchingListener(this@MyIntegralActivity, 9))
            ivTips.gradientColorPure(Color.WHITE)
            val manager = LinearLayoutManager(this@MyIntegralActivity)
            manager.orientation = RecyclerView.VERTICAL
            rcy.layoutManager = manager
            rcy.adapter = adapter
            val gridLayoutManager =
                GridLayoutManager(this@MyIntegralActivity, 2)
            rcyAd.layoutManager = gridLayoutManager
            rcyAd.adapter = adapterAd
            val emptyMsg = getResString(R.string.my_integral_empty_title)
            val lastMsg = getResString(R.string.my_integral_empty_sub_title)
            multiply.setDefaultEmptyText(emptyMsg, lastMsg)
            // The retry action repeats the same pair of requests used at startup.
            multiply.setDefaultError {
                loadAccountPoints()
                loadPointIndex()
            }
            toolbar.tvTitle.alpha = 0f
            scroll.setOnScrollChangeListener(DispatchingListener(this, 10))
            tvUseTips.setOnClickListener(
                IntegralClickListener(
                    this@MyIntegralActivity,
                    1
                )
            )
            toolbar.post(BindingTask(this, 1))
            refresh.setEnableLoadMore(false)
            refresh.setEnableRefresh(false)
        }
        EventBus.getDefault().register(this)
        // LOADING stays until a reply changes it. A failed points request turns it into ERROR,
        // whose retry repeats both requests.
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        loadAccountPoints()
        loadPointIndex()
    }

    fun loadAccountPoints() {
        ApiService.instance.accountPoints(
            object :
                PofiNetCallback<MyIntegralBean>(MyIntegralBean::class.java) {
                // Any successful reply clears needRefresh, even one whose data is null. Only
                // non-null data updates the views and sets COMPLETE.
                override fun onSuccess(response: MyIntegralBean) {
                    super.onSuccess(response)
                    needRefresh = false
                    binding.apply {
                        val data = response.data
                        if (data != null) {
                            this@MyIntegralActivity.binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                            val point = data.point
                            // The balance is shown as the raw point value divided by 100.
                            tvIntegralNum.text = "${point.div(100)}"
                            val expPoint = data.expPoint.div(100)
                            // The hint is shown only when the divided expiring value is above
                            // zero, and that value is filled into the my_integral_hint format
                            // string. Otherwise the hint fades out.
                            if (expPoint > 0) {
                                tvIntegralTips.show()
                                val text = getResString(R.string.my_integral_hint)
                                tvIntegralTips.text = String.format(text, "${data.expPoint.div(100)}")
                            } else {
                                tvIntegralTips.gone()
                            }
                        }
                    }
                }

                // A failure is reported as a toast of the message, and while nothing is shown yet
                // the error view with its retry replaces the loading one. needRefresh stays.
                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.show(msg)
                    if (binding.multiply.currentState == MultipleStateLayout.STATE.LOADING)
                        binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                }
            })
    }

    fun loadPointIndex() {
        ApiService.instance.pointIndex(object :
            PofiNetCallback<SignAdBean>(SignAdBean::class.java) {
            override fun onSuccess(response: SignAdBean) {
                super.onSuccess(response)
                val data = response.data
                if (data != null) {
                    binding.apply {
                        // All missions go into one titled section, so the task adapter always
                        // receives a single-element list.
                        if (data.mission.isEmpty()) {
                            rcy.gone()
                        } else {
                            rcy.show()
                            val temp: ArrayList<AssignmentAdapter.MissionData> = ArrayList()
                            val missionData = AssignmentAdapter.MissionData(
                                getResString(R.string.integral_assignment),
                                data.mission
                            )
                            temp.add(missionData)
                            adapter.addData(temp, true)
                        }
                        if (data.events.isEmpty()) {
                            rcyAd.gone()
                        } else {
                            rcyAd.show()
                            adapterAd.addData(data.events, true)
                        }
                        // EMPTY is set only when both lists are empty. If either list has items,
                        // the state is left for the account reply to set.
                        if (data.mission.isEmpty() && data.events.isEmpty()) {
                            multiply.currentState = MultipleStateLayout.STATE.EMPTY
                        }
                    }
                }
            }

            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtil.instance.show(msg)
            }
        })
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly. It repeats both
     * requests, just as onStart does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun missionUpdate(refreshUserInfo: RefreshUserInfo) {
        loadAccountPoints()
        loadPointIndex()
    }

    override fun getViewBinding(): ActivityMyIntegralBinding =
        ActivityMyIntegralBinding.inflate(layoutInflater)

    /**
     * Unregisters before super.onDestroy to pair with the register call in initActivity, so no
     * later event reaches this page.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // False on the first start, because only a click or the sign-in button sets it, and
        // initActivity has already fired the requests.
        if (needRefresh) {
            loadAccountPoints()
            loadPointIndex()
        }
    }
}

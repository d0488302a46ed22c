/*
 * Builds an activity-center screen with a top block of points and task shortcuts shown only to
 * logged-in users, above a list filled from a banner request. initFragment wires the views, puts
 * the state layout into LOADING, then fires getData and getBanners together. Only a banner success
 * switches the layout to COMPLETE, while a failure of either the banner or the event-index request
 * switches it to ERROR, and retry re-runs both. A LoginEvent delivered on the main thread re-runs
 * getData so the top block appears after login.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.adapter.ActivityCenterAdapter
import com.renlefen.create.adapter.viewpager.UserIndexAdapter
import com.renlefen.create.databinding.FragmentActivityCenterBinding
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ActivityCenterBannersBean
import com.renlefen.create.net.data.ActivityCenterBean
import com.renlefen.create.net.data.MyIntegralBean
import com.renlefen.create.ui.AssignmentCenterActivity
import com.renlefen.create.ui.AssignmentNewcomerActivity
import com.renlefen.create.ui.SignInActivity
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientMajor
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.MultipleStateLayout
import app.listener.MultiCallbackListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.concatTwoStrings

/**
 * The optional UserIndexAdapter is only used to forward scroll progress; when it is null,
 * scrolling has no effect on it.
 */
class ActivityCenterFragment(var adapter: UserIndexAdapter? = null): MainBaseFragment<FragmentActivityCenterBinding>() {

    /**
     * Created lazily on first access, which happens in initFragment, because requireContext only
     * succeeds once the fragment is attached.
     */
    val adapterCenter: ActivityCenterAdapter by lazy { ActivityCenterAdapter(requireContext()) }



    override fun getViewBinding(): FragmentActivityCenterBinding {
        return FragmentActivityCenterBinding.inflate(LayoutInflater.from(context))
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun initFragment() {
        binding.refresh.apply {
            setEnableLoadMore(false)
            setOnRefreshListener(MultiCallbackListener(this@ActivityCenterFragment, 0))
        }
        // Sets the top block's visibility without animation to match the current login state, so a
        // logged-out user never sees it during loading.
        binding.groupTop.switchVisible(requireContext().isLogin())
        binding.tvIntegralTitle.text = concatTwoStrings(getResString(R.string.my_integral_title), ":")
        //初始化RCY
        binding.rcy.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterCenter
        }
        binding.tvSign.setOnAvoidShakeClickListener {
            SignInActivity.start(requireContext())
        }
        binding.tvNew.setOnAvoidShakeClickListener {
            AssignmentNewcomerActivity.start(requireContext())
        }
        binding.tvCneter.setOnAvoidShakeClickListener {
            AssignmentCenterActivity.start(requireContext())
        }
        //失败的点击事件
        binding.multiply.setDefaultError(listener = {
            getData()
            getBanners()
        })
        // LOADING is shown before the requests start; it stays until a banner request succeeds or
        // one of the requests fails.
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        getData()
        getBanners()
    }

    /**
     * 请求广告栏
     */
    fun getBanners() {
        ApiService.instance.supportBanners(
            type = 5,
            callback = object :
                PofiNetCallback<ActivityCenterBannersBean>(ActivityCenterBannersBean::class.java) {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(response: ActivityCenterBannersBean) {
                    val data = response.data
                    adapterCenter.apply {
                        // isRefresh = true is passed on every success, so each banner load,
                        // including a retry, is handled as a refresh of the list.
                        addData(data, refresh = true)
                        binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                        binding.refresh.finishRefresh()
                    }
                }

                // A banner failure both ends the refresh and shows the error layout, which offers
                // the retry set up in initFragment.
                override fun onError(msg: String) {
                    super.onError(msg)
                    binding.refresh.finishRefresh()
                    binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                }
            }
        )
    }

    fun getData() {
        val context = requireContext()
        // Logged-out users get no network calls; the top block is hidden instead.
        if (context.isLogin()) {
            ApiService.instance.eventIndexData(object : PofiNetCallback<ActivityCenterBean>(
                ActivityCenterBean::class.java
            ) {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(response: ActivityCenterBean) {
                    // The top block is revealed only when the response carries data; a null
                    // payload leaves it as it was.
                    if (response.data != null) {
                        binding.groupTop.show()
                    }
                }
                override fun onError(msg: String) {
                    super.onError(msg)
                    // The error state here overrides the whole layout, even if the banners have
                    // already loaded.
                    binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                }
            })
            // The points request has no error handler of its own, so a failure leaves the previous
            // points text unchanged.
            ApiService.instance.accountPoints(object : PofiNetCallback<MyIntegralBean>(MyIntegralBean::class.java) {
                override fun onSuccess(response: MyIntegralBean) {
                    super.onSuccess(response)
                    response.data?.also {
                        // The shown points are the stored value divided by 100, so a stored 1500
                        // is displayed as the result of 1500 / 100.
                        binding.tvIntegral.text = (it.point / 100).toString()
                        binding.tvIntegral.gradientMajor()
                    }
                }
            })
        } else {
            binding.groupTop.gone()
        }
    }

    override fun onScrollProgress(progress: Float) {
        adapter?.scaleTopByPercent(progress)
    }

    /**
     * 登录后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(e: LoginEvent) {
        // Only the logged-in part is reloaded after login; the banners are not requested again.
        getData()
    }


}

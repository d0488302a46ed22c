/*
 * Shows a mission center screen that fetches the mission list from ApiService and groups the
 * missions by type into sections for AssignmentAdapter. When a challenge is present, it also
 * builds a row of milestone nodes with a progress bar, a finished count and a countdown.
 * initActivity wires the views, puts the state layout into loading and makes the first request.
 * loadMissionList runs again from the error-state retry, from RefreshUserInfo events and from
 * onStart while needsReload is set; the adapter's callback raises that flag and each successful
 * load clears it. Claiming a reached milestone sends its own request and updates that node in
 * place without reloading the list.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.AssignmentAdapter
import com.renlefen.create.databinding.ActivityAssignmentCenterBinding
import com.renlefen.create.databinding.ItemAssignmentChallengeBinding
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.AssignmentCenterBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getMissionTextFromType
import com.renlefen.create.utils.getPrizeIconRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientColorPure
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout
import app.ui.listeners.AssignmentCenterLayoutRunnable
import app.ui.listeners.AssignmentCenterRefreshListener
import app.ui.listeners.ClickDispatcher
import app.ui.listeners.DispatchingListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen that owns the mission list, the challenge milestone row and the reload flag shared
 * between the adapter and the lifecycle callbacks.
 */
class AssignmentCenterActivity : BaseActivity<ActivityAssignmentCenterBinding>() {
    /**
     * The adapter is created lazily with a callback that only marks the list as stale; the reload
     * itself happens later in onStart, not inside the callback.
     */
    private val adapter: AssignmentAdapter by lazy { AssignmentAdapter(this) { needsReload = true } }
    /**
     * Set by the adapter callback and cleared at the start of every successful response, so a
     * failed request leaves it set and onStart tries again.
     */
    private var needsReload = false

    companion object {
        /**
         * Launches the screen with a plain explicit intent and no extras, so everything shown
         * comes from the network request.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AssignmentCenterActivity::class.java))
        }

        /**
         * Builds one adapter section per mission type and hands them all to the adapter in a
         * single addData call.
         */
        private fun groupMissions(
            activity: AssignmentCenterActivity,
            missions: ArrayList<SignAdBean.Mission>
        ) {
            val data = arrayListOf<AssignmentAdapter.MissionData>()
            // groupBy keeps keys in the order each type first appears, so sections follow the
            // server's order, not the numeric order of the types; for example, types [3, 1, 3]
            // give a week section and then a newbie section.
            val groupedMap = missions.groupBy { it.getType() }

            for ((key, value) in groupedMap) {
                // Types outside 1 to 5 still get a section, but with an empty title.
                val title = when (key) {
                    1 -> getResString(R.string.newbie_mission)
                    2 -> getResString(R.string.today_mission)
                    3 -> getResString(R.string.week_mission)
                    4 -> getResString(R.string.month_mission)
                    5 -> getResString(R.string.recommend_mission)
                    else -> ""
                }
                // Each group is copied into a new ArrayList because MissionData takes an
                // ArrayList, while groupBy yields a List.
                data.add(AssignmentAdapter.MissionData(title, ArrayList(value), false))
            }
            activity.adapter.addData(data, true)
        }
    }

    override fun getViewBinding(): ActivityAssignmentCenterBinding {
        return ActivityAssignmentCenterBinding.inflate(layoutInflater)
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(android.graphics.Color.TRANSPARENT)

        binding.apply {
            // Posted so the runnable runs after the scroll view has been laid out and has real
            // sizes.
            scroll.post(AssignmentCenterLayoutRunnable(this, 0))
            toolbar.apply {
                ivRight.setOnClickListener(ClickDispatcher(this@AssignmentCenterActivity, 0))
            }
            refresh.apply {
                setOnRefreshListener(AssignmentCenterRefreshListener(this@AssignmentCenterActivity))
                setOnLoadMoreListener(AssignmentCenterRefreshListener(this@AssignmentCenterActivity))
            }
            rcy.apply {
                layoutManager = LinearLayoutManager(this@AssignmentCenterActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = this@AssignmentCenterActivity.adapter
            }
            multiply.apply {
                val defaultEmptySub = getResString(R.string.assignment_center_empty_sub_title)
                val defaultEmpty = getResString(R.string.my_integral_empty_title)
                setDefaultEmptyText(defaultEmpty, defaultEmptySub)
                // The error state's retry action re-runs the same request as the initial load.
                setDefaultError { loadMissionList() }
            }
            // The toolbar title starts fully transparent.
            toolbar.tvTitle.alpha = 0F
            scroll.setOnScrollChangeListener(DispatchingListener(this, 0))
            refresh.apply {
                setEnableLoadMore(false)
                setEnableRefresh(false)
            }

            EventBus.getDefault().register(this@AssignmentCenterActivity)
        }
        // The loading state is set before the request, so the user sees it until onSuccess or
        // onError replaces it.
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        loadMissionList()
    }


    /**
     * Fetches missions and challenges and chooses one of three layouts: an empty state, a mission
     * list only, or a mission list under the challenge header.
     */
    fun loadMissionList() {
        ApiService.instance.missionList(object :
            PofiNetCallback<AssignmentCenterBean>(AssignmentCenterBean::class.java) {
            override fun onSuccess(response: AssignmentCenterBean) {
                super.onSuccess(response)
                // Cleared before the data is inspected, so even an empty response counts as a
                // completed reload.
                needsReload = false
                val binding = this@AssignmentCenterActivity.binding
                response.data?.let {
                    // The empty state is chosen when there is no challenge or an empty challenge
                    // list, and the mission list is also empty.
                    if ((it.challenge == null || it.challenge!!.challenges.isEmpty()) && it.missions.isEmpty()) {
                        binding.multiply.currentState = MultipleStateLayout.STATE.EMPTY
                    } else if (it.challenge == null || it.challenge!!.challenges.isEmpty()) {
                        binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                        binding.rcy.show()
                        groupMissions(this@AssignmentCenterActivity, it.missions)
                    } else {
                        binding.apply {
                            viewBg.apply {
                                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                    // The background view starts 209dp down and fills the rest of
                                    // the scroll view's current height; with a 700dp scroll view,
                                    // the height becomes 491dp in pixels.
                                    topMargin = 209F.dpToPx().toInt()
                                    height = binding.scroll.height - topMargin
                                }
                            }
                            binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                            rcy.show()
                            // The blur container is shown and the layout runnable posted only the
                            // first time; later reloads find it visible and skip both.
                            if (binding.blurViewContainer.visibility != View.VISIBLE) {
                                binding.blurViewContainer.show()
                                window.decorView.post(AssignmentCenterLayoutRunnable(binding, 1))
                            }
                            groupMissions(this@AssignmentCenterActivity, it.missions)
                            val challenge = it.challenge!!
                            llChallenge.apply {
                                // Clearing old nodes first lets every reload rebuild the row
                                // without duplicating milestones.
                                removeAllViews()
                                // Accumulates the progress bar width in pixels: each reached node
                                // adds its full segment, and the first unreached node adds a
                                // fraction.
                                var lineWidth = 0F
                                var complete = false
                                challenge.challenges.forEachIndexed { index, it ->
                                    val challengeItemBinding =
                                        ItemAssignmentChallengeBinding.inflate(
                                            LayoutInflater.from(this@AssignmentCenterActivity),
                                            llChallenge,
                                            false
                                        ).apply {
                                            // A milestone counts as reached once the challenge's
                                            // finish count is at least that milestone's limit1.
                                            if (challenge.finishNum >= it.limit1) {
                                                iv.apply {
                                                    setBackgroundResource(R.drawable.bg_gray_89_r20)
                                                    setImageResource(R.mipmap.ic_gift)
                                                    gradientColorPure(getColorRes(R.color.white))
                                                }

                                                // 领取类型
                                                if (it.state == 1) {
                                                    iv.apply {
                                                        setImageResource(R.mipmap.ic_gift)
                                                        gradientColorPure(getColorRes(R.color.white))
                                                    }
                                                    tv.apply {
                                                        text = getResString(R.string.receive)
                                                    }
                                                    // Tapping a claimable node sends the claim request
                                                    // for that milestone's id and shows the loading
                                                    // dialog until the callback completes.
                                                    iv.setOnAvoidShakeClickListener { _ ->
                                                        loadingDialog.show()
                                                        ApiService.instance
                                                            .missionChallengeDraw(it.id.toString(),
                                                                object :
                                                                    PofiNetCallback<GlobalBean>(
                                                                        GlobalBean::class.java
                                                                    ) {
                                                                    override fun onSuccess(response: GlobalBean) {
                                                                        // On success, only this node's icon, label and click
                                                                        // handler change, and the whole list is not
                                                                        // reloaded.
                                                                        super.onSuccess(response)
                                                                        iv.apply {
                                                                            setImageResource(R.mipmap.ic_avatar_selected)
                                                                            gradientColorPure(
                                                                                getColorRes(
                                                                                    R.color.white_transparent_30percent
                                                                                )
                                                                            )
                                                                        }
                                                                        tv.apply {
                                                                            text =
                                                                                getResString(R.string.complete)
                                                                        }
                                                                        // 领取后不再响应点击
                                                                        iv.setOnAvoidShakeClickListener { }
                                                                        // 成功后 打开Toast领取成功
                                                                        ToastUtil.instance
                                                                            .showIconToast(
                                                                                R.mipmap.coupon_exchange_success,
                                                                                getPrizeIconRes(it.prizeType),
                                                                                getResString(R.string.receive_success),
                                                                                getMissionTextFromType(
                                                                                    it.prizeType,
                                                                                    it.prizeValue / 100,
                                                                                    it.prizeName
                                                                                ),
                                                                                0.5F
                                                                            )
                                                                    }

                                                                    override fun onComplete() {
                                                                        // Dismissing in onComplete hides the dialog whether
                                                                        // the claim succeeded or failed.
                                                                        loadingDialog.dismiss()
                                                                    }

                                                                    override fun onError(msg: String) {
                                                                        super.onError(msg)
                                                                        // The server message is shown as a plain toast, and
                                                                        // the node stays claimable so it can be tapped
                                                                        // again.
                                                                        ToastUtil.instance
                                                                            .show(msg)
                                                                    }
                                                                })
                                                    }
                                                } else {
                                                    // 完成类型
                                                    iv.apply {
                                                        setImageResource(R.mipmap.ic_avatar_selected)
                                                        gradientColorPure(
                                                            getColorRes(
                                                                R.color.white_transparent_30percent
                                                            )
                                                        )
                                                    }
                                                    tv.apply {
                                                        text = getResString(R.string.complete)
                                                    }
                                                }

                                                if (index == challenge.challenges.size - 1){
                                                    // The last node, when reached, fills the remaining
                                                    // space: with 3 nodes it adds 64dp × (6 − 3) =
                                                    // 192dp; with 5 nodes it adds 64dp.
                                                    lineWidth += 64F.dpToPx() * (6 - challenge.challenges.size)
                                                } else {
                                                    lineWidth += 64F.dpToPx()
                                                }
                                            } else {
                                                iv.apply {
                                                    setBackgroundResource(R.drawable.black_000_22dp)
                                                    setImageResource(R.mipmap.ic_gift)
                                                    gradientColorPure(getColorRes(R.color.white_transparent_30percent))
                                                }
                                                // Unreached nodes show their limit1 threshold
                                                // through the assignment_num format string.
                                                val formattedText = getResString(R.string.assignment_num).format(it.limit1.toString())
                                                tv.apply {
                                                    text = formattedText
                                                }
                                                // Only the first unreached node adds partial
                                                // progress; the flag stops every later node from
                                                // adding width.
                                                if (!complete) {
                                                    // The segment runs from the previous milestone's
                                                    // limit, or from 0 for the first node, to this
                                                    // node's limit1; the division is done in Float.
                                                    val lowerLimit = if (index == 0) 0 else challenge.challenges[index -1].limit1
                                                    // Example with limits [2, 4, 8] and finishNum 5:
                                                    // nodes 0 and 1 add 64dp each, and node 2 adds (5 −
                                                    // 4) / (8 − 4) × (24dp + 64dp × 2) = 38dp, for a
                                                    // total of 166dp.
                                                    lineWidth += if (index == challenge.challenges.size - 1) {
                                                        (challenge.finishNum - lowerLimit) / (it.limit1 - lowerLimit).toFloat() * (24F.dpToPx() + 64F.dpToPx() * (5 - challenge.challenges.size))
                                                    } else {
                                                        (challenge.finishNum - lowerLimit) / (it.limit1 - lowerLimit).toFloat() * 24F.dpToPx()
                                                    }
                                                    complete = true
                                                }
                                            }
                                        }

                                    // The last node gets a left margin of 64dp × (5 − size), which
                                    // pushes it to the row's far end; with 5 nodes the margin is
                                    // 0.
                                    if (index == challenge.challenges.size - 1) {
                                        val layoutParams =
                                            (challengeItemBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                                setMargins(
                                                    (64F.dpToPx() * (5 - challenge.challenges.size)).toInt(), 0, 0, 0
                                                )
                                            }
                                        addView(challengeItemBinding.root, layoutParams)
                                    } else {
                                        addView(challengeItemBinding.root)
                                    }

                                }
                                loggerE("lineWidth $lineWidth currentNum ${challenge.finishNum} listSize ${challenge.challenges}")
                                binding.viewChallengeProgress.apply {
                                    val progressParams = layoutParams
                                    // The params are assigned back to the view so that the new
                                    // width is applied.
                                    progressParams.width = lineWidth.toInt()
                                    layoutParams = progressParams
                                }

                                // Shows finished over total as "finishNum/allNum" inside the
                                // had_complete format string.
                                val formattedText = getResString(R.string.had_complete).format(
                                    "${challenge.finishNum}/${challenge.allNum}"
                                )
                                binding.tvHadComplete.apply {
                                    text = formattedText
                                }

                                // endTime is read as milliseconds and compared with the current
                                // clock, giving whole seconds left; a negative result hides the
                                // countdown.
                                val remainingTime =
                                    (challenge.endTime - System.currentTimeMillis()) / 1000

                                binding.apply {
                                    if (remainingTime < 0) {
                                        tvRemainingTime.apply {
                                            gone()
                                        }
                                    } else {
                                        // 转换为天、小时和分钟
                                        val days = remainingTime / 3600 / 24
                                        // Example: 90061 seconds gives 1 day, then 3661 seconds
                                        // give 1 hour, then 61 seconds give 1 minute; leftover
                                        // seconds are dropped.
                                        val remainingSecondsForHours = remainingTime - days * 24 * 3600
                                        val hours = remainingSecondsForHours / 3600
                                        val remainingSecondsForMinutes =
                                            remainingSecondsForHours - hours * 3600
                                        val minutes = remainingSecondsForMinutes / 60
                                        val formattedText =
                                            getResString(R.string.remaining_time).format(
                                                "$days", "$hours", "$minutes"
                                            )
                                        tvRemainingTime.apply {
                                            text = formattedText
                                        }
                                    }
                                }

                            }
                        }
                    }

                    // Posted to run after the list has laid out its new items; it runs for every
                    // branch that had non-null data.
                    binding.rcy.post(AssignmentCenterLayoutRunnable(binding, 2))
                }
            }

            override fun onError(msg: String) {
                // The error path shows the error state, whose retry set through setDefaultError
                // loads the list again.
                binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                super.onError(msg)
            }
        })
    }

    /**
     * Created on first use, which is the first claim tap, and shared by all claim requests on this
     * screen.
     */
    private val loadingDialog by lazy {
        LoadingDialogUtil(this)
    }

    // 接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun missionUpdate(e: RefreshUserInfo) {
        loadMissionList()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Reloads only when the adapter has marked the data stale, so returning to the screen does not
     * refetch by default.
     */
    override fun onStart() {
        super.onStart()
        if (needsReload) {
            loadMissionList()
        }
    }
}

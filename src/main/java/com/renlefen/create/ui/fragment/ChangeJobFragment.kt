/*
 * Lets the user pick a job from two linked pickers and save it to the profile: binding.wvParent holds
 * parent categories and binding.wvChild holds the jobs under the chosen parent. loadJobConfig fetches
 * the job list, then the account info, and calls setupWheel only after both succeed, passing the
 * user's current job as sourceJob. The picker listeners write currentSelectJobName and
 * currentSelectJobId. updateConfirmButton compares the name with sourceJob, and saveJob sends the
 * id, so both rely on setupWheel having set them first.
 */
package com.renlefen.create.ui.fragment

import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentChangeJobBinding
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.JobBean
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.widget.MultipleStateLayout
import org.greenrobot.eventbus.EventBus

class ChangeJobFragment : BaseFragment<FragmentChangeJobBinding>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Id of the parent whose jobs binding.wvChild lists. It starts at the first sorted parent and is
     * replaced by the parent of sourceJob or by the parent the user scrolls to.
     */
    private var selectedParentId: Long = 0
    var currentSelectJobName: String = ""
    var currentSelectJobId: String = ""

    /**
     * Job name from the account info at load time. It is an empty string when the account has
     * none, which sends setupWheel down its no-current-job branch.
     */
    var sourceJob: String = ""

    override fun getViewBinding(): FragmentChangeJobBinding {
        return FragmentChangeJobBinding.inflate(inflater)
    }

    override fun initFragment() {
        loadJobConfig()
        // Retrying reruns both requests, because loadJobConfig always starts again from the job
        // list.
        binding.multiply.setDefaultError(null, null) {
            loadJobConfig()
        }
        binding.toolbar.tvRight.setOnClickListener { saveJob() }
    }

    /**
     * 校验选项，判断是否启用确认按钮
     */
    fun updateConfirmButton() {
        val oldEnabled = binding.toolbar.tvRight.isEnabled
        // Enabled only when the picked name differs from the saved one. For example, with
        // sourceJob "Designer", picking "Designer" disables it and picking any other name enables
        // it.
        binding.toolbar.tvRight.isEnabled = currentSelectJobName != sourceJob
        // The colour animation runs only off tablets and only when the enabled state actually
        // flips. It goes to major_color on becoming enabled and to black_1c1c1e on becoming
        // disabled.
        if (!isTablet() && binding.toolbar.tvRight.isEnabled != oldEnabled) {
            binding.toolbar.tvRight.changeColorWithAnimationDefault(
                if (!oldEnabled) getColorRes(R.color.major_color)
                else getColorRes(R.color.black_1c1c1e)
            )
        }
        // The text colour is set on every call, so it is correct even when the enabled state did
        // not change.
        binding.toolbar.tvRight.changeTextAnimator(
            binding.toolbar.tvRight.text.toString(),
            binding.toolbar.tvRight.textColors.defaultColor,
            if (binding.toolbar.tvRight.isEnabled) {
                if (isTablet()) getColorRes(R.color.major_color) else getColorRes(R.color.black)
            } else {
                if (isTablet()) getColorRes(R.color.white_55percent) else getColorRes(R.color.major_color)
            },
            true, useAlphaChannel = false
        )
    }

    /**
     * 加载工作列表数据
     */
    fun loadJobConfig() {
        binding.maskBoard.show()
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        ApiService.instance.loadJobConfig(object : PofiNetCallback<JobBean>(JobBean::class.java) {
            override fun onSuccess(response: JobBean) {
                super.onSuccess(response)
                // The account request is nested in the job-list success so that sourceJob is known
                // before setupWheel builds the pickers. A failure of either request shows ERROR.
                ApiService.instance.loadAccountInfo(object : PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
                    override fun onSuccess(accountInfo: UserSelfBean) {
                        super.onSuccess(accountInfo)
                        binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                        sourceJob = accountInfo.data?.user?.job ?: ""
                        // Starting the selection equal to sourceJob makes the confirm button begin
                        // disabled.
                        currentSelectJobName = sourceJob
                        setupWheel(response, sourceJob)
                        binding.maskBoard.gone()
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                    }
                })

            }

            override fun onError(msg: String) {
                super.onError(msg)
                binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
            }
        })
    }

    /**
     * 初始化工作列表
     */
    private fun setupWheel(bean: JobBean, sourceJob: String?) {
        val mainNames = arrayListOf<String>()
        val wheelChild = arrayListOf<String>()
        val wheelChildId = arrayListOf<String>()
        var defaultPosition = DEFAULT_POSITION
        // Both lists are sorted by rank so picker indexes follow the shown order. Indexes into
        // mainList are later mapped back to parent ids.
        val mainList = bean.data?.mainJob
            ?.sortedBy { x -> x.rank }
        val jobList = bean.data?.childList
            ?.sortedBy { x -> x.rank }
        // If either list is missing or empty, the state becomes EMPTY and the pickers stay unset.
        if (mainList.isNullOrEmpty() || jobList.isNullOrEmpty()) {
            binding.multiply.currentState = MultipleStateLayout.STATE.EMPTY
            return
        }
        mainList.forEach {
            mainNames.add(it.name)
        }
        binding.wvParent.setItems(mainNames)
        selectedParentId = mainList[DEFAULT_POSITION].id
        // With a sourceJob, only the matching job triggers building: it takes that job's parent,
        // moves binding.wvParent to the parent's index and collects all of its children. Example: parents
        // A(id 1) and B(id 2), jobs x(parent 1), y(parent 2) and z(parent 2), with sourceJob "z".
        // This gives binding.wvParent index 1, children [y, z] and defaultPosition 1. Without a
        // sourceJob, the children of the first parent are collected and defaultPosition stays 0.
        // Only the first job of that name is taken, so a same-named job of another parent adds
        // nothing.
        jobList.forEach { jobBean ->
            if (!sourceJob.isNullOrEmpty()) {
                if (jobBean.name == sourceJob && wheelChild.isEmpty()) {
                    selectedParentId = jobBean.parent
                    mainList.forEachIndexed { index, mainJobBean ->
                        if (mainJobBean.id == selectedParentId) {
                            binding.wvParent.setInitPosition(index)
                            binding.wvParent.setCurrentPosition(index)
                        }
                    }
                    jobList.forEach { job ->
                        if (job.parent == selectedParentId) {
                            wheelChild.add(job.name)
                            wheelChildId.add("" + job.id)
                            if (job.name == sourceJob) {
                                defaultPosition = wheelChild.size - 1
                            }
                        }
                    }
                }
            } else {
                if (jobBean.parent == selectedParentId) {
                    wheelChild.add(jobBean.name)
                    wheelChildId.add("" + jobBean.id)
                }
            }
        }
        // A sourceJob that no job has gets the first parent's children, as without one.
        if (wheelChild.isEmpty()) jobList.filter { it.parent == selectedParentId }.forEach {
            wheelChild.add(it.name)
            wheelChildId.add("" + it.id)
        }
        // The selection starts at the default child, so saveJob has an id even if the user never
        // scrolls. A first parent without children leaves it at sourceJob.
        if (wheelChild.isNotEmpty()) {
            currentSelectJobName = wheelChild[defaultPosition]
            currentSelectJobId = wheelChildId[defaultPosition]
        }
        binding.wvChild.setItems(wheelChild)
        binding.wvChild.setInitPosition(defaultPosition)
        binding.wvChild.setCurrentPosition(defaultPosition)
        // Both listeners are attached 300 ms later through binding.root, after the initial items and
        // positions have been applied.
        binding.root.postDelayed({
            // Changing the parent rebuilds the child lists and swaps binding.wvChild's listener for one
            // that reads the new lists. It also resets the selection to the first child of the new
            // parent.
            binding.wvParent.setListener { position ->
                val childList = arrayListOf<String>()
                val childIdList = arrayListOf<String>()
                selectedParentId = mainList[position].id
                jobList.forEach { job ->
                    if (job.parent == selectedParentId) {
                        childList.add(job.name)
                        childIdList.add("" + job.id)
                    }
                }
                binding.wvChild.setItems(childList)
                binding.wvChild.setListener { i ->
                    currentSelectJobName = childList[i]
                    currentSelectJobId = childIdList[i]
                    updateConfirmButton()
                }
                currentSelectJobName = childList.getOrElse(DEFAULT_POSITION) { sourceJob ?: "" }
                currentSelectJobId = childIdList.getOrElse(DEFAULT_POSITION) { "" }
                updateConfirmButton()
            }
            // This listener reads the lists built for the initial parent. It stays in use until
            // binding.wvParent first reports a change.
            binding.wvChild.setListener { position ->
                currentSelectJobName = wheelChild[position]
                currentSelectJobId = wheelChildId[position]
                updateConfirmButton()
            }
        }, 300)
        updateConfirmButton()
    }

    /**
     * 保存工作
     */
    fun saveJob() {
        // The dialog is dismissed in onComplete.
        val loadingDialog = LoadingDialogUtil(requireActivity())
        loadingDialog.show()
        ApiService.instance.updateSelfProfile(job = currentSelectJobId, callback = object : PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
            override fun onSuccess(response: UserSelfBean) {
                super.onSuccess(response)
                // On success, the returned user data is stored as JSON under "userInfo". The
                // screen is then closed and RefreshUserInfo is posted so subscribers reload the
                // user.
                ToastUtil.instance.show(getResString(R.string.save_success))
                requireActivity().updateLocalValue("userInfo", GsonUtil.instance.toJson(response.data))
                requireActivity().onBackPressed()
                EventBus.getDefault().post(RefreshUserInfo())
            }

            override fun onComplete() {
                loadingDialog.dismiss()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtil.instance.showDefaultError(msg)
            }
        })
    }
}

/*
 * Lets the user pick a reason for closing a feedback question and sends it to the server. initFragment
 * reads feedbackId from the arguments, wires the retry and submit actions and starts loading the
 * reasons. Each reason returned becomes a tappable row. Tapping a row moves the single check mark
 * to it and stores its bean in feedbackCloseTypeBean, which enables submit. Submitting sends the
 * id and title, shows a loading dialog, and on success posts RefreshUserInfo and leaves the
 * screen. The submit path force-unwraps the selected bean, so it relies on a row having been
 * tapped first.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.google.gson.reflect.TypeToken
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentCloseFeedbackBinding
import com.renlefen.create.databinding.NormalSelectorItemViewBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CloseFeedbackMainBean
import com.renlefen.create.net.data.DefaultConfigBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout

import org.greenrobot.eventbus.EventBus

/**
 * Q：The reason you want to shut down the question
 */
class CloseFeedbackFragment : BaseFragment<FragmentCloseFeedbackBinding>() {

    /**
     * Stays -1 when the argument is absent, because newInstance omits the key for a null id and
     * getInt then falls back to -1.
     */
    var feedbackId = -1
    /**
     * Null until selectCloseType runs, and submitCloseFeedback dereferences it with !!.
     */
    var feedbackCloseTypeBean: CloseFeedbackMainBean? = null
    override fun initFragment() {
        arguments?.let {
            feedbackId = it.getInt("feedbackId", -1)
        }
        // The error state's retry reruns the same load, which resets the state to LOADING.
        binding.multiply.setDefaultError {
            loadCloseQuestionType()
        }
        binding.submit.setOnClickListener {
            submitCloseFeedback()
        }
        loadCloseQuestionType()
    }

    /**
     * Lazy, so requireActivity is only called on first use, once the fragment is attached.
     */
    val load: LoadingDialogUtil by lazy { LoadingDialogUtil(requireActivity()) }

    override fun getViewBinding() = FragmentCloseFeedbackBinding.inflate(inflater)
    fun loadCloseQuestionType() {
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        ApiService.instance.getFeedbackCloseTypes(object : PofiNetCallback<DefaultConfigBean>(DefaultConfigBean::class.java) {
            override fun onSuccess(response: DefaultConfigBean) {
                super.onSuccess(response)
                // The reasons arrive as a JSON array string inside response.config.value. A TypeToken is needed
                // because a generic List type cannot be passed as a plain class. A null config throws
                // at the !!.
                val bean = GsonUtil.instance.fromJson<List<CloseFeedbackMainBean>>(
                    response.config!!.value,
                    object : TypeToken<List<CloseFeedbackMainBean>>() {}.type
                )
                // Clearing first stops a retry from appending a second copy of the rows.
                binding.closeQuestionLayout.removeAllViews()
                bean.forEachIndexed { index, closeFeedbackMainBean ->
                    val corner = (if (isTablet()) 16f else 22f).dpToPx()
                    // Only the first row gets top corners and only the last gets bottom corners.
                    // With 3 items, index 0 is top-rounded, index 1 is square and index 2 is
                    // bottom-rounded. A one-item list matches index 0 first, so it gets only top
                    // corners.
                    when (index) {
                        0 -> addCloseTypeItem(
                            topRadius = corner,
                            closeFeedbackMainBean = closeFeedbackMainBean
                        )
                        bean.size - 1 -> addCloseTypeItem(
                            bottomRadius = corner,
                            closeFeedbackMainBean = closeFeedbackMainBean
                        )
                        else -> addCloseTypeItem(
                            closeFeedbackMainBean = closeFeedbackMainBean
                        )
                    }
                    // Puts a 1dp spacer after every row except the last. With 3 items, spacers
                    // follow rows 0 and 1. With one item, index 0 is the last, so no spacer
                    // follows it.
                    if (index != bean.size - 1) {
                        binding.closeQuestionLayout.addVerticalSpace(1.dpToPxInt().toInt())
                    }
                }
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
            }
        })
    }

    /**
     * Radii default to 0, so middle rows keep square corners.
     */
    fun addCloseTypeItem(
        topRadius: Float = 0f,
        bottomRadius: Float = 0f,
        closeFeedbackMainBean: CloseFeedbackMainBean
    ) {
        // Inflated with attachToRoot false so the parent's layout params apply, and it is added by
        // hand at the end.
        val itemView =
            NormalSelectorItemViewBinding.inflate(LayoutInflater.from(requireActivity()), binding.closeQuestionLayout, false)
        // The first four values take topRadius and the last four take bottomRadius.
        itemView.root.changeBackgroundCornerRadii(
            floatArrayOf(
                topRadius, topRadius, topRadius, topRadius,
                bottomRadius, bottomRadius, bottomRadius, bottomRadius
            )
        )
        itemView.itemName.setText(closeFeedbackMainBean.title)
        itemView.root.setOnClickListener {
            selectCloseType(itemView, closeFeedbackMainBean)
        }
        binding.closeQuestionLayout.addView(itemView.root)
    }

    private fun selectCloseType(
        genderItem: NormalSelectorItemViewBinding,
        type: CloseFeedbackMainBean
    ) {
        // Remove the check mark from the previously selected item
        binding.closeQuestionLayout.run {
            (0 until childCount).forEach { position ->
                val childAt = this.getChildAt(position)
                if (childAt is ViewGroup) {
                    // findViewWithTag searches the whole list, so it finds the current check mark
                    // wherever it sits. The tag is the only marker of the selection and must match
                    // the one set on the new image.
                    val view = this.findViewWithTag<View>(CLOSE_QUESTION_TAG)
                    childAt.removeView(view)
                }
            }
        }
        val container = genderItem.root
        val ivChecked = ImageView(container.context).apply {
            tag = CLOSE_QUESTION_TAG
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(R.mipmap.ic_checked_item)
            gradientMajorPure()
        }
        // The check mark is 16dp wide on tablets and 20dp otherwise, with full height (-1) and
        // pinned to the row's end, so the row root must be a RelativeLayout.
        val lp = RelativeLayout
            .LayoutParams((if (isTablet()) 16 else 20).dpToPxInt().toInt(), -1)
            .apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
        ivChecked.layoutParams = lp
        container.addView(ivChecked)
        feedbackCloseTypeBean = type
        // The previous state is kept so the colour animation only runs on a change. On the first
        // selection the button goes from disabled to enabled, animating to major_color with white
        // text.
        val preState = binding.submit.isEnabled
        binding.submit.isEnabled = feedbackCloseTypeBean != null
        if (preState != binding.submit.isEnabled) {
            binding.submit.changeColorWithAnimationDefault(
                getColorRes(if (!preState) R.color.major_color else if (isTablet()) R.color.white_10percent else R.color.black_1c1c1e_75percent),

            )
            binding.submit.setTextColor(
                getColorRes(if (preState) R.color.white_55percent else R.color.white)
            )
        }
    }

    fun submitCloseFeedback() {
        // Closed in onComplete, so the dialog goes away on both success and error.
        load.show()
        ApiService.instance.closeFeedback(
            feedbackId,
            feedbackCloseTypeBean!!.id!!,
            feedbackCloseTypeBean!!.title!!,
            object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                override fun onSuccess(response: GlobalBean) {
                    super.onSuccess(response)
                    ToastUtil.instance.show(getResString(R.string.question_closed))
                    // Subscribers to RefreshUserInfo reload user data before the back press closes
                    // this screen.
                    EventBus.getDefault().post(RefreshUserInfo())
                    requireActivity().onBackPressed()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.showDefaultError(msg)
                }

                override fun onComplete() {
                    load.dismiss()
                }

            })
    }

    companion object {
        const val CLOSE_QUESTION_TAG = "close_question_tag"
        /**
         * A null id leaves the bundle empty, so initFragment keeps feedbackId at -1.
         */
        fun newInstance(feedbackId: Int?) = CloseFeedbackFragment().apply {
            arguments = Bundle().apply {
                feedbackId?.let { putInt("feedbackId", it) }
            }
        }
    }
}

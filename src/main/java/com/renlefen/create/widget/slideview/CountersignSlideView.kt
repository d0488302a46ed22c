/*
 * Presents a bottom sheet for the resign action. It shows the remaining count, the continuation
 * figure and the rules taken from SignInfoData, then sends the resign request on confirm.
 * setupContentView fills the texts and installs a touch check that decides when a downward drag
 * moves the sheet instead of scrolling its content. requestResign shows a loading dialog, and on
 * success it calls onSuccessListener and hides. The sheet slides on translationY when it shows and
 * hides.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.renlefen.create.R
import com.renlefen.create.databinding.CountersignSlideViewBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.SignInfoBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.richText
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class CountersignSlideView(
    baseActivity: BaseActivity<*>,
    private val signInfoData: SignInfoBean.SignInfoData,
    val onSuccessListener: () -> Unit
) : BaseSlideView<CountersignSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, false) {
    /**
     * This is 40 dp converted to pixels, and hideAnimation adds it to the travel distance.
     */
    override var topMargin: Float = 40.dpToPx().toFloat()

    /**
     * The dialog is created on first use, so it is built only if a request is actually sent.
     */
    private val loading: LoadingDialogUtil by lazy {
        LoadingDialogUtil(context)
    }

    override fun setupContentView() {
        // The lambda returns true only for a downward move (rawY past interceptStartY) while
        // scrollY is 0, and in that case it moves interceptStartY to the event's y and sets
        // hookScroll. For example, with a start of 300 and rawY 340, scrollY 0 gives true, scrollY
        // 120 gives false, and an upward move gives null.
        this.innerViewTouchCheckSlideFunction = {
            when {
                // Hand the drag to the slide view once the content is scrolled to the top
                interceptStartY < it.rawY -> {
                    if (interceptStartY < it.rawY) {
                        val scrollValue = if (contentBinding.scrollView.scrollY == ZERO_VALUE) {
                            interceptStartY = it.y
                            hookScroll = true
                            true
                        } else {
                            false
                        }
                        scrollValue
                    } else if (contentBinding.scrollView.canScroll()) {
                        false
                    } else {
                        null
                    }
                }
                else -> null
            }
        }

        slideDuration = 500L
        contentBinding.rod.setOnClickListener { hide() }
        // The count pair is formatted into the subtitle; for example, resignNum 2 and resignMaxNum
        // 5 give "(2/5)".
        contentBinding.subtitle.text = String.format(
            getResString(R.string.surplus_countersign_num),
            "(${signInfoData.resignNum}/${signInfoData.cofing.resignNum})"
        )
        contentBinding.tvUseTips.text = String.format(
            getResString(R.string.countersign_continuous_sign_in_num),
            signInfoData.resignAfterContinueNum.toString()
        )
        contentBinding.tvUse.text = signInfoData.cofing.continueSpend.toString()

        contentBinding.tvUseRule.richText(signInfoData.cofing.resignRules)
        contentBinding.tvConfirm.setOnAvoidShakeClickListener {
            // The request is sent only while resigns remain; at 0 the user gets a tip toast
            // instead.
            if (signInfoData.resignNum > ZERO_VALUE) {
                requestResign()
            } else {
                ToastUtil.instance.show(getResString(R.string.countersign_num_tips))
            }
        }
    }

    private fun requestResign() {
        loading.show()
        ApiService.instance.resign(object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
            override fun onSuccess(response: GlobalBean) {
                super.onSuccess(response)
                // The caller is notified first, then the success toast shows and the sheet closes.
                onSuccessListener.invoke()
                ToastUtil.instance.show(getResString(R.string.countersign_success))
                hide()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtil.instance.show(msg)
            }

            override fun onComplete() {
                // Dismisses the loading dialog shown at the start of requestResign.
                loading.dismiss()
            }
        })

    }

    override fun getViewBinding(): CountersignSlideViewBinding = CountersignSlideViewBinding.inflate(LayoutInflater.from(context))

    override fun hideAnimation() = AnimatorSet().apply {
        duration = slideDuration
        interpolator = DecelerateInterpolator(1.5f)
        // The sheet travels from rest down by contentViewHeight plus topMargin, already in pixels,
        // mirroring the start point that showAnimation uses.
        val animation = ObjectAnimator.ofFloat(
            this@CountersignSlideView,
            "translationY", 0f, contentViewHeight + topMargin
        )
        play(animation)
    }

    override fun showAnimation() = AnimatorSet().apply {
        duration = slideDuration
        interpolator = DecelerateInterpolator(1.5f)
        val animation = ObjectAnimator.ofFloat(this@CountersignSlideView, "translationY", contentViewHeight.toFloat(), 0f)
        play(animation)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}

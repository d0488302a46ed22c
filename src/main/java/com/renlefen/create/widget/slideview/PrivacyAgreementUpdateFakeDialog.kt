/*
 * A non-cancelable overlay that lists changed agreements and asks the user to accept them. On
 * show, it compares each agreement's updateTime with an accepted time stored locally under its
 * config. Changed agreements become tappable links placed in initDesc if nothing was accepted
 * before, or in updateDesc otherwise. Accepting stores the new times and hides the overlay;
 * declining logs out a signed-in user or finishes the activity.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.fenredex.common.utils.SpannableFormat
import com.renlefen.create.R
import com.renlefen.create.databinding.PrivacyAgreementUpdateTipsBinding
import com.renlefen.create.net.data.PofiAgreementUpdateBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.ColorLinkSpan
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.logOut
import com.renlefen.create.utils.updateLocalValue

@SuppressLint("ViewConstructor")
class PrivacyAgreementUpdateFakeDialog(val activity: BaseActivity<*>, val response: PofiAgreementUpdateBean) : BaseSlideView<PrivacyAgreementUpdateTipsBinding>(activity, ViewGroup.LayoutParams.MATCH_PARENT, false, needMask = false) {

    override fun getViewBinding(): PrivacyAgreementUpdateTipsBinding {
        // Inflated with this view as parent but not attached, so the root's layout params are
        // resolved against it.
        val view = LayoutInflater.from(context).inflate(R.layout.privacy_agreement_update_tips, this, false)
        return PrivacyAgreementUpdateTipsBinding.bind(view)
    }

    override fun setupContentView() {
        // LinkMovementMethod lets the ColorLinkSpan links set in onShowStart receive clicks.
        contentBinding.content.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showAnimation(): AnimatorSet {
        // The background fades from transparent to the 35% white colour while the content fades
        // from 0 to 1.
        val translateY = ObjectAnimator.ofArgb(this, "BackgroundColor", Color.TRANSPARENT, getColorRes(R.color.white_transparent_35percent))
        val alpha = ObjectAnimator.ofFloat(contentBinding.root, "alpha", 0f, 1f)
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = LinearInterpolator()
            playTogether(translateY, alpha)
        }
    }

    override fun hideAnimation(): AnimatorSet {
        // Reverses the show animation: the background returns to transparent while the content
        // fades out.
        val translateY = ObjectAnimator.ofArgb(this, "BackgroundColor",getColorRes(R.color.white_transparent_35percent), Color.TRANSPARENT)
        val alpha = ObjectAnimator.ofFloat(contentBinding.root, "alpha", 1f, 0f)
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = LinearInterpolator()
            playTogether(translateY, alpha)
        }
    }

    /**
     * The text and listeners are rebuilt each time showing starts. The submit listener captures
     * these maps, so the times it saves are the ones computed in this call.
     */
    override fun onShowStart() {
        val checkedUpdateTimeMap = hashMapOf<String, Long>()
        val updateContentMap = hashMapOf<String, String>()
        // Stays true only if no agreement has a stored time, which selects initDesc.
        var initTag = true
        response.data.agrees.forEach {
            //基准时间，如果更新时间大于基准时间则需要勾选。
            val baseTime = activity.getLocalValue("check-agreement-${it.config}", 0L)
            // Example: stored time 1000 and updateTime 1500, so the agreement is listed and later
            // saved; with updateTime 1000 it is skipped.
            if (it.updateTime > baseTime) {
                checkedUpdateTimeMap[it.config] = it.updateTime
                updateContentMap[it.config] = it.name
            }
            // Any stored non-zero time, even for an unchanged agreement, switches the message to
            // updateDesc.
            if (baseTime != 0L) {
                initTag = false
            }
        }

        var content = SpannableStringBuilder()

        // With no changed agreements the layout's text is left as is, but the buttons below are
        // still wired.
        if (checkedUpdateTimeMap.size > 0) {
            checkedUpdateTimeMap.keys.forEach {
                // Each name is prefixed with "&", and delete(0, 1) below removes the first one, so
                // two changes give "A&B" in HashMap key order.
                content = content.append("&")
                val spannableString = SpannableString(updateContentMap[it])
                spannableString.setSpan(ColorLinkSpan(context, getColorRes(R.color.major_color), "poficreate://richContent?config=${it}"), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                content = content.append(spannableString)
            }
            /* 链接点击高亮直接设置成透明的，否则点击时有背景色。 */
            contentBinding.content.highlightColor = Color.TRANSPARENT
            // SpannableFormat fills the chosen description with the joined links.
            contentBinding.content.text = SpannableFormat(
                if (initTag) {
                    response.data.initDesc
                } else {
                    response.data.updateDesc
                }, content.delete(0, 1)
            )
        }

        contentBinding.cancel.setOnClickListener {
            // Declining is not stored, so the overlay's check runs again on its next show.
            if (activity.isLogin()) {
                activity.logOut()
            } else {
                activity.finish()
            }
        }

        contentBinding.submit.setOnClickListener {
            checkedUpdateTimeMap.keys.forEach {
                // Each saved updateTime becomes the new base time, so the same updates are not
                // listed again.
                activity.updateLocalValue("check-agreement-$it", checkedUpdateTimeMap[it])
            }
            hide()
        }
    }

    /**
     * What declining does: logs out a signed-in user, or finishes the activity.
     */
    fun logOutOrFinish() {
        if (activity.isLogin()) {
            activity.logOut()
        } else {
            activity.finish()
        }
    }

}

/*
 * Shows a dialog asking the user to agree to the experience-upload rules before submitting, with a
 * fade-and-scale entrance and exit. initSlideView reads the stored agreement flag and builds a
 * line of text whose tail is a tappable rule name that opens the rules through RichTextSlideView.
 * It also wires the checkbox, submit and cancel controls. The checkbox state lives only in the
 * local clickAgree until submit writes it back under the same key, then calls onSubmitListener
 * before hiding.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.renlefen.create.R
import com.renlefen.create.databinding.UploadUserExperienceRuleDialogBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.utils.updateLocalValue

class UploadUserExperienceRuleSlideView(
    val baseActivity: BaseActivity<*>,
    val onSubmitListener: () -> Unit
) : BaseSlideView<UploadUserExperienceRuleDialogBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, needMask = true) {


    override var topMargin: Float = 40.dpToPx().toFloat()

    override fun setupContentView() {
        slideDuration = 500
        // Previous choice stored under this key; it is false when never saved, so the box then
        // starts unchecked.
        var clickAgree = baseActivity.getLocalValue("upload_user_experience_dialog_notice", false)
        // An empty listener makes the panel clickable, so taps on it are consumed instead of
        // reaching views behind it.
        contentBinding.cl.setOnClickListener { }

        val tips = getResString(R.string.upload_experience_rule_tips1)
        val ruleName = getResString(R.string.upload_experience_rule_name)

        val textView = contentBinding.content
        // Stops the link from flashing a coloured highlight when pressed.
        textView.highlightColor = Color.TRANSPARENT
        val spannableString = SpannableString(tips + ruleName)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                // Opens the rules page for the app-feels-rules config key; on tablets,
                // padDrawerView true is passed on to padJump.
                RichTextSlideView.showNewInstance(baseActivity = baseActivity, "app-feels-rules", padDrawerView = true)

            }

            // Colours the link with the major colour and removes the underline; super still
            // applies the rest of the default link styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColorRes(R.color.major_color)
                ds.isUnderlineText = false
            }
        }

        // The span covers only the rule name: if tips had 12 characters and ruleName 8, it would
        // cover indices 12 to 20.
        spannableString.setSpan(clickableSpan, tips.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannableString
        // ClickableSpan receives taps only when the TextView uses a link movement method.
        textView.movementMethod = LinkMovementMethod.getInstance()

        // Only the unchecked image is set here; when the stored flag is true, the layout's own
        // image stays.
        if (!clickAgree){
            contentBinding.ivRule.setImageResource(R.drawable.transparent)
        }

        contentBinding.flAgreeRule.setOnAvoidShakeClickListener{
            // The image is chosen from the value before the flip: true shows the empty image and
            // becomes false, false shows the check mark and becomes true.
            contentBinding.ivRule.setImageResource(if (clickAgree)R.drawable.transparent else R.drawable.checkbox_in_checked)
            clickAgree = !clickAgree
        }
        contentBinding.submit.setOnAvoidShakeClickListener{
            // Saves the current choice whether checked or not, then notifies the caller before the
            // dialog hides.
            baseActivity.updateLocalValue("upload_user_experience_dialog_notice", clickAgree)
            onSubmitListener()
            hide()
        }
        contentBinding.cancel.setOnAvoidShakeClickListener{
            hide()
        }
    }

    override fun getViewBinding(): UploadUserExperienceRuleDialogBinding =
        UploadUserExperienceRuleDialogBinding.inflate(LayoutInflater.from(context))


    override fun hideAnimation(): AnimatorSet = createFadeScaleAnimation(false)

    override fun showAnimation(): AnimatorSet = createFadeScaleAnimation(true)

    fun createFadeScaleAnimation(isShow: Boolean): AnimatorSet {
        // Showing runs alpha from 0 to 1 and scale from 0.9 to 1; hiding runs the reverse, with
        // all three animators playing together.
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", if (isShow) 0f else 1f, if (isShow) 1f else 0f)
        val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", if (isShow) 0.9f else 1f, if (isShow) 1f else 0.9f)
        val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", if (isShow) 0.9f else 1f, if (isShow) 1f else 0.9f)

        val animatorSet = AnimatorSet()
        animatorSet.duration = slideDuration
        animatorSet.interpolator = DecelerateInterpolator(1.5f)
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
        return animatorSet
    }

    companion object{
        const val defaultValue = 0

    }


}

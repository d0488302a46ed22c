/*
 * Click handler for one option in the close-feedback question list. It removes the selection mark
 * from the options, attaches a new mark to the clicked option and stores that option's bean as the
 * activity's selectedFeedback. When the click changes whether the submit button is enabled, it
 * animates the button's background color over 200 ms through HintColorListener. The activity's
 * binding must be a CloseFeedbackBinding, and the shared tag string is what links the removal step
 * to the insertion step.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.anim.HintColorListener
import app.binding.CloseFeedbackBinding
import com.renlefen.create.databinding.NormalSelectorItemViewBinding
import app.common.getColor
import app.common.intDpToPx
import app.common.setMajorSolid
import com.renlefen.create.R
import com.renlefen.create.net.data.CloseFeedbackMainBean
import com.renlefen.create.ui.CloseFeedbackActivity

class CloseQuestionClickListener(
    private val activity: CloseFeedbackActivity,
    private val genderItem: NormalSelectorItemViewBinding,
    private val bean: CloseFeedbackMainBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 先移除子视图列表中已存在的选中标记，避免重复叠加
        val binding = activity.binding as CloseFeedbackBinding
        val container = binding.closeQuestionLayout
        // Each ViewGroup child is asked to remove the tagged view found anywhere under the
        // container, so the mark left by an earlier click is detached from whichever option holds
        // it.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is ViewGroup) {
                child.removeView(
                    (activity.binding as CloseFeedbackBinding).closeQuestionLayout
                        .findViewWithTag("close_question_tag"))
            }
        }

        // 在被点击的选项中添加选中标记
        val itemRoot = genderItem.root
        val selectionMark = ImageView(itemRoot.context)
        // This tag must match the one searched for above; with a different tag, a new mark would
        // pile up on every click.
        selectionMark.tag = "close_question_tag"
        selectionMark.scaleType = ImageView.ScaleType.CENTER_INSIDE
        selectionMark.setImageResource(R.mipmap.ic_checked_item)
        selectionMark.setMajorSolid()
        val layoutParams = RelativeLayout.LayoutParams(
            intDpToPx(20).toInt(),
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        selectionMark.layoutParams = layoutParams
        itemRoot.addView(selectionMark)

        // 赋值活动类中用户选择的项
        activity.selectedFeedback = bean

        // enabled holds the state from before this click; since selectedFeedback was just set to
        // the non-null bean, the button always ends up enabled, so the color animation runs only
        // when the button goes from disabled to enabled.
        val enabled = (activity.binding as CloseFeedbackBinding).submitButton.isEnabled
        (activity.binding as CloseFeedbackBinding).submitButton.isEnabled =
            activity.selectedFeedback != null
        if (enabled != (activity.binding as CloseFeedbackBinding).submitButton.isEnabled) {
            val drawable = (activity.binding as CloseFeedbackBinding)
                .submitButton.background as GradientDrawable
            // mutate() gives this button its own drawable state, so the animated color changes do
            // not alter other views built from the same background resource.
            drawable.mutate()

            // Example: if the button was disabled, enabled is false, so the animation runs from
            // black_1c1c1e_75percent to major_color.
            val fromColor = if (enabled) {
                getColor(R.color.major_color)
            } else {
                getColor(R.color.black_1c1c1e_75percent)
            }
            val toColor = if (!enabled) {
                getColor(R.color.major_color)
            } else {
                getColor(R.color.black_1c1c1e_75percent)
            }
            val animator = ValueAnimator.ofArgb(fromColor, toColor)
            animator.duration = 200
            val colorListener = HintColorListener(activity, drawable, 1)
            animator.addUpdateListener(colorListener)
            animator.start()
        }
    }

}

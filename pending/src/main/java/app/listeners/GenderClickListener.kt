/*
 * Handles a tap on one gender row. It strips the check mark from the list, attaches a new mark to
 * the tapped row and stores that row's gender as the activity's selection. The toolbar's right
 * button is enabled only while the selection differs from originalGender. When that enabled state
 * flips, the button's background fades between major_color and white_transparent_10percent over
 * 200 ms through GradientColorUpdater.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.anim.animateTextChange
import com.renlefen.create.databinding.NormalSelectorItemViewBinding
import app.common.intDpToPx
import app.common.setMajorSolid
import com.renlefen.create.R
import com.renlefen.create.ui.ChangeGenderActivity

class GenderClickListener(
    private val activity: ChangeGenderActivity,
    private val genderItem: NormalSelectorItemViewBinding,
    private val gender: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(activity) {
            with(binding) {
                // Remove the check mark from the previously selected item
                genderList.let {
                    val childCount = it.childCount
                    for (i in 0 until childCount) {
                        val child = it.getChildAt(i)
                        if (child is ViewGroup) {
                            // findViewWithTag searches all of genderList, so the mark is found
                            // wherever it sits. The tag must match the one given to the new mark
                            // below, or stale marks remain.
                            val taggedView = genderList.findViewWithTag<View>("GENDER_SELECTED_TAG")
                            child.removeView(taggedView)
                        }
                    }
                }

                with(genderItem.root) {
                    ImageView(context).apply {
                        tag = "GENDER_SELECTED_TAG"
                        setImageResource(R.mipmap.ic_checked_item)
                        setMajorSolid(imageView = this)
                        // These are RelativeLayout params, so the 20 dp width and end alignment
                        // only take effect when the row's root is a RelativeLayout.
                        layoutParams = RelativeLayout.LayoutParams(
                            20.intDpToPx().toInt(),
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        ).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_END)
                        }
                        addView(this)
                    }
                }

                selectedGender = gender

                binding.toolbar.tvRight.apply {
                    // The old state is captured first so the fade runs only on a flip. For
                    // example, with originalGender 1, tapping gender 2 enables the button and
                    // tapping 1 again disables it.
                    val oldValue = isEnabled

                    isEnabled = activity.selectedGender != activity.originalGender

                    if (isEnabled != oldValue) {
                        val drawable = binding.toolbar.tvRight.background as GradientDrawable
                        drawable.mutate()
                        ValueAnimator.ofArgb(
                            if (oldValue) app.common.getColor(R.color.major_color) else app.common.getColor(
                                R.color.white_transparent_10percent
                            ),
                            if (!oldValue) app.common.getColor(R.color.major_color) else app.common.getColor(
                                R.color.white_transparent_10percent
                            )
                        ).apply {
                            duration = 200
                            // Type 0 selects the ChangeGenderActivity branch of
                            // GradientColorUpdater, which repaints tvRight's background.
                            addUpdateListener(GradientColorUpdater(activity, drawable, 0))
                            start()
                        }
                    }

                    // The text color animates on every tap, even when enabled did not change:
                    // black when enabled, major_color otherwise.
                    animateTextChange(
                        targetColor = if (isEnabled) app.common.getColor(R.color.black) else app.common.getColor(R.color.major_color),
                        animateColor = true
                    )
                }
            }
        }
    }
}

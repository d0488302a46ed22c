/*
 * One click listener type serves three unrelated screens by carrying an untyped target and payload
 * plus a position, with actionId deciding how they are cast. Action 0 pairs a tips dialog with the
 * account security fragment for unbinding, action 1 pairs the gender fragment with an item binding
 * for selection, and any other action pairs the feedback fragment with a feedback bean for image
 * preview. The casts hold only for those pairings, so a new caller must match target, payload and
 * actionId exactly. Position stands for the account to unbind, the chosen gender id, or the first
 * image index shown.
 */
package app.listener

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.changeTextAnimator
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentChangeGenderBinding
import com.renlefen.create.databinding.NormalSelectorItemViewBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.data.FeedbackDetailSignBean
import com.renlefen.create.ui.PreviewImageActivity
import com.renlefen.create.ui.fragment.AccountSecurityFragment
import com.renlefen.create.ui.fragment.ChangeGenderFragment
import com.renlefen.create.ui.fragment.FeedbackDetailFragment
import com.renlefen.create.ui.fragment.UnbindOauthCallback
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.jump2
import com.renlefen.create.widget.dialog.TipsDialog

class MultiActionClickListener(private val target: View.OnCreateContextMenuListener, private val payload: Any, private val position: Int, private val actionId: Int): View.OnClickListener {

    /**
     * The feedback screen constructor always passes action 2, which the else branch handles.
     */
    constructor(position: Int, data: FeedbackDetailSignBean.FeedbackBean, fragment: FeedbackDetailFragment): this(fragment, data, position, 2)

    override fun onClick(v: View?) {
        when (actionId) {
            // Unbinds the third-party account at the given position
            0 -> {
                val dialog = target as TipsDialog
                val f = payload as AccountSecurityFragment
                // The dialog is dismissed and the loader shown before the request; UnbindOauthCallback
                // hides the loader when the request completes.
                dialog.dismiss()
                f.load.show()
                ApiService.instance.thirdUnbindOauth(position, UnbindOauthCallback(f))
            }

            // Moves the check mark to the tapped gender item
            1 -> {
                val f = target as ChangeGenderFragment
                val itemView = payload as NormalSelectorItemViewBinding
                val parent = (f.binding as FragmentChangeGenderBinding).genderList
                // Each ViewGroup child is asked to remove the tagged check view found anywhere in
                // the list, so the previous mark is cleared whichever item held it.
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    if (child is ViewGroup) {
                        child.removeView((f.binding as FragmentChangeGenderBinding).genderList.findViewWithTag<View>("GENDER_SELECTED_TAG"))
                    }
                }
                itemView.apply {
                    rootView.addView(ImageView(root.context).apply {
                        tag = "GENDER_SELECTED_TAG"
                        setImageResource(R.mipmap.ic_checked_item)
                        gradientMajorPure()
                        // The check mark is 16 dp wide on tablets and 20 dp on phones, spans the
                        // item's full height and is pinned to the item's end edge.
                        layoutParams = RelativeLayout.LayoutParams(if (isTablet()) 16.dpToPx().toInt() else 20.dpToPx().toInt(), ViewGroup.LayoutParams.MATCH_PARENT).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_END)
                        }
                    })
                    f.genderId = position
                    // The enabled state before the change is kept so the color animation runs only
                    // on phones and only when that state flips; e.g. with savedGenderId 1, tapping
                    // 2 enables save and tapping 1 again disables it.
                    val beforeIsEnabled = (f.binding as FragmentChangeGenderBinding).toolbar.tvRight.isEnabled
                    (f.binding as FragmentChangeGenderBinding).toolbar.tvRight.setEnabled(f.genderId != f.savedGenderId)
                    if (!isTablet() && (f.binding as FragmentChangeGenderBinding).toolbar.tvRight.isEnabled != beforeIsEnabled) {
                        (f.binding as FragmentChangeGenderBinding).toolbar.tvRight.changeColorWithAnimationDefault(if ((f.binding as FragmentChangeGenderBinding).toolbar.tvRight.isEnabled) getColorRes(R.color.major_color) else getColorRes(R.color.white_transparent_10percent))
                    }

                    // When enabled, the save text turns major color on tablets and black on
                    // phones; when disabled, it turns 55 percent white on tablets and major color
                    // on phones.
                    (f.binding as FragmentChangeGenderBinding).toolbar.tvRight.changeTextAnimator(toColor = if ((f.binding as FragmentChangeGenderBinding).toolbar.tvRight.isEnabled) {
                        if (isTablet()) getColorRes(R.color.major_color) else getColorRes(R.color.black)
                    } else {
                        if (!isTablet()) getColorRes(R.color.major_color) else getColorRes(R.color.white_55percent)
                    }, ignoreTextContent = true, useAlphaChannel = false)
                }
            }

            // Opens the image preview at the tapped index
            else -> {
                val f = target as FeedbackDetailFragment
                val d = payload as FeedbackDetailSignBean.FeedbackBean
                // The preview gets the tapped position as index and the bean's files as urls, so
                // it opens on the image that was tapped.
                f.requireActivity().jump2(Intent(f.requireActivity(), PreviewImageActivity::class.java).apply {
                    putExtra("index", position)
                    putExtra("urls", d.files)
                })
            }
        }
    }
}

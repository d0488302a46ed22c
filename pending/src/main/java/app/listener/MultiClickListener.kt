/*
 * Bundles several unrelated click actions into one View.OnClickListener, picking the action by
 * type and taking its collaborators from the three untyped slots owner, first and second. Each
 * branch of onClick casts those slots to the exact classes that action expects. Whoever builds the
 * listener must therefore put the right objects in the right slots for the chosen type, or the
 * click fails with a ClassCastException. The actions are deleting cached items, picking a paint
 * level, picking a close reason, switching language and starting a Google Play purchase.
 */
package app.listener

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.children
import com.android.billingclient.api.ProductDetails
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentCachingAndOfflineBinding
import com.renlefen.create.databinding.NormalSelectorItemViewBinding
import com.renlefen.create.net.data.CloseFeedbackMainBean
import com.renlefen.create.net.data.PaintStyleMainBean
import com.renlefen.create.ui.fragment.CachingAndOfflineFragment
import com.renlefen.create.ui.fragment.ChangePaintStyleFragment
import com.renlefen.create.ui.fragment.CloseFeedbackFragment
import com.renlefen.create.ui.fragment.LanguageFragment
import com.renlefen.create.ui.fragment.MemberCenterFragment
import com.renlefen.create.ui.fragment.WakeGooglePayCallback
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.payOrderInGoogle
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.widget.dialog.TipsDialog

class MultiClickListener : View.OnClickListener {
    // Selects which of the bundled click actions runs
    val type: Int

    /**
     * Holds a dialog or a fragment depending on type; it is declared as
     * View.OnCreateContextMenuListener, so only objects implementing that interface, such as
     * TipsDialog and the fragments here, can be stored.
     */
    val owner: View.OnCreateContextMenuListener?

    val first: Any?

    val second: Any?

    constructor(
        owner: View.OnCreateContextMenuListener?,
        first: Any?,
        second: Any?,
        type: Int
    ) {
        this.type = type
        this.owner = owner
        this.first = first
        this.second = second
    }

    /**
     * Fixes type 4, which onClick handles in its else branch; the slot order differs from the
     * general constructor: fragment in first, product in second and dialog in owner, matching the
     * casts in that branch.
     */
    constructor(
        fragment: MemberCenterFragment,
        details: ProductDetails,
        dialog: TipsDialog
    ) {
        this.type = 4
        this.first = fragment
        this.second = details
        this.owner = dialog
    }

    override fun onClick(v: View?) {
        when (type) {
            // Type 0: owner is a TipsDialog, first the caching fragment, second that fragment's
            // binding.
            0 -> {
                val dialog1 = this.owner as TipsDialog
                val cachingAndOfflineFragment = this.first as CachingAndOfflineFragment
                val fragmentCachingAndOfflineBinding = this.second as FragmentCachingAndOfflineBinding
                dialog1.dismiss()
                cachingAndOfflineFragment.getLoadingDialog().show()
                // Deletes from whichever list is on screen: the resource list when rcyResources is
                // VISIBLE, otherwise the lesson list.
                if (fragmentCachingAndOfflineBinding.rcyResources.visibility == View.VISIBLE)
                    cachingAndOfflineFragment.getResourceAdapter()
                        .deleteSelected()
                else cachingAndOfflineFragment.getLessonAdapter().deleteSelected()
                // The completion icon differs between tablet and phone layouts.
                ToastUtil.instance.showIconToast(if (isTablet()) R.mipmap.ic_complete_pad else R.mipmap.ic_right_999d9c, getResString(R.string.delete_finish))
                // Loading is shown and hidden within the same click, around the deleteSelected
                // call.
                cachingAndOfflineFragment.getLoadingDialog().dismiss()
            }

            // Type 1 hands the fragment, the chosen paint style and its row binding to the
            // fragment's static selection handler.
            1 -> {
                val changePaintStyleFragment = this.owner as ChangePaintStyleFragment
                val paintStyleBean = this.first as PaintStyleMainBean.PaintStyleBean
                val normalSelectorItemViewBinding = this.second as NormalSelectorItemViewBinding
                ChangePaintStyleFragment.onPaintLevelSelected(
                    changePaintStyleFragment,
                    paintStyleBean,
                    normalSelectorItemViewBinding
                )
            }

            // Type 2 does the same for a close-feedback reason, but here first is the row binding
            // and second the bean, the reverse of type 1.
            2 -> {
                val closeFeedbackFragment = this.owner as CloseFeedbackFragment
                val normalSelectorItemViewBinding1 = this.first as NormalSelectorItemViewBinding
                val closeFeedbackMainBean = this.second as CloseFeedbackMainBean
                CloseFeedbackFragment.selectCloseType(
                    closeFeedbackFragment,
                    normalSelectorItemViewBinding1,
                    closeFeedbackMainBean
                )
            }

            // Type 3: first is the tapped row's binding and second the language string later
            // passed to updateSelectLanguage.
            3 -> {
                val languageFragment = this.owner as LanguageFragment
                val normalSelectorItemViewBinding2 = this.first as NormalSelectorItemViewBinding
                val language = this.second as String
                // While switchBar is checked the tap is ignored entirely: no mark moves and the
                // language stays unchanged.
                if (!languageFragment.getBinding().switchBar.isChecked) {
                    // Removes the existing check-mark view, found by its tag anywhere in
                    // languageList, from each child row, so at most one row keeps a mark once the
                    // new one is added.
                    for (rootView in languageFragment.getBinding().languageList.children) {
                        val realTarget = rootView
                        if (realTarget is ViewGroup) {
                            realTarget.removeView(languageFragment.getBinding().languageList.findViewWithTag("language_selected"))
                        }
                    }

                    val selectedIcon = ImageView(normalSelectorItemViewBinding2.root.context)
                    // This tag is what the removal loop looks up on the next tap.
                    selectedIcon.tag = "language_selected"
                    selectedIcon.setImageResource(R.mipmap.ic_checked_item)
                    selectedIcon.gradientMajorPure()
                    // The mark is 20 dp wide, as tall as the row and pinned to the row's end edge.
                    selectedIcon.layoutParams = RelativeLayout.LayoutParams(20.dpToPx().toInt(), RelativeLayout.LayoutParams.MATCH_PARENT).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_END)
                    }
                    normalSelectorItemViewBinding2.root.addView(selectedIcon)
                    // The fragment learns of the new language only after the mark has moved.
                    languageFragment.updateSelectLanguage(language)
                }
            }

            else -> {
                // Any type outside 0 to 3, including the 4 set by the second constructor, starts a
                // Google Play purchase.
                val memberCenterFragment = this.first as MemberCenterFragment
                val productDetails = this.second as ProductDetails
                val dialog = this.owner as TipsDialog
                // The loading indicator is left showing here; payOrderInGoogle receives a
                // WakeGooglePayCallback built on the same fragment.
                memberCenterFragment.load.show()
                payOrderInGoogle(
                    memberCenterFragment.requireActivity(),
                    productDetails,
                    WakeGooglePayCallback(memberCenterFragment)
                )
                // The confirmation dialog closes only after the purchase flow has been started.
                dialog.dismiss()
            }
        }
    }
}

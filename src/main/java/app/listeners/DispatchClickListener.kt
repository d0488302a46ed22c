/*
 * Shared click listener whose kind selects one action on an untyped target: finishing activities,
 * dismissing or hiding dialogs and slide views, saving a card view as an image, opening the member
 * slide view, moving a folder, or batch-collecting the subjects listed in a picker. Each branch
 * casts target to the type it expects, so the kind and target given to the constructor must agree.
 */
package app.listeners

import android.app.Activity
import android.view.View
import com.renlefen.create.utils.isLogin
import com.renlefen.create.databinding.ItemInvitePrizeCardBinding
import app.media2.MediaUtils.saveViewAsImage
import com.renlefen.create.utils.jump2
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiReqCreator
import app.ui.dialog.TipsDialog
import com.renlefen.create.ui.fragment.MyAccountFragment
import app.slide.ResourceCollectedCallback
import app.slide.RichTextSlideView2
import app.slide.MoveFolderSlideView
import app.slide.BaseSlideDialog
import app.slide.AttachedSubjectSlideView
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.CheckVerifyCodeActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.ui.UserExperienceDetailActivity

/**
 * kind picks both the branch and the type target is cast to; unknown kinds fall to closing the
 * RichTextSlideView2.
 */
class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            CHECK_VERIFY_CODE_ACTIVITY -> {
                (target as CheckVerifyCodeActivity).finish()
            }

            INVITE_PRIZE_CARD_ACTIVITY -> {
                val binding = target as ItemInvitePrizeCardBinding
                // Saves only the card's top layout as an image, not the whole item.
                saveViewAsImage(binding.topLayout)
            }

            TIPS_DIALOG -> {
                (target as TipsDialog).dismiss()
            }

            USER_EXPERIENCE_DETAIL_ACTIVITY -> {
                (target as UserExperienceDetailActivity).finish()
            }

            MEMBER_ENTRY_FRAGMENT -> {
                val fragment = target as MyAccountFragment
                // Nothing happens when the fragment is detached or its host is not a BaseActivity.
                if (fragment.activity != null && fragment.activity is BaseActivity<*>) {
                    (fragment.activity as BaseActivity<*>).showMemberSlideView(1)
                }
            }

            SUBJECT_PICKER_VIEW -> {
                val pickerView = target as AttachedSubjectSlideView
                val context = pickerView.context
                if (context.isLogin()) {
                    // With an empty item list no request is sent.
                    if (pickerView.adapter.items.size > 0) {
                        // Builds a comma-joined id list: each id is appended with a leading comma,
                        // and drop(1) then removes the first comma, so ids 5 and 9 give ",5,9" and
                        // then "5,9".
                        var subjectIds = ""
                        pickerView.adapter.items.forEach {
                            subjectIds += ",${it.moId}"
                        }
                        ApiService.instance.postRequest(
                            "/api/mold/collections/add/batch",
                            PofiReqCreator.createRequestBody("ids", subjectIds.drop(1)),
                            ResourceCollectedCallback()
                        )
                    }
                } else {
                    (pickerView.context as Activity).jump2(LoginIndexActivity::class.java)
                }
            }

            LOCAL_BACKGROUND_QUERY_DIALOG -> {
                MoveFolderSlideView.onFolderClick(target as MoveFolderSlideView)
            }

            PREVIEW_PANEL -> {
                (target as BaseSlideDialog<*>).hide()
            }

            else -> {
                (target as RichTextSlideView2).hide()
            }
        }
    }

    companion object {
        private const val CHECK_VERIFY_CODE_ACTIVITY = 0
        private const val INVITE_PRIZE_CARD_ACTIVITY = 1
        private const val TIPS_DIALOG = 2
        private const val USER_EXPERIENCE_DETAIL_ACTIVITY = 3
        private const val MEMBER_ENTRY_FRAGMENT = 4
        private const val SUBJECT_PICKER_VIEW = 5
        private const val LOCAL_BACKGROUND_QUERY_DIALOG = 6
        private const val PREVIEW_PANEL = 7
    }
}

package app.listeners

import android.app.Activity
import android.view.View
import app.account.AccountUtils
import app.binding.InvitePrizeCardBinding
import app.image.saveViewAsImage
import com.renlefen.create.utils.jump2
import app.net.ApiClient
import app.net.ApiParams
import app.ui.dialog.TipsDialog
import pofi.ui.fragments.MemberEntryFragment
import pofi.ui.views.AddCollectionsCallback
import pofi.ui.views.DetailPanel
import pofi.ui.views.LocalBackgroundQueryDialog
import pofi.ui.views.PreviewPanel
import pofi.ui.views.SubjectPickerView

/**
 * kind picks both the branch and the type target is cast to; unknown kinds fall to closing the
 * DetailPanel.
 */
class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            CHECK_VERIFY_CODE_ACTIVITY -> {
                (target as CheckVerifyCodeActivity).finish()
            }

            INVITE_PRIZE_CARD_ACTIVITY -> {
                val binding = target as InvitePrizeCardBinding
                saveViewAsImage(binding.topLayout)
            }

            TIPS_DIALOG -> {
                (target as TipsDialog).dismiss()
            }

            USER_EXPERIENCE_DETAIL_ACTIVITY -> {
                (target as UserExperienceDetailActivity).finish()
            }

            MEMBER_ENTRY_FRAGMENT -> {
                val fragment = target as MemberEntryFragment
                // Only BaseActivity hosts get the member slide view; a detached fragment or
                // another host does nothing.
                if (fragment.activity != null && fragment.activity is BaseActivity<*>) {
                    (fragment.activity as BaseActivity<*>).showMemberSlideView(1)
                }
            }

            SUBJECT_PICKER_VIEW -> {
                val pickerView = target as SubjectPickerView
                val context = pickerView.context
                if (AccountUtils.isLoggedIn(context)) {
                    // An empty selection sends no request.
                    if (pickerView.adapter.selectedSubjects.size > 0) {
                        // The ids are built with a leading comma that drop(1) removes, so ids 1, 2
                        // and 3 are sent as "1,2,3".
                        var subjectIds = ""
                        pickerView.adapter.selectedSubjects.forEach {
                            subjectIds += ",${it.id}"
                        }
                        ApiClient.instance().post(
                            "/api/mold/collections/add/batch",
                            ApiParams.of("ids", subjectIds.drop(1)),
                            AddCollectionsCallback()
                        )
                    }
                } else {
                    // A user who is not logged in gets the login screen instead; the picker's
                    // context must be an Activity or the cast throws.
                    (pickerView.context as Activity).jump2(LoginIndexActivity::class.java)
                }
            }

            LOCAL_BACKGROUND_QUERY_DIALOG -> {
                LocalBackgroundQueryDialog.onActionClick(target as LocalBackgroundQueryDialog)
            }

            PREVIEW_PANEL -> {
                (target as PreviewPanel).hide()
            }

            else -> {
                (target as DetailPanel).close()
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

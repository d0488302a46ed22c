/*
 * Turns one View.OnClickListener class into the click handler for many screens: the kind number
 * picks a branch in onClick, and that branch casts first and second to the dialog, fragment,
 * binding or data bean it needs, then drives that screen. The objects are held untyped, so only
 * the callers keep each kind paired with the right argument types. A mismatch throws
 * ClassCastException when the click happens, not at construction. Most branches close a dialog,
 * act through the fragment's hosting activity, and then show a toast, open a slide view or go
 * back.
 */
package app.listener

import android.view.View
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentCachingAndOfflineBinding
import com.renlefen.create.databinding.FragmentChangeBindBinding
import com.renlefen.create.databinding.FragmentLogoutBinding
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.event.Creator3DRefreshTab
import com.renlefen.create.event.CreatorRefreshTab
import com.renlefen.create.event.RefreshCachingLessonEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.data.ChangeBindBean
import com.renlefen.create.net.data.ContactServicesBean
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.net.data.FuncNoteBean
import com.renlefen.create.net.data.PainterDetailsBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.FuncNoteDetailActivity
import com.renlefen.create.ui.fragment.CachingAndOfflineFragment
import com.renlefen.create.ui.fragment.CachingLessonFragment
import com.renlefen.create.ui.fragment.ConfirmBindListener
import com.renlefen.create.ui.fragment.ChangeBindFragment
import com.renlefen.create.ui.fragment.CourseDetailFragment
import com.renlefen.create.ui.fragment.CoursePayFragment
import com.renlefen.create.ui.fragment.Creator3DFolderFragment
import com.renlefen.create.ui.fragment.CreatorFragment
import com.renlefen.create.ui.fragment.CreatorMaterialFolderFragment
import com.renlefen.create.ui.fragment.DrawsDetailFragment
import com.renlefen.create.ui.fragment.FuncNoteFragment
import com.renlefen.create.ui.fragment.LogoutFragment
import com.renlefen.create.ui.fragment.LogoutSuccessCallback
import com.renlefen.create.ui.fragment.MemberCenterFragment
import com.renlefen.create.ui.fragment.PayConfirmFragment
import com.renlefen.create.ui.fragment.SetPasswordFragment
import com.renlefen.create.ui.fragment.SettingFragment
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.formatFileSize
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.logOut
import com.renlefen.create.widget.dialog.LogoutSuccessDialog
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.ConfirmChangeBindSlideView
import com.renlefen.create.widget.slideview.CreatorMove3DFolderSlideView
import com.renlefen.create.widget.slideview.CreatorMoveFolderSlideView
import org.greenrobot.eventbus.EventBus

class ActionClickListener : View.OnClickListener {
    // Selects which screen's click action runs; first and second hold that action's objects.
    val kind  : Int
    val first : Any
    val second: Any

    /**
     * The caller must pass first and second in the order and types that the branch for kind casts
     * them to.
     */
    constructor(kind: Int, first: Any, second: Any) {
        this.kind   = kind
        this.first  = first
        this.second = second
    }

    /**
     * Fixes kind to 14 and stores the dialog in first and the fragment in second, the reverse of
     * the parameter order, because branch 14 casts first to TipsDialog and second to
     * PayConfirmFragment.
     */
    constructor(fragment: PayConfirmFragment, dialog: TipsDialog) {
        this.kind   = 14
        this.second = fragment
        this.first  = dialog
    }

    /**
     * v is never read; the result depends only on the fields set at construction.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // Deletes the selected cached lessons after the confirm dialog; the loading dialog is
            // shown and dismissed within this same call, around deleteSelected.
            0 -> {
                val dialog = first as TipsDialog
                val fragment = second as CachingLessonFragment
                dialog.dismiss()
                fragment.loading.show()
                fragment.adapterLesson.deleteSelected()
                ToastUtil.instance.showIconToast(if (isTablet()) R.mipmap.ic_complete_pad else R.mipmap.ic_right_999d9c,
                    getResString(R.string.delete_finish))
                fragment.loading.dismiss()
                // Posted last so subscribers reload the cached lesson list after the deletion has
                // run.
                EventBus.getDefault().post(RefreshCachingLessonEvent())
            }
            1 -> {
                val dialog = first as TipsDialog
                val fragment = second as CachingAndOfflineFragment
                dialog.dismiss()
                fragment.loading.show()
                val cacheDir = fragment.requireActivity().cacheDir
                // Removes the whole activity cache directory, then sets the stored size to 0 so
                // both labels below show the formatted size of zero bytes.
                CachingAndOfflineFragment.deleteRecursively(cacheDir)
                fragment.cacheDirSize = 0
                (fragment.binding as FragmentCachingAndOfflineBinding).tvOneClickCleaning
                    .text = String.format(getResString(R.string.one_click_cleaning),
                    formatFileSize(fragment.cacheDirSize))
                (fragment.binding as FragmentCachingAndOfflineBinding).tvCacheSize.text =
                    formatFileSize(fragment.cacheDirSize)
                fragment.updateCacheSizeText()
                ToastUtil.instance.showIconToast(if (isTablet()) R.mipmap.ic_complete_pad else R.mipmap.ic_right_999d9c,
                    getResString(R.string.delete_finish))
                fragment.loading.dismiss()
            }
            2 -> {
                val fragment = first as ChangeBindFragment
                val bean = second as ChangeBindBean
                // Exactly one row in the account list means a confirmation slide view is shown
                // first; with any other count the rebind runs at once.
                if ((fragment.binding as FragmentChangeBindBinding).llAccountList.childCount == 1) {
                    val activity = fragment.requireActivity() as BaseActivity<*>
                    val accountName = getResString(
                        when (fragment.srcType) {
                            3 -> R.string.apple_id
                            7 -> R.string.google
                            8 -> R.string.facebook
                            else -> R.string.third_account
                        }
                    )
                    // Requires bean.data and its s list to be non-null with at least two entries,
                    // or this throws; a missing user or nickname becomes an empty string.
                    val nickName = bean.data!!.s!![1].user?.nickName ?: ""
                    ConfirmChangeBindSlideView.showNewInstance(activity, accountName, nickName,
                        ConfirmBindListener(fragment))
                } else {
                    fragment.forceBind()
                }
            }
            3 -> {
                val data = first as CourseDetailData
                val fragment = second as CourseDetailFragment
                // Nothing happens when the course has no free file.
                data.freeFile?.let { f -> fragment.getVideoUrl(f) }
            }
            4 -> {
                (first as TipsDialog).dismiss()
                ((second as CoursePayFragment).requireActivity() as BaseActivity<*>)
                    .showRechargeSlideView()
            }
            // Branches 5 to 8 open a move-to-folder slide view filled with the tab's folder data:
            // 5 and 7 use the 3D view and 3D tab, while 6 and 8 use the plain ones. Branch 7 pairs
            // a CreatorFragment with a 3D tab.
            5 -> {
                val fragment = first as Creator3DFolderFragment
                val refresh3DTab = second as Creator3DRefreshTab
                val slideView = CreatorMove3DFolderSlideView(fragment.requireActivity() as BaseActivity<*>)
                slideView.setMoldFolders(refresh3DTab.data)
                slideView.display()
            }
            6 -> {
                val fragment = first as CreatorFragment
                val refreshTab = second as CreatorRefreshTab
                val slideView = CreatorMoveFolderSlideView(fragment.requireActivity() as BaseActivity<*>)
                slideView.setMoldFolders(refreshTab.data)
                slideView.display()
            }
            7 -> {
                val fragment = first as CreatorFragment
                val refresh3DTab = second as Creator3DRefreshTab
                val slideView = CreatorMove3DFolderSlideView(fragment.requireActivity() as BaseActivity<*>)
                slideView.setMoldFolders(refresh3DTab.data)
                slideView.display()
            }
            8 -> {
                val fragment = first as CreatorMaterialFolderFragment
                val refreshTab = second as CreatorRefreshTab
                val slideView = CreatorMoveFolderSlideView(fragment.requireActivity() as BaseActivity<*>)
                slideView.setMoldFolders(refreshTab.data)
                slideView.display()
            }
            9 -> {
                val contact = first as PainterDetailsBean.Contact
                val fragment = second as DrawsDetailFragment
                // Opens the contact's jump target using the fragment's context.
                contact.jump.globalJumpLink(fragment.requireContext())
            }
            10 -> {
                val fragment = first as FuncNoteFragment
                val data = second as FuncNoteBean
                // Always opens the first entry of data.list, which must exist and be a
                // FuncNoteType; a null id is passed as -1 and a null title as an empty string.
                FuncNoteDetailActivity.start(
                    fragment.requireContext(),
                    (data.list[0] as FuncNoteBean.FuncNoteType).id ?: -1,
                    (data.list[0] as FuncNoteBean.FuncNoteType).title ?: ""
                )
            }
            11 -> {
                val dataBinding = first as FragmentLogoutBinding
                val fragment = second as LogoutFragment
                // Sends the text typed in etContent with the logout request; the result is handled
                // by LogoutSuccessCallback.
                ApiService.instance.logout(dataBinding.etContent.text.toString(),
                    LogoutSuccessCallback(fragment))
            }
            12 -> {
                val dialog = first as LogoutSuccessDialog
                val fragment = second as LogoutFragment
                // After closing the success dialog, goes back from the logout screen.
                dialog.dismiss()
                fragment.requireActivity().onBackPressed()
            }
            13 -> {
                (first as MemberCenterFragment).onAdBannerClick(second as String)
            }
            14 -> {
                val dialog = first as TipsDialog
                val fragment = second as PayConfirmFragment
                // Goes back before closing the dialog and opening the recharge slide view.
                // requireActivity is called again afterwards, so the fragment must still be
                // attached then.
                fragment.requireActivity().onBackPressed()
                dialog.dismiss()
                (fragment.requireActivity() as BaseActivity<*>).showRechargeSlideView()
            }
            15 -> {
                val dialog = first as TipsDialog
                val fragment = second as SetPasswordFragment
                dialog.dismiss()
                fragment.requireActivity().onBackPressed()
                // Releases every recorded activity; the ?. call skips this when getInstance
                // returns null.
                MultiActivityRecord.getInstance()?.releaseAll(null)
            }
            16 -> {
                val dialog = first as TipsDialog
                val fragment = second as SettingFragment
                dialog.dismiss()
                // Downloads are cancelled before logOut runs, and the screen goes back only after
                // logging out.
                DownloadFactory.getInstance().cancelAllDownloads()
                fragment.requireContext().logOut()
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                // Reached for any kind not matched above, including negative values; the jump link
                // is opened only when it is non-null.
                val contact = first as ContactServicesBean.ContactServices
                val fragment = second as SettingFragment
                contact.jump?.let { s -> s.globalJumpLink(fragment.requireContext()) }
            }
        }
    }
}

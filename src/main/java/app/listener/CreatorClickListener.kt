/*
 * Dispatches clicks on the creator screen by action code. The codes sync the selected tab with the
 * pager, toggle edit mode, confirm before quitting edit mode or else post a folder event, and open
 * a rich-text slide view. The listener reads and sets the edit and pending-refresh flags kept on
 * the fragment.
 */
package app.listener

import android.view.View
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentCreatorBinding
import com.renlefen.create.event.FolderAccessEvent
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.CreatorFragment
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.RichTextSlideView
import org.greenrobot.eventbus.EventBus

class CreatorClickListener(val fragment: CreatorFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Tells the adapter to select every item on the page the ViewPager currently shows.
                fragment.creatorAdapter.notifyAllSelected(
                    (fragment.binding as FragmentCreatorBinding).viewPager.currentItem
                )
            }
            1 -> {
                // Only a tap made while hasPendingRefresh is false starts the background
                // DelayedFragmentAction with kind 5 and flips edit mode. Later taps do nothing
                // until the flag is false again.
                if (!fragment.hasPendingRefresh) {
                    fragment.hasPendingRefresh = true
                    Thread(DelayedFragmentAction(fragment, 5)).start()
                    fragment.setEditMode(!fragment.isEditMode)
                }
            }
            2 -> {
                // 检查是否处于编辑模式，如果是则弹窗确认退出
                if (fragment.isEditMode) {
                    val dialog = TipsDialog(
                        fragment.requireContext(),
                        TipsDialog.Type.DOUBLE,
                        getResString(R.string.tips),
                        getResString(R.string.confirm_quit_edit_mode)
                    )
                    // Only the confirm button gets a listener here: TipsDialogClickListener2 with
                    // action 2.
                    dialog.binding.submit.setOnClickListener(
                        TipsDialogClickListener2(
                            fragment,
                            dialog,
                            2
                        )
                    )
                    dialog.show()
                } else {
                    // Outside edit mode no dialog is shown; a FolderAccessEvent(-1, "", 3) goes
                    // straight to the default EventBus through post.
                    EventBus.getDefault().post(
                        FolderAccessEvent(-1, "", 3)
                    )
                }
            }
            else -> {
                // The activity cast throws a ClassCastException if the host activity is not a
                // BaseActivity.
                RichTextSlideView.showNewInstance(
                    fragment.requireActivity() as BaseActivity<*>,
                    "app-create3d-cloud"
                )
            }
        }
    }
}

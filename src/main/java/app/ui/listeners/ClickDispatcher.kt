/*
 * Maps one integer code to a click action so that one listener class serves several screens. Codes
 * 0 to 4 open or drive activity screens, codes 5 to 9 save a share card's top layout to the
 * gallery, and any other code opens the points screen from sign-in. target must be the type its
 * code casts it to, or the click throws ClassCastException.
 */
package app.ui.listeners

import android.view.View
import com.renlefen.create.databinding.ActivityInvitePrizeCardBinding
import com.renlefen.create.databinding.GiftIndexShareDialogBinding
import com.renlefen.create.databinding.InviteCardShareDialogBinding
import com.renlefen.create.databinding.InviteIndexShareDialogBinding
import com.renlefen.create.databinding.ResourceShareDialogBinding
import com.renlefen.create.ui.AssignmentCenterActivity
import com.renlefen.create.ui.AssignmentNewcomerActivity
import com.renlefen.create.ui.AssignmentRecordActivity
import com.renlefen.create.ui.CouponTicketChipActivity
import com.renlefen.create.ui.CouponTicketUseActivity
import com.renlefen.create.ui.GiftAddUsersActivity
import com.renlefen.create.ui.MyIntegralActivity
import com.renlefen.create.ui.SignInActivity
import com.renlefen.create.utils.saveBitmapToGallery
import com.renlefen.create.widget.slideview.RichTextSlideView

class ClickDispatcher(val target: Any, val which: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (which) {
            // Codes 0 and 1 open the same record screen from two different host activities.
            0 -> AssignmentRecordActivity.start(target as AssignmentCenterActivity)
            1 -> AssignmentRecordActivity.start(target as AssignmentNewcomerActivity)
            2 -> RichTextSlideView.showNewInstance(
                target as CouponTicketChipActivity,
                "app-chip-use-explain"
            )
            3 -> (target as CouponTicketUseActivity).updateGoodsSlideView()
            4 -> (target as GiftAddUsersActivity).searchUser()
            // Codes 5 to 9 differ only in which binding type's topLayout is saved to the gallery.
            5 -> (target as GiftIndexShareDialogBinding).topLayout.saveBitmapToGallery()
            6 -> (target as InviteIndexShareDialogBinding).topLayout.saveBitmapToGallery()
            7 -> (target as ActivityInvitePrizeCardBinding).topLayout.saveBitmapToGallery()
            8 -> (target as InviteCardShareDialogBinding).topLayout.saveBitmapToGallery()
            9 -> (target as ResourceShareDialogBinding).topLayout.saveBitmapToGallery()
            else -> MyIntegralActivity.start(target as SignInActivity)
        }
    }
}

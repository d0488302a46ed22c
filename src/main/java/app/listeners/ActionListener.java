/*
 * A click listener shared by two screens. actionId chooses the case, and each case casts target
 * and payload to its own types. Id 1 renames a material folder. Any other id opens a recharge
 * center charge event. If the id does not match the objects passed in, the cast fails with
 * ClassCastException at click time, not when the listener is built.
 */
package app.listeners;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GoodsBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.ui.MaterialFolderActivity;

import com.renlefen.create.databinding.FragmentAccountSecurityBinding;
import app.common.AppUiKt;
import app.common.DeepLinkRouter;
import com.renlefen.create.utils.PreferenceUtils;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.AttachedSubjectSlideView;
import app.slide.RechargeCenterSheet;
import app.ui.StringFormatter;
import app.ui.dialog.TipsDialog;
import androidx.fragment.app.Fragment;

import java.util.List;

public final class ActionListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public final Object payload;

    /**
     * The arguments come in the order target, payload, then actionId, which differs from the field
     * order.
     */
    public ActionListener(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {

            case 1: {
                MaterialFolderActivity materialFolderActivity = (MaterialFolderActivity) target;
                TipsDialog tipsDialog = (TipsDialog) payload;
                // The folder id is read from the activity's folderId holder as a Number, and the
                // new name from the input field of the payload dialog. The dialog closed next is
                // read from the activity's renameDialog holder, not taken from the payload.
                materialFolderActivity.renameFolder(((Number) materialFolderActivity.folderId.getValue()).intValue(), tipsDialog.binding.input.getText().toString());
                ((TipsDialog) materialFolderActivity.renameDialog.getValue()).dismiss();
                return;
            }

            // Recharge center: a charge event with a jump target is opened through globalJumpLink
            // with the sheet's activity. A null jump does nothing.
            default: {
                GoodsBean.ChargeEventBean eventBean = (GoodsBean.ChargeEventBean) target;
                RechargeCenterSheet sheet = (RechargeCenterSheet) payload;
                int defaultFlag = RechargeCenterSheet.INITIAL_STATE;
                String jump = eventBean.getJump();
                if (jump != null) {
                    GlobalJumpLinkUtilKt.globalJumpLink(jump, sheet.activity);
                }
                return;
            }
        }

    }
}

/*
 * One click listener class serving several screens: the constructor stores a target object and a
 * type number, and onClick casts the target to the type that number expects before acting on it.
 * Type 0 opens the assignment record screen, 1 forwards the click to a cache setting's switch, 2
 * shows a folder rename dialog, 3 may post a repository refresh event, and any other number
 * reloads a pay confirmation slide view.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.renlefen.create.net.data.ArchiveSpaceBean;
import com.renlefen.create.ui.AssignmentCenterActivity;
import com.renlefen.create.ui.AssignmentRecordActivity;
import com.renlefen.create.ui.Function3DSettingActivity;
import com.renlefen.create.ui.MaterialFolderActivity;
import app.binding.CacheControlItemBinding;
import com.renlefen.create.event.RefreshCreator3DRepo;
import app.slide.PayConfirmSlideView;
import app.ui.dialog.TipsDialog;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    // Selects which of the actions below this listener runs.
    public final int clickType;
    /**
     * Its runtime type must match clickType, since each case casts it without a check and a
     * mismatch throws ClassCastException on the click.
     */
    public final Object target;

    public ClickHandler(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                AssignmentCenterActivity assignmentCenterActivity = (AssignmentCenterActivity) this.target;
                Intrinsics.checkNotNullParameter(assignmentCenterActivity, "this$0");
                assignmentCenterActivity.startActivity(new Intent(assignmentCenterActivity, AssignmentRecordActivity.class));
                return;
            case 1:
                CacheControlItemBinding cacheControlItemBinding = (CacheControlItemBinding) this.target;
                Intrinsics.checkNotNullParameter(cacheControlItemBinding, "$functionItem");
                // Tapping the row acts as a tap on its switch, so the switch's own listener does
                // the work.
                cacheControlItemBinding.switcher.performClick();
                return;
            case 2:
                MaterialFolderActivity materialFolderActivity = (MaterialFolderActivity) this.target;
                Intrinsics.checkNotNullParameter(materialFolderActivity, "this$0");
                ((TipsDialog) materialFolderActivity.renameDialog.getValue()).show();
                return;
            case 3:
                ArchiveSpaceBean archiveSpaceBean = (ArchiveSpaceBean) this.target;
                Intrinsics.checkNotNullParameter(archiveSpaceBean, "$response");
                // The event is posted only when getMy() is non-zero; a zero value leaves the click
                // with no effect.
                if (archiveSpaceBean.getData().getMy() != 0) {
                    EventBus.getDefault().post(new RefreshCreator3DRepo());
                    return;
                }
                return;
            // Every type number other than 0 to 3 lands here, so target must then be a
            // PayConfirmSlideView.
            default:
                PayConfirmSlideView.reload((PayConfirmSlideView) this.target);
                return;
        }
    }
}

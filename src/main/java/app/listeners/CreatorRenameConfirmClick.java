/*
 * Confirms a folder rename from a tips dialog. It takes the id of the first item in the refresh
 * event's data and renames that folder on the material folder screen to the text typed in the
 * dialog. If the id is null, it shows the rename-failed message instead.
 */
package app.listeners;

import android.view.View;

import app.common.ToastManager;
import app.event.CreatorRefreshTab;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.R;
import com.renlefen.create.ui.MaterialFolderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CreatorRenameConfirmClick implements View.OnClickListener {

    public final CreatorRefreshTab mCreatorRefreshTabEvent;
    public final MaterialFolderActivity mMaterialFolderActivity;
    public final TipsDialog mDialog;


    public CreatorRenameConfirmClick(CreatorRefreshTab creatorRefreshTab, MaterialFolderActivity materialFolderActivity, TipsDialog tipsDialogInit) {
        mCreatorRefreshTabEvent = creatorRefreshTab;
        mMaterialFolderActivity = materialFolderActivity;
        mDialog = tipsDialogInit;
    }

    @Override
    public final void onClick(View it) {
        CreatorRefreshTab creatorrefreshtabevent = mCreatorRefreshTabEvent;
        MaterialFolderActivity materialfolderactivity = mMaterialFolderActivity;
        TipsDialog tipsDialog = mDialog;
        Intrinsics.checkNotNullParameter(creatorrefreshtabevent, "$creatorRefreshTabEvent");
        Intrinsics.checkNotNullParameter(materialfolderactivity, "this$0");
        Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
        // Only the first entry of data is renamed; any others are ignored.
        Integer folderId = creatorrefreshtabevent.data.get(0).getId();
        if (folderId != null) {
            materialfolderactivity.renameFolder(folderId, tipsDialog.binding.input.getText().toString());
        } else {
            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.folder_rename_failed));
        }
        // The dialog closes in both branches, after its input text has been read.
        tipsDialog.dismiss();
    }
}

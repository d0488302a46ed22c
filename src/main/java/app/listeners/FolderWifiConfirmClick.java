/*
 * Confirms a download from the material folder screen. It turns off the saved
 * only-download-on-Wi-Fi setting, closes the dialog, and starts downloading the list captured at
 * construction.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.utils.PreferenceUtils;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.ui.MaterialFolderActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FolderWifiConfirmClick implements View.OnClickListener {

    public final MaterialFolderActivity mMaterialFolderActivity;
    public final TipsDialog mDialog;
    public final ArrayList mFolderList;

    public FolderWifiConfirmClick(MaterialFolderActivity materialFolderActivity, TipsDialog init, ArrayList str) {
        mMaterialFolderActivity = materialFolderActivity;
        mDialog = init;
        mFolderList = str;
    }

    @Override
    public final void onClick(View it) {
        MaterialFolderActivity materialfolderactivity = mMaterialFolderActivity;
        TipsDialog tipsDialog = mDialog;
        ArrayList materialList = mFolderList;
        Intrinsics.checkNotNullParameter(materialfolderactivity, "this$0");
        Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
        Intrinsics.checkNotNullParameter(materialList, "$data");
        // The setting is written first, so it already reads false when downloadMaterials runs.
        // Because it is saved locally, it also stays off for later downloads.
        PreferenceUtils.updateLocalValue(materialfolderactivity, "common_setting_only_download_in_wifi", Boolean.FALSE);
        tipsDialog.dismiss();
        materialfolderactivity.downloadMaterials(materialList);
    }
}

/*
 * Handles the confirm tap on a TipsDialog. It clears the fragment's loading flag, passes the
 * captured list of local poses to uploadLocalPoses, then dismisses the dialog. The TipsDialog is
 * held through its DimmedDialog type because only dismiss is needed from it.
 */
package app.ui2;

import android.view.View;

import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final CreatorFragment fragment;
    public final ArrayList poseDbs;
    public final TipsDialog dialog;

    public ConfirmClickListener(CreatorFragment creatorFragment, ArrayList arrayList, TipsDialog tipsDialog) {
        this.fragment = creatorFragment;
        this.poseDbs = arrayList;
        this.dialog = tipsDialog;
    }

    @Override
    public final void onClick(View view) {
        CreatorFragment this$0 = this.fragment;
        ArrayList local3DPoseDBs = this.poseDbs;
        DimmedDialog this_apply = this.dialog;
        int defaultId = CreatorFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(local3DPoseDBs, "$local3DPoseDBs");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // The flag is cleared before the upload starts, so uploadLocalPoses runs with loading
        // already false.
        this$0.loading = false;
        this$0.uploadLocalPoses(local3DPoseDBs);
        // The dismiss comes last, after uploadLocalPoses has returned.
        this_apply.dismiss();
    }
}
